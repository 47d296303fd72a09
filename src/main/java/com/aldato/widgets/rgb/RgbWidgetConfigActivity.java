package com.aldato.widgets.rgb;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of RgbWidgetProvider: lists the RGB lights of a system and stores the picked one.
 */
public class RgbWidgetConfigActivity extends ProviderConfigActivity {

    public RgbWidgetConfigActivity()
    {
        super("rgbw", "Select RGB light", "No RGB lights in this system.", RgbWidgetProvider.class, RgbWidgetProvider::update);
    }
}
