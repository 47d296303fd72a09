package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.aldato.widgets.WidgetsReceiver;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import network.HttpClientFactory;
import server.StandInServer;

/**
 * Shared test set-up: one stand-in server per JVM, reset for each test, with the stored sign-in
 * pointing at it; and a wait that runs the main looper until a condition holds.
 */
public final class TestSupport {

    private static StandInServer server;

    /** Resets the stand-in, drops every held client session and stores the data file's sign-in. */
    public static StandInServer start(Context ctx) {
        if (server == null) server = StandInServer.start(0);
        server.reset();
        try {
            Field clients = HttpClientFactory.class.getDeclaredField("clients");
            clients.setAccessible(true);
            ((Map<?, ?>) clients.get(null)).clear();
            signIn(ctx, user().getString("password"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        WidgetsReceiver.registered = false;
        return server;
    }

    /** Stores the data file's user with this password as the sign-in. */
    public static void signIn(Context ctx, String password) {
        try {
            ctx.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                    .putString("serverUrl", server.url())
                    .putString("username", user().getString("username"))
                    .putString("password", password)
                    .commit();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper (50 ms of its clock per turn) until the condition holds; fails after ~10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static JSONObject user() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")), "UTF-8")).getJSONObject("user");
    }
}
