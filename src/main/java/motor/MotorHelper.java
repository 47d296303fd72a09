package motor;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import network.Result;

import resources.ViewIds;

/**
 * Motor (shutter) control of the action sheet: a position slider for the widget's attribute, a
 * tilt slider for tiltAttribute (mirrored as 100 - value when tiltReverted) and a stop button that
 * runs "stop" on actionCluster. Tilt and stop are hidden when their attribute or cluster is empty.
 */
public class MotorHelper {

    private static SeekBar position, tilt;
    private static JSONObject data;
    private static Consumer<String> listener;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        listener = onChange;
        position = activity.findViewById(ViewIds.motorPosition);
        tilt = activity.findViewById(ViewIds.motorTilt);
        View stop = activity.findViewById(ViewIds.motorStop);

        SeekBar.OnSeekBarChangeListener release = new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == position) sendPosition(String.valueOf(seekBar.getProgress()));
                else sendTilt(String.valueOf(mirror(seekBar.getProgress())));
            }
        };
        position.setOnSeekBarChangeListener(release);
        tilt.setOnSeekBarChangeListener(release);
        tilt.setVisibility(widgetData.optString("tiltAttribute").isEmpty() ? View.GONE : View.VISIBLE);
        stop.setVisibility(widgetData.optString("actionCluster").isEmpty() ? View.GONE : View.VISIBLE);
        stop.setOnClickListener(v -> sendStop());
    }

    public static void setTarget(String value) {
        position.setProgress((int) Float.parseFloat(value));
    }

    public static void setValue(String value) {
        tilt.setProgress(mirror((int) Float.parseFloat(value)));
    }

    private static int mirror(int value) {
        return data.optBoolean("tiltReverted") ? 100 - value : value;
    }

    private static void sendPosition(String value) {
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value))
                .then(result -> {
                    listener.accept(value);
                    return result;})
                .fail(result -> WidgetApi.handleError((Result) result));
    }

    private static void sendTilt(String value) {
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.setAttributeValue(system, data.optString("tiltAttribute"), value))
                .fail(result -> WidgetApi.handleError((Result) result));
    }

    private static void sendStop() {
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.executeAction(system, data.optString("actionCluster"), "stop"))
                .fail(result -> WidgetApi.handleError((Result) result));
    }
}
