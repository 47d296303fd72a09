package utils;

import android.widget.SeekBar;

import java.util.function.Function;
import java.util.function.IntConsumer;

import org.json.JSONObject;

import com.aldato.widgets.WidgetApi;

import network.Promise2;
import network.Result;

/**
 * What the action sheet's controls share: sending a change to the widget's system and reacting
 * to a slider's release.
 */
public final class SheetControls {

    /**
     * Runs request (given widgetData's system) once a session is held; on success onDone runs, a
     * failure goes to WidgetApi.handleError.
     */
    public static void send(JSONObject widgetData, Function<String, Promise2> request, Runnable onDone)
    {
        String system = widgetData.optString("system");
        WidgetApi.observeSession(system, () -> request.apply(system))
                .then(result -> {
                    onDone.run();
                    return result;})
                .fail(result -> WidgetApi.handleError((Result) result));
    }

    /** Hands the slider's progress to released when the user lets it go; setProgress does not. */
    public static void onRelease(SeekBar slider, IntConsumer released)
    {
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) { released.accept(seekBar.getProgress()); }
        });
    }
}
