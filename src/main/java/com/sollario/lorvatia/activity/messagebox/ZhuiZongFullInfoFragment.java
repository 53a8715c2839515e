/*
 * Shows one day's read records in a list, with a header giving the date of the first record and
 * one row per record. Each row shows the start time, how long the record lasted, an avatar and a
 * name, and the first higlightCount rows get a pale background. The record list and highlight
 * count are kept both in fields and in the fragment arguments, so onCreate can restore them when
 * the fragment is rebuilt. The inner adapter reads those fields directly, and its rows are
 * recycled through a holder stored in each view's tag.
 */
package com.sollario.lorvatia.activity.messagebox;

import android.graphics.Color;
import android.net.Uri;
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
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ZhuiZongFullInfoFragment extends Fragment {

    /**
     * Order matters: index 0 supplies the header date, and indexes below higlightCount are
     * highlighted.
     */
    List<ZhuiZongReadBean> readList;
    int higlightCount;

    /**
     * No-argument constructor for framework re-instantiation: an empty readList, higlightCount
     * unset, until onCreate reads them back from the arguments.
     */
    public ZhuiZongFullInfoFragment() {
        this.readList = new ArrayList<ZhuiZongReadBean>();
    }

    /**
     * The list is copied into an ArrayList so it can go into the Bundle as a Serializable.
     */
    public ZhuiZongFullInfoFragment(List<ZhuiZongReadBean> readList, int higlightCount) {
        this.readList = readList;
        this.higlightCount = higlightCount;
        Bundle args = new Bundle();
        args.putSerializable("readList", new ArrayList<ZhuiZongReadBean>(readList));
        args.putInt("higlightCount", higlightCount);
        setArguments(args);
    }

    /**
     * Takes a number of seconds and leaves out zero parts. For example, 3725 gives 1时2分5秒 and 60
     * gives 1分, while 0 gives an empty string.
     */
    public String formatDuration(long timeLong) {
        int hour = (int) (timeLong / 3600);
        int min = (int) ((timeLong - hour * 3600) / 60);
        int sec = (int) (timeLong - hour * 3600 - min * 60);

        StringBuffer sb = new StringBuffer();
        if (hour != 0) {
            sb.append(hour + "时");
        }
        if (min != 0) {
            sb.append(min + "分");
        }
        if (sec != 0) {
            sb.append(sec + "秒");
        }

        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Values in the arguments replace whatever the constructor put in the fields.
            readList = (List<ZhuiZongReadBean>) getArguments().getSerializable("readList");
            higlightCount = getArguments().getInt("higlightCount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.fragment_zhui_zong_full_info, null);

        ListView listView = (ListView) view.findViewById(R.id.zhui_zong_full_info_list);

        View headerView = View.inflate(getActivity(), R.layout.zhui_zong_info_list_header, null);

        TextView title = (TextView) headerView.findViewById(R.id.zhuizong_header_title);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        // With an empty list, the header keeps its layout text. Read times are in seconds and are
        // scaled to milliseconds for formatting.
        if (readList.size() > 0) {
            title.setText(sdf.format(readList.get(0).getReadtime() * 1000L));
        }
        // The header is added before the adapter is set, which ListView requires on older platform
        // versions. Adapter positions still start at 0 for the first record.
        listView.addHeaderView(headerView);

        listView.setAdapter(new FullInfoAdapter());

        return view;
    }

    class FullInfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return readList.size();
        }

        @Override
        public Object getItem(int position) {
            return readList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            FullInfoItemHolder holder = null;

            // A new row is inflated only when there is no recycled view. Its child views are
            // looked up once and cached in the tag.
            if (convertView == null) {
                holder = new FullInfoItemHolder();
                convertView = View.inflate(getActivity(), R.layout.zhui_zong_info_list_item, null);
                holder.startTime = (TextView) convertView.findViewById(R.id.zhui_zong_item_time_start);
                holder.readTime = (TextView) convertView.findViewById(R.id.zhui_zong_item_time_read);
                holder.avatar = (SimpleDraweeView) convertView.findViewById(R.id.zhui_zong_item_avatar);
                holder.name = (TextView) convertView.findViewById(R.id.zhui_zong_item_name);
                holder.backLayout = (RelativeLayout) convertView.findViewById(R.id.zhui_zong_item_back);
                convertView.setTag(holder);
            } else {
                holder = (FullInfoItemHolder) convertView.getTag();
            }

            // Both branches set a colour, because a recycled row would otherwise keep the previous
            // row's highlight.
            if (position < higlightCount) {
                holder.backLayout.setBackgroundColor(Color.parseColor("#ffffe6"));
            } else {
                holder.backLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            ZhuiZongReadBean bean = readList.get(position);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            holder.startTime.setText(sdf.format(bean.getReadtime() * 1000L));
            holder.readTime.setText("浏览" + formatDuration(bean.getDuration()));
            holder.avatar.setImageURI(Uri.parse(bean.getWechat_usericon()));
            // Concatenating with an empty string shows a null name as the text null instead of
            // throwing.
            holder.name.setText("" + bean.getWechat_username());
            return convertView;

        }

    }

    class FullInfoItemHolder {
        TextView startTime;
        TextView readTime;
        SimpleDraweeView avatar;
        TextView name;
        RelativeLayout backLayout;
    }

}
