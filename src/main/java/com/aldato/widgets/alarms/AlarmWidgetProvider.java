/*
 * Alarm-partition widget. Every instance shares one static WidgetProvider keyed by the ALARM_CLICK
 * action and the "alarm" type, so the static refresh and update reach the same drawing logic as
 * the events inherited from BaseWidgetProvider.
 */
package com.aldato.widgets.alarms;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.aldato.widgets.BaseWidgetProvider;
import com.aldato.widgets.WidgetProvider;

/**
 * Home-screen widget for one alarm partition: draws it through WidgetProvider and, on a tap, opens WidgetActionSheet.
 */
public class AlarmWidgetProvider extends BaseWidgetProvider {

    /**
     * Static, so the constructor and both static methods share it. The "alarm" type matches what
     * AlarmWidgetConfigActivity lists.
     */
    private static final WidgetProvider provider = new WidgetProvider("com.aldato.widgets.action.ALARM_CLICK", "alarm", AlarmWidgetProvider.class);

    public AlarmWidgetProvider()
    {
        super(provider);
    }

    public static void refresh(Context context)
    {
        provider.updateAllWidgets(context);
    }

    /**
     * AlarmWidgetConfigActivity runs this as AlarmWidgetProvider::update once it has saved the
     * picked partition.
     */
    public static void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        provider.updateWidget(context, appWidgetManager, appWidgetId);
    }
}
