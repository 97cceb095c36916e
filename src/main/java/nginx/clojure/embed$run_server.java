/*
 * Starts the shared NginxEmbedServer in one of two ways. Given a handler and an options map, it
 * starts the server on the var default-handler; given a path, it starts it from an nginx config
 * file. Both first apply *nginx-work-dir* when it is set.
 */
package nginx.clojure;

import clojure.lang.AFunction;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.HashMap;
import java.util.Map;

import nginx.clojure.embed.NginxEmbedServer;

public final class embed$run_server extends AFunction {
    public static final Var nginxWorkDirVar = RT.var("nginx.clojure.embed", "*nginx-work-dir*");
    public static final Var defaultHandlerVar = RT.var("nginx.clojure.embed", "default-handler");

    private static NginxEmbedServer server() {
        NginxEmbedServer server = NginxEmbedServer.getServer();
        Object workDir = nginxWorkDirVar.deref();
        if (workDir != null)
            server.setWorkDir(workDir.toString());
        return server;
    }

    public Object invoke(Object handler, Object options) {
        NginxEmbedServer server = server();
        // The server reaches the handler only through the var name passed below, so binding the
        // root here is what selects it; a later call replaces the handler.
        defaultHandlerVar.bindRoot(handler);
        Map<String, String> stringOptions = new HashMap<>();
        for (Map.Entry<?, ?> option : ((Map<?, ?>) options).entrySet())
            stringOptions.put(((Named) option.getKey()).getName(), String.valueOf(option.getValue()));
        return server.start("nginx.clojure.embed/default-handler", stringOptions);
    }

    public Object invoke(Object nginxConf) {
        try {
            return server().start((String) nginxConf);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
