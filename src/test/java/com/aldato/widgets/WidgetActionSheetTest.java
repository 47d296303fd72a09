/*
 * Opens WidgetActionSheet for each widget type with the intent a configured widget's tap sends,
 * built from the ability found in stubs/data.json, against a server that TestSupport starts fresh
 * for every test. Each test checks that the control first shows the server's value. It then drives
 * the control as a user would and waits until the server and the AttributeStore cache hold the new
 * value. The failure cases are a wrong alarm PIN, which shows a toast and leaves the mode
 * unchanged, and an attribute missing on the server, which shows a load message.
 */
package com.aldato.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.aldato.R;
import server.StandInServer;
import testing.TestSupport;
import utils.AttributeStore;
import utils.IconRenderer;

@RunWith(RobolectricTestRunner.class)
public class WidgetActionSheetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Set by start and read by the tests to find further views of the open sheet.
     */
    private Activity sheet;

    @Before
    public void setUp() {
        server = TestSupport.start(app);
    }

    @Test
    public void switchShowsAndSetsTheState() {
        CompoundButton control = open("switch", "sw-1", "state", R.id.switchControl);
        // The switch starts checked, matching the state the server holds for sw-1; one click turns
        // it off.
        assertTrue(control.isChecked());
        control.performClick();
        awaitValue("sw-1-state", "false");
    }

    @Test
    public void levelShowsAndSetsTheLevel() {
        SeekBar slider = open("level", "lv-1", "level", R.id.levelSlider);
        // 40 is the level the server holds before the test; 75 is sent on release.
        assertEquals(40, slider.getProgress());
        release(slider, 75);
        awaitValue("lv-1-level", "75");
    }

    @Test
    public void lockOpensAndLocks() {
        CompoundButton locked = open("lock", "lk-1", "state", R.id.lockSwitch);
        assertTrue(locked.isChecked());
        // Opening is a separate button that sets the lock state to false; the switch must follow
        // to unchecked before clicking it locks again.
        View open = sheet.findViewById(R.id.openButton);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        awaitValue("lk-1-state", "false");
        TestSupport.await(() -> !locked.isChecked());
        locked.performClick();
        awaitValue("lk-1-state", "true");
    }

    @Test
    public void rgbSetsIntensityAndFavoriteColor() {
        SeekBar slider = open("rgbw", "rgb-1", "intensity", R.id.rgbIntensity);
        // The slider starts at the server's intensity, 60.
        assertEquals(60, slider.getProgress());
        release(slider, 25);
        awaitValue("rgb-1-intensity", "25");

        // The third favorite button, at index 2, must be white.
        View white = ((ViewGroup) sheet.findViewById(R.id.rgbwContainer)).getChildAt(2);
        assertEquals(Color.WHITE, ((ColorDrawable) white.getBackground()).getColor());
        white.performClick();
        // White is the last of the four chained requests, so once it holds 100 the rgb and both
        // white attributes before it are already set.
        TestSupport.await(() -> "100".equals(server.attribute("rgb-1-white")));
        assertEquals("#FFFFFF", server.attribute("rgb-1-rgb"));
        assertEquals("80", server.attribute("rgb-1-warm"));
        assertEquals("20", server.attribute("rgb-1-cold"));
    }

    @Test
    public void motorMovesTiltsAndStops() {
        SeekBar position = open("motor", "mo-1", "position", R.id.motorPosition);
        SeekBar tilt = sheet.findViewById(R.id.motorTilt);
        assertEquals(30, position.getProgress());
        // Both sliders show their server values, position 30 and tilt 20.
        assertEquals(20, tilt.getProgress());
        release(position, 70);
        awaitValue("mo-1-position", "70");
        release(tilt, 55);
        // Tilt is checked on the server only, not in the cache.
        TestSupport.await(() -> "55".equals(server.attribute("mo-1-tilt")));
        sheet.findViewById(R.id.motorStop).performClick();
        // Stop is an action recorded per cluster, and exactly one "stop" must arrive.
        TestSupport.await(() -> server.actions("mo-1-cluster").equals(Collections.singletonList("stop")));
    }

    @Test
    public void alarmArmsWithThePin() {
        TextView mode = open("alarm", "al-1", "partition", R.id.alarmMode);
        assertEquals("DISARMED", mode.getText().toString());
        ((EditText) sheet.findViewById(R.id.alarmPin)).setText("1234");
        sheet.findViewById(R.id.alarmAway).performClick();
        awaitValue("al-1-partition", "AWAY");
        // The mode label follows the new mode as well.
        assertEquals("AWAY", mode.getText().toString());
    }

    @Test
    public void alarmWithWrongPinKeepsTheMode() {
        TextView mode = open("alarm", "al-1", "partition", R.id.alarmMode);
        ((EditText) sheet.findViewById(R.id.alarmPin)).setText("9999");
        sheet.findViewById(R.id.alarmHome).performClick();
        // A refused PIN shows this toast text, and both the server and the label keep DISARMED.
        TestSupport.await(() -> "Authentication failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DISARMED", server.partitionMode("al-1-partition"));
        assertEquals("DISARMED", mode.getText().toString());
    }

    @Test
    public void removedAttributeShowsLoadFailure() {
        // The attribute is removed before the sheet starts, so its first load fails.
        server.removeAttribute("sw-1-state");
        start("switch", "sw-1", "state");
        TextView message = sheet.findViewById(R.id.messageText);
        TestSupport.await(() -> message.getVisibility() == View.VISIBLE);
        assertTrue(message.getText().toString().startsWith("Failed to load current value."));
    }

    /** Starts the sheet for the ability and waits until the control shows. */
    private <T extends View> T open(String type, String ability, String field, int controlId) {
        start(type, ability, field);
        T control = sheet.findViewById(controlId);
        // Callers read the control only after this wait ends.
        TestSupport.await(() -> control.isShown());
        return control;
    }

    /** Starts the sheet with the intent a tap on a configured widget of this ability sends. */
    private void start(String type, String ability, String field) {
        try {
            JSONObject fields = null;
            String name = null;
            // The file is read relative to the working directory, and only the first system's
            // abilities are searched.
            JSONArray abilities = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")), "UTF-8"))
                    .getJSONArray("systems").getJSONObject(0).getJSONArray("abilities");
            for (int i = 0; i < abilities.length(); i++) {
                if (abilities.getJSONObject(i).getString("uuid").equals(ability)) {
                    fields = abilities.getJSONObject(i).getJSONObject("fields");
                    name = abilities.getJSONObject(i).getString("name");
                }
            }
            // For "lv-1" with field "level", attribute is whatever uuid the ability's fields hold
            // under "level". An unknown ability leaves fields null, and the resulting
            // NullPointerException becomes the AssertionError below.
            JSONObject widgetData = new JSONObject()
                    .put("system", "sys-home").put("widgetType", type).put("identifier", ability)
                    .put("displayString", name).put("icon", IconRenderer.getIcon(app, fields, type))
                    .put("iconColor", fields.getString("iconColor")).put("attribute", fields.getString(field));
            Intent intent = new Intent(app, WidgetActionSheet.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)
                    .putExtra("widgetData", widgetData.toString())
                    .putExtra("identifier", ability)
                    .putExtra("systemUuid", "sys-home")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setup runs the activity through create, start and resume before the test reads its
            // views.
            sheet = Robolectric.buildActivity(WidgetActionSheet.class, intent).setup().get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Moves the slider as a user would and lets go. */
    private static void release(SeekBar slider, int progress) {
        slider.setProgress(progress);
        // setProgress alone sends nothing, so the listener that SheetControls.onRelease installed
        // is called as a release would call it.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    /** Waits until the stand-in and the widget's cached value both hold the value. */
    private void awaitValue(String attribute, String value) {
        // The alarm partition is read as its mode and every other attribute as a value; both the
        // server and the cached copy must match before the wait ends.
        TestSupport.await(() -> value.equals(attribute.equals("al-1-partition") ? server.partitionMode(attribute) : server.attribute(attribute))
                && value.equals(AttributeStore.get(app, attribute)));
    }
}
