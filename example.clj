;; Freezes two calls, runs them, and sends one through Java serialization.
(require 'circle.freeze-fn)
(import '(java.io ByteArrayInputStream ByteArrayOutputStream ObjectInputStream ObjectOutputStream))

(def sum (circle.freeze-fn/save #'+ 1 2 3))
(def greeting (circle.freeze-fn/save #'println "run: hello from a frozen call"))

(println "invoke:" (sum))
(println "call:" (.call sum))
(.run greeting)

(def out (ByteArrayOutputStream.))
(.writeObject (ObjectOutputStream. out) sum)
(def restored (.readObject (ObjectInputStream. (ByteArrayInputStream. (.toByteArray out)))))
(println "read back:" (class restored) "->" (restored))
