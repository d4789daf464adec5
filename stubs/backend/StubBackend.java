/*
 * STAND-IN for the app's back end (the real server can't be had): a small HTTP server on this machine,
 * JDK only, serving the endpoints of the app's Retrofit interfaces (IGetShows, IGetPromoted, IGetStarted)
 * from the JSON data files in stubs/backend/data (shows.json, media.json, banners.json). It filters by the
 * query keys, validates and records the order and subscriber posts, and draws the images it links to.
 * Keys starting with "_" in the data files (_updated, _event, _showevent, _showhorse) are server-side only
 * and never sent; "{base}" in the data is replaced by the server's own base URL.
 *
 * Run:   java stubs/backend/StubBackend.java [port] [dataDir]     (defaults 8089, stubs/backend/data)
 * Tests: StubBackend backend = StubBackend.start(0, dataDir); ... backend.baseUrl() ... backend.stop();
 */
package stubbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class StubBackend {

    private static final List<String> SHOW_LISTS = Arrays.asList(
            "streams", "documents", "arenas", "judges", "timetable", "videos", "photographers");
    private static final List<String> ORDER_REQUIRED = Arrays.asList("name", "email", "phone", "media");
    private static final List<String> SUBSCRIBER_REQUIRED = Arrays.asList("name", "email");

    private final HttpServer mServer;
    private final List<Map<String, Object>> mShows;
    private final List<Map<String, Object>> mMedia;
    private final Object mBanners;
    private final Map<String, List<String>> mAccepted = new HashMap<>();

    private StubBackend(HttpServer server, Path dataDir) throws IOException {
        mServer = server;
        mShows = objects(read(dataDir.resolve("shows.json")));
        mMedia = objects(read(dataDir.resolve("media.json")));
        mBanners = read(dataDir.resolve("banners.json"));
        mAccepted.put("/orders", new CopyOnWriteArrayList<String>());
        mAccepted.put("/subscribers", new CopyOnWriteArrayList<String>());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data");
        StubBackend backend = start(port, dataDir);
        System.out.println("StubBackend (stand-in back end) serving " + dataDir + " at " + backend.baseUrl());
    }

    /** Starts on the given port (0 = ephemeral) with the data in stubs/backend/data of the working dir. */
    public static StubBackend start(int port) throws IOException {
        return start(port, Paths.get("stubs/backend/data"));
    }

    /** Starts on the given port (0 = ephemeral), bound to the loopback address, serving dataDir. */
    public static StubBackend start(int port, Path dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final StubBackend backend = new StubBackend(server, dataDir);
        server.createContext("/", exchange -> backend.handle(exchange));
        server.start();
        return backend;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Bodies of the accepted (201) POSTs to "/orders" or "/subscribers", oldest first. */
    public List<String> accepted(String path) {
        return new ArrayList<>(mAccepted.get(path));
    }

    // ---------------------------------------------------------------------------------------------- routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String[] seg = path.substring(1).split("/");
            if ("POST".equals(exchange.getRequestMethod())) {
                post(exchange, path, readBody(exchange.getRequestBody()));
            } else if (seg[0].equals("shows") && seg.length == 1) {
                json(exchange, 200, shows(q));
            } else if (seg[0].equals("shows") && seg.length <= 4) {
                Object result = show(seg, q);
                json(exchange, result == null ? 404 : 200, result == null ? new LinkedHashMap<>() : result);
            } else if (path.equals("/media")) {
                json(exchange, 200, page(filterMedia(q), q));
            } else if (path.equals("/photographers")) {
                json(exchange, 200, photographers(filterMedia(q)));
            } else if (path.equals("/banners")) {
                json(exchange, 200, mBanners);
            } else if (seg[0].equals("images") && seg.length == 2 && seg[1].endsWith(".png")) {
                send(exchange, 200, "image/png", png(seg[1]));
            } else if (seg[0].equals("embed") && seg.length == 2) {
                send(exchange, 200, "text/html; charset=utf-8", ("<html><body style=\"background:#000;color:#fff\">"
                        + "<h3>Stand-in player: " + seg[1] + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (seg[0].equals("docs") && seg.length == 2) {
                send(exchange, 200, "text/plain; charset=utf-8",
                        ("Stand-in document " + seg[1]).getBytes(StandardCharsets.UTF_8));
            } else {
                json(exchange, 404, new LinkedHashMap<>());
            }
        } catch (RuntimeException e) {
            json(exchange, 500, Collections.singletonMap("error", String.valueOf(e)));
        }
    }

    private void post(HttpExchange exchange, String path, String body) throws IOException {
        List<String> required = path.equals("/orders") ? ORDER_REQUIRED
                : path.equals("/subscribers") ? SUBSCRIBER_REQUIRED : null;
        if (required == null) {
            json(exchange, 404, new LinkedHashMap<>());
            return;
        }
        Object parsed;
        try {
            parsed = new Json(body).parse();
        } catch (RuntimeException e) {
            parsed = null;
        }
        List<String> missing = new ArrayList<>();
        for (String key : required) {
            Object value = parsed instanceof Map ? ((Map<?, ?>) parsed).get(key) : null;
            if (!(value instanceof String) || ((String) value).isEmpty()) {
                missing.add(key);
            }
        }
        if (!missing.isEmpty()) {
            json(exchange, 400, Collections.singletonMap("missing", missing));
            return;
        }
        mAccepted.get(path).add(body);
        json(exchange, 201, new LinkedHashMap<>());
    }

    // ---------------------------------------------------------------------------------------------- resources

    /** Slim shows (and deletions) updated after "since", oldest change first, at most "limit". */
    private List<Object> shows(Map<String, String> q) {
        long since = q.containsKey("since") ? Long.parseLong(q.get("since")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : Integer.MAX_VALUE;
        List<Map<String, Object>> sorted = new ArrayList<>(mShows);
        sorted.sort(Comparator.comparingLong(s -> updated(s)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> show : sorted) {
            if (updated(show) > since && out.size() < limit) {
                Map<String, Object> slim = new LinkedHashMap<>(show);
                slim.keySet().removeAll(SHOW_LISTS);
                out.add(slim);
            }
        }
        return out;
    }

    /** /shows/{id}, /shows/{id}/showevents, /shows/{id}/showevents/{eventId}; null when unknown. */
    private Object show(String[] seg, Map<String, String> q) {
        Map<String, Object> show = null;
        for (Map<String, Object> s : mShows) {
            if (seg[1].equals(s.get("id")) && !Boolean.TRUE.equals(s.get("deleted"))) {
                show = s;
            }
        }
        if (show == null || (seg.length > 2 && !seg[2].equals("showevents"))) {
            return null;
        }
        List<Object> events = new ArrayList<>();
        for (Map<String, Object> event : objects(show.get("timetable"))) {
            Map<String, Object> counted = new LinkedHashMap<>(event);
            counted.put("total_media", new BigDecimal(countMedia((String) event.get("id"), q.get("photographer"))));
            if (seg.length == 4 && seg[3].equals(event.get("id"))) {
                return counted;
            }
            events.add(counted);
        }
        if (seg.length == 4) {
            return null;
        }
        if (seg.length == 3) {
            return events;
        }
        Map<String, Object> full = new LinkedHashMap<>(show);
        full.put("timetable", events);
        return full;
    }

    private int countMedia(String eventId, String photographer) {
        int count = 0;
        for (Map<String, Object> media : mMedia) {
            if (eventId.equals(media.get("_showevent"))
                    && (photographer == null || photographer.equals(((Map<?, ?>) media.get("photographer")).get("id")))) {
                count++;
            }
        }
        return count;
    }

    /** Media matching every given key of event (show id), showevent, showhorse, photographer, atmosphere=1. */
    private List<Map<String, Object>> filterMedia(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> media : mMedia) {
            boolean match = "1".equals(q.get("atmosphere")) ? media.get("_showevent") == null : true;
            for (String key : Arrays.asList("event", "showevent", "showhorse")) {
                match &= !q.containsKey(key) || q.get(key).equals(media.get("_" + key));
            }
            match &= !q.containsKey("photographer")
                    || q.get("photographer").equals(((Map<?, ?>) media.get("photographer")).get("id"));
            if (match) {
                out.add(media);
            }
        }
        return out;
    }

    private List<Object> page(List<Map<String, Object>> media, Map<String, String> q) {
        int skip = q.containsKey("skip") ? Integer.parseInt(q.get("skip")) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 20;
        int from = Math.min(skip, media.size());
        return new ArrayList<Object>(media.subList(from, Math.min(media.size(), from + limit)));
    }

    /** The distinct photographers of the given media, in order of first appearance. */
    private List<Object> photographers(List<Map<String, Object>> media) {
        Map<Object, Object> byId = new LinkedHashMap<>();
        for (Map<String, Object> m : media) {
            Map<?, ?> photographer = (Map<?, ?>) m.get("photographer");
            byId.put(photographer.get("id"), photographer);
        }
        return new ArrayList<>(byId.values());
    }

    /** A small solid-colour PNG whose colour is derived from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------- plumbing

    private static long updated(Map<String, Object> show) {
        return ((Number) show.get("_updated")).longValue();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> objects(Object list) {
        return list == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) list;
    }

    private static Object read(Path file) throws IOException {
        return new Json(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).parse();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private void json(HttpExchange exchange, int status, Object value) throws IOException {
        StringBuilder sb = new StringBuilder();
        Json.write(value, sb);
        String text = sb.toString().replace("{base}", baseUrl());
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A minimal JSON reader (objects as LinkedHashMap, arrays as ArrayList, numbers as BigDecimal) and writer. */
    static final class Json {
        private final String mText;
        private int mPos;

        Json(String text) {
            mText = text;
        }

        Object parse() {
            Object value = value();
            skipSpace();
            if (mPos != mText.length()) {
                throw new IllegalArgumentException("trailing text at " + mPos);
            }
            return value;
        }

        private Object value() {
            skipSpace();
            char c = mText.charAt(mPos);
            if (c == '{' || c == '[') {
                mPos++;
            }
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                for (boolean more = !next('}', true); more; more = next(',', false)) {
                    skipSpace();
                    String key = string();
                    expect(':');
                    map.put(key, value());
                }
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                for (boolean more = !next(']', true); more; more = next(',', false)) {
                    list.add(value());
                }
                expect(']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (mText.startsWith(word, mPos)) {
                    mPos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = mPos;
            while (mPos < mText.length() && "+-.eE0123456789".indexOf(mText.charAt(mPos)) >= 0) {
                mPos++;
            }
            return new BigDecimal(mText.substring(start, mPos));
        }

        /** True (and consumed unless peekOnly) when the next non-space char is c. */
        private boolean next(char c, boolean peekOnly) {
            skipSpace();
            boolean found = mPos < mText.length() && mText.charAt(mPos) == c;
            if (found && !peekOnly) {
                mPos++;
            }
            return found;
        }

        private void expect(char c) {
            if (!next(c, false)) {
                throw new IllegalArgumentException("expected '" + c + "' at " + mPos);
            }
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            for (char c; (c = mText.charAt(mPos++)) != '"'; ) {
                if (c == '\\') {
                    c = mText.charAt(mPos++);
                    int esc = "\"\\/bfnrt".indexOf(c);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(mText.substring(mPos, mPos + 4), 16);
                        mPos += 4;
                    } else if (esc >= 0) {
                        c = "\"\\/\b\f\n\r\t".charAt(esc);
                    }
                }
                sb.append(c);
            }
            return sb.toString();
        }

        private void skipSpace() {
            while (mPos < mText.length() && Character.isWhitespace(mText.charAt(mPos))) {
                mPos++;
            }
        }

        /** Writes value as JSON, leaving out object keys that start with "_". */
        static void write(Object value, StringBuilder sb) {
            if (value instanceof Map) {
                sb.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!String.valueOf(e.getKey()).startsWith("_")) {
                        sb.append(sep);
                        write(String.valueOf(e.getKey()), sb);
                        sb.append(':');
                        write(e.getValue(), sb);
                        sep = ",";
                    }
                }
                sb.append('}');
            } else if (value instanceof List) {
                sb.append('[');
                String sep = "";
                for (Object item : (List<?>) value) {
                    sb.append(sep);
                    write(item, sb);
                    sep = ",";
                }
                sb.append(']');
            } else if (value instanceof String) {
                sb.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        sb.append('\\').append(c);
                    } else if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
                sb.append('"');
            } else {
                sb.append(value);
            }
        }
    }
}
