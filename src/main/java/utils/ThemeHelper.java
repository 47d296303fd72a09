package utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Day or night colours for the action sheet's header, following AppUtils.getUiMode.
 */
public final class ThemeHelper {

    public static void applyTheme(Context context, TextView header)
    {
        boolean night = AppUtils.getUiMode(context).equals("night");
        header.setBackgroundColor(night ? Color.rgb(48, 48, 48) : Color.rgb(238, 238, 238));
        header.setTextColor(night ? Color.WHITE : Color.BLACK);
    }
}
