package resources;

import com.aldato.R;

/**
 * Drawable ids used by the widgets, equal to the ids aapt generates in com.aldato.R.
 */
public final class DrawableIds {
    public static final int widget_drawable = R.drawable.widget_drawable;
    public static final int widget_drawable_night = R.drawable.widget_drawable_night;
}
