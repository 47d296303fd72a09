/*
 * Dimmer widget. One static WidgetProvider, keyed by the DIMMER_CLICK action and the "level" type,
 * serves both the inherited widget events and the static refresh and update.
 */
package com.aldato.widgets.dimmers;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.aldato.widgets.BaseWidgetProvider;
import com.aldato.widgets.WidgetProvider;

/**
 * Home-screen widget for one dimmer: draws it through WidgetProvider and, on a tap, opens WidgetActionSheet.
 */
public class DimmerWidgetProvider extends BaseWidgetProvider {

    /**
     * Shared by every instance and both static methods. The "level" type matches what
     * DimmerWidgetConfigActivity lists.
     */
    private static final WidgetProvider provider = new WidgetProvider("com.aldato.widgets.action.DIMMER_CLICK", "level", DimmerWidgetProvider.class);

    public DimmerWidgetProvider()
    {
        super(provider);
    }

    public static void refresh(Context context)
    {
        provider.updateAllWidgets(context);
    }

    /**
     * DimmerWidgetConfigActivity runs this as DimmerWidgetProvider::update once it has saved the
     * picked dimmer.
     */
    public static void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        provider.updateWidget(context, appWidgetManager, appWidgetId);
    }
}
