// Backend stand-in: a small local server in place of the app's web service (network/WebService) and its
// listening-analytics service (network/LyticsService), which cannot be reached from here. JDK only.
package com.alroren.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves every path of WebService and LyticsService from a content folder, on the loopback
 * interface.
 * <p>
 * Content folder: {@code channels.json} (channels with their default home feeds and notification
 * topics), {@code publishers.json}, {@code feeds/*.json} (one home-feed section each, in the JSON
 * the app's models read, plus the discovery fields mediaType, genre, image, discoverable),
 * {@code schedules/<mountKey>.json} (stream schedules, times of day), and static files under
 * {@code media/} and {@code pages/}. The text {@code {{base}}} in any JSON is replaced by the
 * server's own address, so picture and audio URLs point back at it.
 * <p>
 * State kept while it runs: each user's home feeds per channel (order, added, removed), hidden
 * discovery feeds, topic subscriptions per device, podcast positions, user records, and every
 * Lytics hit received (getLyticsHits).
 * The "authorization" query value is the ID token of the app's sign-in stand-in: a JWT-shaped
 * string whose payload gives the user (sub) and expiry (exp, seconds); expired or unreadable
 * tokens get 401.
 * <p>
 * Started by the tests' StandIn helper (src/test/java/com/alroren/platform/StandIn.java).
 */
public class StandinServer {

    public static final int DEFAULT_PORT = 8787;
    private static final String LYTICS_PREFIX = "lytics/";

    private final Path content;
    private final HttpServer server;

    private final Map<String, List<String>> homes = new HashMap<>();          // uid|channel -> feed ids
    private final Map<String, Set<String>> hidden = new HashMap<>();          // uid|channel -> feed ids
    private final Map<String, Set<String>> subscriptions = new HashMap<>();   // channel|iid -> topic ids
    private final Map<String, Map<String, Object>> positions = new HashMap<>(); // uid|link -> position
    private final Map<String, Map<String, Object>> users = new HashMap<>();   // uid -> user
    private final List<Map<String, Object>> lyticsHits = new ArrayList<>();

    private StandinServer(Path content, int port) throws IOException {
        this.content = content;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on the loopback interface; port 0 picks a free one.
     */
    public static StandinServer start(Path content, int port) throws IOException {
        StandinServer s = new StandinServer(content, port);
        s.server.start();
        return s;
    }

    /** Runs the stand-in alone: [--port N] [--content DIR] (defaults 8787, stubs/standin-content). */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        Path content = Paths.get("stubs/standin-content");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--content".equals(args[i])) {
                content = Paths.get(args[i + 1]);
            }
        }
        StandinServer s = start(content, port);
        System.out.println("stand-in serving " + content.toAbsolutePath() + " at " + s.baseUrl());
    }

    /** Base URL for WebService (ends in "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Base URL for LyticsService (ends in "/"). */
    public String lyticsBaseUrl() {
        return baseUrl() + LYTICS_PREFIX;
    }

    /** The Lytics hits received so far: path, query values and time. */
    public synchronized List<Map<String, Object>> getLyticsHits() {
        return new ArrayList<>(lyticsHits);
    }

    public void stop() {
        server.stop(0);
    }

    // ---- dispatch ----

    private static final class HttpError extends Exception {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        String path = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        System.out.println(method + " /" + path + (query.isEmpty() ? "" : " " + query.keySet()));
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                if (path.startsWith("media/") || path.startsWith("pages/")) {
                    sendFile(ex, path);
                    return;
                }
                Object result = route(method, path.split("/"), query, body, base);
                sendJson(ex, 200, Json.write(result).replace("{{base}}", base));
            }
        } catch (HttpError e) {
            sendJson(ex, e.status, Json.write(Collections.singletonMap("error", e.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Json.write(Collections.singletonMap("error", String.valueOf(e))));
        }
    }

    private Object route(String method, String[] p, Map<String, String> q, byte[] body, String base) throws IOException, HttpError {
        String joined = String.join("/", p);
        if (joined.startsWith(LYTICS_PREFIX) && p.length == 2 && method.equals("GET")) {
            return recordLytics(p[1], q);
        }
        switch (method + " " + shape(p)) {
            case "GET publishers":
                return publishers();
            case "GET publishers/*":
                return Collections.singletonList(publisher(p[1]));
            case "GET genres":
                return distinct("genre");
            case "GET locations":
                return distinct("location");
            case "GET discovery":
                return discovery(q);
            case "GET publishers/*/feeds/*/content":
                return singleFeed(p[1], p[3]);
            case "GET streams/*/schedule":
                return schedule(p[1]);
            case "GET experience/channels/*/feeds/content":
                return mainFeed(p[2], q.get("authorization"));
            case "PUT experience/channels/*/feeds":
                return putFeeds(p[2], requireUser(q), parseList(body));
            case "DELETE experience/channels/*/feeds/*":
                return deleteFeed(p[2], requireUser(q), p[4]);
            case "GET experience/channels/*/topics":
                return topics(p[2], q.get("iid"));
            case "POST experience/channels/*/topics/*":
                return setTopic(p[2], p[4], q.get("iid"), true);
            case "DELETE experience/channels/*/topics/*":
                return setTopic(p[2], p[4], q.get("iid"), false);
            case "GET experience/tabs":
                return getPosition(requireUser(q), q.get("link"));
            case "PUT experience/tabs":
                return putPosition(requireUser(q), parseMap(body));
            case "GET user":
                return getUser(requireUser(q));
            case "PUT user":
                return putUser(requireUser(q), parseMap(body));
            case "PUT experience/channels/*":
                requireUser(q);
                return registerChannel(p[2]);
            default:
                throw new HttpError(404, "no such resource: " + method + " /" + joined);
        }
    }

    /**
     * Path shape with the variable segments as "*", e.g. publishers/x/feeds/y/content becomes
     * publishers/ * /feeds/ * /content.
     */
    private static String shape(String[] p) {
        String[] fixed = {"publishers", "feeds", "content", "genres", "locations", "discovery", "streams", "schedule",
                "experience", "channels", "topics", "tabs", "user"};
        Set<String> words = new HashSet<>(java.util.Arrays.asList(fixed));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < p.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            // ids: publishers/{id}/feeds/{id}, streams/{id}, experience/channels/{id}/(feeds|topics)/{id}
            boolean isId = (i == 1 && (p[0].equals("publishers") || p[0].equals("streams")))
                    || (i == 2 && p[0].equals("experience") && p[1].equals("channels"))
                    || (i == 3 && p[0].equals("publishers"))
                    || (i == 4 && p[0].equals("experience") && !p[i].equals("content"));
            sb.append(isId || !words.contains(p[i]) ? "*" : p[i]);
        }
        return sb.toString();
    }

    // ---- content ----

    private Object readJson(String relative) throws IOException, HttpError {
        Path file = content.resolve(relative);
        if (!Files.isRegularFile(file)) {
            throw new HttpError(404, "not found: " + relative);
        }
        return Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> readList(String relative) throws IOException, HttpError {
        return (List<Map<String, Object>>) readJson(relative);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> feed(String id) throws IOException, HttpError {
        if (id.contains("/") || id.contains("..")) {
            throw new HttpError(404, "not found: " + id);
        }
        return (Map<String, Object>) readJson("feeds/" + id + ".json");
    }

    private List<Map<String, Object>> allFeeds() throws IOException, HttpError {
        List<Map<String, Object>> feeds = new ArrayList<>();
        try (Stream<Path> files = Files.list(content.resolve("feeds"))) {
            for (Path f : files.sorted().collect(Collectors.toList())) {
                String name = f.getFileName().toString();
                if (name.endsWith(".json")) {
                    feeds.add(feed(name.substring(0, name.length() - 5)));
                }
            }
        }
        return feeds;
    }

    private Map<String, Object> channel(String id) throws IOException, HttpError {
        for (Map<String, Object> c : readList("channels.json")) {
            if (id.equals(c.get("id"))) {
                return c;
            }
        }
        throw new HttpError(404, "no such channel: " + id);
    }

    private List<Map<String, Object>> publishers() throws IOException, HttpError {
        return readList("publishers.json");
    }

    private Map<String, Object> publisher(String id) throws IOException, HttpError {
        for (Map<String, Object> p : publishers()) {
            if (id.equals(p.get("id"))) {
                return p;
            }
        }
        throw new HttpError(404, "no such publisher: " + id);
    }

    /** Sorted distinct values of a discovery field over the discoverable feeds. */
    private List<String> distinct(String field) throws IOException, HttpError {
        Set<String> values = new java.util.TreeSet<>();
        for (Map<String, Object> f : allFeeds()) {
            if (Boolean.TRUE.equals(f.get("discoverable")) && f.get(field) != null) {
                values.add((String) f.get(field));
            }
        }
        return new ArrayList<>(values);
    }

    // ---- home feed ----

    @SuppressWarnings("unchecked")
    private List<String> home(String uid, String channelId) throws IOException, HttpError {
        String key = uid + "|" + channelId;
        List<String> list = homes.get(key);
        if (list == null) {
            list = new ArrayList<>((List<String>) channel(channelId).get("home"));
            if (uid != null) {
                homes.put(key, list);
            }
        }
        return list;
    }

    private List<Object> mainFeed(String channelId, String token) throws IOException, HttpError {
        String uid = token == null ? null : user(token);
        List<Object> sections = new ArrayList<>();
        for (String id : home(uid, channelId)) {
            Map<String, Object> section = new LinkedHashMap<>(feed(id));
            section.remove("mediaType");
            section.remove("genre");
            section.remove("image");
            section.remove("discoverable");
            sections.add(section);
        }
        return sections;
    }

    @SuppressWarnings("unchecked")
    private List<Object> putFeeds(String channelId, String uid, List<Object> items) throws IOException, HttpError {
        List<String> home = home(uid, channelId);
        Set<String> hiddenFeeds = hidden.computeIfAbsent(uid + "|" + channelId, k -> new HashSet<>());
        boolean reorder = !items.isEmpty() && ((Map<String, Object>) items.get(0)).containsKey("sortorder");
        if (reorder) {
            // HomeFeedSection list: the feeds it doesn't name keep their places, the given feeds
            // fill the other places in the given order
            Map<Long, String> ordered = new TreeMap<>();
            for (Object o : items) {
                Map<String, Object> m = (Map<String, Object>) o;
                ordered.put(((Number) m.get("sortorder")).longValue(), (String) m.get("feedId"));
            }
            List<String> next = new ArrayList<>();
            for (String id : ordered.values()) {
                if (home.contains(id)) {
                    next.add(id);
                }
            }
            Iterator<String> given = next.iterator();
            for (int i = 0; i < home.size(); i++) {
                if (next.contains(home.get(i))) {
                    home.set(i, given.next());
                }
            }
        } else {
            // AddToHomeItem list: state 1 adds the feed (at the top), 0 removes it
            for (Object o : items) {
                Map<String, Object> m = (Map<String, Object>) o;
                String id = (String) m.get("feedId");
                feed(id);
                home.remove(id);
                if (((Number) m.get("state")).intValue() == 1) {
                    home.add(0, id);
                    hiddenFeeds.remove(id);
                }
            }
        }
        return items;
    }

    private Object deleteFeed(String channelId, String uid, String feedId) throws IOException, HttpError {
        home(uid, channelId).remove(feedId);
        hidden.computeIfAbsent(uid + "|" + channelId, k -> new HashSet<>()).add(feedId);
        return Collections.singletonMap("feedId", feedId);
    }

    // ---- discovery ----

    private List<Object> discovery(Map<String, String> q) throws IOException, HttpError {
        String token = q.get("authorization");
        String uid = token == null ? null : user(token);
        String channelId = q.get("channel");
        Set<String> exclude = new HashSet<>();
        if (uid != null && channelId != null) {
            exclude.addAll(home(uid, channelId));
            exclude.addAll(hidden.getOrDefault(uid + "|" + channelId, Collections.emptySet()));
        }
        String keyword = q.get("keyword") == null ? null : q.get("keyword").toLowerCase(Locale.ROOT);
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> f : allFeeds()) {
            if (!Boolean.TRUE.equals(f.get("discoverable")) || exclude.contains(f.get("id"))
                    || !matches(q.get("brand"), f.get("publisherId")) || !matches(q.get("media_type"), f.get("mediaType"))
                    || !matches(q.get("genre"), f.get("genre")) || !matches(q.get("location"), f.get("location"))) {
                continue;
            }
            String text = (f.get("title") + " " + f.get("description")).toLowerCase(Locale.ROOT);
            if (keyword != null && !text.contains(keyword)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", f.get("id"));
            item.put("publisherId", f.get("publisherId"));
            item.put("title", f.get("title"));
            item.put("description", f.get("description"));
            item.put("image", f.get("image"));
            item.put("type", f.get("mediaType"));
            result.add(item);
        }
        return result;
    }

    private static boolean matches(String filter, Object value) {
        return filter == null || filter.equalsIgnoreCase(String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    private List<Object> singleFeed(String publisherId, String feedId) throws IOException, HttpError {
        Map<String, Object> f = feed(feedId);
        if (!publisherId.equals(f.get("publisherId"))) {
            throw new HttpError(404, "feed " + feedId + " is not published by " + publisherId);
        }
        List<Object> items = new ArrayList<>();
        for (Object o : (List<Object>) f.getOrDefault("content", Collections.emptyList())) {
            Map<String, Object> c = (Map<String, Object>) o;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", c.get("id"));
            item.put("title", c.get("title"));
            item.put("picture", c.get("picture"));
            item.put("excerpt", c.get("excerpt"));
            Object media = c.get("media");
            item.put("link", media instanceof Map ? ((Map<String, Object>) media).get("url") : c.get("link"));
            item.put("publishedAt", c.get("publishedAt"));
            item.put("contentType", c.get("contentType"));
            items.add(item);
        }
        Map<String, Object> single = new LinkedHashMap<>();
        single.put("id", f.get("id"));
        single.put("title", f.get("title"));
        single.put("description", f.get("description"));
        single.put("type", f.get("mediaType"));
        single.put("content", items);
        return Collections.singletonList(single);
    }

    // ---- streams ----

    /**
     * Schedule entries give times of day ("06:00"); they are returned as today's epoch
     * milliseconds (an end at or before the start is on the next day).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> schedule(String mountKey) throws IOException, HttpError {
        if (mountKey.contains("..")) {
            throw new HttpError(404, "not found");
        }
        Map<String, Object> s = new LinkedHashMap<>((Map<String, Object>) readJson("schedules/" + mountKey + ".json"));
        LocalDate today = LocalDate.now();
        ZoneId zone = ZoneId.systemDefault();
        List<Object> items = new ArrayList<>();
        for (Object o : (List<Object>) s.get("schedule")) {
            Map<String, Object> in = (Map<String, Object>) o;
            long start = today.atTime(LocalTime.parse((String) in.get("start"))).atZone(zone).toInstant().toEpochMilli();
            long end = today.atTime(LocalTime.parse((String) in.get("end"))).atZone(zone).toInstant().toEpochMilli();
            if (end <= start) {
                end += 24L * 3600 * 1000;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", in.get("title"));
            item.put("episodetitle", in.get("episodetitle"));
            item.put("starttime", start);
            item.put("endtime", end);
            item.put("type", in.get("type"));
            items.add(item);
        }
        s.put("schedule", items);
        return s;
    }

    // ---- notification topics ----

    @SuppressWarnings("unchecked")
    private List<Object> topics(String channelId, String iid) throws IOException, HttpError {
        Set<String> subscribed = subscriptions.getOrDefault(channelId + "|" + iid, Collections.emptySet());
        List<Object> result = new ArrayList<>();
        for (Object o : (List<Object>) channel(channelId).get("topics")) {
            Map<String, Object> topic = new LinkedHashMap<>((Map<String, Object>) o);
            topic.put("enabled", subscribed.contains(topic.get("id")));
            result.add(topic);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private List<Object> setTopic(String channelId, String topicId, String iid, boolean enabled) throws IOException, HttpError {
        if (iid == null) {
            throw new HttpError(400, "iid is required");
        }
        boolean known = false;
        for (Object o : (List<Object>) channel(channelId).get("topics")) {
            known |= topicId.equals(((Map<String, Object>) o).get("id"));
        }
        if (!known) {
            throw new HttpError(404, "no such topic: " + topicId);
        }
        Set<String> subscribed = subscriptions.computeIfAbsent(channelId + "|" + iid, k -> new HashSet<>());
        if (enabled) {
            subscribed.add(topicId);
        } else {
            subscribed.remove(topicId);
        }
        return topics(channelId, iid);
    }

    // ---- podcast positions ----

    private Map<String, Object> getPosition(String uid, String link) throws HttpError {
        if (link == null) {
            throw new HttpError(400, "link is required");
        }
        Map<String, Object> stored = positions.get(uid + "|" + link);
        return stored != null ? stored : new LinkedHashMap<>(Collections.singletonMap("link", link));
    }

    private Map<String, Object> putPosition(String uid, Map<String, Object> body) throws HttpError {
        if (!(body.get("link") instanceof String) || !(body.get("position") instanceof Number)) {
            throw new HttpError(400, "link and position are required");
        }
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("link", body.get("link"));
        stored.put("position", ((Number) body.get("position")).longValue());
        stored.put("lastUpdate", System.currentTimeMillis());
        positions.put(uid + "|" + body.get("link"), stored);
        return stored;
    }

    // ---- users and channels ----

    private Map<String, Object> getUser(String uid) throws HttpError {
        Map<String, Object> u = users.get(uid);
        if (u == null) {
            throw new HttpError(404, "no such user");
        }
        return u;
    }

    private Map<String, Object> putUser(String uid, Map<String, Object> body) {
        Map<String, Object> u = users.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (e.getValue() != null) {
                u.put(e.getKey(), e.getValue());
            }
        }
        u.put("id", uid);
        return u;
    }

    private List<Object> registerChannel(String channelId) throws IOException, HttpError {
        Map<String, Object> c = channel(channelId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", c.get("id"));
        result.put("title", c.get("title"));
        return Collections.singletonList(result);
    }

    // ---- lytics ----

    private Map<String, Object> recordLytics(String stream, Map<String, String> q) {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("path", stream);
        hit.put("query", new LinkedHashMap<>(q));
        hit.put("time", System.currentTimeMillis());
        lyticsHits.add(hit);
        return Collections.singletonMap("status", "recorded");
    }

    // ---- tokens ----

    private String requireUser(Map<String, String> q) throws HttpError {
        String token = q.get("authorization");
        if (token == null || token.isEmpty()) {
            throw new HttpError(401, "authorization is required");
        }
        return user(token);
    }

    /** The uid of a sign-in stand-in token; 401 when unreadable or expired. */
    @SuppressWarnings("unchecked")
    private static String user(String token) throws HttpError {
        String[] parts = token.split("\\.");
        try {
            Map<String, Object> payload = (Map<String, Object>) Json.parse(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            if (((Number) payload.get("exp")).longValue() * 1000L < System.currentTimeMillis()) {
                throw new HttpError(401, "token expired");
            }
            return (String) payload.get("sub");
        } catch (RuntimeException e) {
            throw new HttpError(401, "unreadable token");
        }
    }

    // ---- HTTP helpers ----

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> parseList(byte[] body) throws HttpError {
        Object o = parseBody(body);
        if (!(o instanceof List)) {
            throw new HttpError(400, "a JSON array is required");
        }
        return (List<Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parseMap(byte[] body) throws HttpError {
        Object o = parseBody(body);
        if (!(o instanceof Map)) {
            throw new HttpError(400, "a JSON object is required");
        }
        return (Map<String, Object>) o;
    }

    private static Object parseBody(byte[] body) throws HttpError {
        try {
            return Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new HttpError(400, "bad JSON: " + e.getMessage());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void sendFile(HttpExchange ex, String path) throws IOException {
        Path file = content.resolve(path).normalize();
        if (!file.startsWith(content.normalize()) || !Files.isRegularFile(file)) {
            sendJson(ex, 404, Json.write(Collections.singletonMap("error", "not found: " + path)));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
