package com.aldato.widgets.switches;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of SwitchWidgetProvider: lists the switches of a system and stores the picked one.
 */
public class SwitchWidgetConfigActivity extends ProviderConfigActivity {

    public SwitchWidgetConfigActivity()
    {
        super("switch", "Select switch", "No switches in this system.", SwitchWidgetProvider.class, SwitchWidgetProvider::update);
    }
}
