package com.aldato.widgets.locks;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.aldato.widgets.WidgetConfigActivity;

/**
 * Configuration screen of LockWidgetProvider: lists the locks of a system and stores the picked one.
 */
public class LockWidgetConfigActivity extends WidgetConfigActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        widgetType = "lock";
        title = "Select lock";
        emptyMessage = "No locks in this system.";
        // Runs after the screen finished, so it works on the application context.
        selectionListener = config -> {
            Context appContext = getApplicationContext();
            WidgetConfigActivity.saveWidgetConfig(appContext, appWidgetId, LockWidgetProvider.class.getName(), config);
            LockWidgetProvider.update(appContext, AppWidgetManager.getInstance(appContext), appWidgetId);
        };
        super.onCreate(savedInstanceState);
    }
}
