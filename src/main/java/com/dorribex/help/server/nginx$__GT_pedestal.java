/*
 * Builds the options map that points Pedestal at this namespace: the type key gives nginx-server
 * as the server fn and the chain-provider key gives nginx-provider, both read from their vars on
 * each call.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class nginx$__GT_pedestal extends AFunction {
    public static final Var nginxServerVar = RT.var("com.dorribex.help.server.nginx", "nginx-server");
    public static final Var nginxProviderVar = RT.var("com.dorribex.help.server.nginx", "nginx-provider");

    public Object invoke() {
        return RT.map(RT.keyword("io.pedestal.http", "type"), nginxServerVar.getRawRoot(),
                RT.keyword("io.pedestal.http", "chain-provider"), nginxProviderVar.getRawRoot());
    }
}
