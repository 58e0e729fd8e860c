// Stand-in for the app's REST backend (stubs/README.md): its endpoints.
package stub.backend;

import static stub.backend.Store.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Reply;
import stub.backend.Store.Coll;
import stub.backend.Store.Comment;
import stub.backend.Store.Game;
import stub.backend.Store.Post;
import stub.backend.Store.Review;
import stub.backend.Store.User;

/**
 * Stand-in for the app's REST backend (stubs/README.md): every endpoint of the app's Retrofit
 * interfaces (ApiRestService, TokenApiRestService, the purchase checker's ApiService), answered
 * from the data in {@link Store} and the request.
 */
final class Api {
    static final long ACCESS_TTL = 3600, REFRESH_TTL = 30L * 86400, OTP_TTL = 300, IMPORT_STEP_MS = 250;
    static final int OTP_TRIES = 3, OTP_SENDS_PER_HOUR = 5, IMPORTS_PER_DAY = 3;

    interface Handler {
        Object run(Call c);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/", -1);
            this.handler = handler;
        }
    }

    /** A game in a list with the review that list shows and the date it was added to the list (ms). */
    private static final class Row {
        final Game g;
        final Review r;
        final long added;

        Row(Game g, Review r, long added) {
            this.g = g;
            this.r = r;
            this.added = added;
        }
    }

    private final Store s;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> pictures = new HashMap<>();

    Api(Store store) {
        s = store;
        tokenRoutes();
        accountRoutes();
        gameRoutes();
        reviewRoutes();
        collectionRoutes();
        socialRoutes();
        otherRoutes();
    }

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    /** Routes match in the order they were added: a literal segment, {name} any, {#name} digits only. */
    Object dispatch(Call c) {
        advanceImports();
        String[] segs = c.path.split("/", -1);
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!match(r.pattern, segs, c)) continue;
            if (r.method.equals(c.method)) return r.handler.run(c);
            pathKnown = true;
            c.params.clear();
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND");
    }

    private static boolean match(String[] pattern, String[] segs, Call c) {
        if (pattern.length != segs.length) return false;
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i], v = java.net.URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            if (p.startsWith("{#")) {
                if (!v.matches("-?\\d{1,18}")) return false;
                values.put(p.substring(2, p.length() - 1), v);
            } else if (p.startsWith("{")) {
                if (v.isEmpty()) return false;
                values.put(p.substring(1, p.length() - 1), v);
            } else if (!p.equals(v)) {
                return false;
            }
        }
        c.params.putAll(values);
        return true;
    }

    // ---------------------------------------------------------------- shared helpers

    private static ApiError notFound(String what) {
        return new ApiError(404, what + "_NOT_FOUND");
    }

    private static ApiError bad(String code) {
        return new ApiError(400, code);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static final Map<String, Object> OK = o("result", "OK");

    private Game game(long id) {
        Game g = s.games.get(id);
        if (g == null) throw notFound("GAME");
        return g;
    }

    private User user(long id) {
        User u = s.users.get(id);
        if (u == null) throw notFound("USER");
        return u;
    }

    /** A closed profile shows its lists to its owner and its followers only. */
    private static boolean visible(User owner, User viewer) {
        return !owner.closed || (viewer != null && (viewer.id == owner.id || viewer.following.containsKey(owner.id)));
    }

    private static User visibleUser(User owner, User viewer) {
        if (!visible(owner, viewer)) throw new ApiError(403, "USER_PROFILE_CLOSED");
        return owner;
    }

    private static <T> Map<String, Object> page(Call c, List<T> all, Function<T, Object> f) {
        int limit = c.qi("limit", 20), offset = c.qi("offset", 0);
        if (limit < 0 || offset < 0) throw bad("BAD_PARAMETER");
        List<Object> items = all.stream().skip(offset).limit(limit).map(f).collect(Collectors.toList());
        return o("items", items, "limit", limit, "offset", offset, "total", all.size());
    }

    private Map<String, Object> gamePage(Call c, List<Row> rows, User viewer) {
        return page(c, rows, row -> s.gameWithReview(row.g, row.r, viewer));
    }

    private List<Row> rowsFor(java.util.Collection<Game> games, User viewer) {
        return games.stream().map(g -> new Row(g, viewer == null ? null : viewer.reviews.get(g.id), 0)).collect(Collectors.toList());
    }

    private List<Row> statusRows(User owner) {
        return owner.reviews.values().stream().map(r -> new Row(s.games.get(r.gameId), r, r.modified * 1000)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- filter and sort (api.md section 2)

    /** "key:v1,v2;key2:v;" into key -> value; a clause with no key is a name. */
    static Map<String, String> parseFilter(String f) {
        Map<String, String> m = new LinkedHashMap<>();
        if (f == null) return m;
        for (String clause : f.split(";")) {
            String t = clause.trim();
            if (t.isEmpty()) continue;
            int i = t.indexOf(':');
            if (i < 0) m.put("name", t);
            else m.put(t.substring(0, i).trim(), t.substring(i + 1).trim());
        }
        return m;
    }

    private static List<Long> ids(String v, String sep) {
        List<Long> out = new ArrayList<>();
        for (String p : v.split(sep)) {
            try {
                if (!p.isBlank()) out.add(Long.parseLong(p.trim()));
            } catch (NumberFormatException e) {
                throw bad("BAD_FILTER");
            }
        }
        return out;
    }

    private static boolean any(List<? extends Number> have, List<Long> wanted) {
        return have.stream().anyMatch(h -> wanted.contains(h.longValue()));
    }

    static String norm(String t) {
        return t.toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    private Predicate<Row> filter(String include) {
        Map<String, String> f = parseFilter(include);
        Predicate<Row> p = row -> true;
        for (Map.Entry<String, String> e : f.entrySet()) {
            String v = e.getValue();
            switch (e.getKey()) {
                case "name":
                    p = p.and(row -> norm(row.g.name).contains(norm(v)));
                    break;
                case "tags": {
                    String[] parts = v.split(",");
                    p = p.and(row -> row.r != null && row.r.status.equalsIgnoreCase(parts[0].trim())
                            && java.util.Arrays.stream(parts).skip(1).allMatch(m -> row.r.markers.contains(m.trim())));
                    break;
                }
                case "owned":
                    p = p.and(row -> (row.r != null && row.r.markers.contains("owned")) == Boolean.parseBoolean(v));
                    break;
                case "released":
                    p = p.and(row -> (row.g.release != 0 && row.g.release <= s.nowSec()) == Boolean.parseBoolean(v));
                    break;
                case "gameCategory":
                    p = p.and(row -> ids(v, ",").contains((long) row.g.category));
                    break;
                case "genres":
                    p = p.and(row -> any(row.g.genres, ids(v, ",")));
                    break;
                case "themes":
                    p = p.and(row -> any(row.g.themes, ids(v, ",")));
                    break;
                case "modes":
                    p = p.and(row -> any(row.g.modes, ids(v, ",")));
                    break;
                case "playerPerspectives":
                    p = p.and(row -> any(row.g.perspectives, ids(v, ",")));
                    break;
                case "platforms":
                    p = p.and(row -> any(row.g.platforms, ids(v, ",")));
                    break;
                case "langSupport": {
                    List<Long> langs = ids(v, "-");
                    p = p.and(row -> langs.stream().allMatch(l -> row.g.languages.stream().anyMatch(x -> x[0] == l)));
                    break;
                }
                case "years": {
                    List<long[]> ranges = new ArrayList<>();
                    for (String r : v.split(",")) {
                        List<Long> se = ids(r, "-");
                        if (se.isEmpty()) continue;
                        ranges.add(new long[]{se.get(0), se.get(se.size() - 1)});
                    }
                    p = p.and(row -> {
                        if (row.g.release == 0) return false;
                        int year = Instant.ofEpochSecond(row.g.release).atZone(ZoneOffset.UTC).getYear();
                        return ranges.stream().anyMatch(r -> year >= r[0] && year <= r[1]);
                    });
                    break;
                }
                case "aggRating": {
                    String[] parts = v.split(",");
                    float n;
                    try {
                        n = Float.parseFloat(parts[0].trim());
                    } catch (NumberFormatException ex) {
                        throw bad("BAD_FILTER");
                    }
                    String op = parts.length > 1 ? parts[1].trim() : "gte";
                    p = p.and(row -> {
                        float r = row.g.rating;
                        switch (op) {
                            case "gt": return r > n;
                            case "lte": return r <= n;
                            case "lt": return r < n;
                            case "eq": return r == n;
                            default: return r >= n;
                        }
                    });
                    break;
                }
                default:
                    // A key this server does not know filters nothing.
            }
        }
        return p;
    }

    private static String field(String f) {
        return f == null ? "" : f.replace("_", "").replace(".", "").toLowerCase();
    }

    /** Sorts by sort.field/sort.direction: SortField names, and DATE_ADDED/LIKES_COUNT of the fixed calls. */
    private List<Row> sorted(List<Row> rows, Call c, String defField, String defDir, String name) {
        String f = field(c.q("sort.field"));
        if (f.isEmpty()) f = field(defField);
        String dir = c.q("sort.direction");
        boolean asc = (dir == null || dir.isEmpty() ? defDir : dir).equalsIgnoreCase("ASC");
        Comparator<Row> cmp;
        switch (f) {
            case "addeddate": case "dateadded": case "reviewaddeddate":
                cmp = Comparator.comparingLong(r -> r.added != 0 ? r.added : r.r != null ? r.r.modified * 1000 : 0);
                break;
            case "gamename":
                cmp = Comparator.comparing(r -> r.g.name.toLowerCase());
                break;
            case "likes": case "likescount":
                cmp = Comparator.comparingInt(r -> r.r == null ? 0 : r.r.likes.size());
                break;
            case "rating":
                cmp = Comparator.comparingDouble(r -> r.g.rating);
                break;
            case "releasedate":
                cmp = Comparator.comparingLong(r -> r.g.release == 0 ? Long.MAX_VALUE : r.g.release);
                break;
            case "userscore":
                cmp = Comparator.comparingDouble(r -> r.r != null && r.r.rating != null ? r.r.rating : s.userScore(r.g));
                break;
            case "relevance":
                // With no text to match, relevance is popularity.
                String q = name == null ? "" : norm(name);
                cmp = Comparator.<Row>comparingInt(r -> q.isEmpty() ? 0 : relevance(norm(r.g.name), q)).thenComparingInt(r -> s.popularity(r.g));
                break;
            default:
                cmp = Comparator.comparingInt(r -> s.popularity(r.g));
        }
        cmp = cmp.thenComparingLong(r -> -r.g.id);
        List<Row> out = new ArrayList<>(rows);
        out.sort(asc ? cmp : cmp.reversed());
        return out;
    }

    private static int relevance(String name, String q) {
        if (name.equals(q)) return 4;
        if (name.startsWith(q)) return 3;
        if ((" " + name).contains(" " + q)) return 2;
        return name.contains(q) ? 1 : 0;
    }

    private List<Row> list(List<Row> rows, Call c, String filterParam, String defField, String defDir) {
        String include = filterParam == null ? null : c.q(filterParam);
        List<Row> f = rows.stream().filter(filter(include)).collect(Collectors.toList());
        return sorted(f, c, defField, defDir, parseFilter(include).get("name"));
    }

    // ---------------------------------------------------------------- devices, tokens, sign-in

    private Map<String, Object> issue(Long userId, String deviceId) {
        Store.Token t = new Store.Token();
        t.access = token();
        t.refresh = token();
        t.userId = userId;
        t.deviceId = deviceId;
        t.accessExp = s.now() + ACCESS_TTL * 1000;
        t.refreshExp = s.now() + REFRESH_TTL * 1000;
        s.tokens.put("a:" + t.access, t);
        s.tokens.put("r:" + t.refresh, t);
        return o("access_token", t.access, "token_type", "Bearer", "scope", userId == null ? "device" : "user",
                "refresh_token", t.refresh, "expires_in", ACCESS_TTL);
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private void revoke(Store.Token t) {
        s.tokens.remove("a:" + t.access);
        s.tokens.remove("r:" + t.refresh);
    }

    private Map<String, Object> signIn(User u, Call c) {
        return o("accessToken", issue(u.id, c.token == null ? null : c.token.deviceId), "user", s.account(u));
    }

    private User newUser(String loginBase, String fullName, String email) {
        User u = new User();
        u.id = s.nextId();
        String base = Store.slugify(loginBase).replace("-", "_");
        if (base.length() < 3) base = "player_" + base;
        String login = base;
        for (int i = 2; findLogin(login) != null; i++) login = base + i;
        u.login = login;
        u.fullName = fullName != null && !fullName.isBlank() ? fullName : loginBase;
        u.email = email;
        u.activated = false;
        s.defaultNotifications(u);
        s.users.put(u.id, u);
        return u;
    }

    private User findLogin(String login) {
        return s.users.values().stream().filter(u -> u.login.equalsIgnoreCase(login)).findFirst().orElse(null);
    }

    /** The Steam id in an OpenID answer's query string (openid.claimed_id .../openid/id/<id>). */
    private static String steamId(String query) {
        for (String kv : query.replaceFirst("^.*\\?", "").split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            String k = java.net.URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8);
            String v = java.net.URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            if ((k.equals("openid.claimed_id") || k.equals("openid.identity")) && v.matches(".*/id/\\d+/?")) {
                return v.replaceAll("/$", "").replaceFirst(".*/", "");
            }
        }
        return null;
    }

    private void tokenRoutes() {
        on("POST", "v1/devices/register", c -> {
            JsonObject b = c.obj();
            String id = str(b, "id");
            if (id == null || id.isBlank()) throw bad("DEVICE_ID_REQUIRED");
            return o("accessToken", issue(null, id));
        });
        on("POST", "v1/token/refresh", c -> {
            String rt = str(c.obj(), "refreshToken");
            Store.Token t = rt == null ? null : s.tokens.containsKey("r:" + rt) ? s.tokens.get("r:" + rt) : s.tokens.get("a:" + rt);
            if (t == null || t.refreshExp < s.now() || (t.userId != null && !s.users.containsKey(t.userId))) {
                throw new ApiError(401, "INVALID_REFRESH_TOKEN");
            }
            revoke(t);
            return issue(t.userId, t.deviceId);
        });
        on("POST", "v1/account/login/email/step-1", c -> {
            String email = str(c.obj(), "email");
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("INVALID_EMAIL");
            email = email.trim().toLowerCase();
            User owner = byEmail(email);
            if (owner != null && owner.extType != null && !owner.extType.equals("email")) throw bad("EMAIL_ASSIGNED_TO_ANOTHER_USER_PROVIDER");
            Store.Otp old = s.otps.get(email);
            if (old != null && old.expires > s.now()) throw bad("OTP_IS_NOT_EXPIRED");
            List<Long> sends = s.otpSends.computeIfAbsent(email, k -> new ArrayList<>());
            sends.removeIf(t -> t < s.now() - 3_600_000L);
            if (sends.size() >= OTP_SENDS_PER_HOUR) throw bad("OTP_QUOTA_EXCEEDED");
            sends.add(s.now());
            Store.Otp otp = new Store.Otp();
            otp.code = String.format("%05d", random.nextInt(100_000));
            otp.expires = s.now() + OTP_TTL * 1000;
            s.otps.put(email, otp);
            System.out.println("[backend] one-time sign-in code for " + email + ": " + otp.code);
            return o("expiredInSeconds", OTP_TTL);
        });
        on("POST", "v1/account/login/email/step-2", c -> {
            JsonObject b = c.obj();
            String email = str(b, "email"), code = str(b, "token");
            if (email == null || code == null) throw bad("OTP_NOT_MATCHED");
            email = email.trim().toLowerCase();
            Store.Otp otp = s.otps.get(email);
            if (otp == null || otp.expires <= s.now()) throw bad("OTP_NOT_FOUND_OR_EXPIRED");
            if (otp.tries >= OTP_TRIES) throw bad("OTP_QUOTA_EXCEEDED");
            if (!otp.code.equals(code.trim())) {
                otp.tries++;
                throw bad("OTP_NOT_MATCHED");
            }
            s.otps.remove(email);
            User u = byEmail(email);
            if (u == null && c.user != null) {
                // Signed in: the confirmed address becomes the account's e-mail.
                c.user.email = email;
                u = c.user;
            }
            if (u == null) {
                u = newUser(email.substring(0, email.indexOf('@')), null, email);
                u.extType = "email";
                u.extSubject = email;
            }
            return signIn(u, c);
        });
        on("POST", "v1/account/login/{provider}", c -> {
            String provider = c.p("provider").toLowerCase();
            if (!List.of("facebook", "google", "apple", "steam").contains(provider)) throw bad("UNSUPPORTED_PROVIDER");
            String tok = str(c.obj(), "token");
            if (tok == null || tok.isBlank()) throw bad("PROVIDER_TOKEN_INVALID");
            String subject = tok, email = null, name = null;
            if (provider.equals("steam")) {
                subject = steamId(tok);
                if (subject == null) throw bad("PROVIDER_TOKEN_INVALID");
            } else if (tok.split("\\.").length == 3) {
                // An ID token (JWT): its payload names the subject. The stand-in cannot check its signature.
                try {
                    JsonObject claims = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(tok.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                    subject = str(claims, "sub") != null ? str(claims, "sub") : tok;
                    email = str(claims, "email");
                    name = str(claims, "name");
                } catch (RuntimeException e) {
                    throw bad("PROVIDER_TOKEN_INVALID");
                }
            }
            String sub = subject;
            User u = s.users.values().stream().filter(x -> provider.equals(x.extType) && sub.equals(x.extSubject)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(email != null ? email.substring(0, email.indexOf('@')) : provider + "_player", name, email);
                u.extType = provider;
                u.extSubject = subject;
                if (provider.equals("steam") && s.users.values().stream().noneMatch(x -> sub.equals(x.steamId))) u.steamId = sub;
            }
            return signIn(u, c);
        });
    }

    private User byEmail(String email) {
        return s.users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- account

    private void accountRoutes() {
        on("GET", "v1/account", c -> s.account(c.me()));
        on("POST", "v1/account", c -> {
            User me = c.me();
            JsonObject b = c.obj();
            String login = str(b, "login");
            if (login == null || !login.matches("[A-Za-z0-9_.-]{3,30}")) throw bad("INVALID_LOGIN");
            User other = findLogin(login);
            if (other != null && other.id != me.id) throw bad("NOT_UNIQUE_LOGIN");
            String fullName = str(b, "fullName");
            if (fullName == null || fullName.isBlank()) throw bad("INVALID_FULL_NAME");
            me.login = login;
            me.fullName = fullName;
            me.bio = str(b, "bio");
            me.closed = b.has("closed") && b.get("closed").getAsBoolean();
            if (b.has("platforms") && b.get("platforms").isJsonArray()) {
                me.platforms = new ArrayList<>();
                for (JsonElement e : b.getAsJsonArray("platforms")) me.platforms.add(e.getAsLong());
            }
            if (b.has("notifications")) for (JsonElement e : b.getAsJsonArray("notifications")) {
                JsonObject n = e.getAsJsonObject();
                me.notifications.put(n.get("notificationId").getAsString(), n.get("enabled").getAsBoolean());
            }
            me.activated = true;
            return s.account(me);
        });
        on("DELETE", "v1/account", c -> {
            User me = c.me();
            s.users.remove(me.id);
            s.tokens.values().removeIf(t -> t.userId != null && t.userId == me.id);
            s.collections.values().removeIf(x -> x.userId == me.id);
            s.comments.values().removeIf(x -> x.userId == me.id || x.reviewUserId == me.id);
            s.feed.values().removeIf(p -> p.userId == me.id);
            s.imports.removeIf(i -> i.userId == me.id);
            for (User u : s.users.values()) {
                u.following.remove(me.id);
                u.blocked.remove(me.id);
                u.reviews.values().forEach(r -> r.likes.remove(me.id));
            }
            s.collections.values().forEach(x -> x.likes.remove(me.id));
            return OK;
        });
        on("POST", "v3/account/update-image", c -> {
            User me = c.me();
            me.image = store(BackendServer.multipart(c.body).get(0));
            return s.account(me);
        });
        on("POST", "v1/account/update-background", c -> {
            User me = c.me();
            me.background = store(BackendServer.multipart(c.body).get(0));
            return s.account(me);
        });
        on("POST", "v1/account/external-connect/{type}", c -> {
            User me = c.me();
            if (!c.p("type").equalsIgnoreCase("STEAM")) throw bad("UNSUPPORTED_PROVIDER");
            String tok = str(c.obj(), "token");
            String id = tok == null ? null : steamId(tok);
            if (id == null) throw bad("STEAM_AUTH_FAILED");
            if (s.users.values().stream().anyMatch(u -> u.id != me.id && id.equals(u.steamId))) throw bad("STEAM_LINKED_TO_ANOTHER_USER");
            me.steamId = id;
            return s.account(me);
        });
        on("DELETE", "v1/account/external-connect/{type}/{id}", c -> {
            User me = c.me();
            if (!c.p("type").equalsIgnoreCase("STEAM") || !c.p("id").equals(me.steamId)) throw notFound("EXTERNAL_ID");
            if ("steam".equals(me.extType)) throw bad("EXTERNAL_ID_NOT_REMOVABLE");
            me.steamId = null;
            return s.account(me);
        });
        on("GET", "v3/account/statistic", c -> s.profileStatistic(c.me()));
        on("GET", "v1/account/followers", c -> page(c, s.followers(c.me().id), u -> s.userData(u, c.user)));
        on("GET", "v1/account/following", c -> page(c, following(c.me()), u -> s.userData(u, c.user)));
        on("GET", "v1/account/statuses", c -> gamePage(c, list(statusRows(c.me()), c, "include", "ADDED_DATE", "DESC"), c.user));
        on("POST", "v1/account/statuses/migrate", c -> {
            User me = c.me();
            JsonObject b = c.obj();
            String from = str(b, b.has("fromStatus") ? "fromStatus" : "from"), to = str(b, b.has("toStatus") ? "toStatus" : "to");
            if (from == null || to == null || !Store.STATUSES.contains(from.toUpperCase()) || !Store.STATUSES.contains(to.toUpperCase())) {
                throw bad("INVALID_STATUS");
            }
            int n = 0;
            for (Review r : me.reviews.values()) if (r.status.equalsIgnoreCase(from)) {
                r.status = to.toUpperCase();
                r.modified = s.nowSec();
                n++;
            }
            return o("migrated", n);
        });
        on("GET", "v1/account/statuses/random-game", c -> {
            List<Row> rows = list(statusRows(c.me()), c, "include", "ADDED_DATE", "DESC");
            if (rows.isEmpty()) throw notFound("GAME");
            return s.game(rows.get(random.nextInt(rows.size())).g);
        });
        on("GET", "v1/account/reviews", c -> page(c, reviewsWithText(c.me()), r -> s.reviewData(r, c.user)));
        on("GET", "v1/steam/import-progress", c -> {
            long me = c.me().id;
            List<Object> out = new ArrayList<>();
            for (int i = s.imports.size() - 1; i >= 0; i--) {
                Store.Import im = s.imports.get(i);
                if (im.userId != me) continue;
                out.add(o("id", im.id, "userId", im.userId, "type", "STEAM", "status", im.processed < im.games.size() ? "IN_PROGRESS" : "FINISHED",
                        "data", o("steamId", im.steamId, "sysProcInfo", o("totalGames", im.games.size(), "processedGames", im.processed),
                                "ugsInfo", o("addedGames", im.added, "updatedGames", im.updated, "notFoundGames", im.notFound))));
            }
            return out;
        });
        on("POST", "v1/steam/import", c -> {
            User me = c.me();
            if (me.steamId == null) throw bad("UNKNOWN");
            if (s.imports.stream().anyMatch(i -> i.userId == me.id && i.processed < i.games.size())) throw bad("STEAM_IMPORT_IN_PROGRESS");
            if (s.imports.stream().filter(i -> i.userId == me.id && i.started > s.now() - 86_400_000L).count() >= IMPORTS_PER_DAY) {
                throw bad("STEAM_IMPORT_DAY_LIMIT_REACHED");
            }
            Store.Steam st = s.steam.get(me.steamId);
            if (st != null && !st.visible) throw bad("STEAM_ID_NOT_VISIBLE");
            if (st == null || st.games.isEmpty()) throw bad("STEAM_USER_GAMES_LIST_IS_EMPTY");
            Store.Import im = new Store.Import();
            im.id = s.nextId();
            im.userId = me.id;
            im.steamId = me.steamId;
            im.started = s.now();
            im.games.addAll(st.games);
            im.hours.addAll(st.hours);
            s.imports.add(im);
            return OK;
        });
    }

    private String store(BackendServer.Part p) {
        String key = "f" + s.nextId() + "-" + Store.slugify(p.filename == null ? "file" : p.filename);
        s.files.put(key, p.data);
        s.fileTypes.put(key, p.type == null || p.type.isEmpty() ? "application/octet-stream" : p.type);
        return "files/" + key;
    }

    private List<User> following(User u) {
        return u.following.keySet().stream().map(s.users::get).filter(x -> x != null).collect(Collectors.toList());
    }

    private List<Review> reviewsWithText(User u) {
        return u.reviews.values().stream().filter(Store::hasText).sorted(Comparator.comparingLong((Review r) -> r.modified).reversed())
                .collect(Collectors.toList());
    }

    /** Steam import runs one library game per IMPORT_STEP_MS on the server's clock. */
    private void advanceImports() {
        for (Store.Import im : s.imports) {
            User u = s.users.get(im.userId);
            int due = (int) Math.min(im.games.size(), (s.now() - im.started) / IMPORT_STEP_MS);
            for (; u != null && im.processed < due; im.processed++) {
                long gameId = im.games.get(im.processed), hours = im.hours.get(im.processed);
                if (!s.games.containsKey(gameId)) {
                    im.notFound++;
                    continue;
                }
                Review r = u.reviews.get(gameId);
                if (r == null) {
                    r = new Review();
                    r.userId = u.id;
                    r.gameId = gameId;
                    r.status = hours > 0 ? "PLAYING" : "WANT";
                    u.reviews.put(gameId, r);
                    im.added++;
                } else {
                    im.updated++;
                }
                if (!r.markers.contains("owned")) r.markers.add("owned");
                if (hours > 0) {
                    JsonObject t = new JsonObject();
                    t.addProperty("type", "playingTime");
                    t.addProperty("seconds", hours * 3600);
                    com.google.gson.JsonArray info = new com.google.gson.JsonArray();
                    for (JsonElement e : r.detailInfo) if (!"playingTime".equals(str(e.getAsJsonObject(), "type"))) info.add(e);
                    info.add(t);
                    r.detailInfo = info;
                }
                r.modified = s.nowSec();
            }
        }
    }

    // ---------------------------------------------------------------- games

    private static final Map<Integer, String> RELATED = new LinkedHashMap<>();

    static {
        String[] keys = {"dlcGames", "expansionGames", "bundledGames", "standaloneExpansionGames", "modGames", "episodeGames", "seasonGames",
                "remakeGames", "remasterGames", "expandedGames", "portGames", "forkGames", "packGames", "updateGames"};
        for (int i = 0; i < keys.length; i++) RELATED.put(i + 1, keys[i]);
    }

    private boolean released(Game g) {
        return g.release != 0 && g.release <= s.nowSec();
    }

    private void gameRoutes() {
        on("GET", "v1/games/_search/name", c -> {
            String q = c.q("query") == null ? "" : c.q("query");
            if (q.isBlank()) throw bad("QUERY_REQUIRED");
            List<Row> rows = rowsFor(s.games.values(), c.user).stream().filter(r -> norm(r.g.name).contains(norm(q))).collect(Collectors.toList());
            rows = rows.stream().filter(filter(c.q("include"))).collect(Collectors.toList());
            return gamePage(c, sorted(rows, c, "RELEVANCE", "DESC", q), c.user);
        });
        on("GET", "v1/games/_search", c -> gamePage(c, list(rowsFor(s.games.values(), c.user), c, "include", "POPULARITY", "DESC"), c.user));
        on("GET", "v1/games/reviews/latest", c -> page(c, s.users.values().stream().filter(u -> visible(u, c.user))
                .flatMap(u -> u.reviews.values().stream()).filter(Store::hasText)
                .sorted(Comparator.comparingLong((Review r) -> r.modified).reversed()).collect(Collectors.toList()), r -> s.reviewData(r, c.user)));
        on("GET", "v1/games/slug/{gameSlug}/users/{userLogin}", c -> {
            Game g = bySlug(c.p("gameSlug"));
            User u = findLogin(c.p("userLogin"));
            if (u == null) throw notFound("USER");
            Review r = visibleUser(u, c.user).reviews.get(g.id);
            if (r == null) throw notFound("REVIEW");
            return s.reviewData(r, c.user);
        });
        on("GET", "v1/games/slug/{slug}", c -> s.detailGameData(bySlug(c.p("slug")), c.user));
        on("GET", "v1/games/{#id}", c -> s.detailGameData(game(c.id("id")), c.user));
        on("GET", "v1/games/{apiKey}", c -> {
            List<Row> all = rowsFor(s.games.values(), c.user).stream().filter(filter(c.q("include"))).collect(Collectors.toList());
            Comparator<Row> cmp;
            Predicate<Row> keep;
            switch (c.p("apiKey")) {
                case "top-rated":
                    keep = r -> released(r.g) && r.g.rating > 0;
                    cmp = Comparator.comparingDouble((Row r) -> r.g.rating).reversed();
                    break;
                case "popular":
                    keep = r -> released(r.g);
                    cmp = Comparator.comparingInt((Row r) -> s.popularity(r.g)).reversed();
                    break;
                case "coming-soon":
                    keep = r -> r.g.release > s.nowSec();
                    cmp = Comparator.comparingLong((Row r) -> r.g.release);
                    break;
                case "latest":
                    keep = r -> released(r.g);
                    cmp = Comparator.comparingLong((Row r) -> r.g.release).reversed();
                    break;
                case "anticipated":
                    keep = r -> !released(r.g);
                    cmp = Comparator.comparingInt((Row r) -> r.g.hypes).reversed();
                    break;
                case "recommendations": {
                    Map<Integer, Integer> taste = new HashMap<>();
                    if (c.user != null) for (Review r : c.user.reviews.values()) {
                        int w = r.rating == null ? 1 : Math.max(1, Math.round(r.rating) - 4);
                        for (int genre : s.games.get(r.gameId).genres) taste.merge(genre, w, Integer::sum);
                    }
                    keep = r -> released(r.g) && r.r == null;
                    cmp = Comparator.comparingDouble((Row r) -> r.g.genres.stream().mapToInt(x -> taste.getOrDefault(x, 0)).sum() * 10 + r.g.rating).reversed();
                    break;
                }
                default:
                    throw notFound("GAME_LIST");
            }
            List<Row> rows = all.stream().filter(keep).sorted(cmp.thenComparingLong(r -> r.g.id)).collect(Collectors.toList());
            return gamePage(c, rows, c.user);
        });
        on("GET", "v1/games/{#id}/related-games", c -> {
            Game g = game(c.id("id"));
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<Integer, String> e : RELATED.entrySet()) {
                List<Game> gs = s.games.values().stream().filter(x -> e.getKey() == 3
                        ? x.category == 3 && x.bundled.contains(g.id)
                        : x.category == e.getKey() && x.parent != null && x.parent == g.id).collect(Collectors.toList());
                if (!gs.isEmpty()) {
                    List<Object> items = gs.stream().map(x -> s.gameWithReview(x, c.user == null ? null : c.user.reviews.get(x.id), c.user)).collect(Collectors.toList());
                    out.put(e.getValue(), o("items", items, "limit", items.size(), "offset", 0, "total", items.size()));
                }
            }
            return out;
        });
        on("POST", "v1/games/{#id}/ttb", c -> {
            User me = c.me();
            Game g = game(c.id("id"));
            JsonObject b = c.obj();
            Long[] t = new Long[3];
            String[] keys = {"mainStory", "mainPlusExtras", "completionist"};
            for (int i = 0; i < 3; i++) {
                t[i] = b.has(keys[i]) && !b.get(keys[i]).isJsonNull() ? b.get(keys[i]).getAsLong() : null;
                if (t[i] != null && t[i] < 0) throw bad("INVALID_TIME_TO_BEAT");
            }
            if (t[0] == null && t[1] == null && t[2] == null) throw bad("INVALID_TIME_TO_BEAT");
            me.ttb.put(g.id, t);
            return s.detailGameData(g, me);
        });
        on("DELETE", "v1/games/{#id}/ttb", c -> {
            User me = c.me();
            Game g = game(c.id("id"));
            me.ttb.remove(g.id);
            return s.detailGameData(g, me);
        });
        on("POST", "v1/games/{#id}/status", c -> {
            User me = c.me();
            Game g = game(c.id("id"));
            JsonObject b = c.obj();
            String status = str(b, "status");
            if (status == null || !Store.STATUSES.contains(status)) throw bad("INVALID_STATUS");
            Float rating = b.has("ratingFloat") && !b.get("ratingFloat").isJsonNull() ? b.get("ratingFloat").getAsFloat() : null;
            if (rating != null && (rating < 0 || rating > 10)) throw bad("INVALID_RATING");
            Review r = me.reviews.get(g.id);
            if (r == null) {
                r = new Review();
                r.userId = me.id;
                r.gameId = g.id;
                me.reviews.put(g.id, r);
            }
            r.status = status;
            r.rating = rating == null || rating == 0 ? null : rating;
            r.comment = str(b, "comment");
            r.markers = new ArrayList<>();
            if (b.has("markers")) for (JsonElement e : b.getAsJsonArray("markers")) r.markers.add(e.getAsString());
            r.detailInfo = b.has("detailInfo") ? b.getAsJsonArray("detailInfo") : new com.google.gson.JsonArray();
            r.modified = s.nowSec();
            s.postStatus(me, g.id);
            return s.detailGameData(g, me);
        });
        on("DELETE", "v1/games/{#id}/status", c -> {
            User me = c.me();
            Game g = game(c.id("id"));
            if (me.reviews.remove(g.id) == null) throw notFound("REVIEW");
            s.comments.values().removeIf(x -> x.reviewUserId == me.id && x.gameId == g.id);
            return s.detailGameData(g, me);
        });
        on("GET", "v1/games/{#id}/statuses/statistic", c -> {
            List<Review> rs = s.reviewsOf(game(c.id("id")).id);
            return o("want", (int) rs.stream().filter(r -> r.status.equals("WANT")).count(),
                    "played", (int) rs.stream().filter(r -> !r.status.equals("WANT")).count(),
                    "comments", (int) rs.stream().filter(Store::hasText).count());
        });
        on("GET", "v1/games/{#id}/statuses/following", c -> {
            Game g = game(c.id("id"));
            List<Review> rs = c.user == null ? List.of() : following(c.user).stream().map(u -> u.reviews.get(g.id)).filter(r -> r != null)
                    .sorted(Comparator.comparingLong((Review r) -> r.modified).reversed()).collect(Collectors.toList());
            return page(c, rs, r -> s.reviewData(r, c.user));
        });
        on("GET", "v1/games/{#gameId}/reviews/{#userId}/likes", c -> {
            Review r = review(c.id("userId"), c.id("gameId"), c.user);
            return page(c, r.likes.stream().map(s.users::get).filter(u -> u != null).collect(Collectors.toList()), u -> s.userData(u, c.user));
        });
        on("GET", "v1/games/{#id}/{apiKey}", c -> {
            Game g = game(c.id("id"));
            String key = c.p("apiKey");
            switch (key) {
                case "versions":
                case "collection":
                case "similar": {
                    List<Game> gs;
                    if (key.equals("versions")) {
                        gs = s.versions(g).stream().map(s.games::get).collect(Collectors.toList());
                    } else if (key.equals("collection")) {
                        gs = s.games.values().stream().filter(x -> x.id != g.id && g.series != null && g.series.equals(x.series)).collect(Collectors.toList());
                    } else {
                        List<Long> skip = s.versions(g);
                        gs = s.games.values().stream().filter(x -> x.id != g.id && !skip.contains(x.id) && !Long.valueOf(g.id).equals(x.parent)
                                        && !Long.valueOf(x.id).equals(g.parent) && similarity(g, x) > 0)
                                .sorted(Comparator.comparingInt((Game x) -> similarity(g, x)).reversed().thenComparing(Comparator.comparingDouble((Game x) -> x.rating).reversed()))
                                .collect(Collectors.toList());
                    }
                    List<Row> rows = rowsFor(gs, c.user).stream().filter(filter(c.q("filter"))).collect(Collectors.toList());
                    String f = field(c.q("sort.field"));
                    if (!(key.equals("similar") && (f.isEmpty() || f.equals("relevance")))) rows = sorted(rows, c, "RELEASE_DATE", "ASC", null);
                    return gamePage(c, rows, c.user);
                }
                case "want":
                case "played":
                case "reviews": {
                    List<Review> rs = s.reviewsOf(g.id).stream().filter(r -> visible(s.users.get(r.userId), c.user))
                            .filter(r -> key.equals("want") ? r.status.equals("WANT") : key.equals("played") ? !r.status.equals("WANT") : Store.hasText(r))
                            .collect(Collectors.toList());
                    return page(c, sortReviews(rs, c), r -> s.reviewData(r, c.user));
                }
                default:
                    throw notFound("GAME_LIST");
            }
        });
        on("GET", "v2/platforms", c -> new ArrayList<>(s.platforms.values()));
        on("GET", "v1/lang-supports", c -> o("languages", s.languages));
    }

    private static int similarity(Game a, Game b) {
        int n = 0;
        for (Integer x : b.genres) if (a.genres.contains(x)) n += 2;
        for (Integer x : b.themes) if (a.themes.contains(x)) n++;
        return n;
    }

    private Game bySlug(String slug) {
        return s.games.values().stream().filter(g -> g.slug.equals(slug)).findFirst().orElseThrow(() -> notFound("GAME"));
    }

    private Review review(long userId, long gameId, User viewer) {
        Review r = visibleUser(user(userId), viewer).reviews.get(gameId);
        if (r == null) throw notFound("REVIEW");
        return r;
    }

    private List<Review> sortReviews(List<Review> rs, Call c) {
        String f = field(c.q("sort.field"));
        boolean asc = "ASC".equalsIgnoreCase(c.q("sort.direction"));
        Comparator<Review> cmp;
        switch (f) {
            case "addeddate": case "dateadded": case "reviewaddeddate":
                cmp = Comparator.comparingLong(r -> r.modified);
                break;
            case "likes": case "likescount":
                cmp = Comparator.comparingInt(r -> r.likes.size());
                break;
            case "rating": case "userscore":
                cmp = Comparator.comparingDouble(r -> r.rating == null ? 0 : r.rating);
                break;
            default:
                cmp = Comparator.comparingInt(r -> r.likes.size() * 3 + s.commentCount(r) + (Store.hasText(r) ? 1 : 0));
                cmp = cmp.thenComparingLong(r -> r.modified);
        }
        List<Review> out = new ArrayList<>(rs);
        out.sort(asc ? cmp : cmp.reversed());
        return out;
    }

    // ---------------------------------------------------------------- reviews, likes, comments

    private void reviewRoutes() {
        on("GET", "v1/users/{#userId}/reviews", c -> page(c, reviewsWithText(visibleUser(user(c.id("userId")), c.user)), r -> s.reviewData(r, c.user)));
        on("GET", "v1/users/{#userId}/statuses", c -> gamePage(c, list(statusRows(visibleUser(user(c.id("userId")), c.user)), c, "include", "ADDED_DATE", "DESC"), c.user));
        on("POST", "v2/users/{#userId}/games/{#gameId}/statuses/like", c -> {
            User me = c.me();
            Review r = review(c.id("userId"), c.id("gameId"), me);
            if (s.users.get(r.userId).blocked.contains(me.id)) throw new ApiError(403, "USER_BLOCKED_BY_REVIEW_OWNER");
            r.likes.add(me.id);
            return s.reviewData(r, me);
        });
        on("DELETE", "v2/users/{#userId}/games/{#gameId}/statuses/like", c -> {
            User me = c.me();
            Review r = review(c.id("userId"), c.id("gameId"), me);
            r.likes.remove(me.id);
            return s.reviewData(r, me);
        });
        on("GET", "v1/review-comments", c -> {
            Review r = review(c.ql("userId"), c.ql("gameId"), c.user);
            boolean asc = !"DESC".equalsIgnoreCase(c.q("sort.direction"));
            Comparator<Comment> cmp = Comparator.comparingLong(x -> x.created);
            List<Comment> cs = s.comments.values().stream().filter(x -> x.gameId == r.gameId && x.reviewUserId == r.userId)
                    .sorted(asc ? cmp : cmp.reversed()).collect(Collectors.toList());
            return page(c, cs, s::commentData);
        });
        on("POST", "v1/review-comments", c -> {
            User me = c.me();
            JsonObject b = c.obj();
            String text = str(b, "comment");
            if (!b.has("reviewId") || !b.get("reviewId").isJsonObject()) throw bad("REVIEW_ID_REQUIRED");
            JsonObject id = b.getAsJsonObject("reviewId");
            Review r = review(id.get("userId").getAsLong(), id.get("gameId").getAsLong(), me);
            if (s.users.get(r.userId).blocked.contains(me.id)) throw new ApiError(403, "USER_BLOCKED_BY_REVIEW_OWNER");
            String parent = str(b, "parentCommentId");
            if (parent != null && parent.isEmpty()) parent = null;
            if (parent != null) {
                Comment p = s.comments.get(parent);
                if (p == null || p.gameId != r.gameId || p.reviewUserId != r.userId) throw notFound("COMMENT");
                // The app shows a reply's "@login " itself, so the mention it sends ahead of the text is not kept.
                String mention = "@" + s.users.get(p.userId).login + " ";
                if (text != null && text.startsWith(mention)) text = text.substring(mention.length());
                if (p.parentId != null) parent = p.parentId;
            }
            if (text == null || text.isBlank()) throw bad("COMMENT_REQUIRED");
            Comment cm = new Comment();
            cm.id = String.valueOf(s.nextId());
            cm.gameId = r.gameId;
            cm.reviewUserId = r.userId;
            cm.userId = me.id;
            cm.text = text.trim();
            cm.parentId = parent;
            cm.created = s.now();
            s.comments.put(cm.id, cm);
            return s.commentData(cm);
        });
        on("DELETE", "v1/review-comments/{commentId}", c -> {
            User me = c.me();
            Comment cm = s.comments.get(c.p("commentId"));
            if (cm == null) throw notFound("COMMENT");
            if (cm.userId != me.id && cm.reviewUserId != me.id) throw new ApiError(403, "NOT_COMMENT_OWNER");
            s.comments.values().removeIf(x -> x.id.equals(cm.id) || cm.id.equals(x.parentId));
            return OK;
        });
    }

    // ---------------------------------------------------------------- custom collections

    private Coll own(Call c, long id) {
        Coll col = s.collections.get(id);
        if (col == null || col.userId != c.me().id) throw notFound("COLLECTION");
        return col;
    }

    private Coll visibleColl(long id, User viewer) {
        Coll col = s.collections.get(id);
        if (col == null || (col.closed && (viewer == null || viewer.id != col.userId))) throw notFound("COLLECTION");
        return col;
    }

    private List<Coll> collList(Call c, Predicate<Coll> keep) {
        Map<String, String> f = parseFilter(c.q("include"));
        String name = f.get("name");
        String game = f.get("game");
        Predicate<Coll> p = keep.and(x -> name == null || norm(x.title).contains(norm(name)));
        if (game != null) p = p.and(x -> ids(game, ",").stream().anyMatch(x.games::containsKey));
        String sf = field(c.q("sort.field"));
        Comparator<Coll> cmp;
        switch (sf) {
            case "likes": case "likescount": cmp = Comparator.comparingInt(x -> x.likes.size()); break;
            case "gamename": cmp = Comparator.comparing(x -> x.title.toLowerCase()); break;
            default: cmp = Comparator.comparingLong(x -> x.created);
        }
        cmp = cmp.thenComparingLong(x -> x.id);
        return s.collections.values().stream().filter(p).sorted("ASC".equalsIgnoreCase(c.q("sort.direction")) ? cmp : cmp.reversed())
                .collect(Collectors.toList());
    }

    private Map<String, Object> collGames(Call c, Coll col) {
        List<Row> rows = col.games.entrySet().stream()
                .map(e -> new Row(s.games.get(e.getKey()), c.user == null ? null : c.user.reviews.get(e.getKey()), e.getValue()))
                .collect(Collectors.toList());
        return gamePage(c, sorted(rows, c, "ADDED_DATE", "DESC", null), c.user);
    }

    private Coll edit(Coll col, JsonObject b) {
        String title = str(b, "title");
        if (title == null || title.isBlank()) throw bad("TITLE_REQUIRED");
        col.title = title.trim();
        col.slug = s.uniqueSlug(col.userId, col.title, col.id);
        col.description = str(b, "description");
        col.closed = b.has("closed") && b.get("closed").getAsBoolean();
        col.logo = str(b, "logoLink");
        col.color = b.has("viewConfiguration") && b.get("viewConfiguration").isJsonObject() ? str(b.getAsJsonObject("viewConfiguration"), "itemColor") : null;
        return col;
    }

    private void collectionRoutes() {
        on("GET", "v1/account/game-collections", c -> {
            long me = c.me().id;
            return page(c, collList(c, x -> x.userId == me), x -> s.collection(x, c.user));
        });
        on("POST", "v1/account/game-collections", c -> {
            Coll col = new Coll();
            col.userId = c.me().id;
            col.created = s.now();
            edit(col, c.obj());
            col.id = s.nextId();
            s.collections.put(col.id, col);
            if (!col.closed) {
                Post p = s.post("PBL_GAME_COL", col.userId, s.nowSec());
                p.collectionId = col.id;
                s.addPost(p);
            }
            return s.collection(col, c.user);
        });
        on("PUT", "v1/account/game-collections", c -> {
            JsonObject b = c.obj();
            if (!b.has("id") || b.get("id").isJsonNull()) throw bad("ID_REQUIRED");
            return s.collection(edit(own(c, b.get("id").getAsLong()), b), c.user);
        });
        on("DELETE", "v1/account/game-collections/{#collectionId}", c -> {
            Coll col = own(c, c.id("collectionId"));
            Map<String, Object> out = s.collection(col, c.user);
            s.collections.remove(col.id);
            s.feed.values().removeIf(p -> p.collectionId != null && p.collectionId == col.id);
            return out;
        });
        on("GET", "v1/account/game-collections/{#collectionId}/games", c -> collGames(c, own(c, c.id("collectionId"))));
        on("POST", "v1/account/game-collections/{#collectionId}/games/{#gameId}", c -> {
            Coll col = own(c, c.id("collectionId"));
            col.games.putIfAbsent(game(c.id("gameId")).id, s.now());
            return s.collection(col, c.user);
        });
        on("DELETE", "v1/account/game-collections/{#collectionId}/games/{#gameId}", c -> {
            Coll col = own(c, c.id("collectionId"));
            if (col.games.remove(c.id("gameId")) == null) throw notFound("GAME");
            return s.collection(col, c.user);
        });
        on("GET", "v1/game-collections", c -> page(c, collList(c, x -> !x.closed), x -> s.collection(x, c.user)));
        on("GET", "v1/game-collections/{#collectionId}/games", c -> collGames(c, visibleColl(c.id("collectionId"), c.user)));
        on("GET", "v1/users/{user}/game-collections", c -> {
            String slug = c.q("slug");
            if (slug != null) {
                User u = findLogin(c.p("user"));
                if (u == null) throw notFound("USER");
                Coll col = s.collections.values().stream().filter(x -> x.userId == u.id && x.slug.equals(slug)).findFirst().orElse(null);
                return s.collection(visibleColl(col == null ? -1 : col.id, c.user), c.user);
            }
            if (!c.p("user").matches("\\d+")) throw bad("SLUG_REQUIRED");
            User u = visibleUser(user(Long.parseLong(c.p("user"))), c.user);
            boolean mine = c.user != null && c.user.id == u.id;
            return page(c, collList(c, x -> x.userId == u.id && (mine || !x.closed)), x -> s.collection(x, c.user));
        });
        on("GET", "v1/users/{#userId}/game-collections/{#collectionId}/games", c -> {
            Coll col = visibleColl(c.id("collectionId"), c.user);
            if (col.userId != c.id("userId")) throw notFound("COLLECTION");
            return collGames(c, col);
        });
        on("GET", "v1/user-game-collections", c -> {
            long gameId = c.ql("gameId");
            return page(c, collList(c, x -> !x.closed && x.games.containsKey(gameId)), x -> s.collection(x, c.user));
        });
        on("POST", "v1/users/{#userId}/game-collections/{#collectionId}/like", c -> {
            User me = c.me();
            Coll col = visibleColl(c.id("collectionId"), me);
            if (col.userId != c.id("userId")) throw notFound("COLLECTION");
            col.likes.add(me.id);
            return s.collection(col, me);
        });
        on("DELETE", "v1/users/{#userId}/game-collections/{#collectionId}/like", c -> {
            User me = c.me();
            Coll col = visibleColl(c.id("collectionId"), me);
            if (col.userId != c.id("userId")) throw notFound("COLLECTION");
            col.likes.remove(me.id);
            return s.collection(col, me);
        });
    }

    // ---------------------------------------------------------------- users, follows, feed

    private List<Post> feedFor(User me) {
        List<Post> out = new ArrayList<>();
        for (Post p : s.feed.descendingMap().values()) {
            User author = s.users.get(p.userId);
            if (author == null || me.blocked.contains(author.id)) continue;
            if (p.userId == s.botId || me.following.containsKey(p.userId)) out.add(p);
        }
        return out;
    }

    private void socialRoutes() {
        on("GET", "v1/users/_search", c -> {
            String q = norm(c.q("q") == null ? "" : c.q("q"));
            List<User> us = s.users.values().stream().filter(u -> !u.bot)
                    .filter(u -> norm(u.login).contains(q) || (u.fullName != null && norm(u.fullName).contains(q)))
                    .sorted(Comparator.comparingInt((User u) -> relevance(norm(u.login), q)).thenComparingInt(s::points).reversed())
                    .collect(Collectors.toList());
            return page(c, us, u -> s.userData(u, c.user));
        });
        on("GET", "v2/users/leader-board", c -> page(c, s.users.values().stream().filter(u -> !u.bot)
                .sorted(Comparator.comparingInt(s::points).reversed().thenComparingLong(u -> u.id)).collect(Collectors.toList()), u -> s.userData(u, c.user)));
        on("GET", "v2/users", c -> {
            User u = c.q("login") == null ? null : findLogin(c.q("login"));
            if (u == null) throw notFound("USER");
            return s.userData(u, c.user);
        });
        on("GET", "v2/users/{#id}", c -> s.userData(user(c.id("id")), c.user));
        on("GET", "v1/users/{#id}/statistic", c -> s.profileStatistic(visibleUser(user(c.id("id")), c.user)));
        on("GET", "v2/users/{#id}/followers", c -> page(c, s.followers(user(c.id("id")).id), u -> s.userData(u, c.user)));
        on("GET", "v2/users/{#id}/following", c -> page(c, following(user(c.id("id"))), u -> s.userData(u, c.user)));
        on("POST", "v1/users/{#id}/follow", c -> {
            User me = c.me(), u = user(c.id("id"));
            if (u.id == me.id) throw bad("CANNOT_FOLLOW_YOURSELF");
            if (u.blocked.contains(me.id)) throw new ApiError(403, "USER_BLOCKED");
            me.following.putIfAbsent(u.id, s.now());
            return s.userData(u, me);
        });
        on("POST", "v1/users/{#id}/unfollow", c -> {
            User me = c.me(), u = user(c.id("id"));
            me.following.remove(u.id);
            return s.userData(u, me);
        });
        on("POST", "v2/users/{#id}/block", c -> {
            User me = c.me(), u = user(c.id("id"));
            if (u.id == me.id) throw bad("CANNOT_BLOCK_YOURSELF");
            me.blocked.add(u.id);
            me.following.remove(u.id);
            u.following.remove(me.id);
            return s.userData(u, me);
        });
        on("POST", "v2/users/{#id}/unblock", c -> {
            User me = c.me(), u = user(c.id("id"));
            me.blocked.remove(u.id);
            return s.userData(u, me);
        });
        on("GET", "v1/feed/following", c -> {
            User me = c.me();
            long latest = c.q("latestId") == null ? 0 : c.ql("latestId");
            int limit = c.qi("limit", 20);
            String dir = c.q("direction") == null ? "" : c.q("direction").toUpperCase();
            boolean newer = latest != 0 && (dir.equals("ASC") || dir.startsWith("NEW") || dir.startsWith("PREV") || dir.equals("AFTER") || dir.equals("UP"));
            List<Post> posts = feedFor(me).stream().filter(p -> latest == 0 || (newer ? p.id > latest : p.id < latest)).collect(Collectors.toList());
            if (newer) posts = posts.subList(Math.max(0, posts.size() - limit), posts.size());
            List<Object> out = new ArrayList<>();
            for (Post p : posts) {
                if (out.size() >= limit) break;
                Map<String, Object> j = s.post(p, me);
                if (j != null) out.add(j);
            }
            return out;
        });
        on("GET", "v1/feed/following/count", c -> {
            long latest = c.q("latestId") == null ? 0 : c.ql("latestId");
            User me = c.me();
            return o("count", (int) feedFor(me).stream().filter(p -> p.id > latest && s.post(p, me) != null).count());
        });
        on("GET", "v1/feed/following/posts/{#id}/linked", c -> {
            User me = c.me();
            Post p = s.feed.get(c.id("id"));
            if (p == null || !p.type.equals("GAME_STATUS") || !feedFor(me).contains(p)) throw notFound("POST");
            User author = s.users.get(p.userId);
            List<Review> rs = p.games.stream().map(author.reviews::get).filter(r -> r != null).skip(1).collect(Collectors.toList());
            return page(c, rs, r -> s.gameWithReview(s.games.get(r.gameId), r, me));
        });
    }

    // ---------------------------------------------------------------- events, bundles, tools, purchases, files

    private void otherRoutes() {
        on("GET", "v1/game-events", c -> {
            String rs = parseFilter(c.q("include")).get("releaseStatus");
            List<String> wanted = rs == null ? List.of("previous", "ongoing", "upcoming") : List.of(rs.split(","));
            long now = s.nowSec();
            boolean asc = "ASC".equalsIgnoreCase(c.q("sort.direction"));
            Comparator<Store.Event> cmp = field(c.q("sort.field")).equals("title")
                    ? Comparator.comparing(e -> e.title.toLowerCase()) : Comparator.comparingLong(e -> e.start);
            List<Store.Event> es = s.events.values().stream()
                    .filter(e -> wanted.contains(e.end < now ? "previous" : e.start > now ? "upcoming" : "ongoing"))
                    .sorted(asc ? cmp : cmp.reversed()).collect(Collectors.toList());
            return page(c, es, s::event);
        });
        on("GET", "v1/game-events/by-slug/{slug}", c -> s.event(s.events.values().stream().filter(e -> e.slug.equals(c.p("slug")))
                .findFirst().orElseThrow(() -> notFound("EVENT"))));
        on("GET", "v1/game-events/{#eventId}/items", c -> {
            Store.Event e = s.events.get(c.id("eventId"));
            if (e == null) throw notFound("EVENT");
            return gamePage(c, sorted(rowsFor(e.games.stream().map(s.games::get).collect(Collectors.toList()), c.user), c, "GAME_NAME", "ASC", null), c.user);
        });
        on("GET", "v1/humble-bundles/bundles/active", c -> s.bundles.values().stream().filter(b -> b.start <= s.now() && s.now() < b.end)
                .sorted(Comparator.comparingLong(b -> b.end)).map(s::bundle).collect(Collectors.toList()));
        on("GET", "v1/humble-bundles/bundles/{bundleCode}", c -> {
            Store.Bundle b = s.bundles.get(c.p("bundleCode"));
            if (b == null) throw notFound("BUNDLE");
            return s.bundle(b);
        });
        Handler complaint = c -> {
            JsonObject b = c.obj();
            String type = str(b, "type"), reason = str(b, "reason");
            JsonObject id = b.has("id") && b.get("id").isJsonObject() ? b.getAsJsonObject("id") : new JsonObject();
            if (reason == null || reason.isBlank()) throw bad("REASON_REQUIRED");
            if (type == null) throw bad("TYPE_REQUIRED");
            switch (type) {
                case "gameReview":
                    if (str(id, "commentId") != null) {
                        if (!s.comments.containsKey(str(id, "commentId"))) throw notFound("COMMENT");
                    } else if (!id.has("userId") || !id.has("gameId")) {
                        throw bad("TARGET_REQUIRED");
                    } else {
                        review(id.get("userId").getAsLong(), id.get("gameId").getAsLong(), c.user);
                    }
                    break;
                case "userProfile":
                    if (!id.has("userId")) throw bad("TARGET_REQUIRED");
                    user(id.get("userId").getAsLong());
                    break;
                case "post":
                    if (str(id, "postId") != null && !s.feed.containsKey(id.get("postId").getAsLong())) throw notFound("POST");
                    break;
                default:
                    throw bad("UNKNOWN_COMPLAINT_TYPE");
            }
            JsonObject stored = b.deepCopy();
            stored.addProperty("from", c.user == null ? null : c.user.id);
            stored.addProperty("at", s.nowSec());
            s.complaints.add(stored);
            return OK;
        };
        on("POST", "v1/complaints/", complaint);
        on("POST", "v1/complaints", complaint);
        on("POST", "v1/file-uploads", c -> {
            c.me();
            String type = c.q("type");
            if (!"REVIEW_IMAGE".equals(type) && !"CUSTOM_COLLECTION_LOGO".equals(type)) throw bad("UNKNOWN_UPLOAD_TYPE");
            List<BackendServer.Part> parts = BackendServer.multipart(c.body);
            BackendServer.Part p = parts.stream().filter(x -> "file".equals(x.name)).findFirst().orElse(parts.get(0));
            String rel = store(p);
            return o("key", rel.substring(6), "url", s.url(rel));
        });
        on("POST", "v1/subscriptions/android/purchases/verify", c -> {
            boolean known = false;
            for (JsonElement e : c.json().getAsJsonArray()) known |= knownPurchase(e.getAsJsonObject());
            if (c.user == null) return o("paid", known);
            if (known) c.user.paid = true;
            return s.account(c.user);
        });
        on("POST", "v1/subscriptions/android/purchases/one-time/check", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) out.add(o("exists", knownPurchase(e.getAsJsonObject()), "token", str(e.getAsJsonObject(), "token")));
            return out;
        });
        on("GET", "images/{name}", c -> {
            String n = c.p("name").replaceFirst("\\.png$", "");
            int[] size = n.startsWith("cover-") ? new int[]{264, 352} : n.startsWith("shot-") ? new int[]{889, 500}
                    : n.startsWith("event-") ? new int[]{1280, 720} : n.startsWith("avatar-") ? new int[]{128, 128} : new int[]{256, 256};
            return new Reply(200, pictures.computeIfAbsent(n, k -> BackendServer.placeholderPng(k, size[0], size[1])), "image/png");
        });
        on("GET", "files/{key}", c -> {
            byte[] data = s.files.get(c.p("key"));
            if (data == null) throw notFound("FILE");
            return new Reply(200, data, s.fileTypes.get(c.p("key")));
        });
        // Last: its first segment matches anything.
        on("GET", "v1/{apiKey}/{#id}/games", c -> {
            String key = c.p("apiKey");
            long company = c.id("id");
            if (!(key.equals("developers") || key.equals("publishers")) || !s.companies.containsKey(company)) throw notFound("COMPANY");
            List<Game> gs = s.games.values().stream().filter(x -> (key.equals("developers") ? x.developers : x.publishers).contains(company))
                    .collect(Collectors.toList());
            return gamePage(c, sorted(rowsFor(gs, c.user), c, "RELEASE_DATE", "DESC", null), c.user);
        });
    }

    private boolean knownPurchase(JsonObject p) {
        String token = str(p, "token");
        return token != null && s.purchases.containsKey(token) && s.purchases.get(token).equals(str(p, "productId"));
    }
}
