package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One request to the stand-in backend (see ShopServer), as a Handler sees it. */
public class Call {
    private final ShopServer server;
    private final HttpExchange exchange;
    private final Map<String, String> path;
    private final Map<String, String> query;
    private final byte[] bytes;
    private JsonElement body;

    Call(ShopServer server, HttpExchange exchange, Map<String, String> path, Map<String, String> query, byte[] bytes) {
        this.server = server;
        this.exchange = exchange;
        this.path = path;
        this.query = query;
        this.bytes = bytes;
    }

    /** The request body as a JSON object; an empty object when there is none. */
    public JsonObject body() {
        JsonElement e = bodyElement();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The raw body as JSON; JsonNull when there is none or it is not JSON (multipart). */
    private JsonElement bodyElement() {
        if (body == null) {
            try {
                body = bytes.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                body = JsonNull.INSTANCE;
            }
        }
        return body;
    }

    /** The body's bytes (for multipart uploads). */
    public byte[] bytes() {
        return bytes;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** {name} from the route's pattern. */
    public String path(String name) {
        return path.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    /** The user of "Authorization: Bearer &lt;token&gt;"; K-000015 when the token is missing or unknown. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiException(ApiException.TOKEN, "登录信息已失效，请重新登录");
        }
        return user;
    }

    /** The signed-in user, or null for a guest (endpoints that serve both). */
    public JsonObject userOrNull() {
        String auth = header("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : server.tokenUser(auth.substring(7).trim());
    }

    public ShopServer server() {
        return server;
    }
}
