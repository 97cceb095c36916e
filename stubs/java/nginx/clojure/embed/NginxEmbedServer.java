// Stand-in for nginx-clojure's nginx.clojure.embed.NginxEmbedServer, the native embedded nginx, which no
// registry here serves: it serves the Clojure Ring handler that a var name names on the JDK's HttpServer.
package nginx.clojure.embed;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NginxEmbedServer {

    private static final NginxEmbedServer server = new NginxEmbedServer();
    private String workDir;
    private HttpServer http;

    public static NginxEmbedServer getServer() {
        return server;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }

    public int start(String handlerName, Map<String, String> options) {
        return serve(handlerName, Integer.parseInt(options.getOrDefault("port", "8080")));
    }

    // reads `listen` and `content_handler_name` from an nginx.conf
    public int start(String conf) throws IOException {
        Path path = workDir == null ? Path.of(conf) : Path.of(workDir).resolve(conf);
        String text = Files.readString(path);
        return serve(directive(text, "content_handler_name\\s+['\"]?([^'\";\\s]+)"),
                Integer.parseInt(directive(text, "listen\\s+(?:\\S*:)?(\\d+)")));
    }

    public synchronized void stop() {
        if (http != null)
            http.stop(0);
        http = null;
    }

    private static String directive(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find())
            throw new IllegalArgumentException("nginx.conf lacks " + regex);
        return m.group(1);
    }

    private synchronized int serve(String handlerName, int port) {
        stop();
        IFn handler = Clojure.var(handlerName);
        try {
            http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", exchange -> {
            try (exchange) {
                respond(exchange, handler.invoke(request(exchange)));
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    private static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    private static IPersistentMap request(HttpExchange exchange) {
        Map<Object, Object> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(",", values)));
        Object contentType = headers.get("content-type");
        Matcher charset = Pattern.compile("charset=([^;\\s]+)").matcher(contentType == null ? "" : (String) contentType);
        return RT.mapUniqueKeys(
                kw("request-method"), kw(exchange.getRequestMethod().toLowerCase()),
                kw("uri"), exchange.getRequestURI().getRawPath(),
                kw("query-string"), exchange.getRequestURI().getRawQuery(),
                kw("headers"), PersistentHashMap.create(headers),
                kw("content-type"), contentType,
                kw("character-encoding"), charset.find() ? charset.group(1) : null,
                kw("body"), exchange.getRequestBody(),
                kw("server-port"), exchange.getLocalAddress().getPort(),
                kw("remote-addr"), exchange.getRemoteAddress().getAddress().getHostAddress(),
                kw("scheme"), kw("http"));
    }

    private static void respond(HttpExchange exchange, Object response) throws IOException {
        Map<?, ?> headers = (Map<?, ?>) RT.get(response, kw("headers"));
        if (headers != null)
            headers.forEach((name, value) -> {
                for (Object each : value instanceof Iterable ? (Iterable<?>) value : List.of(value))
                    exchange.getResponseHeaders().add(name.toString(), each.toString());
            });
        Object body = RT.get(response, kw("body"));
        byte[] bytes = body == null ? new byte[0]
                : body instanceof byte[] ? (byte[]) body
                : body instanceof InputStream ? ((InputStream) body).readAllBytes()
                : body instanceof File ? Files.readAllBytes(((File) body).toPath())
                : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(((Number) RT.get(response, kw("status"))).intValue(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
