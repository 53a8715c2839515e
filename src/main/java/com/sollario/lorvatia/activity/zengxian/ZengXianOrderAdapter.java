/*
 * Binds ZengXianOrder objects to rows inflated from zengxian_weilingqu_layout for
 * ZengxianOrderFragment. Each row shows the order's image loaded from its biglogo URL, its title,
 * a status line chosen by isfinish, a share time formatted from a seconds timestamp, and remaining
 * and total counts. A share-again button opens ShareUtils' share dialog with a link built from the
 * order id. The fragment calls setState with its list type, and state 1 hides that button.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZengXianOrder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.List;

public class ZengXianOrderAdapter extends ArrayAdapter<ZengXianOrder> {

    private Context context;

    private LayoutInflater inflater;
    /**
     * The fragment passes its orderType here; only the value 1 changes binding, by hiding the
     * share button, and the default -1 leaves it shown.
     */
    int state = -1;

    public ZengXianOrderAdapter(Context context, int textViewResourceId,
                                List<ZengXianOrder> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Called by ZengxianOrderFragment before the adapter is attached, so the first bind already
     * sees the value.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new OrderViewHolder();
            convertView = View.inflate(context, R.layout.zengxian_weilingqu_layout, null);
            viewHolder.backImage = (SimpleDraweeView) convertView.findViewById(R.id.zengxian_item_back);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.zengxian_item_title);
            viewHolder.holdBackTimeView = (TextView) convertView.findViewById(R.id.zengxian_hold_back_time);
            viewHolder.shareTimeView = (TextView) convertView.findViewById(R.id.zengxian_share_time);
            viewHolder.insLeftView = (TextView) convertView.findViewById(R.id.zengxian_ins_left);
            viewHolder.insSharedView = (TextView) convertView.findViewById(R.id.zengxian_ins_shared);

            viewHolder.shareAgainButton = (Button) convertView.findViewById(R.id.zengxian_share_again_button);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderViewHolder) convertView.getTag();
        }
        final ZengXianOrder order = getItem(position);
        viewHolder.backImage.setImageURI(Uri.parse(order.biglogo));
        viewHolder.titleView.setText(order.title);
        // Only isfinish 1 selects the ended text; 0 and every other value select the in-progress
        // text.
        if (order.isfinish == 1) {
            viewHolder.holdBackTimeView.setText("分享活动已结束");
        } else {
            viewHolder.holdBackTimeView.setText("活动还在进行中");
        }

        Log.v("TAG", "product-id->" + order.id);
        // SimpleDateFormat formats in the device's default time zone, so the same timestamp can
        // show different clock times on different devices.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createtime is in seconds and the long literal 1000l keeps the product in long
        // arithmetic; for example 1,500,000,000 s becomes 1,500,000,000,000 ms, far beyond the int
        // range.
        viewHolder.shareTimeView.setText("分享时间: " + df.format(order.createtime * 1000l));
        viewHolder.insLeftView.setText("剩余份数: " + order.remain + "份");
        viewHolder.insSharedView.setText("总共: " + order.num + "份");

        viewHolder.shareAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored context is cast to Activity on each tap, so the adapter must be
                // constructed with an Activity or the click throws ClassCastException.
                ShareUtils.showShareDialog((Activity) context, order.title, order.desc, order.biglogo, Data.urlPrefix + "zengxian_share?zengxianid=" + order.id, ShareUtils.SHARE_ZENGXIAN);
            }
        });
        // Because state is the same for every row of one adapter, a recycled row is never left in
        // a wrong visibility when the button is hidden only in this branch.
        if (state == 1) {
            viewHolder.shareAgainButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    class OrderViewHolder {
        SimpleDraweeView backImage;
        TextView titleView;
        TextView holdBackTimeView;
        TextView shareTimeView;
        TextView insLeftView;
        TextView insSharedView;
        Button shareAgainButton;
    }

}
