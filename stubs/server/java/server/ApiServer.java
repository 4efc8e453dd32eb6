// Stand-in for the outside HTTP APIs the app calls (dream lookup, dictionary, name lists, zodiac
// topics, phone number lookup, finance news, hot list, news feed). Written for this project; its
// data in data/ is short, invented text. JDK only: com.sun.net.httpserver plus hand-written JSON.
//
// Run: java stubs/server/java/server/ApiServer.java [port]   (from the project root; prints the port it listens on)
// In-process: ApiServer s = ApiServer.start(0); s.port(); s.stop();
// Data dir: system property api.data, else stubs/server/data (relative to the working directory).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, List<String[]>> data = new HashMap<>();

    private ApiServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data read from the data directory. */
    public static ApiServer start(int port) {
        try {
            Path dir = Paths.get(System.getProperty("api.data", "stubs/server/data"));
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            ApiServer s = new ApiServer(http, pool);
            for (String f : new String[]{"dreams", "words", "names", "zodiac", "mobile", "news",
                    "hotlist", "jrnews"}) {
                s.data.put(f, readTable(dir.resolve(f + ".tsv")));
            }
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
        Thread.currentThread().join(); // server threads are daemons; keep the JVM alive
    }

    /** Tab-separated lines; blank lines and lines starting with # are skipped. */
    private static List<String[]> readTable(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            rows.add(line.split("\t", -1));
        }
        return rows;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            URI uri = ex.getRequestURI(); // may be absolute (proxy form): only the path counts
            String path = uri.getPath() == null ? "" : uri.getPath();
            Object r = route(path, query(uri.getRawQuery()));
            if (r instanceof Status) {
                status = ((Status) r).code;
                body = ((Status) r).body;
            } else {
                body = r;
            }
        } catch (RuntimeException e) {
            status = 500;
            body = obj("error", String.valueOf(e));
        }
        byte[] bytes = toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static final class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // malformed percent escape: keep as sent
        }
    }

    private Object route(String path, Map<String, String> q) {
        switch (path) {
            case "/dream/query": return dreamQuery(q);
            case "/dream/queryid": return dreamById(q);
            case "/appstore/dictionary/query": return dictionary(q);
            case "/index.php/api/tool/GetZodiacTopics": return zodiac(q);
            case "/v1/mobile/address/query": return mobile(q);
            case "/news/getListV2": return newsList(q);
            case "/author/kingVHotList": return hotList(q);
            case "/109-35": return jrNews(q);
            default:
        }
        if (path.startsWith("/api/report/")) return names(path.substring("/api/report/".length()), q);
        if (path.startsWith("/iPaper/api/")) return article(path.substring("/iPaper/api/".length()));
        return new Status(404, obj("error", "not found", "path", path));
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Parses a page number >= min, or -1 when missing or invalid. */
    private static int page(String s, int min) {
        try {
            int p = Integer.parseInt(s.trim());
            return p >= min ? p : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static <T> List<T> slice(List<T> all, int index, int size) {
        int from = Math.min(all.size(), index * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- juhe: dreams

    private static Map<String, Object> juhe(String reason, Object result, int code) {
        return obj("reason", reason, "result", result, "error_code", code);
    }

    private Object dreamQuery(Map<String, String> q) {
        if (blank(q.get("key"))) return juhe("错误的请求KEY", null, 10001);
        String word = q.get("q");
        if (blank(word)) return juhe("请填写要查询的关键词", null, 213101);
        List<Object> hits = new ArrayList<>();
        for (String[] d : data.get("dreams")) {
            if (d[1].contains(word.trim())) hits.add(obj("id", d[0], "title", d[1], "des", d[2]));
        }
        return hits.isEmpty() ? juhe("没有查到相关数据", null, 213102) : juhe("successed", hits, 0);
    }

    private Object dreamById(Map<String, String> q) {
        if (blank(q.get("key"))) return juhe("错误的请求KEY", null, 10001);
        String id = q.get("id");
        if (blank(id)) return juhe("请填写要查询的ID", null, 213103);
        for (String[] d : data.get("dreams")) {
            if (d[0].equals(id.trim())) {
                return juhe("successed", obj("id", d[0], "title", d[1], "des", d[2],
                        "list", List.of(d[3].split("\\|"))), 0);
            }
        }
        return juhe("没有查到相关数据", null, 213102);
    }

    // ---------------------------------------------------------------- mob: dictionary, phone

    private static Map<String, Object> mobError(String msg, String code) {
        return obj("msg", msg, "retCode", code);
    }

    private Object dictionary(Map<String, String> q) {
        if (blank(q.get("key"))) return mobError("key不能为空", "10001");
        String name = q.get("name");
        if (blank(name)) return mobError("name不能为空", "21601");
        for (String[] w : data.get("words")) {
            if (w[0].equals(name.trim())) {
                return obj("msg", "success", "retCode", "200", "result", obj(
                        "name", w[0], "bihua", Integer.parseInt(w[1]),
                        "bihuaWithBushou", Integer.parseInt(w[2]), "pinyin", w[3], "wubi", w[4],
                        "bushou", w[5], "brief", w[6], "detail", w[7]));
            }
        }
        return mobError("查询不到该字", "21602");
    }

    private Object mobile(Map<String, String> q) {
        if (blank(q.get("key"))) return mobError("key不能为空", "10001");
        String phone = q.get("phone");
        if (blank(phone)) return mobError("phone不能为空", "21301");
        phone = phone.trim();
        if (!phone.matches("1[0-9]{10}")) return mobError("手机号码格式不正确", "21302");
        String[] best = null;
        for (String[] m : data.get("mobile")) { // longest matching prefix wins
            if (phone.startsWith(m[0]) && (best == null || m[0].length() > best[0].length())) best = m;
        }
        if (best == null) return mobError("查询不到该号码的归属地", "21303");
        return obj("msg", "success", "retCode", "200", "result", obj("mobileNumber", phone,
                "province", best[1], "city", best[2], "operator", best[3]));
    }

    // ---------------------------------------------------------------- name lists (bare array)

    private Object names(String report, Map<String, String> q) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(single|multi)(boy|girl)name").matcher(report);
        if (!m.matches()) return new Status(404, obj("error", "not found", "report", report));
        int page = q.get("page") == null ? -1 : page(q.get("page"), 0);
        if (page < 0) return new Status(400, obj("error", "page参数错误"));
        int len = m.group(1).equals("single") ? 1 : 2;
        String sex = m.group(2).equals("boy") ? "1" : "2";
        List<Object> all = new ArrayList<>();
        for (String[] n : data.get("names")) {
            if (n[1].equals(sex) && n[2].codePointCount(0, n[2].length()) == len) {
                all.add(obj("Id", Integer.parseInt(n[0]), "Sex", Integer.parseInt(n[1]),
                        "UserName", n[2], "c", Integer.parseInt(n[3])));
            }
        }
        return slice(all, page, 12); // page 0 is the first page; past the end: []
    }

    // ---------------------------------------------------------------- zodiac topics

    private Object zodiac(Map<String, String> q) {
        String z = q.get("zodiac") == null ? "" : q.get("zodiac").trim();
        String animal = null; // accepts 鼠 or 子鼠
        if (!z.isEmpty() && z.length() <= 2) {
            String last = z.substring(z.length() - 1);
            if (ANIMALS.contains(last)) animal = last;
        }
        if (animal == null) return obj("code", 400, "msg", "zodiac参数错误");
        List<Object> list = new ArrayList<>();
        for (String[] t : data.get("zodiac")) {
            if (t[0].equals(animal)) list.add(obj("zodiac", t[0], "title", t[1], "body", t[2]));
        }
        return obj("code", 200, "msg", "success", "data", list);
    }

    // ---------------------------------------------------------------- finance news, hot list

    private static Map<String, Object> jjError(String msg) {
        return obj("code", 400, "msg", msg);
    }

    private Object newsList(Map<String, String> q) {
        String subcat = q.get("subcat");
        int page = q.get("page") == null ? -1 : page(q.get("page"), 1);
        if (page < 0) return jjError("page参数错误");
        List<Object> all = new ArrayList<>();
        boolean known = false;
        for (String[] n : data.get("news")) {
            if (!n[0].equals(subcat)) continue;
            known = true;
            all.add(obj("id", n[1], "title", n[3], "description", n[4], "updatetime", n[2],
                    "list_thumb", "http://img.stand-in.example/news/" + n[1] + ".jpg", "api", n[1]));
        }
        if (!known) return jjError("subcat参数错误");
        return obj("code", 200, "msg", "success", "page", page, "list", slice(all, page - 1, 10));
    }

    private Object hotList(Map<String, String> q) {
        int page = q.get("page") == null ? -1 : page(q.get("page"), 1);
        if (page < 0) return jjError("page参数错误");
        String author = q.get("author"); // optional filter
        List<Object> all = new ArrayList<>();
        for (String[] h : data.get("hotlist")) {
            if (author != null && !h[0].equals(author.trim())) continue;
            all.add(obj("author", h[0], "title", h[5], "position", h[2], "updatetime", h[3],
                    "photo", "http://img.stand-in.example/author/" + h[1] + ".jpg",
                    "description", h[6], "api", h[4]));
        }
        if (author != null && all.isEmpty()) return jjError("author参数错误");
        return obj("code", 200, "msg", "success", "page", page, "list", slice(all, page - 1, 10));
    }

    private Object article(String api) {
        for (String table : new String[]{"news", "hotlist"}) {
            int idCol = table.equals("news") ? 1 : 4;
            int titleCol = table.equals("news") ? 3 : 5;
            for (String[] r : data.get(table)) {
                if (r[idCol].equals(api)) {
                    return obj("code", 200, "msg", "success", "api", api, "title", r[titleCol],
                            "content", r[r.length - 1]);
                }
            }
        }
        return obj("code", 404, "msg", "文章不存在");
    }

    // ---------------------------------------------------------------- showapi news feed

    private Object jrNews(Map<String, String> q) {
        String err = null;
        if (blank(q.get("showapi_appid")) || blank(q.get("showapi_sign"))) err = "缺少appid或签名";
        int page = q.get("page") == null ? -1 : page(q.get("page"), 1);
        if (err == null && page < 0) err = "page参数错误";
        String channel = q.get("channelId");
        List<String[]> rows = new ArrayList<>();
        for (String[] r : data.get("jrnews")) if (r[0].equals(channel)) rows.add(r);
        if (err == null && rows.isEmpty()) err = "channelId参数错误";
        if (err != null) {
            return obj("showapi_res_code", -1, "showapi_res_error", err,
                    "showapi_res_body", obj("ret_code", -1));
        }
        int size = 20;
        List<Object> list = new ArrayList<>();
        for (String[] r : slice(rows, page - 1, size)) {
            list.add(obj("channelId", r[0], "pubDate", r[1], "source", r[2], "title", r[3],
                    "link", r[4]));
        }
        return obj("showapi_res_code", 0, "showapi_res_error", "", "showapi_res_body", obj(
                "ret_code", 0, "pagebean", obj("allPages", (rows.size() + size - 1) / size,
                        "currentPage", page, "allNum", rows.size(), "maxResult", size,
                        "contentlist", list)));
    }

    // ---------------------------------------------------------------- JSON writing

    static String toJson(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                string(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object item : (Collection<?>) o) {
                if (!first) sb.append(',');
                first = false;
                write(sb, item);
            }
            sb.append(']');
        } else {
            string(sb, o.toString());
        }
    }

    private static void string(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        sb.append('"');
    }
}
