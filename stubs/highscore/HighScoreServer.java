/*
 * Answers each request on /highscore, bound to the loopback address, by reading one modified-UTF
 * string of form-feed-separated name=value fields and checking usr and pwd: a missing user or
 * password, or a malformed upload, gives 400, and a password other than the first one stored for
 * that user gives 401. Otherwise it replaces that user's scores, reuses or numbers a serial when
 * none is sent, and replies with the rank, serial and two info lines, all under the instance lock.
 */
package highscore;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the game's high-score server, written from the game's uploader (PostRequest): it
 * reads the upload, keeps each player's latest scores in memory, and answers with the sender's
 * rank among every score it holds. Loopback only. Run: java -cp target/stubs highscore.HighScoreServer [port]
 */
public final class HighScoreServer {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<Integer>> scores = new HashMap<>();
    private final Map<String, String> serials = new HashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new HighScoreServer().start(port);
        System.out.println("high-score stand-in on http://localhost:" + port + "/highscore");
    }

    public HighScoreServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/highscore", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body = "";
        try {
            Map<String, String> fields = parse(new DataInputStream(exchange.getRequestBody()).readUTF());
            synchronized (this) {
                String user = fields.get("usr");
                String password = fields.get("pwd");
                if (user == null || user.isEmpty() || password == null) {
                    status = 400;
                } else if (passwords.containsKey(user) && !passwords.get(user).equals(password)) {
                    status = 401;
                } else {
                    passwords.put(user, password);
                    scores.put(user, scoresOf(fields));
                    String serial = fields.get("srl");
                    if (serial == null || serial.isEmpty() || serial.equals("\0")) {
                        serial = serials.computeIfAbsent(user, u -> String.valueOf(serials.size() + 1));
                    }
                    status = 200;
                    body = "pos=" + rankOf(user) + "\fsrl=" + serial + "\finfLogin=Upload as " + user
                            + " with the same password to keep your place.\finfHelp=" + countScores()
                            + " scores from " + scores.size() + " players; the lowest total ranks first.\f";
                }
            }
        } catch (IOException | RuntimeException e) {
            status = 400;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request's name=value fields, separated by form feeds. */
    private static Map<String, String> parse(String request) {
        Map<String, String> fields = new HashMap<>();
        for (String field : request.split("\f")) {
            int equals = field.indexOf('=');
            if (equals > 0) {
                fields.put(field.substring(0, equals), field.substring(equals + 1));
            }
        }
        return fields;
    }

    private static List<Integer> scoresOf(Map<String, String> fields) {
        List<Integer> list = new ArrayList<>();
        int count = Integer.parseInt(fields.get("ng"));
        for (int i = 0; i < count; i++) {
            list.add(Integer.valueOf(fields.get("s" + i)));
        }
        return list;
    }

    /** 1 plus the number of held scores lower than the user's best; 0 when the user sent none. */
    private int rankOf(String user) {
        List<Integer> own = scores.get(user);
        if (own.isEmpty()) {
            return 0;
        }
        int best = own.stream().min(Integer::compare).get();
        int lower = 0;
        for (List<Integer> list : scores.values()) {
            for (int score : list) {
                if (score < best) {
                    lower++;
                }
            }
        }
        return lower + 1;
    }

    private int countScores() {
        int count = 0;
        for (List<Integer> list : scores.values()) {
            count += list.size();
        }
        return count;
    }
}
