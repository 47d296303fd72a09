package com.aldato.widgets.alarms;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.aldato.widgets.WidgetConfigActivity;

/**
 * Configuration screen of AlarmWidgetProvider: lists the alarm partitions of a system and stores the picked one.
 */
public class AlarmWidgetConfigActivity extends WidgetConfigActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        widgetType = "alarm";
        title = "Select alarm partition";
        emptyMessage = "No alarm partitions in this system.";
        // Runs after the screen finished, so it works on the application context.
        selectionListener = config -> {
            Context appContext = getApplicationContext();
            WidgetConfigActivity.saveWidgetConfig(appContext, appWidgetId, AlarmWidgetProvider.class.getName(), config);
            AlarmWidgetProvider.update(appContext, AppWidgetManager.getInstance(appContext), appWidgetId);
        };
        super.onCreate(savedInstanceState);
    }
}
