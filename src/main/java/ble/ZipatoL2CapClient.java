package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The L2CAP client: holds one insecure LE L2CAP channel to the controller, writes text commands
 * to it and reads the answers back as text.
 */
public class ZipatoL2CapClient {

    /** The controller's dynamic LE PSM. */
    public static final int PSM = 0x0080;

    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    /** Connects the channel to the device with this MAC address; throws when it can't. */
    public void open(String macAddress) throws IOException {
        socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
                .createInsecureL2capChannel(PSM);
        socket.connect();
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
    }

    /** Sends the command's UTF-8 bytes. */
    public void write(String command) throws IOException {
        if (outputStream == null) {
            throw new IOException("Channel not open");
        }
        outputStream.write(command.getBytes(StandardCharsets.UTF_8));
        outputStream.flush();
    }

    /** One read of the channel, as UTF-8 text. */
    public String read() throws IOException {
        if (inputStream == null) {
            throw new IOException("Channel not open");
        }
        byte[] buffer = new byte[1024];
        int length = inputStream.read(buffer);
        if (length < 0) {
            throw new IOException("Channel closed");
        }
        return new String(buffer, 0, length, StandardCharsets.UTF_8);
    }

    /** Closes the channel. */
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
        socket = null;
        inputStream = null;
        outputStream = null;
    }
}
