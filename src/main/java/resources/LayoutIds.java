package resources;

import com.aldato.R;

/**
 * Layout ids used by the widgets, equal to the ids aapt generates in com.aldato.R.
 */
public final class LayoutIds {
    public static final int widget = R.layout.widget;
    public static final int actionSheet = R.layout.action_sheet;
    public static final int widget_configuration = R.layout.widget_configuration;
    public static final int config_item = R.layout.config_item;
    public static final int widget_item = R.layout.widget_item;
}
