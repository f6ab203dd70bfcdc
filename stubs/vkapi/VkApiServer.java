package vkapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

// Stand-in for the VK API: notes and one user served over HTTP on 127.0.0.1.
public class VkApiServer {
    private final HttpServer http;
    private final String token;
    /**
     * Notes live only in this map and are lost on stop, unlike the VK API, which keeps them. Ids
     * come from lastId and are not reused after a delete.
     */
    private final TreeMap<Integer, String[]> notes = new TreeMap<>();
    private int lastId;
    private final String firstName = "Ivan";
    private final String lastName = "Petrov";

    public VkApiServer(int port, String token) throws IOException {
        this.token = token;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) image.setRGB(i % 64, i / 64, 0x43a047);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/photo.png", ex -> send(ex, "image/png", png.toByteArray()));
        http.createContext("/method/", this::answer);
        http.start();
    }

    /** The token of property vk.api.token (default "local-token"), as the sign-in stand-in gives. */
    private static String configuredToken() {
        return System.getProperty("vk.api.token", "local-token");
    }

    /** Starts on a free port with the configured token. */
    public static VkApiServer start() throws IOException {
        return new VkApiServer(0, configuredToken());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new VkApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                configuredToken()).url());
    }

    private void answer(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        params(ex.getRequestURI().getRawQuery(), p);
        params(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
        String json;
        // One fixed token is accepted for every call, and every method acts as the same single
        // user.
        if (!token.equals(p.get("access_token"))) {
            json = error(5, "User authorization failed");
        } else {
            try {
                json = call(ex.getRequestURI().getPath().substring("/method/".length()), p,
                        ex.getRequestHeaders().getFirst("Host"));
            } catch (NumberFormatException e) {
                json = error(100, "One of the parameters specified was missing or invalid");
            }
        }
        send(ex, "application/json; charset=utf-8", json.getBytes(UTF_8));
    }

    private String call(String method, Map<String, String> p, String host) {
        switch (method) {
            case "notes.get": {
                List<Integer> ids = new ArrayList<>(notes.descendingKeySet());
                if (p.containsKey("note_ids")) {
                    ids.retainAll(Arrays.stream(p.get("note_ids").split(","))
                            .map(s -> Integer.valueOf(s.trim())).collect(Collectors.toList()));
                }
                int from = Math.min(Integer.parseInt(p.getOrDefault("offset", "0")), ids.size());
                int to = Math.min(from + Integer.parseInt(p.getOrDefault("count", "20")), ids.size());
                return "{\"response\":{\"count\":" + ids.size() + ",\"items\":" + ids.subList(from, to).stream()
                        .map(id -> "{\"id\":" + id + ",\"title\":" + quote(notes.get(id)[0])
                                + ",\"text\":" + quote(notes.get(id)[1]) + "}")
                        .collect(Collectors.joining(",", "[", "]")) + "}}";
            }
            case "notes.add":
                notes.put(++lastId, new String[]{p.getOrDefault("title", ""), p.getOrDefault("text", "")});
                return "{\"response\":" + lastId + "}";
            case "notes.edit":
            case "notes.delete": {
                int id = Integer.parseInt(p.getOrDefault("note_id", ""));
                if (!notes.containsKey(id)) return error(180, "Note not found");
                if (method.equals("notes.delete")) notes.remove(id);
                else notes.put(id, new String[]{p.getOrDefault("title", ""), p.getOrDefault("text", "")});
                return "{\"response\":1}";
            }
            case "users.get":
                // This always returns the same fixed user with id 1 and ignores user_ids, unlike
                // the VK API, which returns the users asked for. The photo is this server's own 64
                // by 64 one-colour PNG, reached through the request's Host header.
                return "{\"response\":[{\"id\":1,\"first_name\":" + quote(firstName) + ",\"last_name\":"
                        + quote(lastName) + (p.getOrDefault("fields", "").contains("photo_max_orig")
                        ? ",\"photo_max_orig\":" + quote("http://" + host + "/photo.png") : "") + "}]}";
            default:
                return error(3, "Unknown method passed");
        }
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"error_code\":" + code + ",\"error_msg\":" + quote(message) + "}}";
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < ' ') b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static void params(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
