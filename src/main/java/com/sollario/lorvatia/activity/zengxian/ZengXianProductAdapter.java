/*
 * Binds ZengXianProduct objects to rows inflated from zengxian_item_layout, each showing the
 * product's image, title, cost, age range, coverage period and remaining count. Each row's button
 * checks Data.isUserLogin() when tapped. A logged-in user goes to CaiFutureZengXianDetailActivity
 * with the product's title, type and cost in the extras. Anyone else goes to
 * CaiFutureLoginActivity. Each branch records its own Umeng analytics event, so taps by logged-in
 * and logged-out users are counted apart.
 */
package com.sollario.lorvatia.activity.zengxian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZengXianProduct;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ZengXianProductAdapter extends ArrayAdapter<ZengXianProduct> {
    private Activity activity;
    private LayoutInflater inflater;

    public ZengXianProductAdapter(Context context, int textViewResourceId,
                                  List<ZengXianProduct> objects) {
        super(context, textViewResourceId, objects);
        // The context is cast here, so passing anything other than an Activity throws
        // ClassCastException when the adapter is built, not later on a tap.
        activity = (Activity) context;
        inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ZengXianProduct product = getItem(position);
        ProductViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against the parent with attach set to false applies the ListView's layout
            // parameters to the row's root, while the ListView itself adds the row.
            convertView = inflater.inflate(R.layout.zengxian_item_layout, parent, false);
            viewHolder = new ProductViewHolder();
            viewHolder.backImage = (SimpleDraweeView) convertView.findViewById(R.id.zengxian_item_back);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.zengxian_item_title);
            viewHolder.jifenView = (TextView) convertView.findViewById(R.id.zengxian_item_jifen);
            viewHolder.ageRangeView = (TextView) convertView.findViewById(R.id.zengxian_item_agerange);
            viewHolder.insDurationView = (TextView) convertView.findViewById(R.id.zengxian_item_insduration);
            viewHolder.insLeftView = (TextView) convertView.findViewById(R.id.zengxian_item_insleft);

            viewHolder.actionButton = (Button) convertView.findViewById(R.id.zengxian_item_button);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductViewHolder) convertView.getTag();
        }

        // Uri.parse accepts any string, and the drawee view starts loading the image from that
        // URI.
        viewHolder.backImage.setImageURI(Uri.parse(product.biglogo));
        viewHolder.titleView.setText(product.title);
        viewHolder.jifenView.setText("所需积分: " + product.cost);
        viewHolder.ageRangeView.setText("年龄:" + product.nianling);
        viewHolder.insDurationView.setText("保险期间:" + product.baoxianqijian);
        // The remaining count is shown as given; for fenshu 5 the row reads "剩余:5件".
        viewHolder.insLeftView.setText("剩余:" + product.fenshu + "件");

        // The listener is set on every bind and captures this position's product, so a recycled
        // row acts on the product it now shows.
        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, not bind time, so someone who logs in while the
                // list is open reaches the detail screen on the next tap without a rebind.
                if (Data.isUserLogin()) {
                    Intent intent = new Intent();
                    // CaiFutureZengXianDetailActivity receives the product under the keys "title",
                    // "type" and "cost"; type and cost are stored as ints.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", product.title);
                    bundle.putInt("type", product.type);
                    bundle.putInt("cost", product.cost);
                    intent.putExtras(bundle);
                    intent.setClass(activity,
                            CaiFutureZengXianDetailActivity.class);
                    activity.startActivity(intent);
                    // The event is sent after the detail screen is started, under an event id that
                    // differs from the logged-out branch.
                    MobclickAgent.onEvent(getContext(), "registerClickZengXianList");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(),
                            CaiFutureLoginActivity.class);
                    // getContext() here returns the same object as activity, because both come
                    // from the constructor's context.
                    getContext().startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "unregisterClickZengXianList");
                }
            }
        });


        return convertView;
    }

    class ProductViewHolder {
        SimpleDraweeView backImage;
        TextView titleView;
        TextView jifenView;
        TextView ageRangeView;
        TextView insDurationView;
        TextView insLeftView;
        Button actionButton;
    }

}
