/*
 * Sets up home-screen widgets the way a launcher would, binding an id to a provider and running
 * its configuration screen, then reads the drawn views back from Robolectric's AppWidgetManager
 * shadow. The tests check the saved config and what a tap does for each type: a switch opens
 * WidgetActionSheet, while a scene runs on the server and starts no activity. They also check the
 * message for a system that lacks the type, redraws after attribute and user-present broadcasts,
 * and what deletion removes. Each test gets a fresh server from TestSupport.
 */
package com.aldato.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aldato.widgets.dimmers.DimmerWidgetConfigActivity;
import com.aldato.widgets.dimmers.DimmerWidgetProvider;
import com.aldato.widgets.scenes.SceneWidgetConfigActivity;
import com.aldato.widgets.scenes.SceneWidgetProvider;
import com.aldato.widgets.switches.SwitchWidgetConfigActivity;
import com.aldato.widgets.switches.SwitchWidgetProvider;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.aldato.R;
import server.StandInServer;
import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow behind this manager records the view drawn for each widget id.
     */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.start(app);
    }

    @Test
    public void configuredWidgetsShowTheirAbilityAndTapsReachIt() throws Exception {
        Activity screen = configure(SwitchWidgetProvider.class, SwitchWidgetConfigActivity.class, 1, 0, "Kitchen light");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The config is stored in the SharedPreferences file named after the provider class, under
        // "appwidget_" plus the widget id.
        JSONObject config = new JSONObject(app.getSharedPreferences(SwitchWidgetProvider.class.getName(), 0).getString("appwidget_1", null));
        assertEquals("sw-1-state", config.getString("attribute"));
        // The status label is visible while the switch's state is on.
        assertEquals(View.VISIBLE, view(1, R.id.status_label).getVisibility());

        click(1);
        Intent sheet = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetActionSheet.class.getName(), sheet.getComponent().getClassName());
        // The sheet is started with the switch ability's data, whose identifier is sw-1.
        assertEquals("sw-1", new JSONObject(sheet.getStringExtra("widgetData")).getString("identifier"));

        configure(SceneWidgetProvider.class, SceneWidgetConfigActivity.class, 2, 0, "Good night");
        click(2);
        TestSupport.await(() -> server.sceneRuns("sc-1") == 1);
        // A scene tap runs the scene once and starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void systemWithoutTheTypeShowsEmptyMessage() {
        // System row 1 has no dimmers, so no row is picked and the screen shows its empty message.
        Activity screen = configure(DimmerWidgetProvider.class, DimmerWidgetConfigActivity.class, 1, 1, null);
        TextView message = screen.findViewById(R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No dimmers in this system.", message.getText().toString());
    }

    @Test
    public void broadcastsRedrawFromTheServer() {
        configure(SwitchWidgetProvider.class, SwitchWidgetConfigActivity.class, 1, 0, "Kitchen light");
        configure(DimmerWidgetProvider.class, DimmerWidgetConfigActivity.class, 2, 0, "Living room dimmer");
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, app, SwitchWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        // The attribute broadcast below is sent only after the receiver reports that it is
        // registered.
        TestSupport.await(() -> WidgetsReceiver.registered);
        // These writes go straight through WidgetApi; the widgets are redrawn by the broadcasts
        // that follow.
        WidgetApi.observeSession("sys-home", () -> WidgetApi.setAttributeValue("sys-home", "sw-1-state", "false"));
        WidgetApi.observeSession("sys-home", () -> WidgetApi.setAttributeValue("sys-home", "lv-1-level", "0"));
        TestSupport.await(() -> "0".equals(server.attribute("lv-1-level")) && "false".equals(server.attribute("sw-1-state")));

        app.sendBroadcast(new Intent("com.aldato.widgets.action.ATTRIBUTE_UPDATE", null, app, WidgetsReceiver.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1).putExtra("widgetType", "switch"));
        // The attribute broadcast names widget 1 only, so the switch hides its label while the
        // dimmer, still drawn with its old level, keeps its label.
        TestSupport.await(() -> view(1, R.id.status_label).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, view(2, R.id.status_label).getVisibility());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // A user-present broadcast redraws the dimmer too, now at level 0.
        TestSupport.await(() -> view(2, R.id.status_label).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void deletedWidgetLosesItsConfigAndDrawsDisabled() {
        configure(SwitchWidgetProvider.class, SwitchWidgetConfigActivity.class, 1, 0, "Kitchen light");
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED, null, app, SwitchWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
        String name = SwitchWidgetProvider.class.getName();
        // The check is polled until the saved config is gone.
        TestSupport.await(() -> WidgetConfigActivity.loadWidgetConfig(app, 1, name) == null);

        // With no config, the widget draws disabled and is captioned "Unknown".
        new WidgetProvider("", "switch", SwitchWidgetProvider.class).renderWidget(app, manager, 1);
        assertFalse(view(1, R.id.widget).isEnabled());
        assertEquals("Unknown", ((TextView) view(1, R.id.caption)).getText().toString());
    }

    /**
     * Binds the id to the provider and runs its configuration screen as the launcher does: picks
     * system number systemRow, then the row named name (none when null) and waits for the widget
     * to show it.
     */
    private Activity configure(Class<? extends AppWidgetProvider> provider, Class<? extends Activity> screenClass,
                               int id, int systemRow, String name) {
        shadowOf(manager).bindAppWidgetId(id, new ComponentName(app, provider));
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        ListView systems = screen.findViewById(R.id.system_list);
        ListView list = screen.findViewById(R.id.widget_list);
        // Each click waits for its list to be filled and shown first.
        TestSupport.await(() -> systems.getAdapter() != null && systems.getAdapter().getCount() > 0);
        systems.performItemClick(null, systemRow, systemRow);
        TestSupport.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        if (name == null) return screen;

        int row = 0;
        while (!name.equals(((Map<?, ?>) list.getAdapter().getItem(row)).get("displayString"))) row++;
        list.performItemClick(null, row, row);
        // Configuration is done when the widget's caption shows the chosen name.
        TestSupport.await(() -> view(id, R.id.caption) != null && name.equals(((TextView) view(id, R.id.caption)).getText().toString()));
        return screen;
    }

    private View view(int id, int viewId) {
        View widget = shadowOf(manager).getViewFor(id);
        // Returns null until a view has been drawn for that id, which the caption wait above
        // relies on.
        return widget == null ? null : widget.findViewById(viewId);
    }

    private void click(int id) {
        view(id, R.id.widget).performClick();
        // Idling the main looper runs the work the click posted before the next check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
