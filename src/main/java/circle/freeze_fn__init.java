/*
 * Defines and loads the Clojure namespace circle.freeze-fn when this class is initialized. __init0
 * fills the static fields with interned vars, symbols, keywords and metadata maps. The static
 * block then pushes namespace and loader bindings and calls load, which switches into the
 * namespace and gives resolve-var-str, call* and save their metadata and root function objects.
 * load reads fields that __init0 sets, so __init0 must run first.
 */
package circle;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All members are static, and the work runs during class initialization.
 */
public class freeze_fn__init
{
  /**
   * RT.var interns each var by namespace and name, so the circle.freeze-fn vars exist before load
   * binds them.
   */
  static public Var nsVar;
  static public Var inNsVar;
  static public AFn circleFreezeFnSym;
  static public Var withLoadingContextVar;
  static public Var fnVar;
  static public Var defnVar;
  static public Var resolveVarStrVar;
  static public Keyword fileKeyword;
  static public Keyword lineKeyword;
  /**
   * These values are stored as :line in each var's metadata: 3 for resolve-var-str, 8 for call*
   * and 21 for save.
   */
  static public Object resolveVarStrLine;
  static public Keyword arglistsKeyword;
  static public Object resolveVarStrArglists;
  /**
   * Each meta map holds :arglists, :line and :file, and save's map also holds :doc; load puts each
   * map on its own var.
   */
  static public AFn resolveVarStrMeta;
  static public Var callStarVar;
  static public Object callStarLine;
  static public Object callStarArglists;
  static public AFn callStarMeta;
  static public Var defrecordVar;
  static public Var letVar;
  static public Var saveVar;
  static public Object saveLine;
  static public Object saveArglists;
  static public Keyword docKeyword;
  static public AFn saveMeta;

  static
  {
    try
    {
      __init0();
      // Pushes thread bindings for the current namespace and the class loader, using this class's
      // own loader, so code run by load resolves classes through the loader that loaded this
      // class.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("circle.freeze_fn__init").getClassLoader());
      try
      {
        load();
      }
      finally
      {
        // Pops the bindings pushed above even when load throws, so the thread's namespace binding
        // does not leak.
        Var.popThreadBindings();
      }
    }
    catch (Throwable x)
    {
      // rethrow never returns; the throw keyword only satisfies Java's flow analysis, and the
      // original throwable propagates unwrapped.
      throw rethrow(x);
    }
  }

  /**
   * in-ns runs first, so circle.freeze-fn is the current namespace while the later objects are
   * created and invoked; each var then gets its meta map before its root value.
   */
  static public void load()
  {
    {
      ((IFn) inNsVar.getRawRoot()).invoke(circleFreezeFnSym);
      // Runs before any var in the namespace is bound.
      new freeze_fn$loading__4505__auto__().invoke();
      resolveVarStrVar.setMeta((IPersistentMap) resolveVarStrMeta);
      resolveVarStrVar.bindRoot(new freeze_fn$resolve_var_str());
      callStarVar.setMeta((IPersistentMap) callStarMeta);
      callStarVar.bindRoot(new freeze_fn$call_STAR_());
      // Runs after call* is bound and before save, so anything it reads from call* is already set.
      new freeze_fn$fn__46().invoke();
      saveVar.setMeta((IPersistentMap) saveMeta);
      saveVar.bindRoot(new freeze_fn$save());
    }
  }

  /**
   * Only interns names and builds immutable lists and maps, so it can run before any namespace
   * binding is pushed.
   */
  static public void __init0()
  {
    nsVar = (Var) RT.var("clojure.core", "ns");
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    // An unqualified symbol that load passes to in-ns.
    circleFreezeFnSym = (AFn) Symbol.intern(null, "circle.freeze-fn");
    withLoadingContextVar = (Var) RT.var("clojure.core", "with-loading-context");
    fnVar = (Var) RT.var("clojure.core", "fn");
    defnVar = (Var) RT.var("clojure.core", "defn");
    resolveVarStrVar = (Var) RT.var("circle.freeze-fn", "resolve-var-str");
    fileKeyword = (Keyword) RT.keyword(null, "file");
    lineKeyword = (Keyword) RT.keyword(null, "line");
    // Each meta map below builds its own arglists, so changing the arglists fields does
    // not change the metadata.
    resolveVarStrLine = 3;
    arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
    // A list holding one vector, ([s]), so resolve-var-str is recorded as taking a single argument
    // named s.
    resolveVarStrArglists = PersistentList.create(
        Arrays.asList(new Object[] {
            RT.vector(
                new Object[] {
                    Symbol.intern(null, "s")
        })}));
    resolveVarStrMeta = (AFn) RT.map(new Object[] {
        RT.keyword(null, "arglists"),
        PersistentList.create(
            Arrays.asList(new Object[] {
                RT.vector(
                    new Object[] {
                        Symbol.intern(null, "s")
            })})),
        RT.keyword(null, "line"),
        resolveVarStrLine,
        RT.keyword(null, "file"),
        "circle/freeze_fn.clj"
    });
    callStarVar = (Var) RT.var("circle.freeze-fn", "call*");
    callStarLine = 8;
    callStarArglists = PersistentList.create(
        Arrays.asList(new Object[] {
            RT.vector(
                new Object[] {
                    Symbol.intern(null, "pfn")
        })}));
    callStarMeta = (AFn) RT.map(new Object[] {
        RT.keyword(null, "arglists"),
        PersistentList.create(
            Arrays.asList(new Object[] {
                RT.vector(
                    new Object[] {
                        Symbol.intern(null, "pfn")
            })})),
        RT.keyword(null, "line"),
        callStarLine,
        RT.keyword(null, "file"),
        "circle/freeze_fn.clj"
    });
    defrecordVar = (Var) RT.var("clojure.core", "defrecord");
    letVar = (Var) RT.var("clojure.core", "let");
    saveVar = (Var) RT.var("circle.freeze-fn", "save");
    saveLine = 21;
    // ([v & args]) records one fixed parameter followed by a rest seq. A call with a var and two
    // values binds v to the var and args to a two-element seq.
    saveArglists = PersistentList.create(
        Arrays.asList(new Object[] {
            RT.vector(
                new Object[] {
                    Symbol.intern(null, "v"),
                    Symbol.intern(null, "&"),
                    Symbol.intern(null, "args")
        })}));
    docKeyword = (Keyword) RT.keyword(null, "doc");
    // Only save's map carries a :doc string; the other two vars have none.
    saveMeta = (AFn) RT.map(new Object[] {
        RT.keyword(null, "arglists"),
        PersistentList.create(
            Arrays.asList(new Object[] {
                RT.vector(
                    new Object[] {
                        Symbol.intern(null, "v"),
                        Symbol.intern(null, "&"),
                        Symbol.intern(null, "args")
            })})),
        RT.keyword(null, "doc"),
        "Takes a var and a seq of arguments. Returns an object that can\n  be used to apply the fn with the args at a later point.\n\n  The returned SerializableFn implements clojure.lang.IFn .invoke (with no\n  arguments) and therefore, Runnable, Callable. All arguments must\n  be serializable.",
        RT.keyword(null, "line"),
        saveLine,
        RT.keyword(null, "file"),
        "circle/freeze_fn.clj"
    });
  }

  // Rethrows any throwable without wrapping it, bypassing checked-exception rules
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Because of erasure, the cast to T performs no check, so any throwable passes through. At the
    // call site T is inferred as RuntimeException, so no checked exception has to be declared.
    throw (T) thrown;
  }
}
