package motor;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import com.aldato.R;

import utils.SheetControls;

/**
 * Motor (shutter) control of the action sheet: a position slider for the widget's attribute, a
 * tilt slider for tiltAttribute (mirrored as 100 - value when tiltReverted) and a stop button that
 * runs "stop" on actionCluster. Tilt and stop are hidden when their attribute or cluster is empty.
 */
public class MotorHelper {

    private static SeekBar position, tilt;
    private static JSONObject data;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        position = activity.findViewById(R.id.motorPosition);
        tilt = activity.findViewById(R.id.motorTilt);
        View stop = activity.findViewById(R.id.motorStop);

        SheetControls.onRelease(position, target -> {
            String value = String.valueOf(target);
            SheetControls.send(data, system -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value),
                    () -> onChange.accept(value));
        });
        SheetControls.onRelease(tilt, progress -> SheetControls.send(data,
                system -> WidgetApi.setAttributeValue(system, data.optString("tiltAttribute"), String.valueOf(mirror(progress))), () -> {}));
        tilt.setVisibility(widgetData.optString("tiltAttribute").isEmpty() ? View.GONE : View.VISIBLE);
        stop.setVisibility(widgetData.optString("actionCluster").isEmpty() ? View.GONE : View.VISIBLE);
        stop.setOnClickListener(v -> SheetControls.send(data,
                system -> WidgetApi.executeAction(system, data.optString("actionCluster"), "stop"), () -> {}));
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
}
