package com.aldato.widgets.switches;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.aldato.widgets.WidgetConfigActivity;

/**
 * Configuration screen of SwitchWidgetProvider: lists the switches of a system and stores the picked one.
 */
public class SwitchWidgetConfigActivity extends WidgetConfigActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        widgetType = "switch";
        title = "Select switch";
        emptyMessage = "No switches in this system.";
        // Runs after the screen finished, so it works on the application context.
        selectionListener = config -> {
            Context appContext = getApplicationContext();
            WidgetConfigActivity.saveWidgetConfig(appContext, appWidgetId, SwitchWidgetProvider.class.getName(), config);
            SwitchWidgetProvider.update(appContext, AppWidgetManager.getInstance(appContext), appWidgetId);
        };
        super.onCreate(savedInstanceState);
    }
}
