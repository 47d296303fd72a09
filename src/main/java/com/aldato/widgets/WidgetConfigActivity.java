/*
 * Drives the home-screen widget setup screen: it lists the user's systems, then the scenes or
 * abilities of the chosen system, and ends by handing the chosen entry to the subclass. Subclasses
 * supply title, emptyMessage, widgetType and selectionListener, and widgetType decides both which
 * API call loads the list and which entries pass the filter. Each chosen row becomes a JSON config
 * whose keys (system, identifier, widgetType, displayString, icon, iconColor, attribute)
 * WidgetProvider reads later. The static helpers keep one JSON string per widget id in a
 * SharedPreferences file named after the provider class.
 */
package com.aldato.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.aldato.R;

import network.Result;

import utils.IconAdapter;
import utils.IconRenderer;

public abstract class WidgetConfigActivity extends Activity {

    //Interfaces
    public interface JsonCallback{void accept(JSONObject object);}

    //Fields
    protected TextView messageView, titleView;
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries an id; onCreate finishes
     * immediately in that case.
     */
    protected int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    protected ImageButton backButton;
    protected ListView systemList, widgetList;
    protected View progressView;
    /**
     * Raw lists of HashMap rows fed straight to the list adapters; each row is replaced wholesale
     * on every load rather than cleared.
     */
    protected ArrayList systems = new ArrayList(), widgets = new ArrayList();
    protected Handler mainHandler;
    /**
     * Must be set by the subclass before a widget is picked, since the click handler calls accept
     * on it without a null check.
     */
    protected JsonCallback selectionListener = null;

    /**
     * Subclass-provided; widgetType "scene" selects scenes, any other value is matched against an
     * ability's widgetClassName.
     */
    protected String title = "", emptyMessage = "", widgetType = "";



    /* --------------------------------------------------------------------------------------- *
     * Lifecycle events                                                                        *
     * --------------------------------------------------------------------------------------- */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        mainHandler = new Handler(Looper.getMainLooper());

        super.onCreate(savedInstanceState);

        // Reporting cancelled first means that any exit before a widget is chosen, including the
        // early finish below, tells the host that configuration was abandoned.
        setResult(RESULT_CANCELED);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null)
        {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Repeats the cancelled result, now with the widget id attached as the result extra.
            setResult(RESULT_CANCELED, resultValue);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
        {
            finish();
            return;
        }

        this.setContentView(R.layout.widget_configuration);

        progressView = findViewById(R.id.progress);
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back_button);
        widgetList = findViewById(R.id.widget_list);
        systemList = findViewById(R.id.system_list);
        messageView = findViewById(R.id.message);

        //Load systems
        loadSystems();
    }

    @Override
    public void onBackPressed ()
    {
        // Back from the widget list returns to the system list; from the system list it closes the
        // activity.
        if(widgetList.getVisibility() == View.VISIBLE) {showSystemList();}
        else {finish();}
    }


    /* --------------------------------------------------------------------------------------- *
     * Loading methods                                                                         *
     * --------------------------------------------------------------------------------------- */
    private void loadSystems()
    {
        WidgetApi.init(getApplicationContext());
        // Systems are requested through the client for the empty uuid, since no system has been
        // chosen yet.
        WidgetApi.observeSession("", () -> WidgetApi.getSystems())
                .then(response -> {
                    JSONArray systemListJSON = (JSONArray)response;
                    systems = new ArrayList();
                    for(int i=0;i<systemListJSON.length();i++)
                    {
                        JSONObject system = systemListJSON.optJSONObject(i);
                        HashMap h = new HashMap();
                        // optString yields "" for a missing name or uuid, so every row has string
                        // values and the sort below never sees null.
                        h.put("displayString", system.optString("name"));
                        h.put("identifier", system.optString("uuid"));
                        systems.add(h);
                    }
                    // Case-insensitive sort by name, so "alpha", "Beta", "gamma" keep that order
                    // instead of putting "Beta" first.
                    Collections.sort(systems, (a, b) -> { return ((String)((HashMap)a).get("displayString")).toLowerCase().compareTo(((String)((HashMap)b).get("displayString")).toLowerCase()); });
                    showSystemList();
                    return response;})
                .fail(response -> {
                    showSystemList();
                    showMessage("Failed to load systems list.\nPlease try again later.");
                    // The failure value is cast to Result, so this path assumes the client rejects
                    // with a Result.
                    WidgetApi.handleError((Result)response);});
    }

    private void loadWidgets(String uuid)
    {
        systemList.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);

        WidgetApi.init(getApplicationContext());
        // The request is chosen when the session arrives, not now: scenes for widgetType "scene",
        // abilities otherwise.
        WidgetApi.observeSession(uuid, () -> {
                    if(widgetType.equals("scene")) return WidgetApi.getScenes(uuid);
                    return WidgetApi.getAbilities(uuid);})
                .then(response -> {
                    parseWidgets((JSONArray)response, uuid);
                    showWidgetList();
                    // An empty message is shown only after a successful load that left no rows
                    // after filtering.
                    if(widgets.size()==0) showMessage(emptyMessage);
                    return response; })
                .fail(response -> {
                    widgets = new ArrayList();
                    showWidgetList();
                    if(widgetType.equals("scene")) showMessage("Failed to load scenes list.\nPlease try again later.");
                    else showMessage("Failed to load widgets list.\nPlease try again later."); });
    }

    private void parseWidgets(JSONArray sourceList, String uuid)
    {
        // Rebuilds the list from scratch, then filters, fills and sorts it by name.
        widgets = new ArrayList();
        for(int i=0;i<sourceList.length();i++)
        {
            HashMap h = new HashMap();
            JSONObject current = sourceList.optJSONObject(i);

            // Every kept row records which system it came from, so the saved config can later open
            // a session for that system.
            h.put("system", uuid);
            //Check whether or not we want to show the widget based on the type
            if(widgetType.equals("scene") || current.optString("widgetClassName").equals(widgetType))
            {
                //Fill the result table
                h.put("widgetType", widgetType);
                h.put("identifier", current.optString("uuid"));
                h.put("displayString", current.optString("name"));
                JSONObject fields = null;
                // Abilities keep their icon, colour and attribute inside "fields"; scenes carry
                // them at top level, so the scene itself is used.
                if(!widgetType.equals("scene")) fields = current.optJSONObject("fields");
                else fields = current;
                h.put("icon", IconRenderer.getIcon(getApplicationContext(), fields,widgetType));
                h.put("iconColor", fields.optString("iconColor", null));

                //Check that the attribute value is not null (as widgets without attribute are useless)
                if(!widgetType.equals("scene"))
                {
                    // An ability whose attribute reference is missing, empty or "null" is dropped
                    // by the continue below and never shown.
                    String att = getAttributeValue(fields);
                    if(att != null && !att.isEmpty() && !att.equals("null"))
                        h.put("attribute", att);
                    else
                        continue;
                }

                //Add to the widget list
                widgets.add(h);
            }
        }
        // Same case-insensitive name order as the system list.
        Collections.sort(widgets, (a, b) -> { return ((String)((HashMap)a).get("displayString")).toLowerCase().compareTo(((String)((HashMap)b).get("displayString")).toLowerCase()); });
    }


    /* --------------------------------------------------------------------------------------- *
     * Configuration methods                                                                   *
     * --------------------------------------------------------------------------------------- */
    public static void saveWidgetConfig(Context context, int appWidgetId, String providerClassName, JSONObject config)
    {
        // Store the config
        SharedPreferences sharedPreferences = context.getSharedPreferences(providerClassName, MODE_PRIVATE);
        SharedPreferences.Editor prefs = sharedPreferences.edit();
        // The key "appwidget_<id>" ties each stored config to one widget instance, e.g.
        // "appwidget_42".
        prefs.putString("appwidget_" + appWidgetId, config.toString());
        prefs.apply();
    }
    public static void clearPreferences(Context context, String providerClassName)
    {
        SharedPreferences.Editor pref = context.getSharedPreferences(providerClassName, MODE_PRIVATE).edit();
        pref.clear();
        pref.apply();
    }
    public static void removeWidgetConfig(Context context, int appWidgetId, String providerClassName)
    {
        SharedPreferences.Editor prefs = context.getSharedPreferences(providerClassName, MODE_PRIVATE).edit();
        prefs.remove("appwidget_" + appWidgetId);
        prefs.apply();
    }
    public static JSONObject loadWidgetConfig(Context context, int appWidgetId, String providerClassName)
    {
        // Returns null when no config is stored or it cannot be parsed
        try
        {
            SharedPreferences sharedPreferences = context.getSharedPreferences(providerClassName, MODE_PRIVATE);
            // A missing key reaches the JSONObject constructor as null; any exception from there
            // or from parsing returns null.
            return new JSONObject(sharedPreferences.getString("appwidget_" + appWidgetId, null));
        }
        catch (Exception e) { return null; }
    }


    /* --------------------------------------------------------------------------------------- *
     * UI methods                                                                              *
     * --------------------------------------------------------------------------------------- */
    private void showMessage(String message)
    {
        // Inter-word justification exists only from API 26, so older devices keep the default
        // alignment.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) messageView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    private void showSystemList()
    {
        // Hides the message and progress views left by a previous widget load before showing
        // systems again.
        messageView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        widgetList.setVisibility(View.INVISIBLE);
        systemList.setVisibility(View.VISIBLE);

        titleView.setText("Select system");
        systemList.setVisibility(View.VISIBLE);
        ListAdapter adapt = new SimpleAdapter(
                getApplicationContext(),
                systems,
                R.layout.config_item,
                new String[]{"displayString"},
                new int[]{R.id.main_text});
        systemList.setAdapter(adapt);
        systemList.setOnItemClickListener((av, view, pos, id) -> {
            // The chosen system's widgets load 200 ms after the tap, posted to the main looper.
            mainHandler.postDelayed(() -> {
                HashMap current = (HashMap) adapt.getItem(pos);
                loadWidgets((String) current.get("identifier"));
            }, 200);
        });
        backButton.setOnClickListener(v -> {
            finish();
        });
    }

    private void showWidgetList()
    {
        progressView.setVisibility(View.INVISIBLE);
        titleView.setText(title);
        widgetList.setVisibility(View.VISIBLE);
        ListAdapter adapt = new IconAdapter(
                getApplicationContext(),
                widgets,
                R.layout.widget_item,
                new String[]{"displayString", "icon"},
                new int[]{R.id.main_text, R.id.icon});
        widgetList.setAdapter(adapt);
        widgetList.setOnItemClickListener((av, view, pos, id) -> {

            // Runs 150 ms after the tap; the row map becomes the widget's JSON config.
            mainHandler.postDelayed(() -> {
                HashMap current = (HashMap)adapt.getItem(pos);
                final JSONObject obj = new JSONObject(current);

                // The listener receives the config only once the state fetch settles, which
                // happens after finish() below; fetchWidgetState fulfils on both success and
                // failure, so the listener still runs when the fetch fails.
                WidgetProvider.fetchWidgetState(getApplicationContext(), obj)
                        .then(response -> {
                            selectionListener.accept(obj);
                            return true;
                        });

                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Replaces the cancelled result so the host keeps the new widget.
                setResult(RESULT_OK, resultValue);
                finish();
            }, 150);
        });
        backButton.setOnClickListener(v -> {
            showSystemList();
        });
    }


    /* --------------------------------------------------------------------------------------- *
     * Internal methods                                                                        *
     * --------------------------------------------------------------------------------------- */
    private String getAttributeValue(JSONObject fields)
    {
        // Maps each widget type to the field in "fields" that holds its attribute reference; any
        // other type returns null, so parseWidgets drops every ability of that type.
        switch (widgetType)
        {
            case "rgbw":   return fields.optString("intensity", null);
            case "lock":   return fields.optString("state", null);
            case "level":  return fields.optString("level", null);
            case "switch": return fields.optString("state", null);
            case "motor":  return fields.optString("position", null);
            case "alarm":  return fields.optString("partition", null);
        }
        return null;
    }
}
