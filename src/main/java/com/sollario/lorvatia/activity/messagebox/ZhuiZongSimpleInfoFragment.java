/*
 * Shows one day's read records in a list. A header carries the date of the first record. Each row
 * shows a record's start time as HH:mm and how long it was viewed, and the first highlightCount
 * rows get a tinted background. The two-argument constructor copies its inputs into the arguments
 * Bundle, and onCreate reads them back from there, so the fragment gets the same data again when
 * the system recreates it through the no-argument constructor. The inner adapter reads the
 * fragment's readBeans and highlightCount fields directly, so onCreate must fill them before
 * onCreateView builds the list.
 */
package com.sollario.lorvatia.activity.messagebox;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.ZhuiZongReadBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ZhuiZongSimpleInfoFragment extends Fragment {
    /**
     * Rows whose adapter index is below this value are tinted; 0 (the default) tints none, and a
     * value above the list size tints every row.
     */
    int highlightCount;
    List<ZhuiZongReadBean> readBeans;


    /**
     * The framework re-creates fragments through a public no-argument constructor; starting with
     * an empty list lets getCount return 0 instead of failing when no arguments were set.
     */
    public ZhuiZongSimpleInfoFragment(){
        this.readBeans = new ArrayList<ZhuiZongReadBean>();
    };

    public ZhuiZongSimpleInfoFragment(List<ZhuiZongReadBean> readBeans,int highlightCount){
        this.readBeans = readBeans;
        this.highlightCount = highlightCount;
        Bundle args = new Bundle();
        // Bundle.putSerializable needs a Serializable value, so the list is copied into an
        // ArrayList; its elements must also be serializable when the Bundle is written.
        args.putSerializable("readBeans", new ArrayList<ZhuiZongReadBean>(readBeans));
        args.putInt("highlightCount", highlightCount);
        setArguments(args);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds and omits any zero part, e.g. 3725
     * gives hour 1, minute (3725-3600)/60 = 2, seconds 5, so "1时2分5秒"; 120 gives "2分" and 0 gives
     * an empty string.
     */
    public String formatDuration(long duration){
        int hour = (int) (duration/3600);
        int minute = (int) ((duration-hour*3600)/60);
        int seconds = (int) (duration-hour*3600-minute*60);
        StringBuffer sb = new StringBuffer();
        if(hour!=0){
            sb.append(hour+"时");
        }
        if(minute!=0){
            sb.append(minute+"分");
        }
        if(seconds!=0){
            sb.append(seconds+"秒");
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When arguments exist they replace the constructor's values, so after recreation both
            // fields come only from the Bundle copy.
            readBeans = (List<ZhuiZongReadBean>) getArguments().getSerializable("readBeans");
            highlightCount = getArguments().getInt("highlightCount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.fragment_zhui_zong_simple_info, null);
        ListView listView = (ListView) rootView.findViewById(R.id.zhui_zong_full_info_list);
        View header = View.inflate(getActivity(), R.layout.zhui_zong_simple_header, null);
        TextView dayTime = (TextView) header.findViewById(R.id.simple_day_time);
        // With an empty list the header keeps the layout's default text.
        if(readBeans.size()>0){
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            // readtime is in seconds and is multiplied by 1000 for the millisecond Date value; the
            // first record's month and day label the whole list.
            dayTime.setText(format.format(readBeans.get(0).getReadtime()*1000l));
        }

        View footer = View.inflate(getActivity(), R.layout.zhui_zong_fragment_bottom_radius, null);
        // Header and footer are added before setAdapter, which older ListView versions require;
        // the adapter's position i still counts from the first record, not the header.
        listView.addHeaderView(header);
        listView.addFooterView(footer);
        listView.setAdapter(new SimpleInfoAdapter());
        return rootView;
    }


    class ItemViewHolder{
        TextView timeStart;
        TextView timeRead;
        RelativeLayout background;
    }

    class SimpleInfoAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return readBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return readBeans.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id, so ids are not stable if the list changes.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // View holder pattern: the child views are looked up once per inflated row and reused
            // through the tag on recycled rows.
            ItemViewHolder holder = null;
            if(convertView==null){
                holder = new ItemViewHolder();
                convertView = View.inflate(getActivity(), R.layout.simpe_info_fragment_info,null);
                holder.timeStart = (TextView) convertView.findViewById(R.id.zhui_zong_item_time_start);
                holder.timeRead = (TextView) convertView.findViewById(R.id.zhui_zong_item_time_read);
                holder.background = (RelativeLayout) convertView.findViewById(R.id.zhui_zong_item_back);
                convertView.setTag(holder);
            }else{
                holder = (ItemViewHolder) convertView.getTag();
            }
            // Both branches set the color because a recycled row keeps whatever background it had
            // for its previous position.
            if(i<highlightCount){
                holder.background.setBackgroundColor(Color.parseColor("#ffffe6"));
            }else{
                holder.background.setBackgroundColor(Color.WHITE);
            }

            ZhuiZongReadBean readBean = readBeans.get(i);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            holder.timeStart.setText(format.format(readBean.getReadtime()*1000l));
            holder.timeRead.setText("被浏览"+formatDuration(readBean.getDuration()));
            return convertView;
        }
    }
}
