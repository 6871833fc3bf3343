// Stands in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers every
// path the app calls in the app's envelope {success, status, data, context, err, notSuccess}, from the
// state and sample data held by BackendState. Start: BackendServer.start(port), or main with the port.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Dispatches every request through the single context at "/" to a route table keyed by the exact
 * path, whose handlers are methods on the shared BackendState. Each request is served while
 * holding the state's lock, so handlers run one at a time. /detail and /agreement answer HTML, and
 * every other path answers the JSON envelope. A Fail in a handler gives the envelope its status,
 * message and data, and any other exception gives status 500 with the exception's text. An unknown
 * path gives 404, and the HTTP status itself is 200 in each of these cases. Req reads the query
 * and a form or JSON-object body, and p looks a name up in the query before the body.
 */
public class BackendServer {
    /** Everything the server holds; tests may read it (e.g. state.codes, state.travels). */
    public final BackendState state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Route {
        Object handle(Req q) throws Exception;
    }

    /** A refusal: the envelope carries this status and message, and data where the app reads it even then. */
    static class Fail extends RuntimeException {
        final int status;
        final Object data;

        Fail(int status, String err) {
            this(status, err, null);
        }

        Fail(int status, String err, Object data) {
            super(err);
            this.status = status;
            this.data = data;
        }
    }

    /** One request: query parameters, the body (JSON, or a form turned into a JSON object) and the token. */
    static class Req {
        final String path, token;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("token");
            decode(ex.getRequestURI().getRawQuery(), query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject b = new JsonObject();
            if (type.contains("x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                decode(text, form);
                form.forEach(b::addProperty);
            } else if (!text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) b = e.getAsJsonObject();
            }
            body = b;
        }

        private static void decode(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** A parameter from the query, else from the body; null when absent. */
        String p(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int n(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.isBlank() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new BackendState(this::url);
        BackendState s = state;
        String sec = "/security/", user = "/manager/auth/user/", company = "/manager/companyinfo/", cfg = "/manager/forceregister/";
        String msg = "/platform/message/", sub = "/platform/subscribeConfig/", mine = "/platform/subscriber/";
        route(s::smsCode, sec + "oauth/sms/getAppletSmsCode");
        route(s::smsLogin, sec + "smsLogin");
        route(s::passwordLogin, sec + "login");
        route(s::forgetPassword, sec + "forgetPwd");
        route(s::logout, sec + "logout");
        route(s::logoff, user + "logoff");
        route(s::userInfo, user + "getCurrentuserinfo");
        route(s::changePassword, user + "verifyPassWord");
        route(s::editUser, user + "edituser");
        route(s::updateCompanyName, user + "updateCompanyName");
        route(s::recordTravel, user + "recordTravel");
        route(s::companyNames, company + "geCompanyInfo");
        route(s::companyLabels, company + "getCompanyLabel");
        route(s::editLabels, company + "editlabel");
        route(s::filterList, cfg + "getConfigFilterList");
        route(s::configTree, cfg + "getconfigTree");
        route(q -> s.resetFlag(q, "popUp"), "/platform/member/resetPopUp");
        route(q -> s.resetFlag(q, "registerPopUp"), "/platform/member/resetNormalRegisterPopUp");
        route(q -> s.resetFlag(q, "shareSuccess"), "/platform/member/resetInvite");
        route(s::unreadTotal, msg + "unreadTotalCount");
        route(s::labelUnread, msg + "labelGroupUnreadCount/collect");
        route(q -> s.messages(q, s.policy), msg + "list/policy");
        route(q -> s.messages(q, s.bid), msg + "list/bid");
        route(s::noticeConfig, sub + "query");
        route(q -> s.setConfig(q, "phoneRecv"), sub + "phoneReceiveStatus");
        route(q -> s.setConfig(q, "emailRecv"), sub + "emailReceiveStatus");
        route(q -> s.setConfig(q, "cycle"), sub + "subscribeCycle");
        route(s::suggest, "/platform/bid/app/home/suggest/list");
        route(q -> s.search(q, s.policy, null), "/platform/policy/list");
        route(q -> s.search(q, s.bid, null), "/platform/bid/list");
        route(q -> s.search(q, s.bid, "bidCompanyName"), "/platform/bid/bidCompany/list");
        route(q -> s.search(q, s.bid, "bidWinCompany"), "/platform/bid/bidWinCompany/list");
        route(s::searchHistory, mine + "searchHistory/list");
        route(s::hotWords, mine + "searchHistory/list/hot");
        route(s::clearSearchHistory, mine + "searchHistory/all");
        route(s::groups, mine + "labelGroup/list");
        route(s::addGroup, mine + "labelGroup/add");
        route(s::queryGroup, mine + "labelGroup/query");
        route(s::updateGroup, mine + "labelGroup/update");
        route(s::deleteGroup, mine + "labelGroup/delete");
        route(s::deleteGroups, mine + "labelGroup/all");
        route(q -> s.collect(q, s.bid, true), mine + "collection/bid/add");
        route(q -> s.collect(q, s.bid, false), mine + "collection/bid/delete");
        route(q -> s.collect(q, s.policy, true), mine + "collection/policy/add");
        route(q -> s.collect(q, s.policy, false), mine + "collection/policy/delete");
        route(q -> s.collections(q, s.bid), mine + "collection/filter/list/bid");
        route(q -> s.collections(q, s.policy), mine + "collection/filter/list/policy");
        route(s::history, mine + "browseRecords/list");
        // The good-news detail page asks the base URL itself (an empty path) with the policy's id.
        route(s::goodNewsDetail, "/");
        http.createContext("/", this::serve);
        http.start();
    }

    private void route(Route r, String... paths) {
        for (String p : paths) routes.put(p, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] out;
            String type = "application/json; charset=utf-8";
            String path = ex.getRequestURI().getPath();
            synchronized (state) {
                if (path.equals("/detail") || path.equals("/agreement")) {
                    Req q = new Req(ex);
                    out = (path.equals("/detail") ? state.detailPage(q) : state.agreementPage(q)).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    int status = 200;
                    String err = null;
                    Object data;
                    try {
                        Req q = new Req(ex);
                        Route r = routes.get(path);
                        if (r == null) throw new Fail(404, "no such path: " + path);
                        data = r.handle(q);
                    } catch (Fail f) {
                        status = f.status;
                        err = f.getMessage();
                        data = f.data;
                    } catch (Exception e) {
                        status = 500;
                        err = String.valueOf(e);
                        data = null;
                    }
                    Map<String, Object> env = new java.util.LinkedHashMap<>();
                    env.put("success", status == 200);
                    env.put("status", status);
                    env.put("data", data);
                    env.put("context", path);
                    env.put("err", err);
                    env.put("notSuccess", status != 200);
                    out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at " + server.url());
    }
}
