/*
 * Binds PointCostItem records into duihuan_item_layout rows listing point spending: product logo,
 * title, points, a type label, a date and a coloured status badge. Rows are recycled through a
 * CostViewHolder kept in the view's tag, so the child views are looked up only when a row is first
 * inflated.
 */
package com.sollario.lorvatia.activity.jifen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.PointCostItem;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.List;

public class PointCostAdapter extends ArrayAdapter<PointCostItem> {

    private Activity activity;
    private LayoutInflater inflater;

    public PointCostAdapter(Context context, int resource, List<PointCostItem> lines) {
        super(context, resource, lines);
        activity = ((Activity)context);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Holds the row's child views so a recycled row skips findViewById.
     */
    class CostViewHolder{
        RelativeLayout statusLayout;
        TextView statusText;
        SimpleDraweeView logoView;
        TextView titleText;
        TextView pointText;
        TextView typeText;
        TextView timeText;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PointCostItem item = getItem(position);

        CostViewHolder costViewHolder = null;
        // A null convertView means a new row: inflate it, look up its views once and store the
        // holder in the tag; otherwise reuse the holder from the tag.
        if(convertView==null){
            costViewHolder = new CostViewHolder();
            convertView = inflater.inflate(R.layout.duihuan_item_layout, parent, false);
            costViewHolder.titleText = (TextView) convertView.findViewById(R.id.jifen_cost_title);
            costViewHolder.pointText = (TextView) convertView.findViewById(R.id.jifen_cost_point);
            costViewHolder.typeText = (TextView) convertView.findViewById(R.id.jifen_cost_type);
            costViewHolder.timeText = (TextView) convertView.findViewById(R.id.jifen_cost_time);
            costViewHolder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.product_logo);
            costViewHolder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.jifen_back);
            costViewHolder.statusText = (TextView) convertView.findViewById(R.id.jifen_item_status);

            convertView.setTag(costViewHolder);
        }else{
            costViewHolder = (CostViewHolder) convertView.getTag();
        }

        // The placeholder is set on every bind, and an empty or null iconurl clears the URI so a
        // recycled row does not keep the previous item's logo.
        costViewHolder.logoView.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
        if(item.iconurl!=null&&item.iconurl.length()>0) {
            costViewHolder.logoView.setImageURI(Uri.parse(item.iconurl));
        }else{
            costViewHolder.logoView.setImageURI((Uri) null);
        }
        Log.v("TAG","iconurl->"+item.iconurl);
        String status = "("+item.isconfirm+")";
        // isconfirm 0, 1 and 2 map to pending, success and failure with their badge colours; any
        // other value sets nothing, so a recycled row keeps the last status it showed.
        if(item.isconfirm==0){
            costViewHolder.statusText.setText("等待处理");
            costViewHolder.statusLayout.setBackgroundColor(Color.parseColor("#e99a00"));
        }else if(item.isconfirm==1){
            costViewHolder.statusText.setText("兑换成功");
            costViewHolder.statusLayout.setBackgroundColor(Color.parseColor("#5bd64e"));
        }else  if(item.isconfirm==2){
            costViewHolder.statusText.setText("兑换失败");
            costViewHolder.statusLayout.setBackgroundColor(Color.parseColor("#ff634b"));
        }
        costViewHolder.titleText.setText(""+item.title);
        costViewHolder.pointText.setText(""+item.point);
        // Type 1000 is an unlocked video, 1001 a gifted insurance exchange, and any other code
        // shows the generic label.
        if(item.type==1000){
            costViewHolder.typeText.setText("解锁视频");
        }else if(item.type==1001){
            costViewHolder.typeText.setText("兑换赠险");
        }else{
            costViewHolder.typeText.setText("其他");
        }

        // time is in seconds and is multiplied by 1000L into milliseconds before formatting in the
        // device time zone, e.g. 1500000000 becomes 1500000000000; the long literal keeps the
        // product from overflowing int.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        costViewHolder.timeText.setText(""+simpleDateFormat.format(item.time * 1000L));
        return convertView;
    }

}
