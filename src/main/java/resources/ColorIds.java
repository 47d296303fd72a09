package resources;

import com.aldato.R;

/**
 * Color ids used by the widgets, equal to the ids aapt generates in com.aldato.R.
 */
public final class ColorIds {
    public static final int red = R.color.red;
}
