/*
 * Shows a user's share history in a paged list, lets the user tick rows, and posts the ids of the
 * ticked rows to the server for deletion. Items are fetched 20 at a time by loadShareHistory: the
 * first call comes from onCreate, and later calls come from the scroll listener when the last row
 * is reached. The list state is held in three places: items holds the rows, selected holds the
 * ticked indexes into items, and page, totalCount and loading gate further fetches. The row
 * checkboxes, the item click handler and the select-all checkbox all change selected.
 * deleteSelected turns selected into ids, and a successful delete response replaces items with the
 * list the server returns.
 */
package com.sollario.lorvatia.activity.messagebox;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiTextCenterView;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ZhuiZongBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhuiZongDeleteActivity extends CloudActivity {


    ListView listView;
    ProgressBar progressBar;
    RelativeLayout loadLayout;

    ZhuiZongAdapter adapter;

    /**
     * Zero-based page of 20 rows. The next request asks for offset page*20, so page 2 gives offset
     * 40.
     */
    int page = 0;
    /**
     * Total row count reported by the server. It starts at -1, so the test -1 > page*20 fails and
     * no load-more can start before the first response arrives.
     */
    int totalCount = -1;
    int scrollState = -1;

    int lastVisiblePosition = -1;

    /**
     * True while a share_history request is in flight, so that onScroll does not queue a second
     * request for the same page.
     */
    boolean loading = false;

    List<ZhuiZongBean> items = new ArrayList<ZhuiZongBean>();
    TextView allText;
    CheckBox allCheckBox;
    TextView countText;
    /**
     * Keys are indexes into items and double as adapter positions. Only the keys matter: the code
     * checks membership and size, and never reads the values.
     */
    HashMap<Integer,Integer> selected = new HashMap<Integer,Integer>();

    Button deleteButton;


    /**
     * Walks items in index order and collects the id of each index found in selected. The ids
     * therefore follow list order, not the order in which rows were ticked.
     */
    private void deleteSelected(){
        showLoadingDialog();
        ArrayList<String > ids = new ArrayList<String >();
        for(int i=0;i<items.size();i++){
            if(selected.containsKey(i)){
                ids.add(items.get(i).getId());
            }
        }
        requestDelete(ids);
    }

    /**
     * Sends the ids only when the user has a positive userid and a non-empty token; otherwise it
     * shows a not-logged-in toast and returns. The ids are sent as a JSON array serialized to a
     * string under "ids", not as a nested array.
     */
    private void requestDelete(List<String > ids){
        JSONObject map = new JSONObject();
        try{
            if(Data.getUser().getUserid()>0&&Data.getUser().getAcesstoken()!=null && Data.getUser().getAcesstoken().length()>0){
                //登录过了
                JSONArray array = new JSONArray();
                for(int i =0;i<ids.size();i++){
                    // Puts each id at its own index, so the array keeps the order of ids.
                    array.put(i,ids.get(i)) ;
                }
                map.put("ids",array.toString());
                map.put("userid",""+Data.getUser().getUserid());
                map.put("acesstoken", Data.getUser().getAcesstoken());
                Log.v("TAG","delete ids->"+array.toString());
            }else{
                //没登录过
                Toast.makeText(ZhuiZongDeleteActivity.this,"尚未登录",Toast.LENGTH_SHORT).show();
                return;
            }
        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(ZhuiZongDeleteActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+ "delete_share_info", map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The loading dialog is dismissed first, on every response, before the code is
                // checked.
                dissmissLoadingDialog();
                Log.v("TAG","get_share_list->"+response.toString());

                try{
                    // A code of 0 means the delete succeeded. The response then carries a fresh
                    // count and news list, which replace the whole list here instead of a second
                    // fetch being made.
                    if(response.getInt("code")==0){
                        // Sets a shared flag in Data that other screens can read to learn the
                        // share list has changed.
                        Data.isNeedRefresh =true;
                        // Page is reset because the list now holds only the first batch from the
                        // response, so later scroll loads start again from offset 20.
                        page=0;
                        totalCount = response.getInt("count");
                        JSONArray array2 = response.getJSONArray("news");
                        List<ZhuiZongBean> temp = new ArrayList<ZhuiZongBean>();

                        Gson gson = new Gson();
                        for (int i = 0; i < array2.length(); i++) {
                            ZhuiZongBean obj = gson.fromJson(array2.getJSONObject(i).toString(), ZhuiZongBean.class);
                            temp.add(obj);
                        }

                        items.clear();
                        // Selection must be cleared along with items, because its keys are indexes
                        // into the old list and would point at other rows after the replace.
                        selected.clear();
                        countText.setText(""+selected.size());
                        // Unticking select-all here fires its listener. That listener only adds
                        // entries when checked, so selected stays empty and the count label is
                        // refreshed again.
                        allCheckBox.setChecked(false);
                        items.addAll(temp);
                        adapter.notifyDataSetChanged();

                    }else{
                        Toast.makeText(ZhuiZongDeleteActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                    }

                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                Log.v("TAG","delete_share_error->"+error.toString());
                Toast.makeText(ZhuiZongDeleteActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * With isLoadMore false it resets page to 0 and replaces items; with isLoadMore true it
     * fetches the current page and merges the rows. The JSON body is sent even if put failed, with
     * any missing fields left out.
     */
    private void loadShareHistory(final boolean isLoadMore) {
        if (!isLoadMore) {
            page = 0;
        }
        JSONObject map = new JSONObject();
        try {
            map.put("userid", "" + Data.getUser().getUserid());
            map.put("acesstoken", Data.getUser().getAcesstoken());
            // Offset and count are sent as strings, for example "40" and "20" for page 2.
            map.put("offset", "" + (page * 20));
            map.put("num", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading = true;

        Log.v("TAG", "res offset->" + (page * 20));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "share_history", map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "share his res->" + response.toString());
                loading = false;
                progressBar.setVisibility(View.GONE);

                try {
                    // The totalCount from this response decides, in onScroll, whether another page
                    // exists.
                    totalCount = response.getInt("count");
                    JSONArray array = response.getJSONArray("news");
                    List<ZhuiZongBean> temp = new ArrayList<ZhuiZongBean>();

                    Gson gson = new Gson();
                    for (int i = 0; i < array.length(); i++) {
                        ZhuiZongBean obj = gson.fromJson(array.getJSONObject(i).toString(), ZhuiZongBean.class);
                        temp.add(obj);
                    }
                    Log.v("TAG", "list temp size->" + temp.size());

                    // Merge by id: a fetched row that matches an existing id replaces that row in
                    // place, and any other row is appended. If rows shift on the server between
                    // pages, duplicates are avoided; for example, a row at index 3 fetched again
                    // stays at index 3 with its new data.
                    if (isLoadMore) {
                        for (int i = 0; i < temp.size(); i++) {
                            boolean isContains = false;
                            for (int j = 0; j < items.size(); j++) {
                                if (items.get(j).getId().equals(temp.get(i).getId())) {
                                    items.set(j, temp.get(i));
                                    isContains = true;
                                    break;
                                }
                            }
                            if (!isContains) {
                                items.add(temp.get(i));
                            }
                        }
                    } else {
                        items.clear();
                        items.addAll(temp);
                    }

                    Log.v("TAG", "list messge final size->" + items.size());
                    adapter.notifyDataSetChanged();
                    loadLayout.setVisibility(View.GONE);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Undoes the page++ done in onScroll, so the next scroll to the bottom asks for
                // the same offset again. A first load, or page 0, is left as is.
                if (isLoadMore && page > 0) {
                    page--;
                }
                loading = false;
                progressBar.setVisibility(View.GONE);
                loadLayout.setVisibility(View.GONE);
            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhui_zong_delete);

        ImageView leftAction = (ImageView) findViewById(R.id.cai_action_image_left);
        leftAction.setVisibility(View.VISIBLE);
        leftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView centerTitle = (TextView) findViewById(R.id.cai_actionbar_center_text);
        centerTitle.setText("选择删除");


        progressBar = (ProgressBar) findViewById(R.id.message_load_progress);
        loadLayout = (RelativeLayout) findViewById(R.id.load_rela);


        listView = (ListView) findViewById(R.id.zhui_zong_delete_list);
        allText = (TextView) findViewById(R.id.import_bottom_all_text);
        countText = (TextView) findViewById(R.id.current_all_text);
        allCheckBox = (CheckBox) findViewById(R.id.import_bottom_all_check);
        deleteButton= (Button)  findViewById(R.id.zhui_zong_delete_btn);


        // Tapping the label toggles the checkbox, which runs the same listener as tapping the box
        // itself.
        allText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(allCheckBox.isChecked()){
                    allCheckBox.setChecked(false);
                }else{
                    allCheckBox.setChecked(true);
                }
            }
        });
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, it adds every index whose type is not 4 or 5. The count label and
                // the list are refreshed in both states, so the row checkboxes are redrawn from
                // selected.
                if(isChecked){
                    for(int i=0;i<items.size();i++){
                        if(items.get(i).getType()==4 || items.get(i).getType() ==5){
                        }else{
                            selected.put(i,i);
                        }
                    }
                }
                countText.setText(""+selected.size());
               adapter.notifyDataSetChanged();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked it only shows a toast and sends no request.
                if(selected.size()==0){
                    Toast.makeText(ZhuiZongDeleteActivity.this, "您尚未选中", Toast.LENGTH_SHORT).show();
                }else{
                    deleteSelected();
                }
            }
        });



        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                ZhuiZongDeleteActivity.this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滚动到底部
                lastVisiblePosition = view.getLastVisiblePosition();
                // getLastVisiblePosition and getCount both include the header and footer rows.
                // This test is true once the footer is on screen, for example last position 21
                // with a count of 22 (20 items plus 2 extras).
                if (lastVisiblePosition + 1 == view.getCount()) {
                    // More rows exist while totalCount is above the number requested so far. With
                    // count 45 and page 2, 45 > 40, so page 3 is requested; at page 3, 45 > 60 is
                    // false and paging stops.
                    if (totalCount > page * 20 && !loading) {
                        // Page is advanced before the request, so loadShareHistory uses the new
                        // offset. The error listener steps it back if the request fails.
                        page++;
                        progressBar.setVisibility(View.VISIBLE);
                        loadShareHistory(true);
                    }
                }
            }
        });
        adapter = new ZhuiZongAdapter();
        // Header and footer use the same layout and both shift adapter positions. The header adds
        // one to every item position, which onItemClick corrects for.
        View headerView = View.inflate(this,R.layout.activity_list_view_header,null);

        listView.addHeaderView(headerView);

        View footer = View.inflate(this, R.layout.activity_list_view_header, null);
        listView.addFooterView(footer);


        View emptyView = findViewById(R.id.empty_view);

        listView.setAdapter(adapter);

        listView.setEmptyView(emptyView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // header and footer rows carry no item
                if (position < 1 || position > items.size()) {
                    return;
                }
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.zhuizong_item_reddot);
                // Types 4 and 5 cannot be deleted, so a toast is shown. Other rows have their
                // checkbox toggled, and the checkbox's own listener in getView then updates
                // selected, the count label and select-all.
                if(items.get(position-1).getType()==4||items.get(position-1).getType()==5){
                    Toast.makeText(ZhuiZongDeleteActivity.this, "该类型不支持删除", Toast.LENGTH_SHORT).show();
                }else {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            }
        });
        // The first load replaces items and leaves page at 0.
        loadShareHistory(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adapter positions here do not include the header, so position n is items.get(n). getItemId
     * returns the position because the rows have no numeric id.
     */
    class ZhuiZongAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row reuses the holder kept in its tag, which saves the findViewById
            // lookups on every scroll.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(ZhuiZongDeleteActivity.this, R.layout.fragment_zhuizong_item, null);
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.zhuizong_item_image);
                holder.title = (TextView) convertView.findViewById(R.id.zhuizong_item_title);
                holder.typeText  = (TextView) convertView.findViewById(R.id.zhuizong_item_type);
                holder.time = (TextView) convertView.findViewById(R.id.zhuizong_item_time);
                holder.views = (TextView) convertView.findViewById(R.id.zhuizong_item_views);
                holder.typeBack = (RelativeLayout)  convertView.findViewById(R.id.zhuizong_type_back);
                holder.unreadParent = (FrameLayout)  convertView.findViewById(R.id.zhuizong_unread_parent);
                holder.unreadBadge = (CaiTextCenterView) convertView.findViewById(R.id.zhuizong_item_unread);
                holder.checkBox = (CheckBox)convertView.findViewById(R.id.zhuizong_item_reddot);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder)convertView.getTag();
            }

            ZhuiZongBean bean =items.get(position);
            // Visibility, background and clickability are reset for every row, because a recycled
            // view may come from a type 4 or 5 row that changed them.
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setBackgroundResource(R.drawable.zhui_zong_check_left);
            holder.checkBox.setClickable(true);


            String mType = null;
            int mTypeColor = -1;
            if(bean.getType()==0){
                mType = "计划书";
                mTypeColor = Color.parseColor("#faa34b");
            }else if(bean.getType()==1){
                mType = "对比计划书";
                mTypeColor = Color.parseColor("#faa34b");
            }else if(bean.getType()==2){
                mType = "新闻/资讯";
                mTypeColor = Color.parseColor("#4ba5fa");
            }else if(bean.getType()==3){
                mType = "展易通";
                mTypeColor = Color.parseColor("#aa54ff");
            }else if(bean.getType()==4){
                holder.checkBox.setBackgroundResource(R.drawable.zhui_zong_del_unchoose);
                holder.checkBox.setClickable(false);
                mType = "微名片";
                mTypeColor = Color.parseColor("#42dca3");
            }else if(bean.getType()==5){
                holder.checkBox.setBackgroundResource(R.drawable.zhui_zong_del_unchoose);
                holder.checkBox.setClickable(false);
                mType = "微店铺";
                mTypeColor = Color.parseColor("#fa50ab");
            }else if(bean.getType()==6){
                mType = "网销";
                mTypeColor = Color.parseColor("#f09960");
            }else if(bean.getType()==100){
                mType = "其它";
                mTypeColor = Color.parseColor("#f09960");
            }else{
                mType = "其它";
                mTypeColor = Color.parseColor("#f09960");
            }

            holder.title.setText(bean.getTitle());
            holder.typeText.setText(mType);
            holder.typeBack.setBackgroundColor(mTypeColor);

            // Multiplying by 1000L makes the product a long. An int product would overflow: for
            // example, 3,000,000 * 1000 is 3,000,000,000, which is above 2,147,483,647.
            holder.time.setText("" + Data.dataFormat(bean.getCreatetime()*1000L));

            if(bean.getSharetimes() ==0){
                holder.views.setText("暂无浏览");
            }else{
                holder.views.setText(bean.getSharetimes()+"次浏览");
            }


            holder.image.setImageURI(Uri.parse(bean.getIcon()));
            // The badge is hidden when the value is 0 or below, but its text and size are still
            // set below.
            if(bean.getUnreadtime()>0){
                holder.unreadBadge.setVisibility(View.VISIBLE);
            }else{
                holder.unreadBadge.setVisibility(View.GONE);
            }
            // A value of 100 or more shows "99+", 10 to 99 shows the number in small text, and 0
            // to 9 shows it in big text.
            if(bean.getUnreadtime()>99){
                holder.unreadBadge.setSmallTextSize();
                holder.unreadBadge.setText("99+");
            }else if(bean.getUnreadtime()>9){
                holder.unreadBadge.setSmallTextSize();
                holder.unreadBadge.setText(""+bean.getUnreadtime());;
            }else{
                holder.unreadBadge.setBigTextSize();
                holder.unreadBadge.setText(""+bean.getUnreadtime());;
            }
            // The tag carries this row's index to the listener, because the view, and so the
            // checkbox, is reused for other positions.
            holder.checkBox.setTag(position);

            // The tick is restored from selected, so selection survives view recycling.
            if(selected.containsKey(position)){
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        if(!selected.containsKey(buttonView.getTag())){
                            // The key is the index taken from the tag, which is the same index
                            // deleteSelected later looks up in items.
                            selected.put((Integer)buttonView.getTag(),position);
                        }
                        // Counts the rows of type 4 or 5, which cannot be ticked, so that
                        // select-all turns on once every other row is ticked. For example, with 10
                        // items, 2 of them type 4 or 5, and 8 ticked, 8 == 10-2 and select-all is
                        // checked.
                        int elseCount = 0;
                        for(int i =0;i<items.size();i++){
                            if(items.get(i).getType()==4||items.get(i).getType()==5){
                                elseCount++;
                            }
                        }
                        if(selected.size()==items.size()-elseCount){
                            allCheckBox.setChecked(true);
                        }else{
                            allCheckBox.setChecked(false);
                        }
                    }else{
                        // Unticking any row clears select-all. Its listener adds nothing when
                        // unchecked, so it does not undo this removal.
                        selected.remove((Integer)buttonView.getTag());
                        allCheckBox.setChecked(false);
                    }
                    countText.setText(""+selected.size());
                }
            });

            return convertView;
        }
    }

    /**
     * Holds the looked-up child views of one row so that getView can rebind a recycled view
     * without searching it again.
     */
    class ViewHolder{
        SimpleDraweeView image;
        TextView title;
        TextView typeText;
        TextView time;
        TextView views;
        RelativeLayout typeBack;

        FrameLayout unreadParent;
        CaiTextCenterView unreadBadge;

        CheckBox checkBox;
    }
}
