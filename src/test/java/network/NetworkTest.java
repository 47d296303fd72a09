/*
 * Tests WidgetApi's session handling and requests against a local HTTP server, and tests how
 * Promise2 chains values and routes failures. Each server test calls TestSupport.start before
 * WidgetApi.init, because start resets the server's state, clears the cached client sessions and
 * stores a fresh sign-in that init then reads. Results arrive through Promise2, and outcome turns
 * them into a plain value by pumping the main looper until the promise settles.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.aldato.widgets.WidgetApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import testing.TestSupport;

/** The network layer as WidgetApi drives it, against the stand-in server, and Promise2's chaining. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void acquiresSessionAndListsSystems() throws Exception {
        TestSupport.start(app);
        WidgetApi.init(app);
        // An empty system uuid opens an account session, which is the only kind that may list
        // systems. The expected count, names and uuids come from stubs/data.json.
        JSONArray systems = (JSONArray) outcome(WidgetApi.observeSession("", () -> WidgetApi.getSystems()));
        assertEquals(2, systems.length());
        assertEquals("Home", systems.getJSONObject(0).getString("name"));
        assertEquals("sys-office", systems.getJSONObject(1).getString("uuid"));
    }

    @Test
    public void wrongPasswordFailsAuthentication() {
        TestSupport.start(app);
        // This must follow start, which stores the correct password, so that the bad one replaces
        // it.
        TestSupport.signIn(app, "wrong");
        WidgetApi.init(app);
        Result result = (Result) outcome(WidgetApi.observeSession("", () -> WidgetApi.getSystems()));
        assertTrue(result.authenticationFailed);
        // The toast may not exist yet, so await keeps pumping the looper until its text appears.
        WidgetApi.handleError(result);
        TestSupport.await(() -> "Authentication failed!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alarmModeChangesOnlyWithTheRightPin() {
        StandInServer server = TestSupport.start(app);
        WidgetApi.init(app);
        // The partition stays DISARMED after pin 0000, so that secure login was refused. Only pin
        // 1234 sets AWAY.
        assertTrue(setAlarmMode("0000") instanceof Result);
        assertEquals("DISARMED", server.partitionMode("al-1-partition"));
        assertFalse(setAlarmMode("1234") instanceof Result);
        assertEquals("AWAY", server.partitionMode("al-1-partition"));
    }

    @Test
    public void promisesChain() {
        List<Object> seen = new ArrayList<>();
        Promise2 inner = new Promise2();
        Promise2 outer = new Promise2();
        // The first then returns a promise, so the chain waits for inner and passes on its value
        // instead of "first".
        outer.then(v -> inner).then(v -> seen.add(v));
        outer.resolve("first");
        assertTrue(seen.isEmpty());
        inner.resolve("second");
        assertEquals(Arrays.asList("second"), seen);

        // Attached after settling: runs at once; the rejection skips then.
        Result refused = new Result(true);
        Promise2 rejected = new Promise2();
        rejected.reject(refused);
        rejected.then(v -> seen.add("then ran")).fail(seen::add);
        assertEquals(Arrays.asList("second", refused), seen);

        Promise2 resolved = new Promise2();
        resolved.resolve(1);
        // A throw inside then becomes a rejection that skips the next then and reaches fail as a
        // Result whose authenticationFailed is false.
        resolved.then(v -> { throw new IllegalStateException(); }).then(v -> seen.add("then ran")).fail(seen::add);
        assertEquals(3, seen.size());
        assertFalse(((Result) seen.get(2)).authenticationFailed);
    }

    private Object setAlarmMode(String pin) {
        return outcome(WidgetApi.observeSession("sys-home",
                () -> WidgetApi.setAlarmModeWithLogin("sys-home", "al-1-partition", "AWAY", pin)));
    }

    /** The value the promise resolves or rejects with. */
    private static Object outcome(Promise2 promise) {
        Object[] got = new Object[1];
        // The one-element array lets both lambdas write the result. A promise that never settles,
        // or settles with null, makes await fail after about ten seconds.
        promise.then(v -> got[0] = v).fail(v -> got[0] = v);
        TestSupport.await(() -> got[0] != null);
        return got[0];
    }
}
