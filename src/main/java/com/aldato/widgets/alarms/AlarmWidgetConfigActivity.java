package com.aldato.widgets.alarms;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of AlarmWidgetProvider: lists the alarm partitions of a system and stores the picked one.
 */
public class AlarmWidgetConfigActivity extends ProviderConfigActivity {

    public AlarmWidgetConfigActivity()
    {
        super("alarm", "Select alarm partition", "No alarm partitions in this system.", AlarmWidgetProvider.class, AlarmWidgetProvider::update);
    }
}
