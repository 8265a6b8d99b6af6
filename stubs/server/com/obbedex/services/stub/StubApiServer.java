/*
 * Stand-in for the account and screen-time API server, for the tests and the example.
 */
package com.obbedex.services.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the account and screen-time server at https://api.example/api/v1/ (and
 * api-test.example), which cannot be had here. It listens on 127.0.0.1:443; the hosts file
 * stubs/hosts points both names at it, and the build makes its key (see pom.xml).
 *
 * Every ApiService path answers an envelope computed from the request's query:
 * - a required value that is missing or empty gives code 4000 and says which;
 * - a user_token that was logged out gives code 4010;
 * - screen_time/update adds screen_time to the user's minutes for today and answers the minutes
 *   left of DAILY_MINUTES, with a notice once 15 or fewer are left;
 * - screen_time/consume answers a notice when order_price (cents) passes ORDER_LIMIT_CENTS;
 * - every other path answers code 0 with its query in the message.
 * It keeps a record of each request it was sent.
 */
public class StubApiServer {
    public static final int DAILY_MINUTES = 90;
    public static final int ORDER_LIMIT_CENTS = 5000;
    private static final String PREFIX = "/api/v1/";
    private static final String COMMON = "cv ci app_id device_id ";
    private static final Map<String, String> REQUIRED = new HashMap<>();

    static {
        REQUIRED.put("device_init", "cv ci app_id device_info player_uuid");
        REQUIRED.put("mibao/mobile/code", COMMON + "mobile type");
        REQUIRED.put("mibao/mobile/verify", COMMON + "mobile code");
        REQUIRED.put("login/by_mobile", COMMON + "mobile code mumu_uuid");
        REQUIRED.put("login/to_game", COMMON + "user_token");
        REQUIRED.put("login/log_out", COMMON + "user_token");
        REQUIRED.put("user/info", COMMON + "user_token");
        REQUIRED.put("user/password/set", COMMON + "user_token password");
        REQUIRED.put("user/password/change_by_old", COMMON + "old_password new_password user_token");
        REQUIRED.put("user/password/change_by_mobile_code", COMMON + "code new_password user_token");
        REQUIRED.put("user/mobile_change", COMMON + "mobile code ticket user_token");
        REQUIRED.put("other/feedback", COMMON + "content user_token");
        REQUIRED.put("other/get_ads", COMMON + "user_token");
        REQUIRED.put("user/messages", COMMON + "user_token from_id fetch_type");
        REQUIRED.put("get_pay_methods", COMMON + "user_token scene_type");
        REQUIRED.put("other/get_configs", COMMON);
        REQUIRED.put("user/coupons", COMMON + "user_token coupon_status");
        REQUIRED.put("exchange_code/exchange", COMMON + "user_token exchange_code");
        REQUIRED.put("coupons/order_choice", COMMON + "user_token order_price scene_type");
        REQUIRED.put("coupons/order_choice_list", COMMON + "user_token order_price scene_type");
        REQUIRED.put("user/gifts", COMMON + "user_token status");
        REQUIRED.put("popups/info", COMMON + "user_token");
        REQUIRED.put("popups/not_show", COMMON + "user_token popup_id");
        REQUIRED.put("other/check_update", COMMON + "game_version_code pkg_name");
        REQUIRED.put("screen_time/update", COMMON + "user_token update_sn screen_time");
        REQUIRED.put("screen_time/consume", COMMON + "user_token order_price");
    }

    /**
     * One request as it reached the server.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;

        Request(String method, String path, Map<String, String> query) {
            this.method = method;
            this.path = path;
            this.query = query;
        }
    }

    private static StubApiServer running;

    private final Gson gson = new Gson();
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, Integer> minutesPlayed = new HashMap<>();
    private final Set<String> loggedOut = new HashSet<>();

    /**
     * Starts the server once for this process, with the PKCS12 key named by the system property
     * stub.keystore (password changeit).
     */
    public static synchronized StubApiServer start() throws IOException, GeneralSecurityException {
        if (running == null) {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            final StubApiServer stub = new StubApiServer();
            server.createContext(PREFIX, new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    stub.handle(exchange);
                }
            });
            server.start();
            running = stub;
        }
        return running;
    }

    /**
     * The requests so far, oldest first.
     */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * The newest request to the path, or null.
     */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path))
                return requests.get(i);
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, Object> answer;
        synchronized (this) {
            requests.add(new Request(exchange.getRequestMethod(), path, query));
            answer = answer(path, query);
        }
        byte[] bytes = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null)
            return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /**
     * The envelope for a request, or null for a path the server does not have.
     */
    private Map<String, Object> answer(String path, Map<String, String> query) {
        String required = REQUIRED.get(path);
        if (required == null)
            return null;
        for (String name : required.split(" ")) {
            String value = query.get(name);
            if (value == null || value.isEmpty())
                return envelope(4000, name + " is required", null);
        }
        String token = query.get("user_token");
        if (token != null && loggedOut.contains(token))
            return envelope(4010, "login expired, please log in again", null);
        switch (path) {
            case "login/log_out":
                loggedOut.add(token);
                return envelope(0, "logged out", null);
            case "screen_time/update":
                return updateScreenTime(token, query.get("screen_time"));
            case "screen_time/consume":
                return consume(query.get("order_price"));
            default:
                return envelope(0, path + " ok: " + query, null);
        }
    }

    private Map<String, Object> updateScreenTime(String token, String screenTime) {
        int minutes;
        try {
            minutes = Integer.parseInt(screenTime);
        } catch (NumberFormatException e) {
            return envelope(4000, "screen_time is not a number", null);
        }
        String key = token + "@" + LocalDate.now();
        int played = minutesPlayed.getOrDefault(key, 0) + minutes;
        minutesPlayed.put(key, played);
        int remain = Math.max(0, DAILY_MINUTES - played);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("remain_time", remain);
        if (remain == 0)
            info.put("notice", "Your play time for today is used up. The game closes now; come back tomorrow.");
        else if (remain <= 15)
            info.put("notice", "You have <b>" + remain + "</b> minutes of play time left today.");
        return envelope(0, "played " + played + " minutes today", info);
    }

    private Map<String, Object> consume(String orderPrice) {
        long cents;
        try {
            cents = Long.parseLong(orderPrice);
        } catch (NumberFormatException e) {
            return envelope(4000, "order_price is not a number", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notice", cents > ORDER_LIMIT_CENTS
                ? String.format("A single purchase may not pass %d.%02d; this one is %d.%02d.",
                ORDER_LIMIT_CENTS / 100, ORDER_LIMIT_CENTS % 100, cents / 100, cents % 100)
                : "");
        return envelope(0, "order_price " + cents + " checked", data);
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        if (data != null)
            envelope.put("data", data);
        return envelope;
    }
}
