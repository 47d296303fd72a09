package com.aldato.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * The home-screen widget events shared by the seven providers: each draws through its
 * WidgetProvider and keeps its configs in the preference file named after its class.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

    protected final WidgetProvider provider;

    protected BaseWidgetProvider(WidgetProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        new WidgetsReceiver().register(context);
        for (int appWidgetId : appWidgetIds) provider.updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);
        provider.onActionReceived(context, intent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        for (int appWidgetId : appWidgetIds)
            WidgetConfigActivity.removeWidgetConfig(context, appWidgetId, getClass().getName());
    }

    @Override
    public void onDisabled(Context context)
    {
        WidgetConfigActivity.clearPreferences(context, getClass().getName());
    }
}
