/*
 * Wraps any value in an IServiceMap whose service_map method returns that value unchanged, so the
 * service-map protocol fn hands it straight back.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;

import com.dorribex.help.server.nginx.IServiceMap;

public final class nginx$__GT_service_map extends AFunction {

    public Object invoke(Object service_map) {
        return new IServiceMap() {
            public Object service_map() {
                return service_map;
            }
        };
    }
}
