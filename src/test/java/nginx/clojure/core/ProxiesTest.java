package nginx.clojure.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

import nginx.clojure.AppEventListenerManager;
import nginx.clojure.core.proxy$java.lang.Object$AppEventListenerManager$Listener$1cfd83a2;
import nginx.clojure.core.proxy$nginx.clojure.WholeMessageAdapter$ff19274a;

import org.junit.Test;

// The listener proxies dispatch each method to the fn their map names for it, else to their superclass.
public class ProxiesTest {
    final List<Object> seen = new ArrayList<>();
    final AFunction record = new AFunction() {
        public Object invoke(Object self, Object arg) {
            return seen.add(arg);
        }

        public Object invoke(Object self, Object sc, Object message) {
            return seen.add(message);
        }
    };

    @Test
    public void classProxyFallsBackToItsSuperclass() {
        WholeMessageAdapter$ff19274a adapter = new WholeMessageAdapter$ff19274a(8);
        adapter.__initClojureFnMappings(RT.map("onWholeTextMessage", record));
        adapter.onTextMessage("sc", "he", false);
        adapter.onTextMessage("sc", "llo", true);
        assertEquals(List.of("hello"), seen);
        assertThrows(IllegalStateException.class, () -> adapter.onTextMessage("sc", "more than 8", true));
        assertNotSame(adapter, adapter.clone());
    }

    @Test
    public void interfaceProxyHasNoFallback() {
        Object$AppEventListenerManager$Listener$1cfd83a2 listener = new Object$AppEventListenerManager$Listener$1cfd83a2();
        AppEventListenerManager.PostedEvent event = new AppEventListenerManager.PostedEvent();
        listener.__initClojureFnMappings(RT.map("onEvent", record));
        listener.onEvent(event);
        assertEquals(List.of(event), seen);
        listener.__initClojureFnMappings(PersistentArrayMap.EMPTY);
        assertThrows(UnsupportedOperationException.class, () -> listener.onEvent(event));
    }
}
