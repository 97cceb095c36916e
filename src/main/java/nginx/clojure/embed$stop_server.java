/*
 * Stops the process-wide embedded server singleton; it takes no arguments and always returns nil.
 */
package nginx.clojure;

import clojure.lang.AFunction;

import nginx.clojure.embed.NginxEmbedServer;

public final class embed$stop_server extends AFunction {

    public Object invoke() {
        NginxEmbedServer.getServer().stop();
        return null;
    }
}
