/*
 * Registers IDeref with the protocol, so an atom, delay, promise or ref holding a service map is
 * unwrapped. Its value is passed back through service-map, and this repeats through nested
 * references until a map or IServiceMap comes out.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (extend-protocol IServiceMap IDeref (service-map [this] (service-map @this)))
public final class nginx$fn__17262 extends AFunction {
    public static final Var extendVar = RT.var("clojure.core", "extend");
    public static final Var iServiceMapVar = RT.var("com.dorribex.help.server.nginx", "IServiceMap");
    public static final Var serviceMapVar = RT.var("com.dorribex.help.server.nginx", "service-map");

    public Object invoke() {
        return ((IFn) extendVar.getRawRoot()).invoke(IDeref.class, iServiceMapVar.getRawRoot(), RT.map(RT.keyword(null, "service-map"), new AFunction() {
            public Object invoke(Object self) {
                // Dereferencing here runs a delay's body or blocks on an unfulfilled promise.
                return ((IFn) serviceMapVar.getRawRoot()).invoke(((IDeref) self).deref());
            }
        }));
    }
}
