// Stand-in for the app's REST backend (stubs/README.md): the HTTP server, its start and stop, and bearer tokens.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's REST backend (stubs/README.md): an HTTP server on 127.0.0.1 that serves
 * the endpoints of the app's Retrofit interfaces under /api/, working on the data of {@link Store}.
 * Port: the system property backend.port (default 18080). Tests call {@link #start(int)} and
 * {@link #stop()}; the methods marked "for tests" reach into its state.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store = new Store();
    private final Api api = new Api(store);
    private HttpServer server;
    private ExecutorService pool;
    boolean verbose;

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        s.verbose = true;
        s.start(Integer.getInteger("backend.port", 18080));
        System.out.println("[backend] listening on " + s.store.base);
    }

    /** Loads the seed data and listens on 127.0.0.1:port (0 picks a free port). */
    public synchronized BackendServer start(int port) throws IOException {
        if (store.games.isEmpty()) {
            try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
                store.load(in);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        server.start();
        store.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        return this;
    }

    public BackendServer start() throws IOException {
        return start(Integer.getInteger("backend.port", 18080));
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For tests: the one-time code last sent to this e-mail, or null. */
    public String otpCode(String email) {
        synchronized (store) {
            Store.Otp otp = store.otps.get(email.trim().toLowerCase());
            return otp == null ? null : otp.code;
        }
    }

    /** For tests: a store purchase that the purchase-check endpoints then know of. */
    public void addPurchase(String token, String productId) {
        synchronized (store) {
            store.purchases.put(token, productId);
        }
    }

    /** For tests: moves the server's clock on (codes, tokens, imports and releases follow it). */
    public void advanceClock(long seconds) {
        synchronized (store) {
            store.clockOffset += seconds * 1000;
        }
    }

    // ---------------------------------------------------------------- HTTP

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
        }
    }

    /** A reply other than a 200 JSON body. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** One request: its path values, query, body and the caller the bearer token names. */
    static final class Call {
        String method, path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        byte[] body;
        Store.Token token;
        Store.User user;

        String q(String k) {
            return query.get(k);
        }

        int qi(String k, int def) {
            String v = query.get(k);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "BAD_PARAMETER");
            }
        }

        long ql(String k) {
            try {
                return Long.parseLong(query.get(k));
            } catch (RuntimeException e) {
                throw new ApiError(400, "BAD_PARAMETER");
            }
        }

        String p(String k) {
            return params.get(k);
        }

        long id(String k) {
            return Long.parseLong(params.get(k));
        }

        JsonElement json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonNull()) throw new ApiError(400, "BAD_REQUEST");
                return e;
            } catch (com.google.gson.JsonParseException e) {
                throw new ApiError(400, "BAD_REQUEST");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiError(400, "BAD_REQUEST");
            return e.getAsJsonObject();
        }

        /** The signed-in user; a device token alone is refused. */
        Store.User me() {
            if (user == null) throw new ApiError(403, "USER_NOT_AUTHORIZED");
            return user;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String raw = ex.getRequestURI().getRawPath();
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            try (InputStream in = ex.getRequestBody()) {
                c.body = in.readAllBytes();
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i));
                c.query.putIfAbsent(k, i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            if (!raw.startsWith("/api/")) throw new ApiError(404, "NOT_FOUND");
            c.path = raw.substring(5);
            Object result;
            synchronized (store) {
                authenticate(c, ex.getRequestHeaders().getFirst("Authorization"));
                result = api.dispatch(c);
            }
            if (result instanceof Reply) {
                Reply r = (Reply) result;
                status = r.status;
                out = r.body;
                type = r.type;
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(Store.o("code", e.getMessage(), "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Store.o("code", "UNKNOWN", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /**
     * Bearer tokens: an unknown or expired one answers 401 (so the app's authenticator refreshes),
     * except on the calls that hand tokens out and on images. No header: an anonymous caller.
     */
    private void authenticate(Call c, String header) {
        boolean open = c.path.equals("v1/devices/register") || c.path.equals("v1/token/refresh")
                || c.path.startsWith("images/") || c.path.startsWith("files/");
        if (header == null || open) return;
        Store.Token t = header.startsWith("Bearer ") ? store.tokens.get("a:" + header.substring(7).trim()) : null;
        if (t == null || t.accessExp < store.now()) throw new ApiError(401, "INVALID_TOKEN");
        c.token = t;
        c.user = t.userId == null ? null : store.users.get(t.userId);
        if (t.userId != null && c.user == null) throw new ApiError(401, "INVALID_TOKEN");
    }

    // ---------------------------------------------------------------- bodies

    /** One part of a multipart body: its name, file name, type and bytes. */
    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    /**
     * Parses a multipart/form-data body. The app's header interceptor replaces the Content-Type
     * (and its boundary) with application/json, so the boundary is read from the body's first line.
     */
    static List<Part> multipart(byte[] body) {
        List<Part> parts = new ArrayList<>();
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol < 3 || body[0] != '-' || body[1] != '-') throw new ApiError(400, "MULTIPART_EXPECTED");
        byte[] delim = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = eol + 2;
        while (pos < body.length) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) break;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int end = indexOf(body, delim, headEnd + 4);
            if (end < 0) break;
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
            parts.add(p);
            pos = end + delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break;
            pos += 2;
        }
        if (parts.isEmpty()) throw new ApiError(400, "MULTIPART_EXPECTED");
        return parts;
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A placeholder picture: one solid colour taken from the image id, in the requested size. */
    static byte[] placeholderPng(String imageId, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((imageId.hashCode() & 0xffff) / 65536f, 0.45f, 0.75f);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }
}
