/*
 * Binds a list of ZengXianDeal objects to rows inflated from zengxian_finish_item;
 * ZengxianDealFragment supplies the list. Each row shows the deal's title, the first character of
 * its name, and labeled text for the name, occupation category and coverage period. Tapping a row
 * opens CaiFutureZengxianOrderDetailActivity with the deal's id under the "zengxian_id" extra.
 * Child views are found once per inflated row and kept in a holder stored as the row's tag.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.ZengXianDeal;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ZengXianDealAdapter extends ArrayAdapter<ZengXianDeal> {

    private Context context;

    private LayoutInflater inflater;
    int selectedIndex = -1;

    public ZengXianDealAdapter(Context context, int textViewResourceId,
                               List<ZengXianDeal> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DealViewHolder viewHolder;
        // A new row looks up its child views once and stores them in the tag; a recycled row reads
        // them back, so findViewById runs only when a row is inflated.
        if (convertView == null) {
            viewHolder = new DealViewHolder();
            convertView = View.inflate(context, R.layout.zengxian_finish_item, null);
            viewHolder.backImage = (SimpleDraweeView) convertView.findViewById(R.id.zengxian_finish_back);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.zengxian_finish_name);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.zengxian_finish_image_content);
            viewHolder.toubaorenView = (TextView) convertView.findViewById(R.id.zengxian_finish_toubaoren);
            viewHolder.beibaorenView = (TextView) convertView.findViewById(R.id.zengxian_finish_beibaoren);
            viewHolder.baoxianqijianView = (TextView) convertView.findViewById(R.id.zengxian_finish_baoxianqijian);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DealViewHolder) convertView.getTag();
        }
        // The holder's views are rebound for every call, so a recycled row never keeps text from
        // the deal it showed before.
        final ZengXianDeal deal = getItem(position);
        viewHolder.nameView.setText(deal.title);
        // The name must be at least one character long, because subSequence(0, 1) throws on an
        // empty string; for a name "Li Wei" the view shows "L".
        viewHolder.contentView.setText(deal.name.subSequence(0, 1));
        viewHolder.toubaorenView.setText("被保人:" + deal.name);
        viewHolder.beibaorenView.setText("职业类别:" + deal.zhiyeleibie);
        viewHolder.baoxianqijianView.setText("保险期间:" + deal.baoxianqijian);

        // The listener is replaced on each bind and captures the deal at this position, so a
        // recycled row opens the deal it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CaiFutureZengxianOrderDetailActivity.class);
                // The extra key must match the "zengxian_id" key that
                // CaiFutureZengxianOrderDetailActivity reads in onCreate.
                intent.putExtra("zengxian_id", deal.id);
                getContext().startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the child views of one row so rebinding a recycled row skips the view lookups.
     */
    class DealViewHolder {
        SimpleDraweeView backImage;
        TextView nameView;

        TextView contentView;
        TextView toubaorenView;
        TextView beibaorenView;
        TextView baoxianqijianView;
    }

}
