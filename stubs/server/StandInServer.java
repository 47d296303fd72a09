// Stand-in for the remote home-automation service that the widgets talk to; that service, which
// drives users' home controllers, can't be had here. Not part of the app: tests start it in-process,
// and it can run by itself (main) on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads stubs/data.json (user, systems with scenes, abilities, attribute values and an alarm
 * partition), keeps all state in memory and answers the service's endpoints from it.
 */
public class StandInServer {

    /** Ends a request with this HTTP status. */
    private static class Refused extends RuntimeException {
        final int status;
        Refused(int status) { this.status = status; }
    }

    /** One request: method and path segments, matched against patterns like "scenes/{@literal *}/run". */
    private static class Call {
        final String method;
        final String[] path;
        Call(String method, String path) {
            this.method = method;
            this.path = path.replaceAll("^/+|/+$", "").split("/");
        }
        boolean is(String method, String pattern) {
            String[] p = pattern.split("/");
            if (!this.method.equals(method) || p.length != path.length) return false;
            for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(path[i])) return false;
            return true;
        }
    }

    private final HttpServer http;
    private JSONObject data;
    /** session id -> system uuid ("" for the account). */
    private final Map<String, String> sessions = new HashMap<>();
    /** secure session id -> {system, nonce, loggedIn}. */
    private final Map<String, JSONObject> secureSessions = new HashMap<>();
    private final Map<String, Integer> sceneRuns = new HashMap<>();
    private final Map<String, List<String>> actions = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        reset();
    }

    /** Starts on 127.0.0.1 at this port (0: a free one). */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Reloads stubs/data.json and forgets sessions, scene runs, actions and secure sessions. */
    public synchronized void reset() {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        secureSessions.clear();
        sceneRuns.clear();
        actions.clear();
    }

    /** Current value of an attribute of any system, or null. */
    public synchronized String attribute(String uuid) {
        for (JSONObject system : systems()) {
            String value = system.optJSONObject("attributes").optString(uuid, null);
            if (value != null) return value;
        }
        return null;
    }

    public synchronized void removeAttribute(String uuid) {
        for (JSONObject system : systems()) system.optJSONObject("attributes").remove(uuid);
    }

    public synchronized int sceneRuns(String uuid) { return sceneRuns.getOrDefault(uuid, 0); }

    /** Names of the actions executed on this cluster endpoint, in order. */
    public synchronized List<String> actions(String endpointUuid) {
        return new ArrayList<>(actions.getOrDefault(endpointUuid, new ArrayList<>()));
    }

    public synchronized String partitionMode(String uuid) {
        for (JSONObject system : systems()) {
            JSONObject partition = system.optJSONObject("partition");
            if (partition != null && partition.optString("uuid").equals(uuid)) return partition.optJSONObject("attributes").optString("MODE", null);
        }
        return null;
    }

    /** Runs by itself: java server.StandInServer [port], default 8080, from the project root. */
    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object result = route(new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath()),
                    exchange.getRequestURI().getQuery(), body, exchange.getRequestHeaders().getFirst("X-Session"));
            answer = result.toString();
        } catch (Refused e) {
            status = e.status;
            answer = "";
        } catch (JSONException e) {
            status = 400;
            answer = "";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Call call, String query, String body, String sessionId) throws JSONException {
        if (call.is("POST", "user/login")) return login(new JSONObject(body));
        String systemUuid = sessionId == null ? null : sessions.get(sessionId);
        if (systemUuid == null) throw new Refused(401);
        String[] p = call.path;

        if (call.is("GET", "systems")) {
            JSONArray list = new JSONArray();
            for (JSONObject system : systems()) list.put(new JSONObject().put("uuid", system.get("uuid")).put("name", system.get("name")));
            return list;
        }
        JSONObject system = system(systemUuid);
        if (system == null) throw new Refused(404);
        if (call.is("GET", "scenes")) return system.getJSONArray("scenes");
        if (call.is("GET", "scenes/*")) return find(system.getJSONArray("scenes"), p[1]);
        if (call.is("GET", "scenes/*/run")) {
            find(system.getJSONArray("scenes"), p[1]);
            sceneRuns.merge(p[1], 1, Integer::sum);
            return "";
        }
        if (call.is("GET", "abilities")) return system.getJSONArray("abilities");
        if (call.is("GET", "abilities/*")) return find(system.getJSONArray("abilities"), p[1]);
        JSONObject attributes = system.getJSONObject("attributes");
        if (call.is("GET", "attributes/*/value") || call.is("PUT", "attributes/*/value")) {
            if (!attributes.has(p[1])) throw new Refused(404);
            if (call.method.equals("PUT")) attributes.put(p[1], new JSONObject(body).get("value").toString());
            return new JSONObject().put("value", attributes.getString(p[1]));
        }
        if (call.is("POST", "clusterEndpoints/*/actions/*")) {
            if (!hasClusterEndpoint(system, p[1])) throw new Refused(404);
            actions.computeIfAbsent(p[1], k -> new ArrayList<>()).add(p[3]);
            return new JSONObject();
        }
        JSONObject partition = system.optJSONObject("partition");
        if (partition == null) throw new Refused(404);
        if (call.is("GET", "security/session/init")) {
            String id = "ss-" + UUID.randomUUID();
            String nonce = UUID.randomUUID().toString();
            secureSessions.put(id, new JSONObject().put("system", systemUuid).put("nonce", nonce).put("loggedIn", false));
            return new JSONObject().put("response", new JSONObject()
                    .put("salt", partition.getString("salt")).put("nonce", nonce).put("secureSessionId", id));
        }
        if (call.is("GET", "security/session/login/*")) {
            JSONObject secure = secureSession(p[3], systemUuid);
            String expected = hash(secure.getString("nonce") + hash(partition.getString("salt") + partition.getString("pin")));
            if (query == null || !query.equals("token=" + expected)) throw new Refused(401);
            secure.put("loggedIn", true);
            return new JSONObject().put("response", new JSONObject().put("secureSessionId", p[3]));
        }
        if (call.is("GET", "alarm/partitions/*/attributes") || call.is("POST", "alarm/partitions/*/setMode")) {
            if (!partition.getString("uuid").equals(p[2])) throw new Refused(404);
            JSONObject values = partition.getJSONObject("attributes");
            if (call.method.equals("POST")) {
                JSONObject request = new JSONObject(body);
                if (!secureSession(request.optString("secureSessionId"), systemUuid).getBoolean("loggedIn")) throw new Refused(401);
                values.put("MODE", request.getString("armMode"));
                return new JSONObject();
            }
            JSONArray list = new JSONArray();
            for (Iterator<String> names = values.keys(); names.hasNext(); ) {
                String name = names.next();
                list.put(new JSONObject().put("name", name).put("value", new JSONObject().put("value", values.get(name))));
            }
            return list;
        }
        throw new Refused(404);
    }

    /** Signs the data file's user in to one of their systems, or to the account for system "". */
    private JSONObject login(JSONObject request) throws JSONException {
        JSONObject user = data.getJSONObject("user");
        String systemUuid = request.optString("system");
        if (!user.getString("username").equals(request.optString("username"))
                || !user.getString("password").equals(request.optString("password"))
                || (!systemUuid.isEmpty() && system(systemUuid) == null)) throw new Refused(401);
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, systemUuid);
        return new JSONObject().put("sessionId", sessionId);
    }

    private List<JSONObject> systems() {
        List<JSONObject> list = new ArrayList<>();
        JSONArray systems = data.optJSONArray("systems");
        for (int i = 0; i < systems.length(); i++) list.add(systems.optJSONObject(i));
        return list;
    }

    private JSONObject system(String uuid) {
        for (JSONObject system : systems()) if (system.optString("uuid").equals(uuid)) return system;
        return null;
    }

    private static JSONObject find(JSONArray items, String uuid) {
        for (int i = 0; i < items.length(); i++) if (items.optJSONObject(i).optString("uuid").equals(uuid)) return items.optJSONObject(i);
        throw new Refused(404);
    }

    private static boolean hasClusterEndpoint(JSONObject system, String uuid) throws JSONException {
        JSONArray abilities = system.getJSONArray("abilities");
        for (int i = 0; i < abilities.length(); i++) if (abilities.getJSONObject(i).getJSONObject("fields").optString("clusteraction").equals(uuid)) return true;
        return false;
    }

    /** A secure session that init opened for this system; else 401. */
    private JSONObject secureSession(String id, String systemUuid) throws JSONException {
        JSONObject secure = secureSessions.get(id);
        if (secure == null || !secure.getString("system").equals(systemUuid)) throw new Refused(401);
        return secure;
    }

    /** SHA-1 in lower-case hex, as the app's utils.AppUtils.hash. */
    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
