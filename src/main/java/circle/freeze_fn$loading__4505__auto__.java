/*
 * Refers clojure.core's public vars into the current namespace while this class's loader is bound
 * as the compiler's loader, and undoes that binding afterwards.
 */
package circle;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** What ns does while circle.freeze-fn loads: refers clojure.core into it. */
public final class freeze_fn$loading__4505__auto__ extends AFunction
{
  static public Var referVar = (Var) RT.var("clojure.core", "refer");
  static public Object clojureCoreSym = Symbol.intern(null, "clojure.core");

  public Object invoke()
  {
    // The compiler's loader is this class's, so classes named while referring come from where the
    // namespace came from.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    // Popping in finally undoes the push even when refer throws, so the binding frame never
    // outlives this call.
    try
    {
      return referVar.invoke(clojureCoreSym);
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
}
