/*
 * Shows saved news favourites, type 1 by default, in the same list layout as the plan book
 * favourites, reading rows straight from FavManager. More are requested in pages of 20 as the list
 * nears its end, and a RetryRecord whose retryCount equals favType ends each load and redraws. In
 * edit mode rows slide aside to expose check boxes whose positions gather in selectedPositions for
 * deleteSelected; otherwise a tap opens the news detail screen.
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
import com.sollario.lorvatia.activity.CaiFutureNewDetailActivity;
import com.sollario.lorvatia.event.RetryRecord;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.Fav;
import com.sollario.lorvatia.model.FavManager;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectStudyFragment extends Fragment{
    ListView studyListView;
    CollectStudyFragment.FavAdapter adapter;
    /**
     * Static and public, so every instance shares it; onEvent compares retryCount with it and the
     * adapter copies it when built.
     */
    public static  int favType = 1;
    ProgressBar loadProgress;

    RelativeLayout studyRelaLayout;
    View emptyView;

    int slideOffset = 75;
    int lastVisibleIndex = -1; //最后一个可见Index
    int checkBoxWidth;
    int editMode = 0;//0:正常模式 1:编辑模式
    HashMap<Integer,Integer> selectedPositions = new HashMap<>();
    /**
     * True from the start, so the scroll listener asks for no page until the first matching load
     * event clears it.
     */
    boolean loading=true; //是否正在加载中

    /**
     * 设置编辑模式
     * @param mode 1:编辑模式 0:非编辑模式
     */
    public void setEditState(int mode) {
        this.editMode = mode;

        // Both modes clear selectedPositions, so leaving edit mode also drops every selection.
        // Both redraw the rows so getView moves each row to match editMode.
        switch (editMode){
            case 0:
                //改变为非编辑模式Resetselected
                selectedPositions.clear();
                adapter.notifyDataSetChanged();
                break;
            case 1:
                //改变为编辑模式
                this.selectedPositions.clear();
                adapter.notifyDataSetChanged(); //设置check按钮可见 并且Adapter中的Check按钮重新调用holder.checkBox.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * 点击监听
     */
    private AdapterView.OnItemClickListener mCollectStudy_onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In edit mode a tap only flips the row check box; its change listener then records or
            // drops the position.
            if (editMode == 1) {
                final CheckBox item_reddot = (CheckBox) view.findViewById(R.id.collect_item_reddot);
                if (item_reddot.isChecked()) {
                    item_reddot.setChecked(false);
                } else {
                    item_reddot.setChecked(true);
                }

                if (selectedPositions.size() > 0) {
                }
            } else {
                Fav fav = (Fav) adapter.getItem(position);

                Intent intent = new Intent(getActivity(), CaiFutureNewDetailActivity.class);
                intent.putExtra("newsTitle", fav.getName());
                intent.putExtra("logourl", fav.getLogo());
                intent.putExtra("strid", fav.getNewsid() + "");
                intent.putExtra("isFromCollect",true);
                // A userid of -1 leaves the userid parameter empty; user 42 and news 7 give
                // urlPrefix followed by query_one_news?userid=42&newsid=7.
                if (Data.getUser().getUserid() != -1) {
                    intent.putExtra("url", Data.urlPrefix + "query_one_news?userid=" + Data.getUser().getUserid() + "&newsid=" + fav.getNewsid());
                } else {
                    intent.putExtra("url", Data.urlPrefix + "query_one_news?userid=" + "" + "&newsid=" + fav.getNewsid());
                }
                getActivity().startActivity(intent);

            }
        }
    };

    public void deleteSelected(){
        // Collects favourite ids only for positions below the current count that are in
        // selectedPositions; with 4 rows and positions 0 and 2 checked, ids gets those two ids in
        // order. An empty list shows a toast instead of deleting.
        ArrayList<Long> ids = new ArrayList<>();

        //得到当前选择的position
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selectedPositions.containsKey(i))
                ids.add(((Fav) adapter.getItem(i)).getId());
        }
        for (int i = 0; i< ids.size();i++){
            Log.v("TAG","id->"+i+"-"+ids.get(i));
        }

        if(ids.size()>0){
            FavManager.delFavs(getActivity(), favType, ids);
        }else{
            Toast.makeText(getActivity(),"未选中任意一项",Toast.LENGTH_SHORT).show();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy; onEvent is only called between the two.
        EventBus.getDefault().register(this); //注册EventBus

        View view = View.inflate(getActivity(), R.layout.collect_planbook_layout, null);
        studyRelaLayout = (RelativeLayout) view.findViewById(R.id.collect_planbook_rela);
        studyRelaLayout.setVisibility(View.VISIBLE);

        loadProgress = (ProgressBar) view.findViewById(R.id.collect_plan_load_progress);
        loadProgress.setVisibility(View.GONE);

        emptyView = view.findViewById(R.id.empty_view);
        studyListView = (ListView) view.findViewById(R.id.collect_main_list);
        // ListView swaps in emptyView whenever the adapter reports no rows.
        studyListView.setEmptyView(emptyView);

        adapter = new FavAdapter(favType);
        studyListView.setAdapter(adapter);

        studyListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Logs the total and the loaded offset for the type on every scroll callback.
                Log.v("TAG","--->"+FavManager.getFavsCount(favType)+"-"+FavManager.getFavsOffset(favType));
                // With 20 rows loaded and rows 10 to 18 visible, 10 + 9 = 19 and 19 + 1 == 20, so
                // the next 20 are requested only if the total exceeds the offset and no load is
                // running.
                lastVisibleIndex = firstVisibleItem + visibleItemCount;
                if (lastVisibleIndex + 1 == view.getCount())
                    if (FavManager.getFavsCount(favType) > FavManager.getFavsOffset(favType) && !loading) {
                        //load more
                        Log.v("TAG","isloading");
                        // Set before the request so later scroll callbacks cannot start another
                        // load; onEvent resets it.
                        loading = true;
                        loadProgress.setVisibility(View.VISIBLE);
                        FavManager.getFavList(getActivity(), favType, 20);
                    }
            }
        });
        studyListView.setOnItemClickListener(mCollectStudy_onItemClickListener);

        // Starts loading type 1 in pages of 20; rows show only after onEvent sees a matching
        // RetryRecord.
        FavManager.init(getActivity(), 1, 20);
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
        // Only a successful record for this list's type ends a load; the loading layout is hidden
        // on the first such event and stays hidden.
        if (record.flag && record.retryCount == favType) {
            //获取列表数据成功
            loading = false;
            loadProgress.setVisibility(View.GONE);
            if (studyRelaLayout.getVisibility() == View.VISIBLE) {
                studyRelaLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    class FavAdapter extends BaseAdapter{

        /**
         * Type copied from the outer favType at construction; count and items both read FavManager
         * with it.
         */
        int favType = 1;
        public FavAdapter(int type){
            favType = type;
        }

        @Override
        public int getCount() {
            // The loaded offset for the type is the row count, so the list grows as pages arrive.
            return FavManager.getFavsOffset(favType);
        }

        @Override
        public Object getItem(final int position) {
            return FavManager.getFav(favType,position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, not favourite ids.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView==null){
                convertView = View.inflate(getActivity(), R.layout.collect_layout_item,null);
                holder = new ViewHolder();
                holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.collect_logo);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.collect_item_reddot);
                holder.titleView = (TextView) convertView.findViewById(R.id.collect_title);
                holder.contentView = (TextView) convertView.findViewById(R.id.collect_content);
                holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.collect_rela_parent);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // The placeholder is set on each bind and the logo loaded only when both fav and its
            // logo are non-null; title and description need a non-null fav.
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
            Fav fav =(Fav) getItem(position);
            if(fav!=null&&fav.getLogo()!=null) {
                holder.logo.setImageURI(Uri.parse(fav.getLogo()));
            }
            holder.titleView.setText(fav.getName());
            holder.contentView.setText(fav.getDes());

            holder.checkBox.setVisibility(View.VISIBLE);
            // Tagging before setChecked means a listener left on a recycled box, fired by
            // setChecked, works on this row's position, keeping the map equal to the checked
            // boxes.
            holder.checkBox.setTag(position);
            if (selectedPositions.containsKey(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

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

            // Rows animate back to 0 outside edit mode and shift right in edit mode, over 150 ms
            // each.
            if(editMode==0) {
                holder.parentLayout.animate().translationX(0).setDuration(150)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
            }else if(editMode == 1){
                // The shift is the measured box width plus twice the gap between the box and row
                // lefts: width 40 with a 20 pixel gap gives 80. A result of 0 uses slideOffset,
                // 75.
                checkBoxWidth = holder.checkBox.getMeasuredWidth();
                int x = Math.abs(holder.checkBox.getLeft() - holder.parentLayout.getLeft());
                int dis = checkBoxWidth + Math.abs(x)*2;
                if(dis>0) {
                    holder.parentLayout.animate().translationX(dis).setDuration(150)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }else{
                    holder.parentLayout.animate().translationX(slideOffset).setDuration(150)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                }
            }
            return convertView;
        }
    }


    class ViewHolder{
       RelativeLayout parentLayout;
       CheckBox checkBox;
       TextView titleView;
       TextView contentView;
       SimpleDraweeView logo;
   }
}
