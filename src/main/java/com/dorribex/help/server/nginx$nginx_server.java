/*
 * Returns the :server, :start-fn and :stop-fn map that Pedestal's server step reads, with :server
 * holding the service fn that the chain provider stored in the service map.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Pedestal's server fn: starts and stops the embedded nginx, unless the service map is for tests
public final class nginx$nginx_server extends AFunction {
    public static final Var testQVar = RT.var("com.dorribex.help.server.nginx", "test?");
    public static final Var runServerVar = RT.var("nginx.clojure.embed", "run-server");
    public static final Var stopServerVar = RT.var("nginx.clojure.embed", "stop-server");
    public static final Keyword serviceFnKeyword = RT.keyword("io.pedestal.http", "service-fn");
    public static final Keyword portKeyword = RT.keyword(null, "port");

    public Object invoke(Object serviceMap, Object serverOpts) {
        Object serviceFn = RT.get(serviceMap, serviceFnKeyword);
        // test? is decided once here, so the :env given at creation time governs both start and
        // stop.
        boolean test = RT.booleanCast(((IFn) testQVar.getRawRoot()).invoke(serviceMap));
        return RT.map(RT.keyword(null, "server"), serviceFn, RT.keyword(null, "start-fn"), new AFunction() {
            public Object invoke() {
                // Of the server options only :port reaches run-server, and a nil port is passed on
                // as nil; in test mode start does nothing and returns nil.
                return test ? null : ((IFn) runServerVar.getRawRoot()).invoke(serviceFn, RT.map(portKeyword, RT.get(serverOpts, portKeyword)));
            }
        }, RT.keyword(null, "stop-fn"), new AFunction() {
            public Object invoke() {
                // stop-server takes no handle, so it stops whichever embedded server is running.
                return test ? null : ((IFn) stopServerVar.getRawRoot()).invoke();
            }
        });
    }
}
