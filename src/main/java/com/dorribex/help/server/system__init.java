/*
 * Loads the Clojure namespace com.dorribex.help.server.system in the same way: __init0 resolves
 * its vars and metadata, then load runs with thread bindings for the namespace and loader pushed
 * and popped around it. load binds three vars in order: pedestal-handler to a fresh promise, then
 * handler, then init. The promise is created once, when the class initializes, so every reader
 * shares the same one.
 */
package com.dorribex.help.server;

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

public class system__init {
    public static Var inNs;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var pedestalHandlerVar;
    public static AFn pedestalHandlerMeta;
    public static Var promiseVar;
    public static Var handlerVar;
    public static AFn handlerMeta;
    public static Var initVar;
    public static AFn initMeta;

static {
// The fields must be set before load reads them, so __init0 comes first.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.dorribex.help.server.system__init").getClassLoader());
try{
load();
}
finally
{
// Runs in finally so the thread's *ns* and loader bindings are restored even when load fails.
Var.popThreadBindings();
}
}

public static void load(){
((IFn)inNs.getRawRoot()).invoke(nsSymbol);
new system$loading__6436__auto____17288().invoke();
// Without braces, this condition guards only the transaction, and the three bindings below always
// run.
if(!nsSymbol.equals(clojureCoreSymbol))
    try {
        LockingTransaction.runInTransaction(new system$fn__17290());
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
    pedestalHandlerVar.setMeta((IPersistentMap)pedestalHandlerMeta);
    // promise returns an undelivered promise: deref blocks until a value is delivered, and only
    // the first delivery takes effect.
    pedestalHandlerVar.bindRoot(((IFn) promiseVar.getRawRoot()).invoke());

    handlerVar.setMeta((IPersistentMap)handlerMeta);
    handlerVar.bindRoot(new system$handler());

    initVar.setMeta((IPersistentMap)initMeta);
    initVar.bindRoot(new system$init());

}

public static void __init0(){
inNs = (Var) RT.var("clojure.core", "in-ns");
nsSymbol = (AFn) Symbol.intern(null, "com.dorribex.help.server.system");
clojureCoreSymbol =  (AFn) Symbol.intern(null, "clojure.core");
// pedestal-handler holds a value, not a function, so its metadata records only its source
// position, with no :arglists.
pedestalHandlerVar =  (Var) RT.var("com.dorribex.help.server.system", "pedestal-handler");
pedestalHandlerMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/system.clj"});
promiseVar =  (Var) RT.var("clojure.core", "promise");
handlerVar =  (Var) RT.var("com.dorribex.help.server.system", "handler");
handlerMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "Main handler for all requests from nginx", RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/system.clj"});
initVar =  (Var) RT.var("com.dorribex.help.server.system", "init");
// init's arglists record a single two-parameter arity, [system args], with the doc string "Init
// system".
initMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "system"), Symbol.intern(null, "args"))})), RT.keyword(null, "doc"), "Init system", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/system.clj"});
}

}
