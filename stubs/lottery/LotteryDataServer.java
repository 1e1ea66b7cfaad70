/*
 * Stand-in for the lottery data servers that the app asks (api.api68.com over http and
 * www.lottery-data.example over https), which can't be reached here. It makes each lottery's
 * draws by that lottery's rules when it starts and answers every address from those draws.
 */
package lottery;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: LotteryDataServer [keystore] [password]. Serves http on 127.0.0.1:80 and https on
 * 127.0.0.1:443 with the keystore's certificate.
 */
public class LotteryDataServer {
    /** How many draws each lottery has, newest first; ZouShiActivity takes 30 of them. */
    static final int DRAWS = 40;
    static final long MINUTE = 60_000L;
    static final Gson GSON = new Gson();
    static final Random RANDOM = new Random();

    /**
     * One part of a draw: how many numbers, from what range, and how: R digits that may repeat,
     * S distinct and sorted, O distinct in the order drawn, X distinct from the part before.
     */
    static class Part {
        final int count, low, high;
        final char kind;

        Part(int count, int low, int high, char kind) {
            this.count = count;
            this.low = low;
            this.high = high;
            this.kind = kind;
        }
    }

    static class Draw {
        long issue;
        long time;
        List<List<Integer>> parts = new ArrayList<>();
    }

    static class Game {
        final String code;
        final int lotCode;
        final long interval;
        final Part[] parts;
        final List<Draw> draws = new ArrayList<>();

        Game(String code, int lotCode, int minutes, Part... parts) {
            this.code = code;
            this.lotCode = lotCode;
            this.interval = minutes * MINUTE;
            this.parts = parts;
            long latest = System.currentTimeMillis() / interval * interval;
            String prefix = new SimpleDateFormat(minutes >= 1440 ? "yyyy" : "yyyyMMdd").format(new Date(latest));
            for (int i = 0; i < DRAWS; i++) {
                Draw draw = new Draw();
                draw.issue = Long.parseLong(prefix + String.format("%03d", DRAWS - i));
                draw.time = latest - i * interval;
                for (Part part : parts) {
                    draw.parts.add(drawPart(part, draw.parts));
                }
                draws.add(draw);
            }
        }

        static List<Integer> drawPart(Part part, List<List<Integer>> before) {
            List<Integer> numbers = new ArrayList<>();
            if (part.kind == 'R') {
                for (int i = 0; i < part.count; i++) {
                    numbers.add(part.low + RANDOM.nextInt(part.high - part.low + 1));
                }
                return numbers;
            }
            List<Integer> pool = new ArrayList<>();
            for (int n = part.low; n <= part.high; n++) {
                pool.add(n);
            }
            if (part.kind == 'X') {
                pool.removeAll(before.get(before.size() - 1));
            }
            Collections.shuffle(pool, RANDOM);
            numbers.addAll(pool.subList(0, part.count));
            if (part.kind == 'S') {
                Collections.sort(numbers);
            }
            return numbers;
        }

        /** Numbers of each part joined by commas, two digits where the part goes past 9. */
        List<String> texts(Draw draw) {
            List<String> texts = new ArrayList<>();
            for (int p = 0; p < parts.length; p++) {
                List<String> numbers = new ArrayList<>();
                for (int n : draw.parts.get(p)) {
                    numbers.add(parts[p].high > 9 ? String.format("%02d", n) : String.valueOf(n));
                }
                texts.add(String.join(",", numbers));
            }
            return texts;
        }

        static List<Integer> numbers(Draw draw) {
            List<Integer> all = new ArrayList<>();
            for (List<Integer> part : draw.parts) {
                all.addAll(part);
            }
            return all;
        }
    }

    static final List<Game> GAMES = new ArrayList<>();

    static {
        GAMES.add(new Game("ssq", 10039, 1440, new Part(6, 1, 33, 'S'), new Part(1, 1, 16, 'S')));
        GAMES.add(new Game("dlt", 10040, 1440, new Part(5, 1, 35, 'S'), new Part(2, 1, 12, 'S')));
        GAMES.add(new Game("fc3d", 10041, 1440, new Part(3, 0, 9, 'R')));
        GAMES.add(new Game("qlc", 10042, 1440, new Part(7, 1, 30, 'S'), new Part(1, 1, 30, 'X')));
        GAMES.add(new Game("pl3", 10043, 1440, new Part(3, 0, 9, 'R')));
        GAMES.add(new Game("pl5", 10044, 1440, new Part(5, 0, 9, 'R')));
        GAMES.add(new Game("qxc", 10045, 1440, new Part(6, 0, 9, 'R'), new Part(1, 0, 14, 'R')));
        GAMES.add(new Game("jsft", 10035, 5, new Part(10, 1, 10, 'O')));
        GAMES.add(new Game("bjpk10", 0, 5, new Part(10, 1, 10, 'O')));
        GAMES.add(new Game("jspk10", 0, 5, new Part(10, 1, 10, 'O')));
        GAMES.add(new Game("xyft", 0, 5, new Part(10, 1, 10, 'O')));
        GAMES.add(new Game("cqssc", 0, 10, new Part(5, 0, 9, 'R')));
        GAMES.add(new Game("jsssc", 0, 10, new Part(5, 0, 9, 'R')));
        GAMES.add(new Game("tjssc", 0, 10, new Part(5, 0, 9, 'R')));
        GAMES.add(new Game("xjssc", 0, 10, new Part(5, 0, 9, 'R')));
        GAMES.add(new Game("jsk3", 0, 10, new Part(3, 1, 6, 'R')));
        GAMES.add(new Game("gd11x5", 0, 10, new Part(5, 1, 11, 'O')));
        GAMES.add(new Game("gdkl10", 0, 10, new Part(8, 1, 20, 'O')));
        GAMES.add(new Game("cqxync", 0, 10, new Part(8, 1, 20, 'O')));
        GAMES.add(new Game("xykl8", 0, 5, new Part(20, 1, 80, 'S')));
        GAMES.add(new Game("xydd", 0, 5, new Part(3, 0, 9, 'R')));
        GAMES.add(new Game("xylhc", 0, 10, new Part(6, 1, 49, 'O'), new Part(1, 1, 49, 'X')));
    }

    static Game game(String key) {
        for (Game game : GAMES) {
            if (game.code.equals(key) || game.lotCode > 0 && String.valueOf(game.lotCode).equals(key)) {
                return game;
            }
        }
        return null;
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** result.data of preDrawCode (all numbers), preDrawIssue and preDrawTime. */
    static Object history68(Game game) {
        List<Object> data = new ArrayList<>();
        for (Draw draw : game.draws) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("preDrawCode", String.join(",", game.texts(draw)));
            row.put("preDrawIssue", draw.issue);
            row.put("preDrawTime", format(draw.time));
            data.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("businessCode", 0);
        result.put("message", "ok");
        result.put("data", data);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", 0);
        body.put("message", "ok");
        body.put("result", result);
        return body;
    }

    /** code and data of expect, opencode (parts joined by '+'), opentime and opentimestamp. */
    static Object latest(Game game) {
        List<Object> data = new ArrayList<>();
        for (Draw draw : game.draws) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("expect", String.valueOf(draw.issue));
            row.put("opencode", String.join("+", game.texts(draw)));
            row.put("opentime", format(draw.time));
            row.put("opentimestamp", draw.time / 1000);
            data.add(row);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", game.code);
        body.put("data", data);
        return body;
    }

    /** One game's draw as gameCode, issue, openDateTime (a time stamp) and openNum. */
    static Object newest(Game game) {
        Draw draw = game.draws.get(0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("gameCode", game.code);
        row.put("issue", String.valueOf(draw.issue));
        row.put("openDateTime", draw.time);
        row.put("openNum", Game.numbers(draw));
        return row;
    }

    /** issue, openDateTime as text and openNum of each draw. */
    static Object history(Game game) {
        List<Object> data = new ArrayList<>();
        for (Draw draw : game.draws) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("issue", String.valueOf(draw.issue));
            row.put("openDateTime", format(draw.time));
            row.put("openNum", Game.numbers(draw));
            data.add(row);
        }
        return data;
    }

    /** The games that the draw-results tab lists. */
    static Object hotGames() {
        List<Object> data = new ArrayList<>();
        for (Game game : GAMES) {
            if (game.interval < 1440 * MINUTE || game.code.equals("fc3d")) {
                data.add(newest(game));
            }
        }
        return data;
    }

    static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers the JSON of the game that the query names, or an error text for an unknown one. */
    static HttpHandler handler(String param, Function<Game, Object> shape) {
        return exchange -> {
            Game game = param == null ? null : game(query(exchange, param));
            if (param != null && game == null) {
                answer(exchange, 404, "unknown lottery");
            } else {
                answer(exchange, 200, GSON.toJson(shape.apply(game)));
            }
        };
    }

    public static void main(String[] args) throws Exception {
        String keystore = args.length > 0 ? args[0] : "target/stub.p12";
        char[] password = (args.length > 1 ? args[1] : "stubpass").toCharArray();

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/pks/getPksHistoryList.do", handler("lotCode", LotteryDataServer::history68));
        http.createContext("/QuanGuoCai/getHistoryLotteryInfo.do", handler("lotCode", LotteryDataServer::history68));
        http.createContext("/QuanGuoCai/getLotteryInfoList.do", handler("lotCode", LotteryDataServer::history68));

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/game/hotGames.do", handler(null, game -> hotGames()));
        https.createContext("/game/latest.do", handler("code", LotteryDataServer::latest));
        https.createContext("/game/history.do", handler("gameCode", LotteryDataServer::history));

        http.start();
        https.start();
        System.out.println("lottery stub server on 127.0.0.1:80 and 127.0.0.1:443");
    }
}
