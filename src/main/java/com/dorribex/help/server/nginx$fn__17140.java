/*
 * Registers IPersistentMap with the IServiceMap protocol through clojure.core/extend, so any
 * Clojure map, including records, counts as a service map and service-map returns it as given.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (extend-protocol IServiceMap IPersistentMap (service-map [this] this))
public final class nginx$fn__17140 extends AFunction {
    public static final Var extendVar = RT.var("clojure.core", "extend");
    public static final Var iServiceMapVar = RT.var("com.dorribex.help.server.nginx", "IServiceMap");

    public Object invoke() {
        return ((IFn) extendVar.getRawRoot()).invoke(IPersistentMap.class, iServiceMapVar.getRawRoot(), RT.map(RT.keyword(null, "service-map"), new AFunction() {
            public Object invoke(Object self) {
                return self;
            }
        }));
    }
}
