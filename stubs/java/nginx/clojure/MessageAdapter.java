// Stand-in for nginx-clojure's nginx.clojure.MessageAdapter (not served by any registry here):
// no-op listener methods, the ones that nginx.clojure.core's proxy overrides.
package nginx.clojure;

import java.nio.ByteBuffer;

public class MessageAdapter implements Cloneable {

    public void onOpen(Object sc) {
    }

    public void onTextMessage(Object sc, String message, boolean isFinal) {
    }

    public void onBinaryMessage(Object sc, ByteBuffer message, boolean isFinal) {
    }

    public void onClose(Object sc) {
    }

    public void onClose(Object sc, long status, String reason) {
    }

    public void onError(Object sc, long status) {
    }

    public void onConnect(long status, Object sc) {
    }

    public void onRead(long status, Object sc) {
    }

    public void onWrite(long status, Object sc) {
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
