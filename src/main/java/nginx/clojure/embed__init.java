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
import java.util.concurrent.Callable;

public class embed__init {
  public static Var const__3;
  public static Var const__11;
  public static Var const__17;
  public static void load() {
    ((IFn)const__0.getRawRoot()).invoke(const__1);
    ((IFn)(Object)(new embed$loading__6436__auto____13479())).invoke();
    {
      if(!((Symbol)(Object)const__1).equals(const__2))
        try {
          LockingTransaction.runInTransaction((Callable)(Object)(new embed$fn__13481()));
        } catch (Exception e) {
          throw Util.sneakyThrow(e);
        }
    }
    Var workDirVar = const__3.setDynamic(true);
    workDirVar.setMeta((IPersistentMap) const__10);
    workDirVar.bindRoot(null);
    const__11.setMeta((IPersistentMap) const__16);
    const__11.bindRoot(new embed$run_server());
    const__17.setMeta((IPersistentMap) const__20);
    const__17.bindRoot(new embed$stop_server());
  }
  static {
    __init0();
    // load the namespace with this class's loader
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("nginx.clojure.embed__init").getClassLoader());
    try {
      load();
    } finally {
      clojure.lang.Var.popThreadBindings();
    }
  }
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static AFn const__10;
  public static AFn const__16;
  public static AFn const__20;
  public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)(Object)Symbol.intern(null, "nginx.clojure.embed");
    const__2 = (AFn)(Object)Symbol.intern(null, "clojure.core");
    const__3 = (Var)RT.var("nginx.clojure.embed", "*nginx-work-dir*");
    const__10 = (AFn) RT.map(new Object[]{RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "nginx/clojure/embed.clj"});
    const__11 = (Var)RT.var("nginx.clojure.embed", "run-server");
    const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "options")), Tuple.create(Symbol.intern(null, "nginx-conf"))})), RT.keyword(null, "doc"), "Starts an embeded nginx server where nginx-clojure module has been built into, e.g.\n   (1) Starts it with ring handler and an options map\n    (run-server my-app {:port 8080})\n\n   (2) Starts it with a nginx.conf file\n    (run-server \"/my-dir/nginx.conf\")\n\n   (3) Starts it with a given work dir\n    (binding [*nginx-work-dir* my-work-dir]\n      (run-server ...))\n", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "nginx/clojure/embed.clj"});
    const__17 = (Var)RT.var("nginx.clojure.embed", "stop-server");
    const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "nginx/clojure/embed.clj"});
  }
}
