/*
 * Lists point earning history: each PointRecordItem becomes a jifen_detail_list_item row with a
 * title, a time to the minute, the points with a plus sign, and an icon chosen by record type.
 * Rows are recycled through a RecordViewHolder stored in the view's tag, so the child views are
 * looked up only when a row is first inflated.
 */
package com.sollario.lorvatia.activity.jifen;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.PointRecordItem;

import java.text.SimpleDateFormat;
import java.util.List;

public class PointRecordAdapter extends ArrayAdapter<PointRecordItem> {

    private Activity activity;
    private LayoutInflater inflater;

    public PointRecordAdapter(Context context, int resource, List<PointRecordItem> lines) {
        super(context, resource, lines);
        activity = ((Activity)context);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Holds the row's child views so a recycled row skips findViewById.
     */
    class RecordViewHolder{
        ImageView iconView;
        TextView titleText;
        TextView timeText;
        TextView pointText;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecordViewHolder recordViewHolder = null;
        // A null convertView means a new row: inflate it, look up its views and tag it with the
        // holder; otherwise reuse the holder from the tag.
        if(convertView==null){
            recordViewHolder = new RecordViewHolder();
            convertView = inflater.inflate(R.layout.jifen_detail_list_item, parent, false);
            recordViewHolder.iconView = (ImageView) convertView.findViewById(R.id.jifen_detail_item_icon);
            recordViewHolder.titleText = (TextView) convertView.findViewById(R.id.jifen_item_jifen_title);
            recordViewHolder.timeText = (TextView) convertView.findViewById(R.id.jifen_item_jifen_time);
            recordViewHolder.pointText = (TextView) convertView.findViewById(R.id.jifen_item_jifen_num);

            convertView.setTag(recordViewHolder);
        }else{
            recordViewHolder = (RecordViewHolder) convertView.getTag();
        }
        PointRecordItem pointRecordItem = getItem(position);
        // A null title shows the "none yet" text instead.
        if(pointRecordItem.title!=null) {
            recordViewHolder.titleText.setText(pointRecordItem.title);
        }else{
            recordViewHolder.titleText.setText("暂无");
        }
        // time is in seconds and becomes milliseconds through the 1000L factor, shown in the
        // device time zone; the long literal keeps the product from overflowing int.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        recordViewHolder.timeText.setText(simpleDateFormat.format(pointRecordItem.time * 1000L));
        // Every record is shown with a leading plus, whatever the sign of point.
        recordViewHolder.pointText.setText("+"+pointRecordItem.point);
        // Types 1 to 5 each map to an icon; any other type sets none, so a recycled row keeps the
        // icon it showed last.
        if(pointRecordItem.type == 1) {
            recordViewHolder.iconView.setImageResource(R.drawable.shimingrenzheng_icon);
        }else if(pointRecordItem.type == 2){
            recordViewHolder.iconView.setImageResource(R.drawable.zhizuojihuashu_icon);
        } else if(pointRecordItem.type == 3){
            recordViewHolder.iconView.setImageResource(R.drawable.fenxiangwenzhang_icon);
        } else if(pointRecordItem.type == 4){
            recordViewHolder.iconView.setImageResource(R.drawable.yaoqinghaoyouzhuce_icon);
        } else if(pointRecordItem.type == 5){
            recordViewHolder.iconView.setImageResource(R.drawable.yaoqinghaoyourenzheng_icon);
        }
        return convertView;
    }

}
