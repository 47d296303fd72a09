/*
 * Drives the module as its host would, through the package's native module list and promises,
 * while Robolectric's shadowed Bluetooth socket supplies the reads and records the writes. The
 * helpers turn each promise call into {method name, first argument as text} behind a latch, so the
 * tests can wait for settlement and compare strings such as "resolve:true". Reflection reaches the
 * client's private socket, so the tests depend on the field names aldatoL2CapClient and socket.
 */
package com.aldato.modules.zipatoble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays React Native (the host) against the module; the shadowed Bluetooth socket plays the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class AldatoBleModuleTest {

    /**
     * Address passed to every open call.
     */
    private static final String MAC = "00:11:22:33:AA:BB";

    @Test
    public void opensSendsReadsAndCloses() throws Exception {
        ReactApplicationContext ctx = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The module must be the first entry the package returns.
        AldatoBleModule module = (AldatoBleModule) new AldatoBlePackage().createNativeModules(ctx).get(0);

        // The adapter starts off, so the channel can't be opened.
        assertEquals("reject", settle(p -> module.openL2CAPChannel(MAC, p))[0]);
        // With the shadow adapter enabled, the same open call now resolves with true.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        assertEquals("resolve:true", String.join(":", settle(p -> module.openL2CAPChannel(MAC, p))));

        BluetoothSocket socket = (BluetoothSocket) field(field(module, "aldatoL2CapClient"), "socket");
        // The answer is queued on the socket before the command is sent, so the read that follows
        // the write finds it.
        shadowOf(socket).getInputStreamFeeder().write("OK 21.5".getBytes(StandardCharsets.UTF_8));
        assertEquals("resolve:OK 21.5", String.join(":", settle(p -> module.sendCommand("GET temp", p))));
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // The sink holds only what the module wrote, and those exact bytes must equal the command:
        // eight bytes, with no terminator or framing.
        byte[] sent = new byte[sink.available()];
        sink.read(sent);
        assertEquals("GET temp", new String(sent, StandardCharsets.UTF_8));

        assertEquals("resolve", settle(module::closeChannel)[0]);
        // After closing, a send has no channel and rejects.
        assertEquals("reject", settle(p -> module.sendCommand("GET temp", p))[0]);
    }

    @Test
    public void commandsSentTogetherEachGetTheirOwnAnswer() throws Exception {
        ReactApplicationContext ctx = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        AldatoBleModule module = (AldatoBleModule) new AldatoBlePackage().createNativeModules(ctx).get(0);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        settle(p -> module.openL2CAPChannel(MAC, p));
        BluetoothSocket socket = (BluetoothSocket) field(field(module, "aldatoL2CapClient"), "socket");
        InputStream sink = shadowOf(socket).getOutputStreamSink();

        String[] first = new String[2], second = new String[2];
        // One latch counting down from two, so the wait below ends only when both promises have
        // settled.
        CountDownLatch answered = new CountDownLatch(2);
        module.sendCommand("GET a", promise(first, answered));
        module.sendCommand("GET b", promise(second, answered));
        // The second command waits until the first has its answer.
        while (sink.available() < 5) Thread.sleep(10);
        // The pause gives a second write time to appear; the length check below then shows that
        // only one five-byte command has been written so far.
        Thread.sleep(300);
        byte[] sent = new byte[sink.available()];
        sink.read(sent);
        String firstSent = new String(sent, StandardCharsets.UTF_8);
        assertEquals(5, sent.length);
        // Each reply echoes the bytes actually sent, so the final checks show whether each promise
        // got the reply to its own command.
        shadowOf(socket).getInputStreamFeeder().write(("to " + firstSent).getBytes(StandardCharsets.UTF_8));
        while (sink.available() < 5) Thread.sleep(10);
        sent = new byte[sink.available()];
        sink.read(sent);
        String secondSent = new String(sent, StandardCharsets.UTF_8);
        shadowOf(socket).getInputStreamFeeder().write(("to " + secondSent).getBytes(StandardCharsets.UTF_8));
        assertTrue("promises not settled", answered.await(5, TimeUnit.SECONDS));
        assertEquals("resolve:to GET a", String.join(":", first));
        assertEquals("resolve:to GET b", String.join(":", second));
    }

    /** Calls the module with a promise and waits for it: {method, first argument as text}. */
    private static String[] settle(Consumer<Promise> call) throws InterruptedException {
        String[] outcome = new String[2];
        CountDownLatch latch = new CountDownLatch(1);
        call.accept(promise(outcome, latch));
        // A promise that never settles fails the test after five seconds instead of hanging it.
        assertTrue("promise not settled", latch.await(5, TimeUnit.SECONDS));
        return outcome;
    }

    /** A promise that stores {method, first argument as text} in outcome and counts latch down. */
    private static Promise promise(String[] outcome, CountDownLatch latch) {
        // Every Promise method lands here, whether resolve or reject; each call overwrites outcome
        // and counts the latch down once.
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
                new Class<?>[] {Promise.class}, (proxy, method, args) -> {
                    outcome[0] = method.getName();
                    outcome[1] = String.valueOf(args[0]);
                    latch.countDown();
                    return null;
                });
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not at its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
