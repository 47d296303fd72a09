package com.aldato.widgets.shutters;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of ShutterWidgetProvider: lists the shutters of a system and stores the picked one.
 */
public class ShutterWidgetConfigActivity extends ProviderConfigActivity {

    public ShutterWidgetConfigActivity()
    {
        super("motor", "Select shutter", "No shutters in this system.", ShutterWidgetProvider.class, ShutterWidgetProvider::update);
    }
}
