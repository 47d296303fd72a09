package alarm;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import com.aldato.R;

import utils.SheetControls;

/**
 * Alarm partition control of the action sheet: shows the current mode, and with the PIN typed in
 * its field sets the mode AWAY, HOME or DISARMED. A wrong PIN leaves the mode as it was.
 */
public class AlarmHelper {

    private static TextView mode;
    private static EditText pin;
    private static JSONObject data;
    private static Consumer<String> listener;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        listener = onChange;
        mode = activity.findViewById(R.id.alarmMode);
        pin = activity.findViewById(R.id.alarmPin);
        activity.findViewById(R.id.alarmAway).setOnClickListener(v -> send("AWAY"));
        activity.findViewById(R.id.alarmHome).setOnClickListener(v -> send("HOME"));
        activity.findViewById(R.id.alarmDisarmed).setOnClickListener(v -> send("DISARMED"));
    }

    public static void setValue(String value) {
        mode.setText(value);
    }

    private static void send(String newMode) {
        String code = pin.getText().toString();
        SheetControls.send(data, system -> WidgetApi.setAlarmModeWithLogin(system, data.optString("attribute"), newMode, code), () -> {
            setValue(newMode);
            listener.accept(newMode);
        });
    }
}
