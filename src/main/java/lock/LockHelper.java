package lock;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import com.aldato.R;

import utils.SheetControls;

/**
 * Lock control of the action sheet: a locked on/off switch ("true" is locked) and the open button,
 * which unlocks. The sheet decides whether the open button shows.
 */
public class LockHelper {

    private static Switch control;
    private static JSONObject data;
    private static Consumer<String> listener;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        listener = onChange;
        control = activity.findViewById(R.id.lockSwitch);
        control.setOnCheckedChangeListener(LockHelper::onCheckedChanged);
        activity.findViewById(R.id.openButton).setOnClickListener(v -> send("false"));
    }

    public static void setState(boolean locked) {
        // The listener is detached while the value is shown, so nothing is sent.
        control.setOnCheckedChangeListener(null);
        control.setChecked(locked);
        control.setOnCheckedChangeListener(LockHelper::onCheckedChanged);
    }

    private static void onCheckedChanged(CompoundButton button, boolean locked) {
        send(String.valueOf(locked));
    }

    private static void send(String value) {
        SheetControls.send(data, system -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value), () -> {
            setState(value.equals("true"));
            listener.accept(value);
        });
    }
}
