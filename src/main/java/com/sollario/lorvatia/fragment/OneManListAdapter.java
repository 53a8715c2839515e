/*
 * Shows a list of policies, each row an inflated OneManNewView that receives its position and
 * policy through bindPlanData. getView inflates a row only when no recycled view is passed in. It
 * stores a holder on the new view's tag, so a recycled row is found again through that tag.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;

import java.util.List;

public class OneManListAdapter extends ArrayAdapter<InsuranceProto.Policy> {
    private Context context;
    private LayoutInflater inflater;
    private int mode;

    public OneManListAdapter(Context context, int resource, List<InsuranceProto.Policy> objects, int mode) {
        super(context, resource, objects);
        this.context = context;
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mode = mode;
    }

    /**
     * Tag object attached to each inflated row; it keeps the row already cast, so a recycled row
     * can be rebound without another cast.
     */
    class ViewHolder {
        OneManNewView view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final com.lorvatia.proto.InsuranceProto.Policy product = getItem(position);
        ViewHolder viewHolder = new ViewHolder();
        View newView;
        if (convertView == null) {
            newView =
                    inflater.inflate(R.layout.oneman_detail_new_relativelayout, parent, false);
            // The layout's root must be a OneManNewView, or this cast throws.
            viewHolder.view = (OneManNewView) newView;
            newView.setTag(viewHolder);
            Log.v("TAG", "new convert" + position);
        } else {
            Log.v("TAG", "use old convertview" + position);
            newView = convertView;
        viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.view.bindPlanData(position, product);

        return newView;
    }
}
