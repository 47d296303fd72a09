package com.aldato.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Configuration screen of one provider: lists its widgetType and, once a widget is picked, stores
 * the config in the provider's preference file and draws the widget.
 */
public abstract class ProviderConfigActivity extends WidgetConfigActivity {

    public interface Update {void run(Context context, AppWidgetManager appWidgetManager, int appWidgetId);}

    protected ProviderConfigActivity(String widgetType, String title, String emptyMessage, Class<?> providerClass, Update update)
    {
        this.widgetType = widgetType;
        this.title = title;
        this.emptyMessage = emptyMessage;
        // Runs after the screen finished, so it works on the application context.
        selectionListener = config -> {
            Context appContext = getApplicationContext();
            saveWidgetConfig(appContext, appWidgetId, providerClass.getName(), config);
            update.run(appContext, AppWidgetManager.getInstance(appContext), appWidgetId);
        };
    }
}
