package com.torlanix.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in for the shop's servers (REST API, GraphQL API and CDN): one local HTTPS server on
 * 127.0.0.1 that serves the small shop in stubs/data/shop.json. The app's config (res/raw/info)
 * names localhost:{@value #DEFAULT_PORT} for every server.
 *
 * <p>To add an endpoint: {@code rest("GET", "/path", handler)} for a REST path (the path without
 * its query), or {@code graphql("OperationName", handler)} for a GraphQL operation. Without a
 * handler a REST path answers {@code rest["METHOD /path"]} (or {@code rest["/path"]}) of the data
 * file, and a GraphQL operation answers {@code {"data": graphql["OperationName"]}}.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 47321;

    /** One answer to one request. */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** The parts of a request the handlers read. */
    public static class Request {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public String body;
        /** The Host the request was sent to. */
        public String host;
        /** GraphQL only: the variables of the operation. */
        public JsonObject variables = new JsonObject();
        /** The request's cookies (uAUTH names the device, AUTH the signed-in member). */
        public Map<String, String> cookies = new LinkedHashMap<>();
        /** Headers to answer with (a login's Set-Cookie). */
        public Map<String, String> responseHeaders = new LinkedHashMap<>();

        /** The path's segment at index (0 is the first after the leading slash), or null. */
        public String segment(int index) {
            String[] parts = path.substring(1).split("/");
            return index < parts.length ? parts[index] : null;
        }

        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            if (variables.has(name) && !variables.get(name).isJsonNull()) {
                return variables.get(name).getAsString();
            }
            return null;
        }

        public JsonObject json() {
            if (body == null || body.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    public final Gson gson = new Gson();
    public final JsonObject data;
    public final Map<String, Handler> restHandlers = new LinkedHashMap<>();
    public final Map<String, Handler> graphqlHandlers = new LinkedHashMap<>();
    /** What was asked for, in order: "GET /path" or "graphql OperationName". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final ShopState shop;
    private HttpsServer server;

    public StubServer(File dataFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        this.shop = new ShopState(data);
        ShopEndpoints.register(this);
    }

    /** A path ending in "*" answers every path that starts with what comes before it. One handler a path. */
    public void rest(String method, String path, Handler handler) {
        if (restHandlers.putIfAbsent(method + " " + path, handler) != null) {
            throw new IllegalStateException("A second handler for " + method + " " + path);
        }
    }

    public void graphql(String operationName, Handler handler) {
        if (graphqlHandlers.putIfAbsent(operationName, handler) != null) {
            throw new IllegalStateException("A second handler for graphql " + operationName);
        }
    }

    public StubServer start(int port) throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "stubpass".toCharArray();
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-keystore.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    request.query.put(key, value);
                }
            }
            request.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            request.host = exchange.getRequestHeaders().getFirst("Host");
            for (String cookie : String.join(";", exchange.getRequestHeaders().getOrDefault("Cookie", List.of())).split(";")) {
                if (cookie.contains("=")) {
                    request.cookies.put(cookie.substring(0, cookie.indexOf('=')).trim(), cookie.substring(cookie.indexOf('=') + 1).trim());
                }
            }
            exchange.getResponseHeaders().add("x-shop-id", String.valueOf(shop.shopId));

            if (request.path.endsWith("/graphql")) {
                answerGraphql(exchange, request);
            } else if (request.path.startsWith("/cdn/")) {
                answerCdn(exchange, request);
            } else {
                answerRest(exchange, request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", ("{\"error\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerGraphql(HttpExchange exchange, Request request) throws IOException {
        JsonObject body = request.json();
        String operation = body.has("operationName") ? body.get("operationName").getAsString() : "";
        if (operation.isEmpty() && request.query.containsKey("operationName")) {
            operation = request.query.get("operationName");
        }
        if (body.has("variables") && body.get("variables").isJsonObject()) {
            request.variables = body.getAsJsonObject("variables");
        } else if (request.query.containsKey("variables")) {
            JsonElement variables = JsonParser.parseString(request.query.get("variables"));
            request.variables = variables.isJsonObject() ? variables.getAsJsonObject() : new JsonObject();
        }
        requests.add("graphql " + operation);
        Object result;
        // Unlike a GraphQL server, which runs the request's query document and returns only the
        // fields that query selects, this stub never reads the query text. It chooses the answer
        // by operationName alone, so a registered handler's result, or the data file's graphql
        // entry, comes back whole whatever fields the caller asked for.
        Handler handler = graphqlHandlers.get(operation);
        JsonObject graphql = data.getAsJsonObject("graphql");
        if (handler != null) {
            result = handler.handle(request);
        } else if (graphql != null && graphql.has(operation)) {
            result = graphql.get(operation);
        } else {
            sendJson(exchange, 200, "{\"data\":null,\"errors\":[{\"message\":\"no stub for " + operation + "\"}]}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("data", gson.toJsonTree(result));
        sendJson(exchange, 200, gson.toJson(answer));
    }

    private void answerRest(HttpExchange exchange, Request request) throws IOException {
        requests.add(request.method + " " + request.path);
        Handler handler = restHandlers.get(request.method + " " + request.path);
        if (handler == null) {
            handler = restHandlers.get("* " + request.path);
        }
        for (Map.Entry<String, Handler> h : restHandlers.entrySet()) {
            String key = h.getKey();
            if (handler == null && key.endsWith("*")
                    && (request.method + " " + request.path).startsWith(key.substring(0, key.length() - 1))) {
                handler = h.getValue();
            }
        }
        JsonObject rest = data.getAsJsonObject("rest");
        Object result;
        if (handler != null) {
            result = handler.handle(request);
            request.responseHeaders.forEach(exchange.getResponseHeaders()::add);
        } else if (rest != null && rest.has(request.method + " " + request.path)) {
            result = rest.get(request.method + " " + request.path);
        } else if (rest != null && rest.has(request.path)) {
            result = rest.get(request.path);
        } else {
            sendJson(exchange, 404, "{\"ReturnCode\":\"API0404\",\"Message\":\"no stub for " + request.path + "\"}");
            return;
        }
        // A handler's page (the Content-Type it set) or redirect (its Location) goes out as such.
        send(exchange, request.responseHeaders.containsKey("Location") ? 302 : 200,
                request.responseHeaders.getOrDefault("Content-Type", "application/json; charset=utf-8"),
                (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8));
    }

    /** Files under stubs/data/cdn, else a solid-colour PNG for an image path. */
    private void answerCdn(HttpExchange exchange, Request request) throws IOException {
        requests.add("cdn " + request.path);
        File root = new File(System.getProperty("stub.data", "stubs/data"), "cdn");
        File file = new File(root, request.path.substring("/cdn/".length()));
        if (file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
            String type = file.getName().endsWith(".json") ? "application/json" : "application/octet-stream";
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
            return;
        }
        if (request.path.matches("(?i).*\\.(png|jpe?g|webp|gif)$")) {
            send(exchange, 200, "image/png", placeholderImage(request.path));
            return;
        }
        sendJson(exchange, 404, "{}");
    }

    private static byte[] placeholderImage(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Runs the server alone: {@code java ... com.torlanix.stubserver.StubServer [port]}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer stub = new StubServer(new File(System.getProperty("stub.data", "stubs/data"), "shop.json")).start(port);
        System.out.println("stub server on https://localhost:" + stub.port());
    }

    /**
     * The shared server for a test run, started once on {@link #DEFAULT_PORT} (the port the app's
     * config names). While another run on this machine holds the port, it waits for it.
     */
    private static StubServer shared;

    public static synchronized StubServer shared() throws Exception {
        if (shared == null) {
            StubServer server = new StubServer(new File(System.getProperty("stub.data", "stubs/data"), "shop.json"));
            long end = System.currentTimeMillis() + 15 * 60_000;
            while (true) {
                try {
                    shared = server.start(Integer.getInteger("stub.port", DEFAULT_PORT));
                    System.setProperty("stub.server.started", "true");
                    break;
                } catch (BindException portInUse) {
                    // Another Robolectric sandbox of this JVM (its own copy of this class) serves
                    // the port already, from the same data file: this copy only reads the shop.
                    if (System.getProperty("stub.server.started") != null) {
                        shared = server;
                        break;
                    }
                    if (System.currentTimeMillis() > end) {
                        throw portInUse;
                    }
                    Thread.sleep(2000);
                }
            }
        }
        return shared;
    }
}
