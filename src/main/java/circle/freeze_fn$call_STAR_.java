/*
 * Runs a frozen call: resolves the stored var name to a var, then applies that var to the stored
 * args.
 */
package circle;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** call*: runs a frozen call, its var looked up by name. */
public final class freeze_fn$call_STAR_ extends AFunction
{
  static public Var resolveVarStrVar = (Var) RT.var("circle.freeze-fn", "resolve-var-str");
  static public Var applyVar = (Var) RT.var("clojure.core", "apply");
  static public Keyword varNameKeyword = (Keyword) RT.keyword(null, "var-name");
  static public Keyword argsKeyword = (Keyword) RT.keyword(null, "args");

  public Object invoke(Object pfn)
  {
    Object fnVar = resolveVarStrVar.invoke(varNameKeyword.invoke(pfn));
    // apply spreads the args seq, so the arguments given to save after the var reach the var as
    // separate arguments.
    return applyVar.invoke(fnVar, argsKeyword.invoke(pfn));
  }
}
