// Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 (OkHttp's
// MockWebServer with a route table: path -> handler) that answers the app's form posts from the
// Store, in the app's envelope {"code", "msg", "data"}, and serves the live-score socket at
// /socket/<type>. Written for this app's calls; not the service's code.
package cn.belrotec.score.server;

import cn.belrotec.score.network.netapi.URLConstant;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    /** Code of a good answer; 2000 is a missing or bad sign (the app logs out on it). */
    public static final int OK = 200, NO_SIGN = 2000, REFUSED = 400;
    /** Names another address for the app to use instead of the stand-in started here. */
    public static final String ADDRESS_PROPERTY = "score.server";

    public interface Route {
        Object answer(Req req) throws Fault;
    }

    /** An answer with an error code and message instead of data. */
    public static class Fault extends Exception {
        final int code;

        public Fault(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static StandInServer running;
    /**
     * The first start picks a free port; later starts in this process take it again, so the app's
     * clients, made once, still reach the stand-in.
     */
    private static int port;

    public final Store store = new Store();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> pages = new ConcurrentHashMap<>();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();
    private final MockWebServer http = new MockWebServer();
    private final Gson gson = new Gson();

    /**
     * Starts the stand-in (once per process) with the store freshly seeded, and points the app's
     * URLConstant at it, or at the address in the system property score.server.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                if (port == 0) {
                    try (ServerSocket free = new ServerSocket(0)) {
                        port = free.getLocalPort();
                    }
                }
                running = new StandInServer();
                running.http.start(InetAddress.getByName("127.0.0.1"), port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            pointApp(System.getProperty(ADDRESS_PROPERTY, running.url()));
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            for (Channel channel : running.channels) {
                channel.socket.close(1001, "stand-in stopped");
            }
            try {
                running.http.shutdown();
            } catch (IOException ignored) {
            }
            running = null;
        }
    }

    /**
     * Each backend of URLConstant gets its own path under the address, so their paths can't clash;
     * MATCHPAY_URL is MATCH_URL's backend (its www. host), whose Pay/ and Data/ routes are here.
     */
    private static void pointApp(String address) {
        String base = address.endsWith("/") ? address : address + "/";
        URLConstant.MATCH_URL = base;
        URLConstant.MATCH_TESTURL = base;
        URLConstant.MATCHPAY_URL = base;
        URLConstant.MATCHDETAIL_URL = base + "detail/";
        URLConstant.SMZB_URL = base + "smzb/";
        URLConstant.BASKETBALL_MATCH_URL = base + "basketball/";
        URLConstant.BASE_URL = base + "weather/";
    }

    private StandInServer() {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        store.matchListener = this::push;
        UserRoutes.register(this);
        MineRoutes.register(this);
        WalletRoutes.register(this);
        MemberRoutes.register(this);
        MatchDetailRoutes.register(this);
        PlanRoutes.register(this);
        MatchListRoutes.register(this);
        StartRoutes.register(this);
        ExpertRoutes.register(this);
        RankRoutes.register(this);
        BasketballRoutes.register(this);
        BasketballDetailRoutes.register(this);
        BasketballMemberRoutes.register(this);
        PlanDetailRoutes.register(this);
        DataRoutes.register(this);
        HomeRoutes.register(this);
        ContestRoutes.register(this);
        MallRoutes.register(this);
        WelfareRoutes.register(this);
        PartnerRoutes.register(this);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** The base address, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    public int port() {
        return http.getPort();
    }

    /** How many live-score sockets of the type ("zq", "lq") are open. */
    public int sockets(String type) {
        return (int) channels.stream().filter(channel -> channel.type.equals(type)).count();
    }

    /** Adds an endpoint; the path is the one the app posts to, e.g. "/User/getUserCenter". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Adds a plain page that the app opens in a web view; the route's answer is its html. */
    public void page(String path, Route route) {
        pages.put(path, route);
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/socket/")) {
            return new MockResponse().withWebSocketUpgrade(new Channel(path.substring("/socket/".length())));
        }
        if (pages.containsKey(path)) {
            try {
                synchronized (store) {
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                            .setBody(String.valueOf(pages.get(path).answer(new Req(form(request)))));
                }
            } catch (Fault fault) {
                return new MockResponse().setResponseCode(404);
            }
        }
        Route route = routes.get(path);
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject body = new JsonObject();
        try {
            Object data;
            synchronized (store) {
                data = route.answer(new Req(form(request)));
            }
            body.addProperty("code", OK);
            body.addProperty("msg", "");
            body.add("data", gson.toJsonTree(data));
        } catch (Fault fault) {
            body.addProperty("code", fault.code);
            body.addProperty("msg", fault.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** The url-encoded form fields of the body and the query. */
    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        for (String name : request.getRequestUrl().queryParameterNames()) {
            form.put(name, request.getRequestUrl().queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            // The text parts of a multipart post (an upload); of a file only its name is kept (the
            // first file of a part name), not its bytes.
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            for (String part : request.getBody().readUtf8().split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head > 0 ? part.substring(0, head) : "");
                if (head > 0 && name.find() && !file.find()) {
                    form.put(name.group(1), part.substring(head + 4).replaceAll("\r\n$", ""));
                } else if (head > 0 && file.find(0)) {
                    form.putIfAbsent(name.group(1), file.group(1));
                }
            }
        }
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.getBody().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }

    /** Sends a store change to the sockets of that sport ("zq" football, "lq" basketball). */
    private void push(String sport, JsonObject message) {
        for (Channel channel : channels) {
            if (channel.type.equals(sport)) {
                channel.socket.send(message.toString());
            }
        }
    }

    /** A request's form fields, read against the store. */
    public class Req {
        public final Map<String, String> form;

        Req(Map<String, String> form) {
            this.form = form;
        }

        public String text(String name) {
            return form.getOrDefault(name, "").trim();
        }

        public int number(String name, int otherwise) {
            try {
                return Integer.parseInt(text(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The user that the request's sign is logged in as; fault 2000 without one. */
        public JsonObject user() throws Fault {
            JsonObject sign = store.find("signs", "sign", text("sign"));
            JsonObject user = sign == null ? null : store.get("users", sign.get("uid").getAsInt());
            if (user == null) {
                throw new Fault(NO_SIGN, "请先登录");
            }
            return user;
        }
    }

    private class Channel extends WebSocketListener {
        final String type;
        WebSocket socket;

        Channel(String type) {
            this.type = type;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            channels.add(this);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            channels.remove(this);
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            channels.remove(this);
        }
    }
}
