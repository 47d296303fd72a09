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

import network.Result;

import resources.ViewIds;

/**
 * RGBW control of the action sheet: an intensity slider for the widget's attribute and one button
 * per favorite color, which sets the rgb and white attributes to that entry's values.
 */
public class RgbHelper {

    private static SeekBar slider;
    private static JSONObject data;
    private static Consumer<String> listener;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        listener = onChange;
        slider = activity.findViewById(ViewIds.rgbIntensity);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) { sendIntensity(String.valueOf(seekBar.getProgress())); }
        });

        ViewGroup container = activity.findViewById(ViewIds.rgbwContainer);
        JSONArray favorites = widgetData.optJSONArray("favoriteColors");
        for (int i = 0; i < favorites.length(); i++) {
            JSONObject favorite = favorites.optJSONObject(i);
            Button button = new Button(activity);
            button.setBackgroundColor(Color.parseColor(favorite.optString("rgb")));
            button.setOnClickListener(v -> sendFavorite(favorite));
            container.addView(button);
        }
    }

    public static void setValue(String value) {
        slider.setProgress((int) Float.parseFloat(value));
    }

    private static void sendIntensity(String value) {
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value))
                .then(result -> {
                    listener.accept(value);
                    return result;})
                .fail(result -> WidgetApi.handleError((Result) result));
    }

    private static void sendFavorite(JSONObject favorite) {
        // The four requests run one after another; an empty endpoint resolves without a request.
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.setAttributeValue(system, data.optString("rgbAttribute"), favorite.optString("rgb")))
                .then(result -> WidgetApi.setAttributeValue(system, data.optString("warmWhiteAttribute"), favorite.optString("warmWhite")))
                .then(result -> WidgetApi.setAttributeValue(system, data.optString("coldWhiteAttribute"), favorite.optString("coldWhite")))
                .then(result -> WidgetApi.setAttributeValue(system, data.optString("whiteAttribute"), favorite.optString("white")))
                .fail(result -> WidgetApi.handleError((Result) result));
    }
}
