// Stand-in for nginx-clojure's nginx.clojure.ChannelCloseAdapter (not served by any registry here):
// the members that nginx.clojure.core's proxy calls.
package nginx.clojure;

public abstract class ChannelCloseAdapter implements Cloneable {

    public void onConnect(long status, Object data) {
    }

    public void onRead(long status, Object data) {
    }

    public void onWrite(long status, Object data) {
    }

    public abstract void onClose(Object data);

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
