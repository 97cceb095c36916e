// Stand-in for nginx-clojure's nginx.clojure.AppEventListenerManager (not served by any registry here):
// the nested types that nginx.clojure.core's proxies implement.
package nginx.clojure;

public class AppEventListenerManager {

    public static class PostedEvent {
    }

    public interface Decoder {
        boolean shouldDecode(PostedEvent event);

        PostedEvent decode(PostedEvent event);
    }

    public interface Listener {
        void onEvent(PostedEvent event);
    }
}
