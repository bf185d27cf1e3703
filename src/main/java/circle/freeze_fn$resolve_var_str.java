/*
 * Turns a "namespace/name" string into a var: interns it as a symbol, requires the namespace only
 * when it is not loaded yet, then looks the var up.
 */
package circle;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** resolve-var-str: the var that a "namespace/name" string names. */
public final class freeze_fn$resolve_var_str extends AFunction
{
  static public Var requireVar = (Var) RT.var("clojure.core", "require");

  public Object invoke(Object s)
  {
    // For example, "clojure.set/union" gives the namespace symbol clojure.set.
    Symbol varSym = Symbol.intern((String) s);
    Symbol nsSym = Symbol.intern(varSym.getNamespace());
    // A frozen call restored in a new JVM may name a namespace that nothing has loaded there yet.
    if (Namespace.find(nsSym) == null)
      requireVar.invoke(nsSym);
    return Var.find(varSym);
  }
}
