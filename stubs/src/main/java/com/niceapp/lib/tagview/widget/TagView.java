// Stand-in for the tagview library's TagView (not served): one tag's title in a rounded box,
// filled when the tag is checked, with a cross while the list is in delete mode.
package com.niceapp.lib.tagview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class TagView extends TextView {
    public TagView(Context context, Tag tag, boolean deleteMode) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setText(deleteMode ? tag.getTitle() + " \u00d7" : tag.getTitle());
        GradientDrawable box = new GradientDrawable();
        box.setCornerRadius(4 * density);
        box.setStroke((int) density, Color.rgb(34, 163, 230));
        box.setColor(tag.isChecked() ? Color.rgb(34, 163, 230) : Color.WHITE);
        setBackgroundDrawable(box);
        setTextColor(tag.isChecked() ? Color.WHITE : Color.rgb(34, 163, 230));
    }
}
