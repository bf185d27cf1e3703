/*
 * Holds a frozen call in two public fields and acts both as a lookup and as a function. Keyword
 * lookups answer :var-name and :args, and invoking it with no arguments hands the record to call*,
 * which resolves the name and applies the var. Being Serializable lets it be written with
 * ObjectOutputStream and run in another JVM.
 */
package circle.freeze_fn;

import clojure.lang.AFn;
import clojure.lang.ILookup;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.Serializable;

/** The record that save returns: a call, by var name and args, to run later. */
public class SerializableFn extends AFn implements ILookup, Serializable
{
  static public Var callStarVar = (Var) RT.var("circle.freeze-fn", "call*");
  static public Keyword varNameKeyword = (Keyword) RT.keyword(null, "var-name");
  static public Keyword argsKeyword = (Keyword) RT.keyword(null, "args");

  public final Object var_name;
  public final Object args;

  public SerializableFn(Object var_name, Object args)
  {
    this.var_name = var_name;
    this.args = args;
  }

  public Object valAt(Object key)
  {
    return valAt(key, null);
  }

  public Object valAt(Object key, Object notFound)
  {
    // Identity comparison is enough because keywords are interned, so RT.keyword hands back the
    // same instance that callers use.
    if (key == varNameKeyword)
      return var_name;
    if (key == argsKeyword)
      return args;
    // Any other key gets notFound, so the one-argument valAt returns null for it.
    return notFound;
  }

  // AFn's run and call come here too.
  public Object invoke()
  {
    return callStarVar.invoke(this);
  }
}
