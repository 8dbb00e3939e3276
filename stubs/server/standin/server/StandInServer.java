// Stand-in for the app's server, which can't be had here: an HTTPS API answering the paths of CommonApiService with
// the BaseModel envelope (code/msg/data), and the room WebSocket, both over an in-memory store seeded from
// stubs/server/seed.json. The app reaches it by settings only: build/hosts maps the API and room hosts to 127.0.0.1
// (-Djdk.net.hosts.file) and target/server.jks, made by build/resources.sh, holds its certificate
// (-Djavax.net.ssl.trustStore). Run alone: `mvn -q test-compile exec:java` (see README).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    public static final int API_PORT = Integer.getInteger("standin.api.port", 443);
    public static final int ROOM_PORT = Integer.getInteger("standin.room.port", 9501);
    /** The loopback address it listens on; each test fork has its own (pom, target/hosts-N). */
    public static final String BIND = System.getProperty("standin.bind", "127.0.0.1");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer instance;

    public final Store store = new Store();
    public final Api api = new Api(store);
    public final RoomHub hub;
    private final HttpsServer https;

    private StandInServer() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/server.jks"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(BIND, API_PORT), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        hub = new RoomHub(store, new InetSocketAddress(BIND, ROOM_PORT));
        hub.setReuseAddr(true);
        hub.start();
    }

    /** Starts the stand-in once per process; later calls give the running one. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (Exception e) {
                throw new IllegalStateException("server stand-in could not start", e);
            }
        }
        return instance;
    }

    private void handle(HttpExchange ex) throws IOException {
        // An uploaded file is served as it was stored, under the URL the upload answered.
        String uri = ex.getRequestURI().getPath();
        byte[] file = uri.startsWith("/upload/") ? store.upload(uri.substring("/upload/".length())) : null;
        // An image the stand-in names under res/ (gifts, medals, game icons, avatars, ...): the art can't be had
        // here, so a small solid PNG whose colour comes from the name, so two images differ.
        if (uri.startsWith("/res/")) {
            file = placeholder(uri);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        }
        // A plain page of the seed's "pages" (the terms and privacy pages About and the login screens open).
        JsonObject page = Store.obj(Store.obj(store.seed, "pages"), uri.replaceFirst("^/+", ""));
        if (page.has("title")) {
            StringBuilder html = new StringBuilder("<html><body><h1>" + Store.str(page, "title", "") + "</h1>");
            for (com.google.gson.JsonElement p : Store.arr(page, "txt")) html.append("<p>").append(p.getAsString()).append("</p>");
            file = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody(),
                    ex.getRequestHeaders().getFirst("Authorization"));
            Object data = api.handle(req);
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 48x48 PNG of one colour taken from the name's hash. */
    static byte[] placeholder(String name) throws IOException {
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, name.hashCode() & 0xFFFFFF);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("server stand-in: https://" + BIND + ":" + API_PORT + "/ and ws://" + BIND + ":" + ROOM_PORT);
        Thread.currentThread().join();
    }
}
