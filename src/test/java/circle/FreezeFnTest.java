/*
 * Tests circle.freeze-fn through the Clojure Java API after a single require in setup. The tests
 * cover save's var metadata, running a saved call by invoke, call and run, serializing a saved
 * call and running it in a child JVM, calling call* directly, and resolve-var-str loading a
 * namespace that is not loaded. save is a static field shared by all tests and set once in setup.
 */
package circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Namespace;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job of circle.freeze-fn, loaded as require loads it. */
public class FreezeFnTest
{
  /**
   * This is the Var itself, so tests can cast it to read its metadata, and invoking it calls the
   * var's current root.
   */
  static IFn save;

  static IFn core(String name)
  {
    return Clojure.var("clojure.core", name);
  }

  @BeforeClass
  public static void requireNamespace()
  {
    // Loading the namespace first binds save, call* and resolve-var-str before any test uses them.
    core("require").invoke(Clojure.read("circle.freeze-fn"));
    save = Clojure.var("circle.freeze-fn", "save");
  }

  @Test
  public void requireDefinesSaveWithItsMeta()
  {
    IPersistentMap meta = ((Var) save).meta();
    assertEquals(Clojure.read("([v & args])"), meta.valAt(Clojure.read(":arglists")));
    assertTrue(((String) meta.valAt(Clojure.read(":doc"))).startsWith("Takes a var"));
    assertEquals(21, meta.valAt(Clojure.read(":line")));
    assertEquals("circle/freeze_fn.clj", meta.valAt(Clojure.read(":file")));
  }

  @Test
  public void savedCallRunsByInvokeCallAndRun() throws Exception
  {
    // The args 1, 2 and 3 become the rest seq, and invoking the saved call applies + to them,
    // giving the Long 6.
    IFn sum = (IFn) save.invoke(core("+"), 1, 2, 3);
    assertEquals(6L, sum.invoke());
    assertEquals(6L, sum.call());
    Object counter = core("atom").invoke(0);
    ((IFn) save.invoke(core("swap!"), counter, core("inc"))).run();
    // run returns nothing, so its effect is read back from the atom: swap! with inc took it from 0
    // to 1.
    assertEquals(1L, ((IDeref) counter).deref());
  }

  @Test
  public void savedCallReadBackRunsInASecondJvm() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(
        save.invoke(Clojure.var("clojure.set", "union"), Clojure.read("#{1}"), Clojure.read("#{2}")));
    // The reading JVM has only required circle.freeze-fn, so it must load clojure.set itself.
    Process jvm = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "clojure.main", "-e",
        "(require 'circle.freeze-fn) (pr ((.readObject (java.io.ObjectInputStream. System/in))))")
        .redirectErrorStream(true).start();
    // Closing the child's stdin ends its input, so readObject sees the whole stream and the child
    // can finish.
    try (OutputStream in = jvm.getOutputStream())
    {
      in.write(bytes.toByteArray());
    }
    // pr prints the union of #{1} and #{2}; stderr is merged into this stream, so any error text
    // makes the comparison fail.
    assertEquals("#{1 2}", new String(jvm.getInputStream().readAllBytes()));
  }

  @Test
  public void callStarRunsAFrozenCall()
  {
    IFn callStar = Clojure.var("circle.freeze-fn", "call*");
    assertEquals("a1", callStar.invoke(save.invoke(core("str"), "a", 1)));
  }

  @Test
  public void resolveVarStrLoadsTheNamespaceItNames()
  {
    Symbol zip = Symbol.intern("clojure.zip");
    // This holds only if nothing earlier in this JVM has loaded clojure.zip.
    assertNull(Namespace.find(zip));
    Var found = (Var) Clojure.var("circle.freeze-fn", "resolve-var-str").invoke("clojure.zip/vector-zip");
    assertEquals(Var.find(Symbol.intern("clojure.zip/vector-zip")), found);
    // isBound shows that the namespace was really loaded, not just that the var was interned.
    assertTrue(found.isBound());
  }
}
