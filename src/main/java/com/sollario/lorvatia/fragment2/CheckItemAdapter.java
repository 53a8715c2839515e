/*
 * Adapts a list of LabelItem entries into checkable rows for a single-choice dialog. Each row
 * shows the item's text, a yes or no icon taken from its selected flag, and black or grey text
 * taken from its enabled flag.
 */
package com.sollario.lorvatia.fragment2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.ntian.nguiwidget.LabelItem;

import java.util.List;

public class CheckItemAdapter extends BaseAdapter {

    List<LabelItem> items;
    Context context;
    public CheckItemAdapter(Context context, List<LabelItem> items) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Every call inflates a new row, so the convertView passed in is not read. A disabled row
     * always shows the no icon, even when its selected flag is set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = View.inflate(context, R.layout.cai_menu_layout, null);
        TextView tv = (TextView) convertView.findViewById(R.id.cai_menu_title);
        ImageView iv = (ImageView) convertView
                .findViewById(R.id.cai_menu_check);

        // A null text leaves the layout's default title text in place.
        if (items.get(position).text != null) {
            tv.setText(items.get(position).text);
        }

        if(items.get(position).selected){
            iv.setBackgroundResource(R.drawable.icon_yes);
        }else{
            iv.setBackgroundResource(R.drawable.icon_no);
        }

        // Enabled rows stay non-clickable, so the dialog's list handles their taps. A disabled row
        // is made clickable, which lets the row take the touch itself instead of passing it to the
        // list.
        if (items.get(position).enabled) {
            convertView.setClickable(false);
            tv.setTextColor(Color.BLACK);
        }else {
            iv.setBackgroundResource(R.drawable.icon_no);
            convertView.setClickable(true);
            tv.setTextColor(Color.rgb(0xaa, 0xaa, 0xaa));
        }
        return convertView;
    }
}
