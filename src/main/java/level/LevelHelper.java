/*
 * bind shows the sheet's level slider and, on each release, sends the level through
 * SheetControls.send. It hands the same text to onChange from the completion callback it gives
 * send. setLevel moves the slider to a level set elsewhere.
 */
package level;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import com.aldato.R;

import utils.SheetControls;

/**
 * 0-100 level slider of the action sheet. Releasing it sets the widget's attribute to the level.
 */
public class LevelHelper {

    /**
     * Static, so setLevel acts on the slider from the last bind. Calling it before any bind throws
     * NullPointerException.
     */
    private static SeekBar slider;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        slider = activity.findViewById(R.id.levelSlider);
        slider.setVisibility(View.VISIBLE);
        SheetControls.onRelease(slider, level -> {
            // The level goes out as decimal text, so 42 is sent as "42".
            String value = String.valueOf(level);
            SheetControls.send(widgetData, system -> WidgetApi.setAttributeValue(system, widgetData.optString("attribute"), value),
                    () -> onChange.accept(value));
        });
    }

    public static void setLevel(int level) {
        slider.setProgress(level);
    }
}
