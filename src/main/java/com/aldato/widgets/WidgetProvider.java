/*
 * Serves one widget type for an app-widget provider class: it renders each placed widget from its
 * stored config and keeps that config and the attribute cache current. updateWidget opens a
 * session for the widget's system, fetches the scene or ability, saves its icon into the config,
 * refreshes the attribute value into AttributeStore, and then renders. If any of these steps
 * fails, it still renders from whatever is stored. A tap broadcasts the configured action to the
 * provider class, and onActionReceived forwards a matching intent to WidgetActionSheet.
 */
package com.aldato.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import com.aldato.R;

import network.Promise2;

import utils.AppUtils;
import utils.AttributeStore;
import utils.IconRenderer;

public class WidgetProvider {

    /* --------------------------------------------------------------------------------------- *
     * Fields definition                                                                       *
     * --------------------------------------------------------------------------------------- */
    private final String action;
    /**
     * Selects scene handling ("scene") or an ability type, and drives the status-label rules in
     * renderWidget.
     */
    private final String widgetType;
    private final Class providerClass;
    /**
     * Doubles as the SharedPreferences file name, so it must match the name used when the config
     * activity saved the widget.
     */
    private final String providerClassName;

    /* --------------------------------------------------------------------------------------- *
     * Constructor                                                                             *
     * --------------------------------------------------------------------------------------- */
    public WidgetProvider(String action, String widgetType, Class providerClass)
    {
        this.providerClassName = providerClass.getName();
        this.action = action;
        this.providerClass = providerClass;
        this.widgetType = widgetType;
    }


    /* --------------------------------------------------------------------------------------- *
     * Widget events                                                                           *
     * --------------------------------------------------------------------------------------- */
    public void onActionReceived(Context context, Intent intent)
    {
        String intentAction = intent.getAction();
        Log.d("WidgetProvider", intent.getAction());

        // Only the action this instance put on its click intents is forwarded; other broadcasts
        // are ignored here.
        if (intentAction.equals(action))
        {
            // The same intent is redirected to the activity, so the extras added in
            // buildClickIntent and its NEW_TASK flag carry over.
            intent.setComponent(new ComponentName(context, WidgetActionSheet.class));
            context.startActivity(intent);
        }
    }

    public void updateAllWidgets(Context context)
    {
        // Update all appwidgets.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Only widgets placed for this provider class are refreshed.
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, providerClass));

        for (int appWidgetId : widgetIds)
        {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    public void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId)
    {
        final JSONObject data = WidgetConfigActivity.loadWidgetConfig(context, appWidgetId, providerClassName);
        // Widgets without a stored config are not touched, not even rendered.
        if (data == null) return;

        final String system = data.optString("system");
        WidgetApi.init(context.getApplicationContext());
        // The system uuid saved at configuration picks the client and session used for this
        // refresh.
        WidgetApi.observeSession(system, () -> {
                    return fetchSceneOrAbility(system, data);})
                // Store the fetched icon in the widget config.
                .then(response -> {
                    // Persisting before rendering matters because renderWidget rereads the config
                    // from preferences instead of using this in-memory object.
                    return saveWidgetIcon(data, context, appWidgetId, response);})
                // Refresh the attribute state.
                .then(response -> {
                    return refetchWidgetState(context, data, response);})
                // Render the widget.
                .then(response -> {
                    return renderWidgetResult(context, appWidgetManager, appWidgetId, response);})
                // Try to render the widget anyway.
                .fail(response -> {
                    // The fallback render uses the stored config and the cached attribute value.
                    renderWidgetFallback(context, appWidgetManager, appWidgetId, response);});
    }

    public void renderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        JSONObject data = WidgetConfigActivity.loadWidgetConfig(context, appWidgetId, providerClassName);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget);

        String caption = "Unknown";
        // Without a config the widget is disabled and shows a red glyph with the caption
        // "Unknown", and no click intent is attached.
        if (data == null)
        {
            rv.setBoolean(R.id.widget, "setEnabled", false);
            rv.setImageViewBitmap(R.id.icon, IconRenderer.renderGlyph(context, String.valueOf(Character.toChars(984613)), ContextCompat.getColor(context, R.color.red), 36));
        }
        else
        {
            caption = data.optString("displayString", "Unknown");
            rv.setImageViewBitmap(R.id.icon, IconRenderer.renderBitmap(context, data, 36));
            rv.setBoolean(R.id.widget, "setEnabled", true);
            rv.setOnClickPendingIntent(R.id.widget, buildClickIntent(context, appWidgetId, data));
        }


        // Caption colour and background drawable follow the current UI mode.
        if (AppUtils.getUiMode(context).equals("night"))
        {
            rv.setTextColor(R.id.caption, Color.WHITE);
            rv.setInt(R.id.widget, "setBackgroundResource", R.drawable.widget_drawable_night);
        }
        else
        {
            rv.setTextColor(R.id.caption, Color.BLACK);
            rv.setInt(R.id.widget, "setBackgroundResource", R.drawable.widget_drawable);
        }


        rv.setTextViewText(R.id.caption, caption);
        rv.setViewVisibility(R.id.progress, View.INVISIBLE);
        // For alarm and lock widgets the status label is drawn in red; other types keep the
        // layout's colour.
        if(widgetType.equals("alarm") || widgetType.equals("lock")) rv.setTextColor(R.id.status_label, Color.RED);

        //Hide the status label if no attribute value exists or is false-like
        if(!widgetType.equals("scene"))
        {
            // Reads the cached value written by storeAttributeValue; with no config the lookup key
            // is the empty string.
            String status = AttributeStore.get(context, (data==null ? "" : data.optString("attribute")));
            // Lock widgets show the label only for exactly "true"; other types hide it for null,
            // "", "false", "DISARMED", "0" or "0.0", so a level of "0.0" hides it and "35" shows
            // it.
            if(widgetType.equals("lock"))
                rv.setViewVisibility(R.id.status_label, (status.equals("true") ? View.VISIBLE : View.INVISIBLE));
            else if(status == null || status.isEmpty() || status.equals("false") || status.equals("DISARMED") || status.equals("0") || status.equals("0.0")) rv.setViewVisibility(R.id.status_label, View.INVISIBLE);
            else rv.setViewVisibility(R.id.status_label, View.VISIBLE);
        }

        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }


    /* --------------------------------------------------------------------------------------- *
     * Promises                                                                                *
     * --------------------------------------------------------------------------------------- */
    public static Promise2 fetchWidgetState(final Context context, final JSONObject data)
    {
        final Promise2 promise = new Promise2();
        try
        {
            final String type = data.optString("widgetType");
            // Scenes carry no state, so they resolve true at once without a request.
            if(type.equals("scene"))
            {
                promise.resolve(true);
                return promise;
            }

            final String system = data.optString("system");
            final String device = data.optString("attribute");

            WidgetApi.init(context);
            // Alarm widgets read the partition's MODE attribute; every other type reads its
            // attribute value.
            WidgetApi.observeSession(system, () -> {
                        return buildStateRequest(type, system, device);})
                    .then(response -> {
                        return storeAttributeValue(context, device, promise, response);})
                    .fail(response -> {
                        // Failures also fulfil the promise with true, so anything waiting on the
                        // state fetch always continues.
                        completeRequest(promise, response);});
        }
        catch(Exception e){e.printStackTrace();}

        return promise;
    }

    private static Promise2 buildStateRequest(String type, String system, String device)
    {
        if (type.equals("alarm"))
        {
            return WidgetApi.getAlarmPartitionMode(system, device);
        }
        else
        {
            return WidgetApi.getAttributeValue(system, device);
        }
    }

    private static Object storeAttributeValue(Context context, String device, Promise2 promise, Object response)
    {
        try
        {
            // Non-object results, such as the "null" string or a null alarm mode, fail the cast;
            // the exception is printed, nothing is stored, and the promise is still fulfilled.
            AttributeStore.put(context, device, ((JSONObject)response).optString("value"));
        }
        catch (Exception e) { e.printStackTrace(); }

        promise.fulfill(true);
        return response;
    }

    private static void completeRequest(Promise2 promise, Object response)
    {
        promise.fulfill(true);
    }

    private Promise2 fetchSceneOrAbility(String system, JSONObject data)
    {
        if (widgetType.equals("scene"))
        {
            return WidgetApi.getScene(system, data.optString("identifier"));
        }
        else
        {
            return WidgetApi.getAbility(system, data.optString("identifier"));
        }
    }


    /* --------------------------------------------------------------------------------------- *
     * CallBacks                                                                               *
     * --------------------------------------------------------------------------------------- */
    private Object saveWidgetIcon(JSONObject data, Context context, int appWidgetId, Object response)
    {
        try {
            //Put the icon in the widget config
            JSONObject current = (JSONObject) response;
            // Ability icon data sits under "fields"; when that is absent the icon keys are left as
            // they were.
            if (!widgetType.equals("scene")) {current = current.optJSONObject("fields");}
            if (current != null) {
                // The config is saved even when the icon could not be updated.
                data.put("icon", IconRenderer.getIcon(context, current, widgetType));
                data.put("iconColor", current.optString("iconColor", null));
            }

            //Persist the updated widget config
            WidgetConfigActivity.saveWidgetConfig(context, appWidgetId, providerClassName, data);
        } catch (Exception e) { e.printStackTrace(); }
        return response;
    }

    private static Object refetchWidgetState(Context context, JSONObject data, Object response) {
        // The fetched scene or ability is discarded; a fresh state fetch runs from the stored
        // config, and its promise is returned as this step's result.
        return fetchWidgetState(context, data);
    }

    private Object renderWidgetResult(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Object response) {
        renderWidget(context, appWidgetManager, appWidgetId);
        return response;
    }

    private void renderWidgetFallback(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Object response) {
        renderWidget(context, appWidgetManager, appWidgetId);
    }


    /* --------------------------------------------------------------------------------------- *
     * Internal methods                                                                        *
     * --------------------------------------------------------------------------------------- */
    private PendingIntent buildClickIntent(Context context, int appWidgetId, JSONObject data)
    {
        // Targets the provider class itself, so the tap arrives as a broadcast with this
        // instance's action.
        Intent intent = new Intent(context, providerClass);
        intent.setAction(action);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The whole config, plus its identifier and system uuid, travels with the tap for the
        // action sheet.
        intent.putExtra("widgetData", data.toString());
        intent.putExtra("identifier", data.optString("identifier"));
        intent.putExtra("systemUuid", data.optString("system"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent for this widget, so its extras
        // reflect the latest config; FLAG_IMMUTABLE exists only from API 23.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags |= PendingIntent.FLAG_IMMUTABLE;

        // Using the widget id as the request code keeps one distinct pending intent per widget.
        return PendingIntent.getBroadcast(context, appWidgetId, intent, flags);
    }
}
