/*
 * Shows a bottom-anchored action sheet for one home-screen widget, built from the JSON in the
 * launching intent's widgetData extra. onCreate parses that JSON, then setupWidget shows its label
 * and loads the attribute's current value through WidgetApi. That value is stored, broadcast so
 * the widget redraws, and handed to applyWidgetType, which picks a control by widgetType. Switch,
 * level and alarm controls are bound at once, while lock, rgbw and motor first fetch the device's
 * ability fields into widgetData before binding their helper. Each user change on a control comes
 * back through sendAttributeUpdate, which stores the value and broadcasts to WidgetsReceiver so
 * the widget itself refreshes.
 */
package com.aldato.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import motor.MotorHelper;

import toggle.SwitchHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import com.aldato.R;

import network.Promise2;
import network.Result;

import utils.AppUtils;
import utils.AttributeStore;
import utils.ThemeHelper;

import alarm.AlarmHelper;

import level.LevelHelper;

import lock.LockHelper;

import rgb.RgbHelper;

public class WidgetActionSheet extends Activity {


  /**
   * Parsed from the launching intent and passed to each helper when bound; the ability steps first
   * add keys such as tiltAttribute or rgbAttribute to it.
   */
  private JSONObject widgetData;
  private String widgetType;
  /**
   * Id of the widget to refresh, read from the intent with AppWidgetManager.INVALID_APPWIDGET_ID
   * as the fallback, and sent with every update broadcast.
   */
  private int appWidgetId = 0;


  private void applyLevel(String value) {
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    LevelHelper.bind(this, widgetData, this::onLevelUpdate);
    // The value is parsed as a float and truncated, so "42.7" sets level 42; a non-numeric value
    // throws, and persistLoadedValue catches that and reports a failed load.
    LevelHelper.setLevel((int)Float.parseFloat(value));
  }

  private void applyMotor(String value) {
    String system = widgetData.optString("system");
    WidgetApi.init(getApplicationContext());
    // The chain passes the ability to saveMotorFields, whose returned tilt attribute name
    // fetchTiltValue reads from the system; applyTiltValue then shows the result, and any failure
    // along the way shows the error message.
    WidgetApi.observeSession(system, () -> fetchMotorAbility(system))
      .then(result -> saveMotorFields(value, result))
      .then((result) -> fetchTiltValue(system, result))
      .then(this::applyTiltValue)
      .fail(this::onMotorFailed);
  }

  private void onMotorFailed(Object fail) {
    showErrorMessage("Failed to render widget actions.\nTry to re-add widget and try again.");
  }

  private static Object fetchTiltValue(String system, Object result) {
    return WidgetApi.getAttributeValue(system, (String) result);
  }

  private Promise2 fetchMotorAbility(String system) {
    return WidgetApi.getAbility(system, widgetData.optString("identifier"));
  }

  private Object saveMotorFields(String value, Object result) {
    try {
      JSONObject data = (JSONObject)result;
      JSONObject fields = data.optJSONObject("fields");
      // Without a fields object the exception is caught and no tilt or cluster keys are added, yet
      // the helper below is still bound.
      widgetData.put("tiltAttribute", fields.optString("tilt"));
      widgetData.put("tiltReverted", fields.optBoolean("tiltreverted"));
      widgetData.put("actionCluster", fields.optString("clusteraction"));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Bound only after the tilt and cluster keys are written into widgetData, so the helper
    // receives them.
    MotorHelper.bind(this, widgetData, this::onMotorChanged);
    MotorHelper.setTarget(value);
    return widgetData.optString("tiltAttribute");
  }

  private void onMotorChanged(String value) {
    sendAttributeUpdate(value);
  }

  private Object applyTiltValue(Object result) {
    // A result equal to the string "null" skips setting the tilt, but the container is still
    // revealed.
    if (!result.equals("null")) {
      JSONObject data = (JSONObject) result;
      MotorHelper.setValue(data.optString("value"));
    }
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    findViewById(R.id.motorContainer).setVisibility(View.VISIBLE);
    return result;
  }

  private void applySwitch(String value) {
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    SwitchHelper.bind(this, widgetData, this::onSwitchChanged);
    // Only the exact string "true" sets the switch on; any other value shows it off.
    SwitchHelper.setState(value.equals("true"));
  }

  private void onAlarmUpdate(String value) {
    sendAttributeUpdate(value);
  }

  private void onSwitchChanged(String value) {
    sendAttributeUpdate(value);
  }

  private void applyRgbw(String value) {
    String system = widgetData.optString("system");
    WidgetApi.init(getApplicationContext());
    WidgetApi.observeSession(system, () -> fetchRgbAbility(system))
      .then((result) -> saveRgbFields(result))
      .then((result) -> showRgbw(value, result))
      .fail(this::onRgbFailed);
  }

  private void onRgbFailed(Object fail) {
    showErrorMessage("Failed to render widget actions.\nTry to re-add widget and try again.");
  }

  private Object showRgbw(String value, Object result) {
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    findViewById(R.id.rgbwContainer).setVisibility(View.VISIBLE);
    RgbHelper.bind(this, widgetData, this::onRgbChanged);
    RgbHelper.setValue(value);
    return result;
  }

  private void onRgbChanged(String value) {
    sendAttributeUpdate(value);
  }

  private Object saveRgbFields(Object result) {
    // The empty array is stored first so favoriteColors exists even when the ability lacks fields;
    // it is replaced only when the fields carry their own array, and the returned array goes to
    // showRgbw, which passes it on unused.
    JSONArray favoriteColors = new JSONArray();
    try {
      widgetData.put("favoriteColors", favoriteColors);
      JSONObject data = (JSONObject)result;
      JSONObject fields = data.optJSONObject("fields");
      widgetData.put("rgbAttribute", fields.optString("rgb"));
      widgetData.put("warmWhiteAttribute", fields.optString("warmWhite"));
      widgetData.put("coldWhiteAttribute", fields.optString("coldWhite"));
      widgetData.put("whiteAttribute", fields.optString("white"));
      favoriteColors = fields.optJSONArray("favoriteColors");
      if (favoriteColors != null) {
        widgetData.put("favoriteColors", favoriteColors);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return favoriteColors;
  }

  private Promise2 fetchRgbAbility(String system) {
    return WidgetApi.getAbility(system, widgetData.optString("identifier"));
  }

  private void applyLock(final String value) {
    final String system = widgetData.optString("system");
    WidgetApi.init(getApplicationContext());
    // applyOpenUnlocked sets the open button from the ability before onLockLoaded reveals the lock
    // container and binds the helper with the initial state.
    WidgetApi.observeSession(system, () -> fetchLockAbility(system))
      .then((result) -> applyOpenUnlocked(result))
      .then((result) -> onLockLoaded(value, result))
      .fail(this::onLockFailed);
  }

  private void onLockFailed(Object fail) {
    showErrorMessage("Failed to render widget actions.\nTry to re-add widget and try again.");
  }

  private Object onLockLoaded(String value, Object result) {
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    findViewById(R.id.lockContainer).setVisibility(View.VISIBLE);
    LockHelper.bind(this, widgetData, this::onLockValueChanged);
    // Only the exact string "true" gives the lock a true state.
    LockHelper.setState(value.equals("true"));
    return result;
  }

  private Promise2 fetchLockAbility(final String system) {
    return WidgetApi.getAbility(system, widgetData.optString("identifier"));
  }

  private Object applyOpenUnlocked(Object result) {
    try {
      JSONObject data = (JSONObject) result;
      JSONObject fields = data.optJSONObject("fields");
      Button openButton = findViewById(R.id.openButton);
      // The open button is shown only when the ability's openunlocked field is true; without
      // fields the exception is caught and the button keeps its layout visibility.
      openButton.setVisibility(fields.optBoolean("openunlocked") ? View.VISIBLE : View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  private void onLockValueChanged(String value) {
    sendAttributeUpdate(value);
  }

  private void onLevelUpdate(String value) {
    sendAttributeUpdate(value);
  }

  private void setupWidget() {
    showDisplayString();
    loadCurrentValue();
  }

  private void applyAlarm(JSONObject result) {
    String value = result.optString("value");
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    findViewById(R.id.alarmContainer).setVisibility(View.VISIBLE);
    AlarmHelper.bind(this, widgetData, this::onAlarmUpdate);
    AlarmHelper.setValue(value);
  }

  private void showDisplayString() {
    TextView display = findViewById(R.id.displayText);
    display.setText(widgetData.optString("displayString"));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.action_sheet);

    Window window = this.getWindow();
    window.setGravity(Gravity.BOTTOM);//ensure content is against the bottom
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.WRAP_CONTENT);//ultimately determined by sheet height
    window.getDecorView().setBackground(null);
    window.getDecorView().setPadding(0,0,0, 0);//eliminates vertical inset

    TextView header = findViewById(R.id.headerText);
    ThemeHelper.applyTheme(getApplicationContext(), header);

    // A missing intent, a missing extra or unparsable JSON all leave widgetData null, which the
    // check below turns into the error message.
    Intent intent = getIntent();
    if (intent != null) {
      try {
        String data = intent.getStringExtra("widgetData");
        widgetData = new JSONObject(data);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (widgetData == null) {
      showErrorMessage("Failed to render widget actions.\nTry to re-add widget and try again.");
      return;
    }

    appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    widgetType = widgetData.optString("widgetType");
    setupWidget();
  }

  private Promise2 fetchCurrentValue(String system, String attribute) {
    // Alarm widgets read the partition mode instead of a plain attribute value.
    if (widgetType.equals("alarm")) {
      return WidgetApi.getAlarmPartitionMode(system, attribute);
    }
    else {
      return WidgetApi.getAttributeValue(system, attribute);
    }
  }

  private Object persistLoadedValue(String attribute, Object result) {
    try {
      JSONObject data = (JSONObject) result;
      String value = data.optString("value");
      // The loaded value is stored and broadcast before the control is built, so the home-screen
      // widget catches up even if building the control then fails.
      AttributeStore.put(getApplicationContext(), attribute, value);
      sendAttributeUpdate(value);
      applyWidgetType(data);
    }
    catch (Exception e) {
      showErrorMessage("Failed to load current value.\nCheck if device still exists and try again.");
    }
    return result;
  }

  private void onValueLoadFailed(Object fail) {
    // fail is cast to Result, so the chain must reject with a Result for this handler to run
    // through.
    WidgetApi.handleError((Result)fail);
    showErrorMessage("Failed to load current value.\nCheck if device still exists and try again.");
  }

  private void loadCurrentValue() {
    String attribute = widgetData.optString("attribute");
    String system = widgetData.optString("system");

    WidgetApi.init(getApplicationContext());
    WidgetApi.observeSession(system, () -> fetchCurrentValue(system, attribute))
      .then((result) -> persistLoadedValue(attribute, result))
      .fail(this::onValueLoadFailed);
  }

  private void sendAttributeUpdate(String value) {
    String attribute = widgetData.optString("attribute");
    broadcastUpdate(value, attribute);
  }

  private void broadcastUpdate(String value, String attribute) {
    // The value is stored first; the explicit broadcast to WidgetsReceiver carries only the widget
    // id and type, not the value.
    AttributeStore.put(getApplicationContext(), attribute, value);

    Intent updateIntent = new Intent(getApplicationContext(), WidgetsReceiver.class);
    updateIntent.setAction("com.aldato.widgets.action.ATTRIBUTE_UPDATE");
    updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    updateIntent.putExtra("widgetType", widgetType);
    sendBroadcast(updateIntent);
  }

  private void showMessage(String message) {
    findViewById(R.id.loadingIndicator).setVisibility(View.INVISIBLE);
    TextView status = findViewById(R.id.messageText);
    status.setText(message);
    status.setVisibility(View.VISIBLE);
  }

  private void showMessageDelayed(String message) {
    // Runs on the worker thread started by showErrorMessage, so the wait does not block the UI;
    // only the view changes are posted back to the UI thread.
    AppUtils.sleep(1000);
    runOnUiThread(() -> showMessage(message));
  }

  // Shows the message after a short delay, off the UI thread
  private void showErrorMessage(String message) {
    new Thread(null, () -> showMessageDelayed(message)).start();
  }

  private void applyWidgetType(JSONObject result) {
    String value = result.optString("value");
    TextView display = findViewById(R.id.displayText);
    display.setText(widgetData.optString("displayString"));

    // Alarm widgets may have an empty value and still get their control; for any other type an
    // empty value means the device could not be read.
    if (value.isEmpty() && !widgetType.equals("alarm")) {
      showErrorMessage("Failed to load current value.\nCheck if device still exists and try again.");
      return;
    }

    // Any other widgetType matches no case, leaving the loading indicator showing and no control
    // visible.
    switch (widgetType) {
      case "switch":
        applySwitch(value);
        break;
      case "alarm":
        applyAlarm(result);
        break;
      case "lock":
        applyLock(value);
        break;
      case "rgbw":
        applyRgbw(value);
        break;
      case "level":
        applyLevel(value);
        break;
      case "motor":
        applyMotor(value);
        break;
    }
  }
}
