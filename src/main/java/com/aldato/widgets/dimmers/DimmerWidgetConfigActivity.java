package com.aldato.widgets.dimmers;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.aldato.widgets.WidgetConfigActivity;

/**
 * Configuration screen of DimmerWidgetProvider: lists the dimmers of a system and stores the picked one.
 */
public class DimmerWidgetConfigActivity extends WidgetConfigActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        widgetType = "level";
        title = "Select dimmer";
        emptyMessage = "No dimmers in this system.";
        // Runs after the screen finished, so it works on the application context.
        selectionListener = config -> {
            Context appContext = getApplicationContext();
            WidgetConfigActivity.saveWidgetConfig(appContext, appWidgetId, DimmerWidgetProvider.class.getName(), config);
            DimmerWidgetProvider.update(appContext, AppWidgetManager.getInstance(appContext), appWidgetId);
        };
        super.onCreate(savedInstanceState);
    }
}
