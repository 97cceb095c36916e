package nginx.clojure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class EmbedTest {

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("nginx.clojure.embed"));
    }

    @After
    public void stop() {
        Clojure.var("nginx.clojure.embed", "stop-server").invoke();
    }

    static Object eval(String code) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(code));
    }

    static HttpResponse<String> post(int port, String path) throws IOException, InterruptedException {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .POST(HttpRequest.BodyPublishers.ofString("hi")).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void runServerServesTheHandlerUntilStopped() throws Exception {
        Object handler = eval("(fn [request] {:status 201 :headers {\"X-Uri\" (:uri request)}"
                + " :body (str (:request-method request) \" \" (slurp (:body request)))})");
        int port = ((Number) Clojure.var("nginx.clojure.embed", "run-server").invoke(handler, eval("{:port 0}"))).intValue();
        HttpResponse<String> response = post(port, "/a");
        assertEquals(201, response.statusCode());
        assertEquals("/a", response.headers().firstValue("X-Uri").orElse(null));
        assertEquals(":post hi", response.body());
        Clojure.var("nginx.clojure.embed", "stop-server").invoke();
        assertThrows(IOException.class, () -> post(port, "/a"));
    }

    @Test
    public void runServerWithAConfServesItsContentHandlerOnItsListenPort() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Path workDir = Files.createTempDirectory("nginx");
        Files.writeString(workDir.resolve("nginx.conf"), "http { server { listen 127.0.0.1:" + port + ";\n"
                + "location / { content_handler_type 'clojure'; content_handler_name 'user/conf-handler'; } } }\n");
        eval("(intern 'user 'conf-handler (fn [request] {:status 200 :body (:uri request)}))");
        eval("(binding [nginx.clojure.embed/*nginx-work-dir* \"" + workDir + "\"] (nginx.clojure.embed/run-server \"nginx.conf\"))");
        assertEquals("/b", post(port, "/b").body());
    }
}
