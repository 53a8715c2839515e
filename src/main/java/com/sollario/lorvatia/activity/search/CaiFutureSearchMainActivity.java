/*
 * Runs a product search screen with keyword history, fixed hot keywords and paged results. A
 * search starts from the button, a hot keyword or a history row. Each of these resets the result
 * list and calls requestSearch at offset 0, and the scroll listener later requests further pages
 * of currentQuery from nextOffset. Volley replies fill products for the shared adapter and update
 * nextOffset, totalCount and hasMore, while searchSeq drops pages of older searches. uiHandler
 * clears the loading flag and adds the no-more footer. History is one comma-joined string in the
 * search_history preferences.
 */
package com.sollario.lorvatia.activity.search;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.ProductListAdapter;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.sollario.lorvatia.util.AlertDialogUtil;
import com.sollario.lorvatia.util.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class CaiFutureSearchMainActivity extends CloudActivity {

    ImageView backImage;
    Button searchButton;
    EditText searchEdit;
    ListView resultList;
    ListView historyList;
    GridView hotGrid;
    ProgressBar loadProgress;

    View emptyView;
    View noMoreView;

    ProductListAdapter resultAdapter;
    /**
     * Backing list of resultAdapter. Each new search clears it, an offset-0 reply clears it again,
     * and later pages append to it.
     */
    ArrayList<LocalInsProduct> products = new ArrayList<>();

    // 历史搜索关键字
    ArrayList<String> historyKeywords = new ArrayList<>();
    // 清空所有
    View clearAllView;

    // 正在加载
    boolean loading = false;

    /**
     * Last visible row index, written by the scroll listener on every scroll callback; it is -1
     * before the first one.
     */
    int lastVisiblePosition = -1;

    /**
     * Recomputed by every accepted reply, and it gates scroll paging. It turns false once offset
     * plus returned count reaches the server total.
     */
    boolean hasMore = true;

    /**
     * Paging state: nextOffset is the offset for the next page request and totalCount is the
     * server's total. Each response of the current search overwrites both; a page of an earlier
     * search is ignored.
     */
    int nextOffset = 0; // 下一次搜索的偏移

    int totalCount = 0; // 总共

    String currentQuery; // 搜索词

    /**
     * Incremented only by offset-0 requests, so all pages of one search share a number. A reply
     * carrying an older number is discarded in onResponse.
     */
    int searchSeq = 0; // 当前搜索序号

    // 初始化历史记录
    private void loadHistory() {
        // 历史搜索关键词
        SharedPreferences spf = getSharedPreferences("search_history", MODE_PRIVATE);
        // An absent key gives an empty string, which splits into a single empty piece that the
        // loop skips, so history starts empty. A stored value such as "a,b," yields two keywords,
        // because split drops the trailing empty piece.
        String history = spf.getString("history","").toString().trim();

        String his[] = history.split(",");
        historyKeywords.clear();

        for (int i =0;i< his.length;i++){
            if (!TextUtils.isEmpty(his[i])){
                historyKeywords.add(his[i]);
            }
        }
        // A fresh footer is inflated on every call. cleanHistory therefore removes the attached
        // footer before calling here, since afterwards clearAllView no longer refers to it.
        clearAllView = View.inflate(this,R.layout.search_bottom_clear_all,null);
        TextView textView = (TextView) clearAllView.findViewById(R.id.search_his_bottom_text);
        clearAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation appears only when there is history. Its confirm button clears
                // the history and rebuilds the list.
                if (historyKeywords.size() > 0){
                    AlertDialogUtil.showDialog(CaiFutureSearchMainActivity.this, "是否确认删除", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cleanHistory();
                            AlertDialogUtil.dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialogUtil.dismissDialog();
                        }
                    });

                }
            }
        });

        // 热门搜索
        final ArrayList<String> hotKeywords = new ArrayList<>();
        hotKeywords.add("年金保险");
        hotKeywords.add("寿险");
        hotKeywords.add("医疗保险");
        hotKeywords.add("意外险");
        hotKeywords.add("重疾险");
        // The blank entry shows as an empty cell, and the click handler's length check ignores it.
        hotKeywords.add("");
        hotGrid.setAdapter(new HotKeywordAdapter(hotKeywords));
        hotGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs the same reset as the search button but does not save the keyword to
                // history. currentQuery is set after requestSearch queues the request. The reply
                // is delivered later on the main thread, so scroll paging already sees the new
                // query.
                if (hotKeywords.get(i).toString().trim().length() > 0){
                    searchEdit.setText("" +hotKeywords.get(i).toString().trim());
                    searchEdit.setSelection(hotKeywords.get(i).toString().trim().length());
                    ActionBarHelper.hideSoftInput(CaiFutureSearchMainActivity.this,view);
                    products.clear();
                    resultList.setVisibility(View.VISIBLE);
                    resultList.setEmptyView(emptyView);
                    resultList.removeFooterView(noMoreView);
                    resultList.setAdapter(resultAdapter);
                    resultAdapter.notifyDataSetChanged();
                    requestSearch(hotKeywords.get(i).toString().trim(),0,20);
                    currentQuery = hotKeywords.get(i).toString().trim();
                }
            }
        });

        // 加载历史
        if (historyKeywords.size() == 0){
            // The footer is removed before it is added so repeated calls do not stack it. With no
            // history it shows the empty-history text, and tapping it does nothing because the
            // listener checks the size.
            historyList.removeFooterView(clearAllView);
            historyList.addFooterView(clearAllView);
            textView.setText("暂无搜索历史");
        }else{
            historyList.removeFooterView(clearAllView);
            historyList.addFooterView(clearAllView);
        }
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same reset-and-search path as a hot keyword, also without saving history.
                if (historyKeywords.get(i).toString().trim().length() > 0){
                    searchEdit.setText("" +historyKeywords.get(i).toString().trim());
                    searchEdit.setSelection(historyKeywords.get(i).toString().trim().length());
                    ActionBarHelper.hideSoftInput(CaiFutureSearchMainActivity.this,view);
                    products.clear();
                    resultList.setVisibility(View.VISIBLE);
                    resultList.setEmptyView(emptyView);
                    resultList.removeFooterView(noMoreView);
                    resultList.setAdapter(resultAdapter);
                    resultAdapter.notifyDataSetChanged();
                    requestSearch(historyKeywords.get(i).toString().trim(),0,20);
                    currentQuery = historyKeywords.get(i).toString().trim();

                }
            }
        });
        HistoryAdapter historyAdapter = new HistoryAdapter();
        historyList.setAdapter(historyAdapter);
        Log.v("TAG","his size->"+ historyKeywords.size());
    }

    // 保存历史
    // 这里要考虑去重效果
    private void saveHistory(String text) {
        // Appends text plus a trailing comma unless it is already stored as a whole entry. Adding
        // a leading comma lets the first entry match too. For example, with "abc,b," stored, "b"
        // finds ",b," in ",abc,b," and is skipped, while "bc" does not and is saved as
        // "abc,b,bc,".
        SharedPreferences sharedPreferences = getSharedPreferences("search_history", MODE_PRIVATE);
        String exists = sharedPreferences.getString("history", "");
        String newHistory = new StringBuilder(exists).append(text+",").toString();
        // 按完整关键词比较, 避免子串误判为已存在
        if (!("," + exists).contains(","+text+",")){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("history", newHistory);
            editor.commit();
        }
    }

    // 执行搜索
    private void requestSearch(final String keyword, final int offset,final int num){
        // Marks a load in progress so the scroll listener does not start another page. Message 272
        // clears the flag after a reply or an error. A stale reply returns before sending 272, so
        // the newer search's own reply clears the flag instead.
        loading = true;
        if (offset == 0){
            searchSeq++;
        }
        final int seq = searchSeq;
        // Follow-up pages show the inline progress bar. The first page, or any page when the bar
        // is missing, uses the loading dialog.
        if (offset>0 && loadProgress != null){
            loadProgress.setVisibility(View.VISIBLE);
        }else{
            showLoadingDialog();
        }
        try {
            // GET on common_search with the keyword URL-encoded as UTF-8, so "a b" becomes
            // query=a+b. Every Java platform must support UTF-8, so the encoding exception below
            // is not expected.
            StringRequest request = new StringRequest(
                    Data.urlPrefix
                            + "common_search?query="+ URLEncoder.encode(keyword,"UTF-8")
                            + "&offset="+offset
                            + "&num="+num,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (seq != searchSeq){
                                // 属于之前的搜索, 忽略
                                return;
                            }
                            dissmissLoadingDialog();
                            uiHandler.sendEmptyMessage(272);
                            Log.v("TAG","res->"+response.toString());
                            // A first page replaces products; later pages append to them.
                            if (offset == 0){
                                products.clear();
                            }
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                // This local num is the count the server returned, and it shadows
                                // the requested num. Offset 20 with 20 returned and count 45 gives
                                // nextOffset 40 and hasMore true. The page at 40 then returns 5,
                                // and 45 >= 45 turns hasMore false and adds the footer. A count of
                                // 0 gives 0 >= 0, so an empty search also gets the footer. These
                                // fields are set before code is checked.
                                int num = jsonObject.getInt("num");
                                nextOffset = offset + num;
                                totalCount = jsonObject.getInt("count");
                                if (nextOffset>=totalCount ){
                                    // 没有更多了！
                                    hasMore = false;
                                }else{
                                    hasMore = true;
                                }
                                int rCode = jsonObject.getInt("code");
                                if (rCode == 0){
                                    JSONArray results = jsonObject.getJSONArray("results");
                                    for (int i = 0; i < results.length();i++){
                                        JSONObject objOnce = results.getJSONObject(i);
                                        LocalInsProduct product = new LocalInsProduct(objOnce);
                                        products.add(product);
                                    }
                                }else{
                                    Toast.makeText(CaiFutureSearchMainActivity.this,"未知错误",Toast.LENGTH_SHORT).show();
                                }
                                if (hasMore){
                                    resultAdapter.notifyDataSetChanged();
                                }else{
                                    resultAdapter.notifyDataSetChanged();
                                    uiHandler.sendEmptyMessage(257);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        // Errors are not checked against searchSeq. They close the dialog and
                        // clear loading without touching products or the paging fields.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // 失败
                            dissmissLoadingDialog();
                            uiHandler.sendEmptyMessage(272);
                            Log.v("TAG","error->"+error.toString());

                        }
                    });
            NTAccountApplication.mRequesQueue.add(request);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    // 清空历史
    public void cleanHistory() {
        // The footer is removed while clearAllView still refers to it, because loadHistory
        // inflates a replacement. editor.clear() wipes the whole search_history file, and this
        // class writes only the history key there.
        historyList.removeFooterView(clearAllView);
        SharedPreferences sharedPreferences = getSharedPreferences("search_history", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        loadHistory();
        Toast.makeText(CaiFutureSearchMainActivity.this,"清除成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 改变状态栏颜色
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(), true);

        setContentView(R.layout.search_main_layout);

        backImage = (ImageView) findViewById(R.id.cai_action_image_left);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionBarHelper.hideSoftInput(CaiFutureSearchMainActivity.this,v);
                finish();
            }
        });
        searchButton = (Button) findViewById(R.id.cai_actionbar_search_button);
        searchEdit = (EditText) findViewById(R.id.cai_actionbar_search_edit);
        resultList = (ListView) findViewById(R.id.search_main_list);
        historyList = (ListView) findViewById(R.id.search_history_list);
        hotGrid = (GridView) findViewById(R.id.search_hot_grid);
        loadProgress = (ProgressBar) findViewById(R.id.load_progress);
        emptyView = findViewById(R.id.empty_view);
        // Footer shown once a search runs out of pages. It is removed again before each new
        // search.
        noMoreView = View.inflate(this,R.layout.choose_company_bottom,null);
        TextView noMoreText = (TextView) noMoreView.findViewById(R.id.choose_company_bottom);
        noMoreText.setText("没有内容了~");

        resultAdapter = new ProductListAdapter(CaiFutureSearchMainActivity.this,R.layout.product_list_item,products,ProductListAdapter.MODE_COMPANY);

        resultList.setAdapter(resultAdapter);

        resultList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Requests the next page once the last row is visible, and getCount includes
                // footer rows. Before any search the list is empty, so -1 + 1 == 0 matches, but
                // totalCount 0 > nextOffset 0 fails and nothing loads. With 20 of 45 loaded,
                // reaching row 19 requests offset 20.
                lastVisiblePosition = absListView.getLastVisiblePosition();
                // 数据项总数等于lastVisiblePosition + 1
                if (lastVisiblePosition + 1 == absListView.getCount()) {
                    if (totalCount > nextOffset && !loading && hasMore){
                        requestSearch(currentQuery,nextOffset,20);
                        Log.v("TAG","load ->"+currentQuery + "---" + nextOffset);
                    }

                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索
                if (TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                    Toast.makeText(CaiFutureSearchMainActivity.this,"请输入搜索产品名称",Toast.LENGTH_SHORT).show();
                }else {
                    // 有关键词
                    ActionBarHelper.hideSoftInput(CaiFutureSearchMainActivity.this,v);
                    // Resets the result view for a new search. It empties products, drops any
                    // no-more footer and sets the adapter again, so the empty view shows until the
                    // first page arrives.
                    products.clear();
                    resultList.setVisibility(View.VISIBLE);
                    resultList.setEmptyView(emptyView);
                    resultList.removeFooterView(noMoreView);
                    resultList.setAdapter(resultAdapter);
                    resultAdapter.notifyDataSetChanged();
                    saveHistory(searchEdit.getText().toString().trim());
                    requestSearch(searchEdit.getText().toString().trim(),0,20);
                    currentQuery = searchEdit.getText().toString().trim();
                }
            }
        });

        // Runs after the views are bound, because it fills historyList and hotGrid.
        loadHistory();
    }

    /**
     * Reads historyKeywords live and reuses rows through HistoryViewHolder tags. loadHistory sets
     * a new instance on each call.
     */
    class HistoryAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return historyKeywords.size();
        }

        @Override
        public Object getItem(int i) {
            return historyKeywords.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            HistoryViewHolder holder;
            if (view == null){
                holder = new HistoryViewHolder();
                view = View.inflate(CaiFutureSearchMainActivity.this, R.layout.history_item,null);
                holder.historyText = (TextView) view.findViewById(R.id.item_history_text);
                view.setTag(holder);
            }else{
                holder = (HistoryViewHolder) view.getTag();
            }
            holder.historyText.setText(historyKeywords.get(i));
            return view;
        }
    }

    class HistoryViewHolder {
        TextView historyText;
    }


    /**
     * Inflates a new cell on every getView call instead of reusing the recycled view, for the six
     * fixed keywords.
     */
    class HotKeywordAdapter extends BaseAdapter{

        ArrayList<String> items;
        public HotKeywordAdapter(ArrayList<String> items ){
            this.items = items;
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = View.inflate(CaiFutureSearchMainActivity.this,R.layout.search_grid_item,null);
            TextView titileText = (TextView) view.findViewById(R.id.search_grid_item_title);
            titileText.setText(items.get(i));
            return view;
        }
    }

    // 创建更新消息通信方式
    Handler uiHandler = new Handler(){
        // The no-argument Handler is created during activity construction, so it runs on the main
        // thread's Looper. 272 and 273 both clear loading and hide the inline bar. 257 removes and
        // then adds the no-more footer so it appears only once.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 272:
                    loading = false;
                    if(loadProgress != null){
                        loadProgress.setVisibility(View.GONE);
                    }
                    break;
                case 273:
                    loading = false;
                    if(loadProgress != null){
                        loadProgress.setVisibility(View.GONE);
                    }
                    break;
                case 257:
                    // 没有更多了
                    resultList.removeFooterView(noMoreView);
                    resultList.addFooterView(noMoreView);
                    break;
            }
        }
    };

}
