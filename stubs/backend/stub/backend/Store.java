// Stand-in for the app's REST backend (stubs/README.md): its data in memory and the JSON it answers.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's REST backend (stubs/README.md): the data the server holds in memory,
 * loaded from seed.json, the rules it computes from them and the JSON shapes of the app's
 * Retrofit models (data/network/model, @SerializedName names).
 */
final class Store {
    static final List<String> STATUSES = List.of("WANT", "PLAYING", "BEATEN", "ARCHIVED");

    String base = "http://127.0.0.1:18080/api/";
    long clockOffset;
    long seq = 100_000;
    long botId;

    final Map<Long, JsonObject> platforms = new LinkedHashMap<>();
    final JsonArray languages = new JsonArray();
    final Map<Integer, String> langTypes = new HashMap<>();
    final Map<Long, String> companies = new HashMap<>();
    final Map<Long, String> series = new HashMap<>();
    final Map<Long, Game> games = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Coll> collections = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<String, Bundle> bundles = new LinkedHashMap<>();
    final TreeMap<Long, Post> feed = new TreeMap<>();
    final Map<String, Steam> steam = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, List<Long>> otpSends = new HashMap<>();
    final List<Import> imports = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, String> purchases = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();

    static final class Game {
        long id, release;
        String name, slug, dateCategory, summary, storyline;
        int category, hypes;
        Integer releaseStatus;
        Long parent, series;
        float rating;
        List<Long> platforms = new ArrayList<>(), developers = new ArrayList<>(), publishers = new ArrayList<>(),
                bundled = new ArrayList<>();
        List<Integer> genres = new ArrayList<>(), themes = new ArrayList<>(), modes = new ArrayList<>(),
                perspectives = new ArrayList<>();
        List<int[]> languages = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        JsonArray stores = new JsonArray();
        int screenshots;
        Long[] ttb = new Long[3];
    }

    static final class User {
        long id;
        String login, fullName, email, bio, image, background, extType, extSubject, steamId;
        boolean closed, bot, paid, activated = true;
        List<Long> platforms;
        final Map<String, Boolean> notifications = new LinkedHashMap<>();
        final Map<Long, Long> following = new LinkedHashMap<>();
        final Set<Long> blocked = new LinkedHashSet<>();
        final Map<Long, Review> reviews = new LinkedHashMap<>();
        final Map<Long, Long[]> ttb = new HashMap<>();
    }

    static final class Review {
        long userId, gameId, modified;
        String status, comment;
        Float rating;
        List<String> markers = new ArrayList<>();
        JsonArray detailInfo = new JsonArray();
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        String id, text, parentId;
        long gameId, reviewUserId, userId, created;
    }

    static final class Coll {
        long id, userId, created;
        String title, slug, description, logo, color;
        boolean closed;
        final Map<Long, Long> games = new LinkedHashMap<>();
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Event {
        long id, start, end;
        String slug, title, description, stream;
        List<Long> games = new ArrayList<>();
    }

    static final class Bundle {
        JsonObject json;
        long start, end;
    }

    static final class Post {
        long id, userId, date;
        String type, bundleCode, body, logo;
        Long collectionId;
        final List<Long> games = new ArrayList<>();
    }

    static final class Steam {
        String id;
        boolean visible;
        List<Long> games = new ArrayList<>();
        List<Long> hours = new ArrayList<>();
    }

    static final class Token {
        String access, refresh, deviceId;
        Long userId;
        long accessExp, refreshExp;
    }

    static final class Otp {
        String code;
        long expires;
        int tries;
    }

    static final class Import {
        long id, userId, started;
        String steamId;
        List<Long> games = new ArrayList<>(), hours = new ArrayList<>();
        int processed, added, updated, notFound;
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    long nowSec() {
        return now() / 1000;
    }

    long nextId() {
        return ++seq;
    }

    String url(String rel) {
        return rel == null ? null : rel.startsWith("http") ? rel : base + rel;
    }

    // ---------------------------------------------------------------- seed

    void load(InputStream in) {
        JsonObject s = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : s.getAsJsonArray("platforms")) platforms.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        languages.addAll(s.getAsJsonArray("languages"));
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("languageTypes").entrySet()) langTypes.put(Integer.valueOf(e.getKey()), e.getValue().getAsString());
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("companies").entrySet()) companies.put(Long.valueOf(e.getKey()), e.getValue().getAsString());
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("series").entrySet()) series.put(Long.valueOf(e.getKey()), e.getValue().getAsString());
        for (JsonElement e : s.getAsJsonArray("games")) loadGame(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("steam")) {
            JsonObject o = e.getAsJsonObject();
            Steam st = new Steam();
            st.id = o.get("id").getAsString();
            st.visible = o.get("visible").getAsBoolean();
            for (JsonElement g : o.getAsJsonArray("games")) {
                st.games.add(g.getAsJsonArray().get(0).getAsLong());
                st.hours.add(g.getAsJsonArray().get(1).getAsLong());
            }
            steam.put(st.id, st);
        }
        for (JsonElement e : s.getAsJsonArray("users")) loadUser(e.getAsJsonObject());
        botId = s.get("botUser").getAsLong();
        for (JsonElement e : s.getAsJsonArray("users")) loadUserLinks(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = String.valueOf(nextId());
            c.reviewUserId = o.get("reviewUser").getAsLong();
            c.gameId = o.get("game").getAsLong();
            c.userId = o.get("user").getAsLong();
            c.text = o.get("text").getAsString();
            c.created = time(o.get("at").getAsString());
            c.parentId = o.has("replyTo") ? comments.values().stream().skip(o.get("replyTo").getAsInt()).findFirst().map(p -> p.id).orElse(null) : null;
            comments.put(c.id, c);
        }
        for (JsonElement e : s.getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = o.get("id").getAsLong();
            ev.slug = o.get("slug").getAsString();
            ev.title = o.get("title").getAsString();
            ev.description = str(o, "description");
            ev.stream = str(o, "liveStreamUrl");
            ev.start = time(o.get("start").getAsString()) / 1000;
            ev.end = time(o.get("end").getAsString()) / 1000;
            for (JsonElement g : o.getAsJsonArray("games")) ev.games.add(g.getAsLong());
            events.put(ev.id, ev);
        }
        DateTimeFormatter hb = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
        for (JsonElement e : s.getAsJsonArray("bundles")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Bundle b = new Bundle();
            b.start = time(o.remove("start").getAsString());
            b.end = time(o.remove("end").getAsString());
            o.addProperty("startDate", hb.format(Instant.ofEpochMilli(b.start)));
            o.addProperty("endDate", hb.format(Instant.ofEpochMilli(b.end)));
            for (String k : List.of("tileImage", "tileLogo")) o.addProperty(k, "images/" + o.get(k).getAsString() + ".png");
            b.json = o;
            bundles.put(o.get("bundleCode").getAsString(), b);
        }
        // The feed, oldest first: status posts grouped by user and day, public collections, bundles, notes.
        List<Post> posts = new ArrayList<>();
        for (User u : users.values()) {
            Map<Long, Post> byDay = new LinkedHashMap<>();
            u.reviews.values().stream().sorted(Comparator.comparingLong(r -> r.modified)).forEach(r -> {
                Post p = byDay.computeIfAbsent(r.modified / 86400, d -> post("GAME_STATUS", u.id, r.modified));
                p.games.add(r.gameId);
                p.date = Math.max(p.date, r.modified);
            });
            posts.addAll(byDay.values());
        }
        for (Coll c : collections.values()) if (!c.closed) {
            Post p = post("PBL_GAME_COL", c.userId, c.created / 1000);
            p.collectionId = c.id;
            posts.add(p);
        }
        for (Bundle b : bundles.values()) {
            Post p = post("HB_BUNDLE", botId, b.start / 1000);
            p.bundleCode = b.json.get("bundleCode").getAsString();
            posts.add(p);
        }
        for (JsonElement e : s.getAsJsonArray("notes")) {
            JsonObject o = e.getAsJsonObject();
            Post p = post("INFO_NOTIFICATION", botId, time(o.get("at").getAsString()) / 1000);
            p.body = o.get("body").getAsString();
            p.logo = str(o, "logo");
            posts.add(p);
        }
        posts.sort(Comparator.comparingLong(p -> p.date));
        for (Post p : posts) addPost(p);
    }

    private void loadGame(JsonObject o) {
        Game g = new Game();
        g.id = o.get("id").getAsLong();
        g.name = o.get("name").getAsString();
        g.slug = o.has("slug") ? o.get("slug").getAsString() : slugify(g.name);
        g.category = o.has("category") ? o.get("category").getAsInt() : 0;
        g.parent = o.has("parent") ? o.get("parent").getAsLong() : null;
        String released = o.get("released").getAsString();
        g.release = released.equals("TBD") ? 0 : time(released) / 1000;
        g.dateCategory = released.equals("TBD") ? "TBD" : o.has("dateCategory") ? o.get("dateCategory").getAsString() : "YYYYMMMMDD";
        g.releaseStatus = o.has("releaseStatus") ? o.get("releaseStatus").getAsInt() : (g.release != 0 && g.release <= nowSec() ? 0 : null);
        g.rating = o.has("rating") ? o.get("rating").getAsFloat() : 0f;
        g.hypes = o.has("hypes") ? o.get("hypes").getAsInt() : 0;
        g.summary = str(o, "summary");
        g.storyline = str(o, "storyline");
        g.series = o.has("series") ? o.get("series").getAsLong() : null;
        g.screenshots = o.has("screenshots") ? o.get("screenshots").getAsInt() : 0;
        longs(o, "platforms", g.platforms);
        longs(o, "developers", g.developers);
        longs(o, "publishers", g.publishers);
        longs(o, "bundled", g.bundled);
        ints(o, "genres", g.genres);
        ints(o, "themes", g.themes);
        ints(o, "modes", g.modes);
        ints(o, "perspectives", g.perspectives);
        if (o.has("videos")) for (JsonElement e : o.getAsJsonArray("videos")) g.videos.add(e.getAsString());
        if (o.has("stores")) g.stores = o.getAsJsonArray("stores");
        if (o.has("languages")) for (JsonElement e : o.getAsJsonArray("languages")) {
            JsonArray a = e.getAsJsonArray();
            int[] l = new int[a.size()];
            for (int i = 0; i < l.length; i++) l[i] = a.get(i).getAsInt();
            g.languages.add(l);
        }
        if (o.has("ttb")) for (int i = 0; i < 3; i++) g.ttb[i] = o.getAsJsonArray("ttb").get(i).getAsLong() * 3600;
        games.put(g.id, g);
    }

    private void loadUser(JsonObject o) {
        User u = new User();
        u.id = o.get("id").getAsLong();
        u.login = o.get("login").getAsString();
        u.fullName = str(o, "fullName");
        u.email = str(o, "email");
        u.bio = str(o, "bio");
        u.image = o.has("image") ? "images/" + o.get("image").getAsString() + ".png" : null;
        u.background = o.has("background") ? "images/" + o.get("background").getAsString() + ".png" : null;
        u.closed = o.has("closed") && o.get("closed").getAsBoolean();
        u.bot = o.has("bot") && o.get("bot").getAsBoolean();
        u.extType = str(o, "provider");
        u.extSubject = str(o, "subject");
        u.steamId = str(o, "steam");
        if (o.has("platforms")) longs(o, "platforms", u.platforms = new ArrayList<>());
        defaultNotifications(u);
        if (o.has("statuses")) for (JsonElement e : o.getAsJsonArray("statuses")) {
            JsonObject s = e.getAsJsonObject();
            Review r = new Review();
            r.userId = u.id;
            r.gameId = s.get("game").getAsLong();
            r.status = s.get("status").getAsString();
            r.rating = s.has("rating") ? s.get("rating").getAsFloat() : null;
            r.comment = str(s, "comment");
            if (s.has("markers")) for (JsonElement m : s.getAsJsonArray("markers")) r.markers.add(m.getAsString());
            if (s.has("detailInfo")) r.detailInfo = s.getAsJsonArray("detailInfo");
            r.modified = time(s.get("at").getAsString()) / 1000;
            u.reviews.put(r.gameId, r);
            if (s.has("ttb")) {
                Long[] t = new Long[3];
                for (int i = 0; i < 3; i++) t[i] = s.getAsJsonArray("ttb").get(i).isJsonNull() ? null : s.getAsJsonArray("ttb").get(i).getAsLong() * 3600;
                u.ttb.put(r.gameId, t);
            }
        }
        users.put(u.id, u);
        seq = Math.max(seq, u.id);
    }

    private void loadUserLinks(JsonObject o) {
        User u = users.get(o.get("id").getAsLong());
        if (o.has("following")) for (JsonElement e : o.getAsJsonArray("following")) u.following.put(e.getAsLong(), now() - 86_400_000L * 30);
        if (o.has("blocked")) for (JsonElement e : o.getAsJsonArray("blocked")) u.blocked.add(e.getAsLong());
        if (o.has("likes")) for (JsonElement e : o.getAsJsonArray("likes")) {
            JsonArray a = e.getAsJsonArray();
            Review r = users.get(a.get(0).getAsLong()).reviews.get(a.get(1).getAsLong());
            r.likes.add(u.id);
        }
        if (o.has("collections")) for (JsonElement e : o.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            Coll col = new Coll();
            col.id = nextId();
            col.userId = u.id;
            col.title = c.get("title").getAsString();
            col.slug = uniqueSlug(u.id, col.title, 0);
            col.description = str(c, "description");
            col.color = str(c, "color");
            col.logo = c.has("logo") ? "images/" + c.get("logo").getAsString() + ".png" : null;
            col.closed = c.has("closed") && c.get("closed").getAsBoolean();
            col.created = time(c.get("at").getAsString());
            long t = col.created;
            for (JsonElement g : c.getAsJsonArray("games")) col.games.put(g.getAsLong(), t += 60_000);
            if (c.has("likedBy")) for (JsonElement l : c.getAsJsonArray("likedBy")) col.likes.add(l.getAsLong());
            collections.put(col.id, col);
        }
    }

    void defaultNotifications(User u) {
        for (String n : List.of("smart_notification", "info_notification", "game_release_notification", "humble_notification",
                "user_followed_notification", "following_game_status_notification")) u.notifications.put(n, true);
    }

    /** "2017-03-03" (UTC midnight) or an offset from now: "+90d", "-5d", "-3h", "+30m". */
    long time(String s) {
        if (s.startsWith("+") || s.startsWith("-")) {
            long n = Long.parseLong(s.substring(1, s.length() - 1)) * (s.startsWith("-") ? -1 : 1);
            char unit = s.charAt(s.length() - 1);
            return now() + n * (unit == 'd' ? 86_400_000L : unit == 'h' ? 3_600_000L : 60_000L);
        }
        return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static void longs(JsonObject o, String k, List<Long> to) {
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) to.add(e.getAsLong());
    }

    private static void ints(JsonObject o, String k, List<Integer> to) {
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) to.add(e.getAsInt());
    }

    static String slugify(String s) {
        String r = s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return r.isEmpty() ? "item" : r;
    }

    String uniqueSlug(long userId, String title, long exceptId) {
        String slug = slugify(title);
        String candidate = slug;
        for (int i = 2; ; i++) {
            String c = candidate;
            if (collections.values().stream().noneMatch(x -> x.userId == userId && x.id != exceptId && x.slug.equals(c))) return candidate;
            candidate = slug + "-" + i;
        }
    }

    Post post(String type, long userId, long date) {
        Post p = new Post();
        p.type = type;
        p.userId = userId;
        p.date = date;
        return p;
    }

    void addPost(Post p) {
        p.id = nextId();
        feed.put(p.id, p);
    }

    /** A status change goes into the user's latest status post if that is less than an hour old. */
    void postStatus(User u, long gameId) {
        Post last = feed.descendingMap().values().stream().filter(p -> p.userId == u.id).findFirst().orElse(null);
        if (last != null && last.type.equals("GAME_STATUS") && nowSec() - last.date < 3600) {
            last.games.remove(gameId);
            last.games.add(0, gameId);
            last.date = nowSec();
        } else {
            Post p = post("GAME_STATUS", u.id, nowSec());
            p.games.add(gameId);
            addPost(p);
        }
    }

    // ---------------------------------------------------------------- derived figures

    List<Review> reviewsOf(long gameId) {
        List<Review> out = new ArrayList<>();
        for (User u : users.values()) {
            Review r = u.reviews.get(gameId);
            if (r != null) out.add(r);
        }
        return out;
    }

    static boolean hasText(Review r) {
        return r.comment != null && !r.comment.isBlank();
    }

    float userScore(Game g) {
        double avg = reviewsOf(g.id).stream().filter(r -> r.rating != null && r.rating > 0).mapToDouble(r -> r.rating).average().orElse(0);
        return Math.round(avg * 10) / 10f;
    }

    int popularity(Game g) {
        return reviewsOf(g.id).size() * 10 + g.hypes;
    }

    int commentCount(Review r) {
        return (int) comments.values().stream().filter(c -> c.gameId == r.gameId && c.reviewUserId == r.userId).count();
    }

    int points(User u) {
        int p = 0;
        for (Review r : u.reviews.values()) p += 10 + (hasText(r) ? 20 : 0) + 5 * r.likes.size();
        for (Coll c : collections.values()) if (c.userId == u.id && !c.closed) p += 15 + 5 * c.likes.size();
        return p + 5 * followers(u.id).size();
    }

    List<User> followers(long userId) {
        return users.values().stream().filter(x -> x.following.containsKey(userId)).collect(Collectors.toList());
    }

    int count(User u, String status) {
        return (int) u.reviews.values().stream().filter(r -> r.status.equals(status)).count();
    }

    List<Long> versions(Game g) {
        long root = g.parent != null && isVersionCategory(g) ? g.parent : g.id;
        List<Long> out = new ArrayList<>();
        if (root != g.id) out.add(root);
        for (Game x : games.values()) if (x.id != g.id && x.parent != null && x.parent == root && isVersionCategory(x)) out.add(x.id);
        return out;
    }

    static boolean isVersionCategory(Game g) {
        return g.category == 8 || g.category == 9 || g.category == 10 || g.category == 11;
    }

    // ---------------------------------------------------------------- JSON shapes

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    Map<String, Object> image(String rel, int w, int h) {
        String imageId = rel.substring(rel.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
        return o("id", (long) Math.abs(imageId.hashCode()), "alphaChannel", false, "animated", false, "width", w, "height", h,
                "imageId", imageId, "url", url(rel));
    }

    Map<String, Object> cover(Game g) {
        return image("images/cover-" + g.slug + ".png", 264, 352);
    }

    List<Object> platformList(List<Long> ids) {
        return ids.stream().map(platforms::get).filter(p -> p != null).collect(Collectors.toList());
    }

    Map<String, Object> game(Game g) {
        return o("id", g.id, "name", g.name, "slug", g.slug, "cover", cover(g), "firstReleaseDate", g.release,
                "category", g.category, "platforms", platformList(g.platforms), "hypes", g.hypes);
    }

    /** A review as its owner or another user sees it: private notes stay with their owner. */
    Map<String, Object> review(Review r, User viewer) {
        if (r == null) return null;
        JsonArray info = new JsonArray();
        for (JsonElement e : r.detailInfo) {
            boolean priv = e.getAsJsonObject().has("type") && e.getAsJsonObject().get("type").getAsString().equals("privateNote");
            if (!priv || (viewer != null && viewer.id == r.userId)) info.add(e);
        }
        return o("comment", r.comment, "ratingFloat", r.rating, "status", r.status, "owned", r.markers.contains("owned"),
                "playing", r.status.equals("PLAYING"), "modificationDate", r.modified, "markers", r.markers, "detailInfo", info);
    }

    Map<String, Object> gameWithReview(Game g, Review r, User viewer) {
        return o("game", game(g), "review", review(r, viewer));
    }

    Map<String, Object> user(User u) {
        return o("id", u.id, "login", u.login, "bio", u.bio, "fullName", u.fullName != null ? u.fullName : u.login,
                "imageUrl", url(u.image), "backgroundImage", url(u.background), "closed", u.closed, "paid", u.paid, "bot", u.bot);
    }

    Map<String, Object> level(User u) {
        int p = points(u);
        return o("points", p, "level", 1 + p / 100, "levelStep", p % 100);
    }

    Map<String, Object> statusStat(User u) {
        return o("played", count(u, "BEATEN"), "playing", count(u, "PLAYING"), "want", count(u, "WANT"),
                "owned", (int) u.reviews.values().stream().filter(r -> r.markers.contains("owned")).count(),
                "archived", count(u, "ARCHIVED"), "beaten", count(u, "BEATEN"));
    }

    Map<String, Object> followStat(User u) {
        return o("followingCount", u.following.size(), "followersCount", followers(u.id).size());
    }

    Map<String, Object> userData(User u, User viewer) {
        Long since = viewer == null ? null : viewer.following.get(u.id);
        return o("user", user(u), "rankStatistic", level(u), "gameStatistic", statusStat(u), "followStatistic", followStat(u),
                "follow", viewer == null ? null : o("following", since != null, "date", since != null ? since : 0L),
                "blocking", viewer == null ? null : o("blocked", viewer.blocked.contains(u.id)));
    }

    Map<String, Object> account(User u) {
        List<Object> imports = new ArrayList<>();
        if (u.steamId != null) imports.add(o("type", "STEAM", "id", u.steamId, "config", o("removable", !"steam".equals(u.extType))));
        List<Object> notes = new ArrayList<>();
        u.notifications.forEach((k, v) -> notes.add(o("notificationId", k, "enabled", v)));
        return o("id", u.id, "login", u.login, "fullName", u.fullName, "email", u.email, "bio", u.bio, "imageUrl", url(u.image),
                "backgroundImage", url(u.background),
                "externalId", u.extType == null ? null : o("subject", u.extSubject, "type", u.extType),
                "externalIdImports", imports, "closed", u.closed, "paid", u.paid, "activated", u.activated, "platforms", u.platforms,
                "notifications", notes, "followStatistic", followStat(u), "rankStatistic", level(u), "gameStatistic", statusStat(u));
    }

    Map<String, Object> profileStatistic(User u) {
        List<Float> rates = u.reviews.values().stream().map(r -> r.rating).filter(r -> r != null && r > 0).collect(Collectors.toList());
        Map<Integer, Integer> toCount = new TreeMap<>();
        for (Float f : rates) toCount.merge(Math.round(f), 1, Integer::sum);
        Map<Integer, Integer> genres = new HashMap<>();
        for (Review r : u.reviews.values()) for (int id : games.get(r.gameId).genres) genres.merge(id, 1, Integer::sum);
        double avg = rates.stream().mapToDouble(Float::doubleValue).average().orElse(0);
        return o("avgRates", (float) (Math.round(avg * 10) / 10.0), "ratesCount", rates.size(),
                "topRatesPercentage", rates.isEmpty() ? 0 : (int) (100 * rates.stream().filter(f -> f >= 9).count() / rates.size()),
                "rateToCount", toCount.entrySet().stream().map(e -> o("rating", e.getKey(), "count", e.getValue())).collect(Collectors.toList()),
                "aggStatusCounts", o("want", count(u, "WANT"), "playing", count(u, "PLAYING"), "played", count(u, "BEATEN"), "archived", count(u, "ARCHIVED")),
                "topGenres", genres.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()
                        .thenComparing(Map.Entry.comparingByKey())).limit(5).map(e -> o("id", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
    }

    Map<String, Object> reviewData(Review r, User viewer) {
        return o("user", user(users.get(r.userId)), "review", review(r, viewer),
                "likeInfo", o("likesCount", r.likes.size(), "liked", viewer != null && r.likes.contains(viewer.id)),
                "commentInfo", o("commentsCount", commentCount(r)), "game", game(games.get(r.gameId)));
    }

    Map<String, Object> ttb(Long[] t) {
        return t == null ? null : o("mainStory", t[0], "mainPlusExtras", t[1], "completionist", t[2]);
    }

    Map<String, Object> detailGameData(Game g, User viewer) {
        List<Long[]> all = new ArrayList<>();
        if (g.ttb[0] != null || g.ttb[1] != null || g.ttb[2] != null) all.add(g.ttb);
        for (User u : users.values()) if (u.ttb.containsKey(g.id)) all.add(u.ttb.get(g.id));
        Long[] agg = new Long[3];
        for (int i = 0; i < 3; i++) {
            int k = i;
            List<Long> v = all.stream().map(t -> t[k]).filter(x -> x != null).collect(Collectors.toList());
            agg[i] = v.isEmpty() ? null : Math.round(v.stream().mapToLong(Long::longValue).average().orElse(0));
        }
        boolean inCollections = collections.values().stream().anyMatch(c -> !c.closed && c.games.containsKey(g.id));
        return o("game", detailGame(g, viewer), "review", viewer == null ? null : review(viewer.reviews.get(g.id), viewer),
                "config", o("hasVersions", !versions(g).isEmpty(), "inCustomCollections", inCollections),
                "ttb", o("own", viewer == null ? null : ttb(viewer.ttb.get(g.id)), "aggregated", all.isEmpty() ? null : ttb(agg),
                        "aggregatedCount", all.size()));
    }

    Map<String, Object> detailGame(Game g, User viewer) {
        List<Object> dates = new ArrayList<>();
        if (g.release != 0) for (Long p : g.platforms)
            dates.add(o("category", g.dateCategory, "date", g.release, "platformId", p, "status", g.release <= nowSec() ? 6 : null));
        List<Object> involved = new ArrayList<>();
        Set<Long> ids = new LinkedHashSet<>(g.developers);
        ids.addAll(g.publishers);
        for (Long c : ids) involved.add(o("id", g.id * 100 + c, "company", o("id", c, "name", companies.get(c)),
                "developer", g.developers.contains(c), "porting", false, "publisher", g.publishers.contains(c), "supporting", false));
        List<Object> shots = new ArrayList<>();
        for (int i = 1; i <= g.screenshots; i++) shots.add(image("images/shot-" + g.slug + "-" + i + ".png", 889, 500));
        List<Object> locs = new ArrayList<>();
        for (int[] l : g.languages) {
            JsonObject lang = null;
            for (JsonElement e : languages) if (e.getAsJsonObject().get("id").getAsInt() == l[0]) lang = e.getAsJsonObject();
            if (lang == null) continue;
            List<Object> types = new ArrayList<>();
            for (int i = 1; i < l.length; i++) types.add(o("id", l[i], "name", langTypes.get(l[i])));
            locs.add(o("languageId", l[0], "name", lang.get("name").getAsString(), "nativeName", lang.get("nativeName").getAsString(),
                    "locale", lang.get("locale").getAsString(), "types", types));
        }
        List<Object> stores = new ArrayList<>();
        for (int i = 0; i < g.stores.size(); i++) {
            JsonArray s = g.stores.get(i).getAsJsonArray();
            stores.add(o("category", s.get(0).getAsString(), "name", s.get(1).getAsString(), "url", s.get(2).getAsString(), "position", i + 1));
        }
        List<Long> dlcs = new ArrayList<>(), expansions = new ArrayList<>();
        for (Game x : games.values()) if (x.parent != null && x.parent == g.id) {
            if (x.category == 1) dlcs.add(x.id);
            if (x.category == 2) expansions.add(x.id);
        }
        return o("id", g.id, "name", g.name, "slug", g.slug, "cover", cover(g), "firstReleaseDate", g.release,
                "releaseDateCategory", g.dateCategory, "releaseDates", dates, "releaseStatus", g.releaseStatus,
                "genres", g.genres, "themes", g.themes, "playerPerspectives", g.perspectives, "modes", g.modes,
                "category", g.category, "parent", g.parent, "aggregatedRating", g.rating, "stashRating", userScore(g),
                "platforms", platformList(g.platforms), "summary", g.summary, "storyline", g.storyline,
                "involvedCompanies", involved,
                "allVideos", g.videos.stream().map(v -> o("name", "Trailer", "videoId", v)).collect(Collectors.toList()),
                "screenshots", shots,
                "collection", g.series == null ? null : o("id", g.series, "name", series.get(g.series), "games",
                        games.values().stream().filter(x -> g.series.equals(x.series)).map(x -> x.id).collect(Collectors.toList())),
                "expansions", expansions, "dlcs", dlcs, "stores", stores,
                "bundledGames", g.bundled.stream().map(games::get).map(x -> gameWithReview(x, viewer == null ? null : viewer.reviews.get(x.id), viewer)).collect(Collectors.toList()),
                "languageSupports", locs);
    }

    Map<String, Object> collection(Coll c, User viewer) {
        User owner = users.get(c.userId);
        List<Object> preview = c.games.keySet().stream().limit(4).map(id -> game(games.get(id))).collect(Collectors.toList());
        return o("id", c.id, "title", c.title, "slug", c.slug, "userId", c.userId, "login", owner.login, "description", c.description,
                "gamesCount", c.games.size(), "closed", c.closed, "creationDate", c.created, "viewConfiguration", o("itemColor", c.color),
                "logoLink", url(c.logo), "likeInfo", o("likesCount", c.likes.size(), "liked", viewer != null && c.likes.contains(viewer.id)),
                "previewGames", preview);
    }

    Map<String, Object> commentData(Comment c) {
        long replies = c.parentId == null
                ? comments.values().stream().filter(x -> x.gameId == c.gameId && x.reviewUserId == c.reviewUserId).count()
                : comments.values().stream().filter(x -> c.parentId.equals(x.parentId)).count();
        return o("comment", o("id", c.id, "comment", c.text, "createdDate", c.created, "parentId", c.parentId),
                "user", user(users.get(c.userId)), "parentInfo", o("commentsCount", (int) replies));
    }

    Map<String, Object> event(Event e) {
        return o("id", e.id, "slug", e.slug, "title", e.title, "description", e.description, "gamesCount", e.games.size(),
                "liveStreamUrl", e.stream, "startTime", e.start, "endTime", e.end, "cover", image("images/event-" + e.slug + ".png", 1280, 720));
    }

    JsonObject bundle(Bundle b) {
        JsonObject o = b.json.deepCopy();
        for (String k : List.of("tileImage", "tileLogo")) o.addProperty(k, url(o.get(k).getAsString()));
        return o;
    }

    /** A feed post as the viewer sees it, or null when nothing of it is left to show. */
    Map<String, Object> post(Post p, User viewer) {
        User author = users.get(p.userId);
        Object data;
        List<Object> linked = null;
        switch (p.type) {
            case "GAME_STATUS": {
                List<Review> rs = p.games.stream().map(author.reviews::get).filter(r -> r != null).collect(Collectors.toList());
                if (rs.isEmpty()) return null;
                data = gameWithReview(games.get(rs.get(0).gameId), rs.get(0), viewer);
                linked = rs.stream().skip(1).map(r -> gameWithReview(games.get(r.gameId), r, viewer)).collect(Collectors.toList());
                break;
            }
            case "PBL_GAME_COL": {
                Coll c = collections.get(p.collectionId);
                if (c == null || c.closed) return null;
                data = o("publicCollection", collection(c, viewer));
                break;
            }
            case "HB_BUNDLE":
                data = o("hbBundleData", bundle(bundles.get(p.bundleCode)));
                break;
            default:
                data = o("infoData", o("body", p.body, "logoUrl", p.logo == null ? null : url("images/" + p.logo + ".png")));
        }
        return o("id", p.id, "type", p.type, "modificationDate", p.date, "user", user(author), "data", data, "linkedData", linked);
    }
}
