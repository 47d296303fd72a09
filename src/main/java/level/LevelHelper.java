package level;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import network.Result;

import resources.ViewIds;

/**
 * 0-100 level slider of the action sheet. Releasing it sets the widget's attribute to the level.
 */
public class LevelHelper {

    private static SeekBar slider;
    private static JSONObject data;
    private static Consumer<String> listener;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        listener = onChange;
        slider = activity.findViewById(ViewIds.levelSlider);
        slider.setVisibility(View.VISIBLE);
        // Only a release sends; setProgress from setLevel does not reach onStopTrackingTouch.
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) { send(String.valueOf(seekBar.getProgress())); }
        });
    }

    public static void setLevel(int level) {
        slider.setProgress(level);
    }

    private static void send(String value) {
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value))
                .then(result -> {
                    listener.accept(value);
                    return result;})
                .fail(result -> WidgetApi.handleError((Result) result));
    }
}
