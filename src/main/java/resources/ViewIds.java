package resources;

import com.aldato.R;

/**
 * View ids used by the widgets, equal to the ids aapt generates in com.aldato.R.
 */
public final class ViewIds {
    // Home-screen widget
    public static final int widget = R.id.widget;
    public static final int icon = R.id.icon;
    public static final int caption = R.id.caption;
    public static final int progress = R.id.progress;
    public static final int status_label = R.id.status_label;

    // Configuration screen and its list rows
    public static final int title = R.id.title;
    public static final int back_button = R.id.back_button;
    public static final int widget_list = R.id.widget_list;
    public static final int system_list = R.id.system_list;
    public static final int message = R.id.message;
    public static final int main_text = R.id.main_text;

    // Action sheet
    public static final int headerText = R.id.headerText;
    public static final int displayText = R.id.displayText;
    public static final int loadingIndicator = R.id.loadingIndicator;
    public static final int messageText = R.id.messageText;
    public static final int lockContainer = R.id.lockContainer;
    public static final int rgbwContainer = R.id.rgbwContainer;
    public static final int motorContainer = R.id.motorContainer;
    public static final int alarmContainer = R.id.alarmContainer;
    public static final int openButton = R.id.openButton;

    // Action sheet controls
    public static final int switchControl = R.id.switchControl;
    public static final int levelSlider = R.id.levelSlider;
    public static final int lockSwitch = R.id.lockSwitch;
    public static final int rgbIntensity = R.id.rgbIntensity;
    public static final int motorPosition = R.id.motorPosition;
    public static final int motorTilt = R.id.motorTilt;
    public static final int motorStop = R.id.motorStop;
    public static final int alarmMode = R.id.alarmMode;
    public static final int alarmPin = R.id.alarmPin;
    public static final int alarmAway = R.id.alarmAway;
    public static final int alarmHome = R.id.alarmHome;
    public static final int alarmDisarmed = R.id.alarmDisarmed;
}
