// Stand-in for nginx-clojure's nginx.clojure.net.NginxClojureAsynChannel (not served by any registry here):
// the nested listener type that nginx.clojure.core's proxy implements.
package nginx.clojure.net;

public class NginxClojureAsynChannel {

    public interface CompletionListener {
        void onError(long code, Object attachment);

        void onDone(long status, Object attachment);
    }
}
