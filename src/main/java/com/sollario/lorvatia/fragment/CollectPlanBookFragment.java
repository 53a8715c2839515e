/*
 * Lists favourites of the type held in favType as plan book rows, read straight from FavManager,
 * so the adapter keeps no data and only redraws on notifyDataSetChanged. Pages of 20 are requested
 * as the list nears its end, and a RetryRecord event ends each load and redraws. Edit mode slides
 * rows aside to expose check boxes whose positions gather in selectedPositions, which
 * deleteSelected turns into favourite ids for FavManager.delFavs.
 */
package com.sollario.lorvatia.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.event.RetryRecord;
import com.sollario.lorvatia.model.Fav;
import com.sollario.lorvatia.model.FavManager;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 显示收藏的保险计划书的Fragment
 */
public class CollectPlanBookFragment extends Fragment {

    /**
     * Static, so every instance shares it; the adapter keeps its own copy taken when it is built.
     */
    public static int favType = 0;
    ListView listView;
    FavAdapter adapter;

    RelativeLayout planBookRelaLayout;
    ProgressBar loadProgress;


    View emptyView;

    /**
     * Translation in pixels used for rows in edit mode when the measured distance comes out as
     * zero.
     */
    int slideOffset = 75;
    int checkBoxWidth;
    /**
     * Keys are positions of checked rows and values repeat the position; filled and emptied by the
     * row check box listeners and cleared on entering edit mode.
     */
    HashMap<Integer, Integer> selectedPositions = new HashMap<>();

    int editMode = 0;//0:正常模式 1:编辑模式

    int lastVisibleIndex = -1; //最后一个可见Index
    /**
     * Starts true, so no further page is requested until the first matching load event sets it
     * false.
     */
    boolean loading = true; //是否正在加载中

    /**
     * 对选择的Item进行删除操作
     */
    public void deleteSelected() {

        // Walks every position the adapter currently counts and keeps those in selectedPositions,
        // so selections past the count are dropped; with 5 rows and positions 1 and 3 checked, ids
        // holds the ids of rows 1 and 3 in that order.
        ArrayList<Long> ids = new ArrayList<Long>();

        //得到当前选择的position
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selectedPositions.containsKey(i))
                ids.add(((Fav) adapter.getItem(i)).getId());
        }
        for (int i = 0; i < ids.size(); i++) {
            Log.v("TAG", "id->" + i + "-" + ids.get(i));
        }

        if (ids.size() > 0) {
            FavManager.delFavs(getActivity(), favType, ids);
        } else {
            Toast.makeText(getActivity(), "未选中任意一项", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击监听,用于跳转事件
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In edit mode a tap flips the row check box, which fires its change listener and so
            // updates selectedPositions; no screen is opened.
            if (editMode == 1) {
                final CheckBox item_reddot = (CheckBox) view.findViewById(R.id.collect_item_reddot);
                if (item_reddot.isChecked()) {
                    item_reddot.setChecked(false);
                } else {
                    item_reddot.setChecked(true);
                }
            } else {
                Fav fav = (Fav) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CaiFuturePlanBookActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("logourl", fav.getLogo());
                // The plan book address is a relative path built from the plan book id, sent with
                // an empty name and a flag marking the collection list as the source.
                mBundle.putString("url", "show_planbook?planbookid=" + fav.getPlanbookid());
                mBundle.putString("product", fav.getName());
                mBundle.putString("name", "");
                mBundle.putBoolean("isFromCollect", true);
                intent.putExtras(mBundle);
                getActivity().startActivity(intent);

            }
        }
    };

    /**
     * 设置编辑模式
     *
     * @param mode 1:编辑模式 0:非编辑模式
     */
    public void setEditState(int mode) {
        this.editMode = mode;

        // Each mode change redraws the rows, and getView reads editMode to animate every row to
        // rest or shifted. Leaving edit mode keeps selectedPositions; entering it empties them.
        switch (editMode) {
            case 0:
                //改变为非编辑模式
                adapter.notifyDataSetChanged();
                break;
            case 1:
                //改变为编辑模式
                selectedPositions.clear();
                adapter.notifyDataSetChanged(); //设置check按钮可见 并且Adapter中的Check按钮重新调用holder.checkBox.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroy, so onEvent runs only between those two
        // calls.
        EventBus.getDefault().register(this); //注册EventBus
        View view = View.inflate(getActivity(), R.layout.collect_planbook_layout, null);
        listView = (ListView) view.findViewById(R.id.collect_main_list);
        adapter = new FavAdapter(favType);
        planBookRelaLayout = (RelativeLayout) view.findViewById(R.id.collect_planbook_rela);
        planBookRelaLayout.setVisibility(View.VISIBLE);

        loadProgress = (ProgressBar) view.findViewById(R.id.collect_plan_load_progress);
        loadProgress.setVisibility(View.GONE);
        emptyView = view.findViewById(R.id.empty_view);
        listView.setEmptyView(emptyView);//设置emptyView

        listView.setAdapter(adapter);

        //设置Scroll事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index just past the last visible row. With 10 rows and rows 0 to 8 shown, 0 + 9
                // = 9 and 9 + 1 == 10, so the next page is asked for while one row is still below
                // the screen.
                lastVisibleIndex = firstVisibleItem + visibleItemCount;
                if (lastVisibleIndex + 1 == view.getCount())
                    if (FavManager.getFavsCount(favType) > FavManager.getFavsOffset(favType) && !loading) { //判断数据源是否可以继续加载
                        //load more
                        Log.v("TAG", "isloading");
                        // Set before the request so the many scroll callbacks that follow cannot
                        // start a second load; onEvent clears it.
                        loading = true;
                        loadProgress.setVisibility(View.VISIBLE);
                        FavManager.getFavList(getActivity(), favType, 20); //开始去加载了
                    }
            }
        });
        listView.setOnItemClickListener(itemClickListener);

        // Starts loading the type in pages of 20; the list only redraws once onEvent receives a
        // matching RetryRecord.
        FavManager.init(getActivity(), favType, 20);

        return view;

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus主要从后台线程获取数据 刷新UI
     */
    public void onEvent(RetryRecord record) {
        // Only a successful record with retryCount 0 counts as a finished load here: it clears
        // loading, hides the progress bar, hides the loading layout the first time, and redraws
        // the rows.
        if (record.flag && record.retryCount == 0) {
            loading = false;
            loadProgress.setVisibility(View.GONE);
            if (planBookRelaLayout.getVisibility() == View.VISIBLE) {
                planBookRelaLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    class FavAdapter extends BaseAdapter {
        int favType;

        public FavAdapter(int type) {
            this.favType = type;
        }

        @Override
        public int getCount() {
            // Row count is FavManager's loaded offset for type 0, the same kind of value the
            // scroll listener compares against the total.
            return FavManager.getFavsOffset(0);

        }

        @Override
        public Object getItem(int position) {
            return FavManager.getFav(favType, position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.collect_layout_item, null);
                holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.collect_logo);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.collect_item_reddot);
                holder.titleView = (TextView) convertView.findViewById(R.id.collect_title);
                holder.contentView = (TextView) convertView.findViewById(R.id.collect_content);
                holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.collect_rela_parent);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);//占位图
            Fav fav = (Fav) getItem(position);
            if (fav != null && fav.getLogo() != null) {
                holder.logo.setImageURI(Uri.parse(fav.getLogo()));
            }
            // Title and description read fav directly, so getItem must return a Fav for every
            // position below getCount.
            holder.titleView.setText(fav.getName());
            holder.contentView.setText(fav.getDes());

            holder.checkBox.setVisibility(View.VISIBLE);//设置编辑Check选择按钮的VISIBLE
            // The tag is set before setChecked, so a listener left on a recycled box that
            // setChecked fires reads this row's position, keeping the map in line with the boxes.
            holder.checkBox.setTag(position);
            if (selectedPositions.containsKey(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            //监听checkBox选取的状态 用于删除
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!selectedPositions.containsKey((Integer) buttonView.getTag())) {
                            selectedPositions.put((Integer) buttonView.getTag(), position);
                        }
                    } else {
                        selectedPositions.remove((Integer) buttonView.getTag());
                    }
                }
            });

            if (editMode == 0) {
                holder.parentLayout.animate().translationX(0).setDuration(150)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
            } else if (editMode == 1) {
                // The shift is the box width plus twice its left offset from the row layout: width
                // 40 with lefts 20 and 0 gives 40 + 2 * 20 = 80. A zero result, as with an
                // unmeasured box at the same left, falls back to slideOffset.
                checkBoxWidth = holder.checkBox.getMeasuredWidth();
                int x = Math.abs(holder.checkBox.getLeft() - holder.parentLayout.getLeft());
                int dis = checkBoxWidth + Math.abs(x) * 2;
                if (dis > 0) {
                    holder.parentLayout.animate().translationX(dis).setDuration(150)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                } else {
                    holder.parentLayout.animate().translationX(slideOffset).setDuration(150)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            }

            return convertView;
        }
    }

    class ViewHolder {
        RelativeLayout parentLayout;
        CheckBox checkBox;
        TextView titleView;
        TextView contentView;
        SimpleDraweeView logo;

    }
}
