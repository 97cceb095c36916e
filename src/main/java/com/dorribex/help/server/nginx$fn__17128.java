/*
 * The returned fn dispatches on its one argument. An instance of the IServiceMap interface, such
 * as a value from ->service-map, has service_map called directly. Anything else is looked up in
 * the protocol's extensions via find-protocol-method, which covers the IPersistentMap and IDeref
 * extensions. The protocol and method key come from the cache captured when the builder runs.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

import com.dorribex.help.server.nginx.IServiceMap;

// the method builder of service-map: given the method cache, returns the fn that service-map is bound to
public final class nginx$fn__17128 extends AFunction {
    public static final Var findProtocolMethodVar = RT.var("clojure.core", "find-protocol-method");

    public Object invoke(Object cache) {
        MethodImplCache methodImplCache = (MethodImplCache) cache;
        return new AFunction() {
            public Object invoke(Object self) {
                if (self instanceof IServiceMap)
                    return ((IServiceMap) self).service_map();
                Object f = ((IFn) findProtocolMethodVar.getRawRoot()).invoke(methodImplCache.protocol, methodImplCache.methodk, self);
                // A nil argument, or a class with no extension, gets an IllegalArgumentException
                // naming the method, the protocol's var and the class, with nil written as nil.
                if (f == null)
                    throw new IllegalArgumentException("No implementation of method: " + methodImplCache.methodk + " of protocol: "
                            + RT.get(methodImplCache.protocol, RT.keyword(null, "var")) + " found for class: " + (self == null ? "nil" : self.getClass().getName()));
                return ((IFn) f).invoke(self);
            }
        };
    }
}
