package lock;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import network.Result;

import resources.ViewIds;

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
        control = activity.findViewById(ViewIds.lockSwitch);
        control.setOnCheckedChangeListener(LockHelper::onCheckedChanged);
        activity.findViewById(ViewIds.openButton).setOnClickListener(v -> send("false"));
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
        String system = data.optString("system");
        WidgetApi.observeSession(system, () -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value))
                .then(result -> {
                    setState(value.equals("true"));
                    listener.accept(value);
                    return result;})
                .fail(result -> WidgetApi.handleError((Result) result));
    }
}
