/*
 * Scene widget. Drawing goes through a shared static WidgetProvider keyed by SCENE_CLICK and the
 * "scene" type. Taps are not handed to that provider: onReceive catches them and runs the scene
 * through WidgetApi.
 */
package com.aldato.widgets.scenes;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.aldato.widgets.BaseWidgetProvider;
import com.aldato.widgets.WidgetApi;
import com.aldato.widgets.WidgetProvider;

/**
 * Home-screen widget for one scene: draws it through WidgetProvider and, on a tap, runs the scene.
 */
public class SceneWidgetProvider extends BaseWidgetProvider {

    /**
     * The same string keys the WidgetProvider and the check in onReceive, so the two must stay
     * equal for taps to be caught.
     */
    private static final String ACTION = "com.aldato.widgets.action.SCENE_CLICK";
    private static final WidgetProvider provider = new WidgetProvider(ACTION, "scene", SceneWidgetProvider.class);

    public SceneWidgetProvider()
    {
        super(provider);
    }

    public static void refresh(Context context)
    {
        provider.updateAllWidgets(context);
    }

    public static void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        provider.updateWidget(context, appWidgetManager, appWidgetId);
    }

    /**
     * A matching tap skips super.onReceive, so provider.onActionReceived never sees it. Every
     * other intent goes through BaseWidgetProvider as usual.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // WidgetActionSheet has no scene control: a tap runs the scene.
        if (ACTION.equals(intent.getAction()))
        {
            // The system and the scene are read from the tap intent's extras.
            String system = intent.getStringExtra("systemUuid");
            String identifier = intent.getStringExtra("identifier");
            // WidgetApi is initialised with the application context before any session call.
            WidgetApi.init(context.getApplicationContext());
            // runScene is passed as the callback to observeSession for the same system instead of
            // being called directly.
            WidgetApi.observeSession(system, () -> WidgetApi.runScene(system, identifier));
        }
        else super.onReceive(context, intent);
    }
}
