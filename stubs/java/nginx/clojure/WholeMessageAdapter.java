// Stand-in for nginx-clojure's nginx.clojure.WholeMessageAdapter (not served by any registry here):
// gathers the fragments of a text or binary message and hands on the whole message after the final one.
package nginx.clojure;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class WholeMessageAdapter extends MessageAdapter {

    protected int maxBufSize;
    private final ByteArrayOutputStream gathered = new ByteArrayOutputStream();

    public WholeMessageAdapter() {
        this(1024 * 1024);
    }

    public WholeMessageAdapter(int maxBufSize) {
        this.maxBufSize = maxBufSize;
    }

    public void onTextMessage(Object sc, String message, boolean isFinal) {
        byte[] whole = gather(message.getBytes(StandardCharsets.UTF_8), isFinal);
        if (whole != null)
            onWholeTextMessage(sc, new String(whole, StandardCharsets.UTF_8));
    }

    public void onBinaryMessage(Object sc, ByteBuffer message, boolean isFinal) {
        byte[] fragment = new byte[message.remaining()];
        message.get(fragment);
        byte[] whole = gather(fragment, isFinal);
        if (whole != null)
            onWholeBiniaryMessage(sc, ByteBuffer.wrap(whole));
    }

    public void onWholeTextMessage(Object sc, String message) {
    }

    public void onWholeBiniaryMessage(Object sc, ByteBuffer message) {
    }

    // adds a fragment; returns the whole message after the final one, else null
    private synchronized byte[] gather(byte[] fragment, boolean isFinal) {
        if (gathered.size() + fragment.length > maxBufSize) {
            gathered.reset();
            throw new IllegalStateException("message larger than maxBufSize " + maxBufSize);
        }
        gathered.write(fragment, 0, fragment.length);
        if (!isFinal)
            return null;
        byte[] whole = gathered.toByteArray();
        gathered.reset();
        return whole;
    }
}
