/*
 * Keeps the app's home-screen widgets in step with the system and with the action sheet. register
 * adds this receiver at runtime once per process, only on API 26 or later and when the app targets
 * N_MR1 or later. It listens for configuration changes, user-present and the app's own
 * attribute-update action. The two system events refresh every widget provider, while an attribute
 * update redraws a single widget by id, with the provider chosen from the widgetType extra.
 */
package com.aldato.widgets;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.aldato.widgets.alarms.AlarmWidgetProvider;
import com.aldato.widgets.dimmers.DimmerWidgetProvider;
import com.aldato.widgets.locks.LockWidgetProvider;
import com.aldato.widgets.rgb.RgbWidgetProvider;
import com.aldato.widgets.scenes.SceneWidgetProvider;
import com.aldato.widgets.shutters.ShutterWidgetProvider;
import com.aldato.widgets.switches.SwitchWidgetProvider;

public class WidgetsReceiver extends BroadcastReceiver {
  /**
   * Static, so it prevents a second registration within the process; nothing here ever sets it
   * back to false.
   */
  public static boolean registered = false;

  private IntentFilter createFilter() {
    IntentFilter filter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    filter.addAction("com.aldato.widgets.action.ATTRIBUTE_UPDATE");
    return filter;
  }

  public void register(Context context) {
    Log.d("WidgetsReceiver", "registered " + registered);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.N_MR1) {
      return;
    }
    if (!registered) {
      Log.d("WidgetsReceiver", " going to register this broadcast receiver");
      // Registered on the application context as not exported, so other apps cannot deliver the
      // custom action while system broadcasts still arrive.
      context.getApplicationContext().registerReceiver(this, createFilter(), Context.RECEIVER_NOT_EXPORTED);
      registered = true;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final Context appContext = context.getApplicationContext();
    String action = intent.getAction();
    Log.d("WidgetsReceiver", action);

    // Both system events redraw every widget kind, scene widgets included.
    if (action.equals(Intent.ACTION_CONFIGURATION_CHANGED) || action.equals(Intent.ACTION_USER_PRESENT)) {
      SceneWidgetProvider.refresh(appContext);
      SwitchWidgetProvider.refresh(appContext);
      DimmerWidgetProvider.refresh(appContext);
      LockWidgetProvider.refresh(appContext);
      RgbWidgetProvider.refresh(appContext);
      ShutterWidgetProvider.refresh(appContext);
      AlarmWidgetProvider.refresh(appContext);
    }

    if (action.equals("com.aldato.widgets.action.ATTRIBUTE_UPDATE")) {
      AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
      // Without the extra the id is INVALID_APPWIDGET_ID, and that value is still passed to the
      // provider.
      int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
      String widgetType = intent.getStringExtra("widgetType");
      // A broadcast without a type cannot be routed, so it is ignored.
      if (widgetType == null) {
        return;
      }

      // Type names match the action sheet's: level maps to the dimmer provider and motor to the
      // shutter provider; unknown types do nothing and scenes have no case.
      switch (widgetType) {
        case "switch":
          SwitchWidgetProvider.update(appContext, manager, appWidgetId);
          break;
        case "lock":
          LockWidgetProvider.update(appContext, manager, appWidgetId);
          break;
        case "rgbw":
          RgbWidgetProvider.update(appContext, manager, appWidgetId);
          break;
        case "alarm":
          AlarmWidgetProvider.update(appContext, manager, appWidgetId);
          break;
        case "level":
          DimmerWidgetProvider.update(appContext, manager, appWidgetId);
          break;
        case "motor":
          ShutterWidgetProvider.update(appContext, manager, appWidgetId);
          break;
      }
    }
  }
}
