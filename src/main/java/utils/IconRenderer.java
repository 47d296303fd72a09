package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.json.JSONObject;

/**
 * Widget icons: picks the glyph text for an ability or scene and draws glyphs into bitmaps. The
 * icon font is not shipped, so glyphs are drawn with the default typeface.
 */
public final class IconRenderer {

    private static final int DEFAULT_COLOR = Color.GRAY;

    /** The glyph for fields' icon code point, or the type's default glyph when there is none. */
    public static String getIcon(Context context, JSONObject fields, String widgetType)
    {
        int codePoint = fields.optInt("icon", 0);
        if (codePoint == 0) codePoint = defaultCodePoint(widgetType);
        return new String(Character.toChars(codePoint));
    }

    /** Draws the config's icon in its iconColor, or in a default colour when it has none. */
    public static Bitmap renderBitmap(Context context, JSONObject config, int sizeDp)
    {
        int color = config.isNull("iconColor") ? DEFAULT_COLOR : Color.parseColor(config.optString("iconColor"));
        return renderGlyph(context, config.optString("icon"), color, sizeDp);
    }

    public static Bitmap renderGlyph(Context context, String glyph, int color, int sizeDp)
    {
        int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        new Canvas(bitmap).drawText(glyph, size / 2f, (size - metrics.ascent - metrics.descent) / 2f, paint);
        return bitmap;
    }

    private static int defaultCodePoint(String widgetType)
    {
        switch (widgetType)
        {
            case "scene":  return 0x25B6;  // play
            case "switch": return 0x23FB;  // power
            case "level":  return 0x2600;  // sun
            case "lock":   return 0x1F512; // lock
            case "rgbw":   return 0x1F4A1; // bulb
            case "motor":  return 0x2630;  // blind
            case "alarm":  return 0x1F514; // bell
        }
        return 0x25CF; // dot
    }
}
