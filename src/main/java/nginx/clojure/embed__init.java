/*
 * Sets up the nginx.clojure.embed namespace when the class is first initialized. The static block
 * first runs __init0 to build the symbols, vars and metadata maps, and then pushes the namespace
 * and class loader bindings. It then runs load and pops those bindings afterwards. load switches
 * into the namespace and runs its loading steps, then gives metadata and root values to three
 * vars: *nginx-work-dir*, run-server and stop-server. __init0 has to come first because load reads
 * every field it sets.
 */
package nginx.clojure;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class embed__init {
  /**
   * Set by __init0 and bound with roots by load.
   */
  public static Var nginxWorkDirVar;
  public static Var runServerVar;
  public static Var stopServerVar;
  public static void load() {
    ((IFn)inNs.getRawRoot()).invoke(nsSymbol);
    new embed$loading__6436__auto____13479().invoke();
    {
      // nsSymbol is nginx.clojure.embed and never equals clojure.core, so the transaction always
      // runs here.
      if(!nsSymbol.equals(clojureCoreSymbol))
        try {
          LockingTransaction.runInTransaction(new embed$fn__13481());
        } catch (Exception e) {
          // Rethrows the checked exception from runInTransaction without wrapping it.
          throw Util.sneakyThrow(e);
        }
    }
    // Marking the var dynamic lets binding rebind it per thread, which matches the :dynamic true
    // entry in its metadata.
    nginxWorkDirVar.setDynamic(true);
    nginxWorkDirVar.setMeta((IPersistentMap) nginxWorkDirMeta);
    // The root is null, so there is no work dir unless a caller binds one.
    nginxWorkDirVar.bindRoot(null);
    runServerVar.setMeta((IPersistentMap) runServerMeta);
    runServerVar.bindRoot(new embed$run_server());
    stopServerVar.setMeta((IPersistentMap) stopServerMeta);
    stopServerVar.bindRoot(new embed$stop_server());
  }
  static {
    // Must precede load, or load would dereference null fields.
    __init0();
    // load the namespace with this class's loader
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("nginx.clojure.embed__init").getClassLoader());
    try {
      load();
    } finally {
      // The pop runs in finally, so the bindings pushed above are undone even when load throws.
      clojure.lang.Var.popThreadBindings();
    }
  }
  public static Var inNs;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static AFn nginxWorkDirMeta;
  public static AFn runServerMeta;
  public static AFn stopServerMeta;
  public static void __init0() {
    inNs = RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "nginx.clojure.embed");
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    nginxWorkDirVar = RT.var("nginx.clojure.embed", "*nginx-work-dir*");
    nginxWorkDirMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "nginx/clojure/embed.clj"});
    runServerVar = RT.var("nginx.clojure.embed", "run-server");
    // The arglists hold two arities: (handler options) and (nginx-conf).
    runServerMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "options")), Tuple.create(Symbol.intern(null, "nginx-conf"))})), RT.keyword(null, "doc"), "Starts an embeded nginx server where nginx-clojure module has been built into, e.g.\n   (1) Starts it with ring handler and an options map\n    (run-server my-app {:port 8080})\n\n   (2) Starts it with a nginx.conf file\n    (run-server \"/my-dir/nginx.conf\")\n\n   (3) Starts it with a given work dir\n    (binding [*nginx-work-dir* my-work-dir]\n      (run-server ...))\n", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "nginx/clojure/embed.clj"});
    stopServerVar = RT.var("nginx.clojure.embed", "stop-server");
    // A single empty Tuple records one arity with no arguments.
    stopServerMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "nginx/clojure/embed.clj"});
  }
}
