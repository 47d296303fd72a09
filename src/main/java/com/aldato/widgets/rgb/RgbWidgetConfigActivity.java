package com.aldato.widgets.rgb;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.aldato.widgets.WidgetConfigActivity;

/**
 * Configuration screen of RgbWidgetProvider: lists the RGB lights of a system and stores the picked one.
 */
public class RgbWidgetConfigActivity extends WidgetConfigActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        widgetType = "rgbw";
        title = "Select RGB light";
        emptyMessage = "No RGB lights in this system.";
        // Runs after the screen finished, so it works on the application context.
        selectionListener = config -> {
            Context appContext = getApplicationContext();
            WidgetConfigActivity.saveWidgetConfig(appContext, appWidgetId, RgbWidgetProvider.class.getName(), config);
            RgbWidgetProvider.update(appContext, AppWidgetManager.getInstance(appContext), appWidgetId);
        };
        super.onCreate(savedInstanceState);
    }
}
