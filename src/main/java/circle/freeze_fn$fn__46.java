/*
 * Imports the SerializableFn record class into the circle.freeze-fn namespace, creating that
 * namespace if it is not there yet, and returns the class that importClass gives back.
 */
package circle;

import circle.freeze_fn.SerializableFn;
import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.Symbol;

/** The namespace's defrecord SerializableFn: imports the record class and returns it. */
public final class freeze_fn$fn__46 extends AFunction
{
  public Object invoke()
  {
    // The record class is compiled with the namespace; importing it lets the namespace name it
    // plainly.
    return Namespace.findOrCreate((Symbol) freeze_fn__init.circleFreezeFnSym)
        .importClass(SerializableFn.class);
  }
}
