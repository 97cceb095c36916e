/*
 * Loads the Clojure namespace com.dorribex.help.server.nginx when the JVM initializes this class.
 * The static block first fills the fields through __init0, then pushes thread bindings for the
 * namespace and class loader, runs load, and pops those bindings. load switches into the namespace
 * and gives each var its metadata and then its root value. Partway through, it registers the
 * IServiceMap protocol with one method, service-map, as defprotocol would. The field values must
 * exist before load runs, so __init0 has to come first.
 */
package com.dorribex.help.server;

import clojure.lang.AFn;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Static fields cache the Vars, symbols, keywords and metadata maps that __init0 resolves once, so
 * load can use them without further lookups.
 */
public class nginx__init {
    public static Var inNs;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field is paired with an AFn metadata map, and load copies that map onto the var
     * just before it binds the var's root.
     */
    public static Var addPrepareResponseVar;
    public static AFn addPrepareResponseMeta;
    public static AFn addNginxResponseMeta;
    public static Var addNginxResponseVar;
    public static AFn cheshireJsonParserMeta;
    public static Var cheshireJsonParserVar;
    public static AFn addBodyParserMeta;
    public static Var addBodyParserVar;
    public static AFn prefetchRequestBodyMeta;
    public static Var prefetchRequestBodyVar;
    public static AFn secretMeta;
    public static Var secretVar;
    public static AFn addUserIdentityMeta;
    public static Var addUserIdentityVar;
    public static Object iServiceMapClass;
    /**
     * The fields from alterMetaVar through resetMethodsVar are read only by the IServiceMap
     * protocol registration in load.
     */
    public static Var alterMetaVar;
    public static Var iServiceMapVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq serviceMapArgsSeq;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolOnMeta;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMapMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn serviceMapSymbolWithMeta;
    public static AFn nameMap;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn iServiceMapSymbol;
    public static Var arrowServiceMapVar;
    public static AFn arrowServiceMapMeta;
    public static Var nginxProviderVar;
    public static AFn nginxProviderMeta;
    public static Var nginxServerVar;
    public static AFn nginxServerMeta;
    public static Var testQVar;
    public static AFn testQMeta;
    public static Var arrowPedestalVar;
    public static AFn arrowPedestalMeta;

static {
// load reads every static field, and they stay null until __init0 has run, so this call must come
// first.
__init0();
// pushNSandLoader pushes thread bindings for *ns* and the loader, so the in-ns call in load
// changes *ns* only for this thread.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.dorribex.help.server.nginx__init").getClassLoader());
try{
load();
}
finally
{
// Popping in finally restores the earlier *ns* and loader bindings even if load throws partway
// through.
Var.popThreadBindings();
}
}

/**
 * Each var gets its metadata before its root, in a fixed order, so a var bound earlier already has
 * its root when a later step runs.
 */
public static void load(){
((IFn)inNs.getRawRoot()).invoke(nsSymbol);
new nginx$loading__6436__auto____330().invoke();
// Without braces, this condition guards only the try statement, and every binding below runs
// whatever the namespace name is.
if(!nsSymbol.equals(clojureCoreSymbol))
    try {
        // LockingTransaction may run the function more than once if the transaction retries, and
        // it returns only after a successful commit.
        LockingTransaction.runInTransaction(new nginx$fn__17085());
    } catch (Exception e) {
        // sneakyThrow rethrows the caught exception as it is, without wrapping it or declaring it
        // on load.
        throw Util.sneakyThrow(e);
    }
    // Because setMeta comes before bindRoot, the :private flag and :arglists are already on the
    // var when its root becomes visible.
    addPrepareResponseVar.setMeta((IPersistentMap)addPrepareResponseMeta);
    addPrepareResponseVar.bindRoot(new nginx$add_prepare_response());

    addNginxResponseVar.setMeta((IPersistentMap)addNginxResponseMeta);
    addNginxResponseVar.bindRoot(new nginx$add_nginx_response());

    cheshireJsonParserVar.setMeta((IPersistentMap)cheshireJsonParserMeta);
    cheshireJsonParserVar.bindRoot(new nginx$cheshire_json_parser());

    addBodyParserVar.setMeta((IPersistentMap)addBodyParserMeta);
    addBodyParserVar.bindRoot(new nginx$add_body_parser());

    prefetchRequestBodyVar.setMeta((IPersistentMap)prefetchRequestBodyMeta);
    prefetchRequestBodyVar.bindRoot(new nginx$prefetch_request_body());

    secretVar.setMeta((IPersistentMap)secretMeta);
    // The Delay holds off running the function until the var is first dereferenced, and later
    // derefs return the same stored result.
    secretVar.bindRoot(new Delay(new nginx$fn__17111()));

    addUserIdentityVar.setMeta((IPersistentMap)addUserIdentityMeta);
    addUserIdentityVar.bindRoot(new nginx$add_user_identity());

    new nginx$fn__17125().invoke();

    // Registers the IServiceMap protocol and its service-map method
    ((IFn) alterMetaVar.getRawRoot()).invoke(iServiceMapVar, assocVar.getRawRoot(), docKeyword, null);
    // assert-same-protocol looks at each method symbol in serviceMapArgsSeq and warns if a var of
    // that name already belongs to another protocol. The next statement merges the protocol map
    // into the IServiceMap root: :on and :on-interface, :sigs, :var, :method-map and
    // :method-builders. :method-builders maps the interned service-map var, whose metadata gains
    // :protocol, to its builder function. -reset-methods then rebuilds the method caches from that
    // merged root, so it has to run after the merge.
    assertSameProtocolVar.invoke(iServiceMapVar, serviceMapArgsSeq);
    ((IFn) alterVarRootVar.getRawRoot()).invoke(iServiceMapVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolOnMeta, sigsKeyword, sigsMap, varKeyword, iServiceMapVar, methodMapKeyword, methodMapMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[] {((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(serviceMapSymbolWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(nameMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, iServiceMapVar})))), new nginx$fn__17128()})));
    ((IFn) resetMethodsVar.getRawRoot()).invoke(iServiceMapVar.getRawRoot());
    new nginx$fn__17140().invoke();

    // ->service-map is not marked private, so other namespaces can refer to it, and its arglists
    // hold the symbol service_map.
    arrowServiceMapVar.setMeta((IPersistentMap)arrowServiceMapMeta);
    arrowServiceMapVar.bindRoot(new nginx$__GT_service_map());

    nginxProviderVar.setMeta((IPersistentMap)nginxProviderMeta);
    nginxProviderVar.bindRoot(new nginx$nginx_provider());

    // nginx-server takes two arguments, service-map and server-opts, according to its arglists
    // metadata.
    nginxServerVar.setMeta((IPersistentMap)nginxServerMeta);
    nginxServerVar.bindRoot(new nginx$nginx_server());

    testQVar.setMeta((IPersistentMap)testQMeta);
    testQVar.bindRoot(new nginx$test_QMARK_());

    new nginx$fn__17262().invoke();

    arrowPedestalVar.setMeta((IPersistentMap)arrowPedestalMeta);
    arrowPedestalVar.bindRoot(new nginx$__GT_pedestal());
}

/**
 * RT.var finds or creates each named var in its namespace, so every var exists, still unbound,
 * before load gives it a root.
 */
public static void __init0(){
inNs = (Var) RT.var("clojure.core", "in-ns");
nsSymbol = (AFn) Symbol.intern(null, "com.dorribex.help.server.nginx");
clojureCoreSymbol =  (AFn) Symbol.intern(null, "clojure.core");
addPrepareResponseVar =  (Var) RT.var("com.dorribex.help.server.nginx", "add-prepare-response");
// The metadata maps :private to true and :arglists to a list of vectors, here ([ints]): one arity
// with one parameter.
addPrepareResponseMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ints"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
addNginxResponseVar =  (Var) RT.var("com.dorribex.help.server.nginx", "add-nginx-response");
addNginxResponseMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ints"))})), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
cheshireJsonParserVar =  (Var) RT.var("com.dorribex.help.server.nginx", "cheshire-json-parser");
// Tuple.create() with no arguments gives an empty vector, so this arglist, ([]), describes a
// function that takes no parameters.
cheshireJsonParserMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
addBodyParserVar =  (Var) RT.var("com.dorribex.help.server.nginx", "add-body-parser");
addBodyParserMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ints"))})), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
prefetchRequestBodyVar =  (Var) RT.var("com.dorribex.help.server.nginx", "prefetch-request-body");
prefetchRequestBodyMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
secretVar =  (Var) RT.var("com.dorribex.help.server.nginx", "secret");
// secret carries only source-position metadata, with no :private and no :arglists, so it is a
// public value rather than a documented function.
secretMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
addUserIdentityVar =  (Var) RT.var("com.dorribex.help.server.nginx", "add-user-identity");
addUserIdentityMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ints"))})), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
iServiceMapClass = RT.classForName("com.dorribex.help.server.nginx.IServiceMap");
alterMetaVar =  (Var) RT.var("clojure.core", "alter-meta!");
iServiceMapVar =  (Var) RT.var("com.dorribex.help.server.nginx", "IServiceMap");
assocVar =  (Var) RT.var("clojure.core", "assoc");
docKeyword =  (Keyword) RT.keyword(null, "doc");
assertSameProtocolVar =  (Var) RT.var("clojure.core", "assert-same-protocol");
// A one-element list holding the symbol service-map, whose metadata carries the doc string and the
// arglists ([this]), which is the form assert-same-protocol expects.
serviceMapArgsSeq =  (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null, "service-map")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "Return service map for pedestal server", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}))}));
alterVarRootVar =  (Var) RT.var("clojure.core", "alter-var-root");
mergeVar =  (Var) RT.var("clojure.core", "merge");
protocolOnMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "com.dorribex.help.server.nginx.IServiceMap"), RT.keyword(null, "on-interface"), RT.classForName("com.dorribex.help.server.nginx.IServiceMap")});
sigsKeyword =  (Keyword) RT.keyword(null, "sigs");
sigsMap =  (AFn) RT.map(new Object[]{RT.keyword(null, "service-map"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "service-map")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "Return service map for pedestal server", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), "Return service map for pedestal server"})});
varKeyword =  (Keyword) RT.keyword(null, "var");
methodMapKeyword =  (Keyword) RT.keyword(null, "method-map");
// Each key maps to itself, so the protocol function service-map dispatches to an interface method
// with the same name.
methodMapMap =  (AFn) RT.map(new Object[]{RT.keyword(null, "service-map"), RT.keyword(null, "service-map")});
methodBuildersKeyword =  (Keyword) RT.keyword(null, "method-builders");
internVar =  (Var) RT.var("clojure.core", "intern");
// load reads *ns* with nsVar.get(), which returns this thread's binding, and after in-ns that
// binding is com.dorribex.help.server.nginx, so intern places service-map there.
nsVar =  (Var) RT.var("clojure.core", "*ns*");
withMetaVar =  (Var) RT.var("clojure.core", "with-meta");
serviceMapSymbolWithMeta =  (AFn) ((IObj)Symbol.intern(null, "service-map")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "Return service map for pedestal server", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
// Merging this map with {:protocol IServiceMap-var} in load gives the interned service-map var its
// name, arglists, doc and the protocol it belongs to.
nameMap =  (AFn) RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "service-map")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "Return service map for pedestal server", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), "Return service map for pedestal server"});
protocolKeyword =  (Keyword) RT.keyword(null, "protocol");
resetMethodsVar =  (Var) RT.var("clojure.core", "-reset-methods");
iServiceMapSymbol =  (AFn) Symbol.intern(null, "IServiceMap");
arrowServiceMapVar =  (Var) RT.var("com.dorribex.help.server.nginx", "->service-map");
arrowServiceMapMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "service_map"))})), RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
nginxProviderVar =  (Var) RT.var("com.dorribex.help.server.nginx", "nginx-provider");
nginxProviderMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "service-map"))})), RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
nginxServerVar =  (Var) RT.var("com.dorribex.help.server.nginx", "nginx-server");
// A single arglist vector with two symbols describes one two-argument arity: ([service-map
// server-opts]).
nginxServerMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "service-map"), Symbol.intern(null, "server-opts"))})), RT.keyword(null, "line"), 154, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
testQVar =  (Var) RT.var("com.dorribex.help.server.nginx", "test?");
testQMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "service-map"))})), RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
arrowPedestalVar =  (Var) RT.var("com.dorribex.help.server.nginx", "->pedestal");
// An empty arglist vector marks ->pedestal as taking no arguments.
arrowPedestalMeta =  (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 189, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/dorribex/help/server/nginx.clj"});
}

}
