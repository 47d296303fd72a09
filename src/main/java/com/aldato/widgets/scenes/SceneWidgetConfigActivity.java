package com.aldato.widgets.scenes;

import com.aldato.widgets.ProviderConfigActivity;

/**
 * Configuration screen of SceneWidgetProvider: lists the scenes of a system and stores the picked one.
 */
public class SceneWidgetConfigActivity extends ProviderConfigActivity {

    public SceneWidgetConfigActivity()
    {
        super("scene", "Select scene", "No scenes in this system.", SceneWidgetProvider.class, SceneWidgetProvider::update);
    }
}
