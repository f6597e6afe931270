/*
 * Stand-in for the app's own HTTP server, which can't be had: a JDK HTTP server on 127.0.0.1 that
 * answers the endpoints of HttpServiceApi under /api/ from an in-memory Store (seeded from
 * stubs/server/seed.json), keeps sessions by cookie, stores multipart uploads and serves them back
 * under /api/pic/download/, and serves stubs/server/static/ under /static/.
 *
 * Each part of the app has its own handler file (a Part); PARTS names them. Answers are wrapped as
 * HttpResponse reads them: {"status":1,"msg":"...","data":...}, status 1 meaning success.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {

    /** The handler files, one per part: a new part adds its file and one line here. */
    private static Part[] parts() {
        return new Part[]{
                new LoginHandlers(),
                new MainMyHandlers(),
                new ChatHandlers(),
                new CrmCustomersHandlers(),
                new ContactsHandlers(),
                new DynamicHandlers(),
                new CrmSeaTeamHandlers(),
                new MediaHandlers(),
                new CheckinHandlers(),
        };
    }

    /** A part's handler file: registers its endpoints with post(...) and get(...). */
    public interface Part {
        void register(StandInServer server);
    }

    /** Answers one endpoint; what it returns becomes "data" (null for none). */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a route: the answer is this status and message (HTTP 200), or an HTTP error. */
    public static final class Fail extends RuntimeException {
        final int status;
        final int http;

        public Fail(String msg) {
            this(0, msg);
        }

        public Fail(int status, String msg) {
            this(status, msg, 200);
        }

        private Fail(int status, String msg, int http) {
            super(msg);
            this.status = status;
            this.http = http;
        }

        public static Fail http(int http, String msg) {
            return new Fail(0, msg, http);
        }
    }

    static final Path HOME = Paths.get("stubs", "server");
    private static final String COOKIE = "SESSION";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer current;

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> posts = new HashMap<>();
    private final Map<String, Route> gets = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private StandInServer(int port) throws IOException {
        store = new Store(HOME.resolve("seed.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        post("file/upload", this::upload);
        for (Part part : parts()) {
            part.register(this);
        }
        http.start();
    }

    /** Starts a new server on a free loopback port and returns its base URL, http://127.0.0.1:port/. */
    public static String start() throws IOException {
        return start(0).baseUrl();
    }

    public static synchronized StandInServer start(int port) throws IOException {
        current = new StandInServer(port);
        return current;
    }

    /** The server started last. */
    public static synchronized StandInServer current() {
        return current;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** java server.StandInServer [port]: runs until killed; the app's default base_url uses 8080. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl());
    }

    /** Registers a POST endpoint at a path as HttpServiceApi names it, e.g. "um/login". */
    public void post(String path, Route route) {
        posts.put("/api/" + path, route);
    }

    public void get(String path, Route route) {
        gets.put("/api/" + path, route);
    }

    /** The user a session cookie belongs to, or null. */
    JsonObject sessionUser(String token) {
        Long uid = token == null ? null : sessions.get(token);
        return uid == null ? null : store.firstEq("users", "uid", uid);
    }

    String newSession(long uid) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, uid);
        return token;
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    /** Keeps an uploaded file and returns its path, which GET /api/pic/download/<path> serves. */
    String saveFile(String name, byte[] bytes) {
        String path = "upload/" + store.newId() + "/" + name;
        files.put(path, bytes);
        return path;
    }

    /**
     * file/upload: keeps each file part and answers [{old, new, size}] per file: "new" is the stored
     * path, "old" the sent name with its first dot dropped unless it starts a 3-letter extension,
     * which is the name the app's upload presenters match it back by.
     */
    public Object upload(Call call) {
        List<Map<String, String>> saved = new ArrayList<>();
        for (FilePart part : call.parts()) {
            if (part.filename == null) continue;
            String name = part.filename;
            int dot = name.indexOf('.');
            if (dot >= 0 && dot != name.length() - 4) name = name.substring(0, dot) + name.substring(dot + 1);
            Map<String, String> item = new HashMap<>();
            item.put("old", name);
            item.put("new", call.save(part));
            item.put("size", String.valueOf(part.bytes.length));
            saved.add(item);
        }
        return saved;
    }

    /**
     * Tells the chat service's own side (the Hyphenate stand-in) of a change, where it runs in this
     * JVM; the server run alone has no chat service to tell.
     */
    static void tellChat(Runnable tell) {
        try {
            tell.run();
        } catch (LinkageError noChatService) {
            // The server runs alone: no chat service in this JVM to tell.
        }
    }

    /** The full URL of a stored file's path. */
    public String fileUrl(String path) {
        return baseUrl() + "api/pic/download/" + path;
    }

    private void serve(HttpExchange ex) throws IOException {
        // One request at a time, on the store's lock, which the tests take too when they read it.
        synchronized (store) {
            serveLocked(ex);
        }
    }

    private void serveLocked(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Route route = ("GET".equals(method) ? gets : posts).get(path);
            if (route != null) {
                answer(ex, route);
            } else if ("GET".equals(method) && path.startsWith("/api/pic/download/")) {
                byte[] bytes = files.get(path.substring("/api/pic/download/".length()));
                send(ex, bytes == null ? 404 : 200, bytes, URLConnection.guessContentTypeFromName(path));
            } else if ("GET".equals(method) && (path.startsWith("/static/") || path.equals("/H5/")) && !path.contains("..")) {
                // H5/ is the app's single-page H5 site, which reads its route after '#'.
                Path file = HOME.resolve(path.equals("/H5/") ? "static/H5/index.html" : path.substring(1));
                boolean found = Files.isRegularFile(file);
                send(ex, found ? 200 : 404, found ? Files.readAllBytes(file) : null,
                        URLConnection.guessContentTypeFromName(path));
            } else {
                sendJson(ex, 404, envelope(0, "请求地址错误", null), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(0, "服务器内部错误", null), null);
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, Route route) throws Exception {
        Call call = new Call(this, ex, readAll(ex.getRequestBody()));
        JsonObject out;
        int code = 200;
        try {
            Object data = route.handle(call);
            out = envelope(1, call.msg, data);
        } catch (Fail f) {
            out = envelope(f.status, f.getMessage(), null);
            code = f.http;
        }
        sendJson(ex, code, out, call.setCookie);
    }

    static JsonObject envelope(int status, String msg, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("msg", msg == null ? "" : msg);
        out.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return out;
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body, String setCookie) throws IOException {
        if (setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", setCookie);
        }
        send(ex, code, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        byte[] bytes = body == null ? new byte[0] : body;
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** One request as a route sees it: its JSON body or multipart parts, its session, its answer's msg. */
    public static final class Call {
        public final StandInServer server;
        public final Store store;
        private final HttpExchange ex;
        private final byte[] body;
        private JsonElement json;
        String msg = "";
        String setCookie;

        Call(StandInServer server, HttpExchange ex, byte[] body) {
            this.server = server;
            this.store = server.store;
            this.ex = ex;
            this.body = body;
        }

        /** The JSON body (an object for the Map bodies, an array for long[] bodies), or JSON null. */
        public JsonElement body() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                json = text.isEmpty() || !(text.startsWith("{") || text.startsWith("["))
                        ? JsonNull.INSTANCE : JsonParser.parseString(text);
            }
            return json;
        }

        public JsonObject json() {
            return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject();
        }

        /** A body field as text, or null when absent. */
        public String str(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body field that must be there. */
        public String need(String name) {
            String value = str(name);
            if (value == null || value.isEmpty()) throw new Fail("缺少参数" + name);
            return value;
        }

        public long lng(String name, long otherwise) {
            String value = str(name);
            return value == null || value.isEmpty() ? otherwise : (long) Double.parseDouble(value);
        }

        public JsonArray array(String name) {
            JsonElement e = json().get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** A query parameter of the URL, or null. */
        public String query(String name) throws IOException {
            String raw = ex.getRequestURI().getRawQuery();
            if (raw == null) return null;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
            return null;
        }

        /** Sets the answer's msg. */
        public void msg(String msg) {
            this.msg = msg;
        }

        String token() {
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies == null) return null;
            for (String cookie : cookies.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
            return null;
        }

        /** The logged-in user's row; without a session the answer is HTTP 401, as the app expects. */
        public JsonObject user() {
            JsonObject user = server.sessionUser(token());
            if (user == null) throw Fail.http(401, "未登录");
            return user;
        }

        public long uid() {
            return user().get("uid").getAsLong();
        }

        /** The business the logged-in user works in now (chosen through um/business; else the first), or 0. */
        public long businessId() {
            JsonObject user = user();
            if (user.has("current_business")) return user.get("current_business").getAsLong();
            JsonObject employee = store.firstEq("employees", "uid", user.get("uid").getAsLong());
            return employee == null ? 0 : employee.get("businessid").getAsLong();
        }

        /** Starts a session for the user; the answer sets its cookie. */
        public void login(JsonObject user) {
            setCookie = COOKIE + "=" + server.newSession(user.get("uid").getAsLong()) + "; Path=/";
        }

        public void logout() {
            server.endSession(token());
        }

        /** The multipart body's parts, in order. */
        public List<FilePart> parts() {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            List<FilePart> parts = new ArrayList<>();
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) return parts;
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headStart = start + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, delimiter, headStart);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                parts.add(new FilePart(attribute(head, "name"), attribute(head, "filename"), content));
                start = next;
            }
            return parts;
        }

        /** Keeps an uploaded part and returns its stored path. */
        public String save(FilePart part) {
            return server.saveFile(part.filename == null ? "file" : part.filename, part.bytes);
        }

        private static String attribute(String head, String name) {
            int at = head.indexOf(" " + name + "=\"");
            if (at < 0) at = head.indexOf(";" + name + "=\"");
            if (at < 0) return null;
            int from = at + name.length() + 3;
            return head.substring(from, head.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] sought, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - sought.length; i++) {
                for (int j = 0; j < sought.length; j++) {
                    if (data[i + j] != sought[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** One part of a multipart body. */
    public static final class FilePart {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        FilePart(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
