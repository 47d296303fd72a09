package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small app-wide helpers: SHA-1 hashing, toasts, the day/night mode and sleeping.
 */
public final class AppUtils {

    /** SHA-1 of the UTF-8 text, in lower-case hex. */
    public static String hash(String text)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        }
        catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    public static void showMessage(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** "night" when the configuration's night mode is on, else "day". */
    public static String getUiMode(Context context)
    {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? "night" : "day";
    }

    /** Thread.sleep without the checked exception; an interrupt ends the sleep early. */
    public static void sleep(long millis)
    {
        try { Thread.sleep(millis); }
        catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
}
