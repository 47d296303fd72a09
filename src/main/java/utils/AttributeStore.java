package utils;

import android.content.Context;

/**
 * Last known attribute values, by attribute uuid, kept in one SharedPreferences file.
 */
public final class AttributeStore {

    private static final String FILE = "attributes";

    /** The stored value, or "" when there is none. */
    public static String get(Context context, String key)
    {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void put(Context context, String key, String value)
    {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
