package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the shop's backend (the server behind net/api/ApiService), which can't be had.
 * A small HTTP server on 127.0.0.1 whose state is held in memory ({@link #db}), seeded from
 * stubs/server/seed.json. Each answer is the envelope BaseResCallBack reads:
 * {"code": "K-000000", "message": null, "context": ...}, or an ApiException's code and message.
 * Start it in the same JVM before the app and put {@link #baseUrl()} into the system property api.base.url.
 */
public class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The in-memory state: the seed's JSON tree, mutated by the handlers. */
    public JsonObject db;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    /** When the last answer went out (a test waits for quiet before the next reset). */
    public volatile long lastAnswer;

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ShopServer(int port) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        reset();
        // one line per area
        CoreApi.register(this);
        ShopcarApi.register(this);
        MineApi.register(this);
        InfoApi.register(this);
        OrderApi.register(this);
        HomeApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        // the pictures the data names (img.store.example, which nothing serves here): one solid colour each, the
        // next hue round the circle for each new picture, so that pictures asked for together differ and one
        // picture looks the same wherever it shows
        Map<String, Integer> pictures = new HashMap<>();
        http.createContext("/img/", ex -> {
            int n;
            synchronized (pictures) {
                n = pictures.computeIfAbsent(ex.getRequestURI().getPath(), path -> pictures.size());
            }
            BufferedImage picture = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(Color.getHSBColor(n * 0.618034f % 1, 0.5f, 0.85f));
            g.fillRect(0, 0, 120, 120);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            ex.close();
        });
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** State back to the seed (signed-in tokens and SMS codes are dropped too). */
    public synchronized void reset() {
        db = seed.deepCopy();
        db.add("tokens", new JsonObject());
        db.add("smsCodes", new JsonObject());
        db.addProperty("seq", 1000);
    }

    /** Adds an endpoint: method GET/POST/PUT/DELETE, pattern as ApiService spells it, "{name}" for a path part. */
    public void route(String method, String pathPattern, Handler h) {
        Route route = new Route(method, pathPattern.trim(), h);
        for (Route r : routes) {
            if (r.method.equalsIgnoreCase(method) && String.join("/", r.parts).equals(String.join("/", route.parts))) {
                throw new IllegalStateException("endpoint served twice: " + method + " " + pathPattern);
            }
        }
        routes.add(route);
    }

    // ---- helpers for the area handlers ----

    /** A collection of the db (created empty when the seed has none). */
    public JsonArray list(String collection) {
        if (!db.has(collection)) {
            db.add(collection, new JsonArray());
        }
        return db.getAsJsonArray(collection);
    }

    /** The first record of the collection whose field has this value (compared as text), or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's records of a collection; owner is the field holding the customer id (or an object whose id it is). */
    static List<JsonObject> mine(ShopServer s, String collection, String owner, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list(collection)) {
            JsonElement o = e.getAsJsonObject().get(owner);
            String id = o == null || o.isJsonNull() ? "" : o.isJsonObject() ? str(o.getAsJsonObject(), "id") : o.getAsString();
            if (uid.equals(id)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** A field as text; "" when the object or the field is missing or null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonPrimitive money(BigDecimal v) {
        return new JsonPrimitive(v.setScale(2, RoundingMode.HALF_UP));
    }

    /** A new id: prefix + a number that grows from the seed's state. */
    public String nextId(String prefix) {
        int seq = db.get("seq").getAsInt() + 1;
        db.addProperty("seq", seq);
        return prefix + seq;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A page as the app's list beans read it (content, totalPages, ...); pageNum starts at 0. */
    public static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(pageNum, 0) * size;
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            content.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", all.size());
        page.addProperty("totalPages", (all.size() + size - 1) / size);
        page.addProperty("number", Math.max(pageNum, 0));
        page.addProperty("size", size);
        page.addProperty("numberOfElements", content.size());
        page.addProperty("first", from == 0);
        page.addProperty("last", from + size >= all.size());
        page.addProperty("empty", content.size() == 0);
        return page;
    }

    /** Signs the user in: a new token for "Authorization: Bearer". */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.getAsJsonObject("tokens").addProperty(token, user.get("customerId").getAsString());
        return token;
    }

    /** The signed-in user's customerId (K-000015 for a guest). */
    static String uid(Call c) {
        return str(c.user(), "customerId");
    }

    JsonObject tokenUser(String token) {
        JsonElement id = db.getAsJsonObject("tokens").get(token);
        return id == null ? null : find("customers", "customerId", id.getAsString());
    }

    /** The SMS service: makes a code for the phone, keeps it and prints it (the log stands in for the text message). */
    public String sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        db.getAsJsonObject("smsCodes").addProperty(phone, code);
        System.out.println("[shop server] SMS to " + phone + ": 您的验证码是 " + code);
        return code;
    }

    /** The code last sent to the phone, or null. */
    public String smsCode(String phone) {
        JsonElement code = db.getAsJsonObject("smsCodes").get(phone);
        return code == null ? null : code.getAsString();
    }

    /** Checks the code sent to the phone; use = the code is spent. */
    public void checkSms(String phone, String code, boolean use) {
        if (phone == null || code == null || !code.equals(smsCode(phone))) {
            throw new ApiException(ApiException.WRONG_SMS, "验证码错误或已失效");
        }
        if (use) {
            db.getAsJsonObject("smsCodes").remove(phone);
        }
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            byte[] in = readAll(ex.getRequestBody());
            String[] parts = split(ex.getRequestURI().getPath());
            Route best = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                Map<String, String> p = r.match(ex.getRequestMethod(), parts);
                if (p != null && (best == null || r.literals > best.literals)) {
                    best = r;
                    params = p;
                }
            }
            if (best == null) {
                send(ex, 404, "text/plain;charset=UTF-8", ("no endpoint " + ex.getRequestMethod() + " "
                        + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                Object context = best.handler.handle(new Call(this, ex, params, query(ex.getRequestURI().getRawQuery()), in));
                if (context instanceof byte[]) {
                    send(ex, 200, "application/octet-stream", (byte[]) context);
                    return;
                }
                answer.addProperty("code", "K-000000");
                answer.add("message", JsonNull.INSTANCE);
                answer.add("context", GSON.toJsonTree(context));
            } catch (ApiException e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
                answer.add("context", JsonNull.INSTANCE);
            }
            String json = GSON.toJson(answer).replace("https://img.store.example/", baseUrl() + "img/");
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswer = System.currentTimeMillis();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                parts.add(s);
            }
        }
        return parts.toArray(new String[0]);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String p : parts) {
                n += p.startsWith("{") ? 0 : 1;
            }
            this.literals = n;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equalsIgnoreCase(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
