package com.aldato.widgets.dimmers;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of DimmerWidgetProvider: lists the dimmers of a system and stores the picked one.
 */
public class DimmerWidgetConfigActivity extends ProviderConfigActivity {

    public DimmerWidgetConfigActivity()
    {
        super("level", "Select dimmer", "No dimmers in this system.", DimmerWidgetProvider.class, DimmerWidgetProvider::update);
    }
}
