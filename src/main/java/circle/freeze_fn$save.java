/*
 * Freezes a call into a SerializableFn that holds the var's qualified name and the rest args.
 */
package circle;

import circle.freeze_fn.SerializableFn;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** save: freezes a call of var v with args. */
public final class freeze_fn$save extends RestFn
{
  /**
   * The var is the only required argument; everything after it arrives as the args seq, which is
   * null when there is none.
   */
  public int getRequiredArity()
  {
    return 1;
  }

  protected Object doInvoke(Object v, Object args)
  {
    Var fnVar = (Var) v;
    // Keeps the var's name, not the var, so the call can run in another JVM.
    return new SerializableFn(fnVar.ns.name + "/" + fnVar.sym, args);
  }
}
