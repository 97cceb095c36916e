// Stand-in for nginx-clojure's nginx.clojure.util.NginxPubSubListener (not served by any registry here).
package nginx.clojure.util;

public interface NginxPubSubListener {
    void onMessage(String message, Object attachment);
}
