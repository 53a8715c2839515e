/*
 * Builds the rows of a points task list from PointItem values: a section header on the first row
 * and on the row where isnew first drops from 1 to 0, an icon chosen by position, a bonus
 * description, and either an action button or the points earned. Every call inflates a fresh row
 * with no view reuse, so nothing set for one row can carry over to another.
 */
package com.sollario.lorvatia.activity.jifen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureRealRegisterActivity;
import com.sollario.lorvatia.model.PointItem;

import java.util.List;

public class PointItemAdapter extends ArrayAdapter<PointItem> {

    private Activity activity;
    private LayoutInflater inflater;

    boolean visible = true;

    public PointItemAdapter(Context context, int resource, List<PointItem> lines) {
        super(context, resource, lines);
        activity = ((Activity)context);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PointItem item = getItem(position);
        // A fresh row per call means hidden headers and click listeners never leak into other
        // positions.
        View rowView = inflater.inflate(R.layout.activity_jifen_item, parent, false);
        RelativeLayout head = (RelativeLayout) rowView.findViewById(R.id.head);
        View line = rowView.findViewById(R.id.line);
        TextView headTitle = (TextView) rowView.findViewById(R.id.head_title);
        TextView title = (TextView) rowView.findViewById(R.id.title);
        TextView desc = (TextView) rowView.findViewById(R.id.desc);
        TextView info = (TextView) rowView.findViewById(R.id.info);
        ImageView img = (ImageView) rowView.findViewById(R.id.shiming_rela_icon);
        boolean more = false;
        String headText = "";
        // Header rules, traced for isnew values 1,0,0,0,0: position 0 gets the newcomer header,
        // position 1 meets the boundary and gets the daily header with its icon, positions 2 to 4
        // get their icons by index, and position 0 keeps the layout's default icon. The boundary
        // check runs before the position checks, so it wins when both match.
        if(position==0){
            more = true;
            headText =  "新手任务";
        }else if(item.isnew==0&&getItem(position-1).isnew==1){
            more = true;
            img.setImageResource(R.drawable.zhizuojihuashu_icon);
            headText = "每日任务";
        }else if(position==2){
            img.setImageResource(R.drawable.fenxiangwenzhang_icon);
        }else if(position==3){
            img.setImageResource(R.drawable.yaoqinghaoyouzhuce_icon);
        }else if(position==4){
            img.setImageResource(R.drawable.yaoqinghaoyourenzheng_icon);
        }

        // Rows without a header hide both the header and its divider line.
        if(more){
            headTitle.setText(headText);
        }else{
            head.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        title.setText(item.title);
        // One-time tasks show their bonus until finished, then a done label; repeatable tasks show
        // a per-time bonus, plus a daily cap when day_max is not negative, e.g. bonus 5 and
        // day_max 20 give "5分/次，每天上限20分".
        if(item.once==1){
            if(item.finish==0){
                desc.setText(item.bonus+"分");
            }else{
                desc.setText("已经完成");
            }
        }else{
            if(item.day_max<0){
                desc.setText(item.bonus+"分/次");
            }else {
                desc.setText(item.bonus + "分/次，每天上限" + item.day_max + "分");
            }
        }
        // An unfinished one-time task gets a clickable button that opens
        // CaiFutureRealRegisterActivity, whatever the task is; a finished one shows +bonus, and a
        // repeatable task shows +points.
        if(item.once==1){
            if(item.finish==0){
                info.setText("马上完成");
                info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       Intent intent = new Intent(getContext(), CaiFutureRealRegisterActivity.class);
                        getContext().startActivity(intent);
                    }
                });
            }else{
                info.setText("+"+item.bonus);
            }
        }else{
            info.setText("+"+item.points);
        }
        return rowView;
    }

}
