/*
 * Wires the sheet's RGBW controls to the widget's system through SheetControls.send. Releasing the
 * intensity slider sets the widget's attribute to the slider's integer value, and each favorite
 * button sends its rgb and three white values. bind must run before setValue or a favorite click,
 * because those read the static slider and data that bind fills; a later bind replaces both.
 */
package rgb;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import com.aldato.R;

import utils.SheetControls;

/**
 * RGBW control of the action sheet: an intensity slider for the widget's attribute and one button
 * per favorite color, which sets the rgb and white attributes to that entry's values.
 */
public class RgbHelper {

    private static SeekBar slider;
    private static JSONObject data;

    /**
     * onChange gets the intensity text only after its request succeeds; a failure goes to
     * WidgetApi.handleError instead.
     */
    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        slider = activity.findViewById(R.id.rgbIntensity);
        // Only a release sends, so setValue moving the slider sends nothing.
        SheetControls.onRelease(slider, intensity -> {
            String value = String.valueOf(intensity);
            SheetControls.send(data, system -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value),
                    () -> onChange.accept(value));
        });

        ViewGroup container = activity.findViewById(R.id.rgbwContainer);
        JSONArray favorites = widgetData.optJSONArray("favoriteColors");
        for (int i = 0; i < favorites.length(); i++) {
            JSONObject favorite = favorites.optJSONObject(i);
            Button button = new Button(activity);
            // parseColor throws on text it cannot read, so every favorite needs a colour string
            // such as "#FFFFFF".
            button.setBackgroundColor(Color.parseColor(favorite.optString("rgb")));
            button.setOnClickListener(v -> sendFavorite(favorite));
            container.addView(button);
        }
    }

    /**
     * The value is read as a float and truncated toward zero, so "60.7" shows as 60.
     */
    public static void setValue(String value) {
        slider.setProgress((int) Float.parseFloat(value));
    }

    /**
     * Attribute names come from the bound data and values from the clicked favorite, in the order
     * rgb, warm white, cold white, white; the no-op onDone means onChange is not called.
     */
    private static void sendFavorite(JSONObject favorite) {
        // The four requests run one after another; an empty attribute resolves without a request.
        SheetControls.send(data, system -> WidgetApi.setAttributeValue(system, data.optString("rgbAttribute"), favorite.optString("rgb"))
                .then(result -> WidgetApi.setAttributeValue(system, data.optString("warmWhiteAttribute"), favorite.optString("warmWhite")))
                .then(result -> WidgetApi.setAttributeValue(system, data.optString("coldWhiteAttribute"), favorite.optString("coldWhite")))
                .then(result -> WidgetApi.setAttributeValue(system, data.optString("whiteAttribute"), favorite.optString("white"))), () -> {});
    }
}
