// Stand-in for the remote movie service, which can't be had here: a small HTTP server on this
// machine's loopback address that serves the movies of its own data file, movies.json (stubs/data).
//   GET /subjects?limit=N&start=OFFSET     {"subjects": [{"title", "rate"}, ...]}: N movies from OFFSET
//   GET /vod?ac=detail&wd=KEYWORD&pg=PAGE  {"page", "pagecount", "total", "list": [{"vod_name",
//                                          "vod_play_url"}, ...]}: the movies whose title holds the
//                                          keyword (any case), 20 a page from page 1
// Any other path answers 404.
package moviestub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MovieServer {
    private static final int SEARCH_PAGE_SIZE = 20;

    private final Gson gson = new Gson();
    private final List<Map<String, String>> movies;
    private final HttpServer server;

    private MovieServer() throws IOException {
        try (InputStreamReader data = new InputStreamReader(
                MovieServer.class.getResourceAsStream("/movies.json"), StandardCharsets.UTF_8)) {
            movies = gson.fromJson(data, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server on a free port of the loopback address. */
    public static MovieServer start() throws IOException {
        return new MovieServer();
    }

    /** The list address in the app's form, with the 页数 placeholder for the offset. */
    public String listUrl() {
        return baseUrl() + "/subjects?limit=30&start=页数";
    }

    /** The search address; the app adds the query. */
    public String searchUrl() {
        return baseUrl() + "/vod";
    }

    public void stop() {
        server.stop(0);
    }

    private String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Object body;
        switch (exchange.getRequestURI().getPath()) {
            case "/subjects":
                body = subjects(Integer.parseInt(query.getOrDefault("start", "0")),
                        Integer.parseInt(query.getOrDefault("limit", "30")));
                break;
            case "/vod":
                body = search(query.getOrDefault("wd", ""), Integer.parseInt(query.getOrDefault("pg", "1")));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> subjects(int start, int limit) {
        List<Map<String, String>> subjects = new ArrayList<>();
        for (Map<String, String> movie : page(movies, start, limit)) {
            Map<String, String> subject = new LinkedHashMap<>();
            subject.put("title", movie.get("title"));
            subject.put("rate", movie.get("rate"));
            subjects.add(subject);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("subjects", subjects);
        return body;
    }

    private Map<String, Object> search(String keyword, int page) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> movie : movies) {
            if (movie.get("title").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                Map<String, String> result = new LinkedHashMap<>();
                result.put("vod_name", movie.get("title"));
                result.put("vod_play_url", movie.get("vod_play_url"));
                found.add(result);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("page", page);
        body.put("pagecount", (found.size() + SEARCH_PAGE_SIZE - 1) / SEARCH_PAGE_SIZE);
        body.put("total", found.size());
        body.put("list", page(found, (page - 1) * SEARCH_PAGE_SIZE, SEARCH_PAGE_SIZE));
        return body;
    }

    private static <T> List<T> page(List<T> all, int from, int count) {
        int start = Math.min(Math.max(from, 0), all.size());
        return all.subList(start, Math.min(start + count, all.size()));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
