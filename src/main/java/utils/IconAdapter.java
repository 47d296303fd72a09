package utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.aldato.R;

/**
 * SimpleAdapter for the configuration screen's widget list: the row's icon column is drawn
 * through IconRenderer, in the row's iconColor.
 */
public class IconAdapter extends SimpleAdapter {

    private final Context context;

    public IconAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to)
    {
        super(context, data, resource, from, to);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = super.getView(position, convertView, parent);
        ImageView icon = row.findViewById(R.id.icon);
        icon.setImageBitmap(IconRenderer.renderBitmap(context, new JSONObject((Map) getItem(position)), 24));
        return row;
    }

    @Override
    public void setViewImage(ImageView v, String value)
    {
        // The icon column holds glyph text, not an image: getView draws it.
    }
}
