package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the home-automation service for one system ("" for the account itself). It signs in
 * with the sign-in stored in the SharedPreferences "session" (serverUrl, username, password), sends
 * the session id with every request, runs requests off the main thread and settles their promises
 * on the main thread. Observers learn once whether a session is held.
 */
public class HttpClient extends Observable {

    private interface Parser {Object parse(String text) throws JSONException;}

    /** Non-2xx answer. */
    private static class StatusException extends IOException {
        final int status;
        StatusException(int status) { super("HTTP " + status); this.status = status; }
    }

    private static final String[] METHODS = {"GET", "POST", "PUT"};
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final Context context;
    private final String systemUuid;
    /** Observers waiting for the login in progress. */
    private final List<Observer> waiting = new ArrayList<>();
    private volatile String sessionId;

    HttpClient(Context context, String systemUuid) {
        this.context = context.getApplicationContext();
        this.systemUuid = systemUuid;
    }

    /**
     * Tells the observer once, on the main thread, true when a session is held or the login it
     * starts succeeds, false when the login is refused or no sign-in is stored. One login serves
     * every observer added while it runs.
     */
    @Override
    public synchronized void addObserver(Observer o) {
        super.addObserver(o);
        if (sessionId != null) {
            report(Collections.singletonList(o), true);
            return;
        }
        waiting.add(o);
        if (waiting.size() == 1) executor.execute(this::login);
    }

    public Promise2 requestObject(int method, String path, JSONObject body) { return call(method, path, body, JSONObject::new); }

    public Promise2 requestArray(int method, String path, JSONObject body) { return call(method, path, body, JSONArray::new); }

    public Promise2 request(int method, String path) { return call(method, path, null, text -> text); }

    private void login() {
        boolean acquired = false;
        SharedPreferences signIn = signIn();
        String username = signIn.getString("username", null);
        String password = signIn.getString("password", null);
        if (signIn.getString("serverUrl", null) != null && username != null && password != null) {
            try {
                JSONObject body = new JSONObject();
                body.put("username", username);
                body.put("password", password);
                body.put("system", systemUuid);
                sessionId = new JSONObject(send(1, "/user/login", body)).getString("sessionId");
                acquired = true;
            } catch (StatusException e) {
                // Sign-in refused.
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<Observer> told;
        synchronized (this) {
            told = new ArrayList<>(waiting);
            waiting.clear();
        }
        report(told, acquired);
    }

    private void report(List<Observer> observers, boolean acquired) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer o : observers) {
                deleteObserver(o);
                o.update(this, acquired);
            }
        });
    }

    /**
     * Resolves with the parsed answer; rejects with new Result(status == 401 || status == 403) on a
     * non-2xx answer and new Result(false) on an I/O or parse error.
     */
    private Promise2 call(int method, String path, JSONObject body, Parser parser) {
        Promise2 promise = new Promise2();
        executor.execute(() -> {
            Object value;
            boolean ok = false;
            try {
                value = parser.parse(send(method, path, body));
                ok = true;
            } catch (StatusException e) {
                value = new Result(e.status == 401 || e.status == 403);
            } catch (Exception e) {
                e.printStackTrace();
                value = new Result(false);
            }
            final Object outcome = value;
            final boolean resolved = ok;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (resolved) promise.resolve(outcome);
                else promise.reject(outcome);
            });
        });
        return promise;
    }

    /** Sends one request and returns the answer's body text; a 401 drops the held session. */
    private String send(int method, String path, JSONObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(signIn().getString("serverUrl", "") + path).openConnection();
        try {
            connection.setRequestMethod(METHODS[method]);
            String session = sessionId;
            if (session != null) connection.setRequestProperty("X-Session", session);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                if (status == 401) sessionId = null;
                throw new StatusException(status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) text.write(buffer, 0, n);
                return text.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private SharedPreferences signIn() { return context.getSharedPreferences("session", Context.MODE_PRIVATE); }
}
