package com.aldato.widgets.locks;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of LockWidgetProvider: lists the locks of a system and stores the picked one.
 */
public class LockWidgetConfigActivity extends ProviderConfigActivity {

    public LockWidgetConfigActivity()
    {
        super("lock", "Select lock", "No locks in this system.", LockWidgetProvider.class, LockWidgetProvider::update);
    }
}
