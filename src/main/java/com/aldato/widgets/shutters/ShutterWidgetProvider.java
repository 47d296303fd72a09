/*
 * Shutter widget. One static WidgetProvider, keyed by the SHUTTER_CLICK action and the "motor"
 * type, serves both the inherited widget events and the static refresh and update.
 */
package com.aldato.widgets.shutters;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.aldato.widgets.BaseWidgetProvider;
import com.aldato.widgets.WidgetProvider;

/**
 * Home-screen widget for one shutter: draws it through WidgetProvider and, on a tap, opens WidgetActionSheet.
 */
public class ShutterWidgetProvider extends BaseWidgetProvider {

    /**
     * Shared by every instance and both static methods. The "motor" type matches what
     * ShutterWidgetConfigActivity lists.
     */
    private static final WidgetProvider provider = new WidgetProvider("com.aldato.widgets.action.SHUTTER_CLICK", "motor", ShutterWidgetProvider.class);

    public ShutterWidgetProvider()
    {
        super(provider);
    }

    public static void refresh(Context context)
    {
        provider.updateAllWidgets(context);
    }

    /**
     * ShutterWidgetConfigActivity runs this as ShutterWidgetProvider::update once it has saved the
     * picked shutter.
     */
    public static void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        provider.updateWidget(context, appWidgetManager, appWidgetId);
    }
}
