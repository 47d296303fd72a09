package toggle;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.function.Consumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import com.aldato.R;

import utils.SheetControls;

/**
 * On/off switch of the action sheet. A change sets the widget's attribute to "true" or "false".
 */
public class SwitchHelper {

    private static Switch control;
    private static JSONObject data;
    private static Consumer<String> listener;

    public static void bind(Activity activity, JSONObject widgetData, Consumer<String> onChange) {
        data = widgetData;
        listener = onChange;
        control = activity.findViewById(R.id.switchControl);
        control.setVisibility(View.VISIBLE);
        control.setOnCheckedChangeListener(SwitchHelper::onCheckedChanged);
    }

    public static void setState(boolean state) {
        // The listener is detached while the value is shown, so nothing is sent.
        control.setOnCheckedChangeListener(null);
        control.setChecked(state);
        control.setOnCheckedChangeListener(SwitchHelper::onCheckedChanged);
    }

    private static void onCheckedChanged(CompoundButton button, boolean checked) {
        String value = String.valueOf(checked);
        SheetControls.send(data, system -> WidgetApi.setAttributeValue(system, data.optString("attribute"), value),
                () -> listener.accept(value));
    }
}
