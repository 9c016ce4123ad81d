// Stand-in for the app's backend, which can't be had here: a small HTTP server (the JDK's
// com.sun.net.httpserver) on 127.0.0.1 and a free port. It answers the paths the app's jobs call
// with the {code, msg, data} JSON its beans read; lists and details come from the JSON files in
// stubs/server/data; what the app writes it keeps in memory for the run. Tests and the start
// command run it in-process and point the app at it through the base-URL setting.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    /** The code and sign that every SMS the stand-in "sends" carries, as a test SMS gateway would. */
    public static final String SMS_CODE = "123456";
    public static final String SMS_SIGN = "sms-sign-1";

    public interface Route {
        Object handle(Call call);
    }

    /** A success whose msg carries a value that the app reads (e.g. a flag). */
    public static class Answer {
        final String msg;
        final Object data;

        public Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A refusal: answered as {code, msg} with no data (or, for a non-zero status that carries one, with data). */
    public static class Refusal extends RuntimeException {
        public final int code;
        public final Object data;

        public Refusal(int code, String msg) {
            this(code, msg, null);
        }

        public Refusal(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its path, its query and form fields, and the signed-in user (null on open paths). */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final Store.User user;
        public final Headers headers;

        Call(String path, Map<String, String> params, Store.User user, Headers headers) {
            this.path = path;
            this.params = params;
            this.user = user;
            this.headers = headers;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** A field the request must carry: refused with code 1 when it is empty. */
        public String required(String name) {
            String value = param(name);
            if (value.isEmpty()) throw new Refusal(1, "缺少参数 " + name);
            return value;
        }
    }

    public final Store store = new Store();
    /** Every request received, in order, for tests to check what the app sent. */
    public final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> openPaths = new HashSet<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public BackendServer() {
        AccountRoutes.register(this);
        WalletRoutes.register(this);
        BlindRoutes.register(this);
        SocialRoutes.register(this);
        ShopRoutes.register(this);
        HomeRoutes.register(this);
        MerchantRoutes.register(this);
    }

    /** A path that needs a signed-in user (a valid token header); others answer 401. */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered on a path so far, or null (for a route that handles its own records and hands on the rest). */
    public Route route(String path) {
        return routes.get(path);
    }

    /** A path that answers without a token. */
    public void open(String path, Route route) {
        routes.put(path, route);
        openPaths.add(path);
    }

    /** A path answered with the data file stubs/server/data/NAME.json. */
    public void data(String path, String name) {
        on(path, call -> load(name));
    }

    public static JsonElement load(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name + ".json");
        if (in == null) throw new IllegalStateException("no data file " + name);
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** The item of a data-file list whose field key equals value; refused with code 1 when there is none. */
    public static JsonObject find(String name, String key, String value) {
        for (JsonElement item : load(name).getAsJsonArray()) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        throw new Refusal(1, "记录不存在");
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last request received on a path, or null. */
    public Call last(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals(path)) return received.get(i);
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            // a JSON object body: its plain fields, as a form's would be (lists and objects as JSON text)
            for (Map.Entry<String, JsonElement> field : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
        }
        Route route = routes.get(path);
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (store) {
            Store.User user = store.byToken(exchange.getRequestHeaders().getFirst("token"));
            received.add(new Call(path, params, user, exchange.getRequestHeaders()));
            if (route == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}");
                return;
            }
            if (user == null && !openPaths.contains(path)) {
                answer.put("code", 401);
                answer.put("msg", "登录已失效，请重新登录");
            } else {
                try {
                    Object data = route.handle(new Call(path, params, user, exchange.getRequestHeaders()));
                    if (data instanceof byte[]) {
                        sendFile(exchange, (byte[]) data);
                        return;
                    }
                    answer.put("code", 0);
                    answer.put("msg", data instanceof Answer ? ((Answer) data).msg : "操作成功");
                    answer.put("data", data instanceof Answer ? ((Answer) data).data : data);
                } catch (Refusal refusal) {
                    answer.put("code", refusal.code);
                    answer.put("msg", refusal.getMessage());
                    if (refusal.data != null) answer.put("data", refusal.data);
                }
            }
        }
        send(exchange, 200, gson.toJson(answer));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A route's byte[] answer is a file, sent as it is. */
    private static void sendFile(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
