/*
 * Lists sellable items fetched from the server and lets the user narrow them by category and by
 * company through a dropdown popup. onCreate builds two identical filter bars, one inside the list
 * as a header and one pinned above it, and then loadData fills allItems and filteredItems. A click
 * on either bar refills the shared popupIcons and popupIds lists, sets selectMode and opens a
 * ListPopupWindow under whichever bar is visible. Picking a row rebuilds filteredItems from
 * allItems using both selectedType and selectedCompanyId, and dismissing the popup restores the
 * arrows and adds or removes the empty-list footer.
 */
package com.sollario.lorvatia.activity.wangxiao;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaiFutureWangXiaoActivity extends CloudActivity{

    /**
     * Category ids shown in the category popup and compared against each item's category; TYPE_ALL
     * (0) means no category filter. The popup adapter's switch maps the same numbers 0 to 6 to
     * labels, so changing a value here also needs that switch changed.
     */
    public static int TYPE_ALL = 0;
    public static int TYPE_YIWAI = 1;
    public static int TYPE_JIANKANG = 2;
    public static int TYPE_LVYOU = 3;
    public static int TYPE_JIACAI = 4;
    public static int TYPE_CHEXIAN = 5;
    public static int TYPE_QITA = 6;

    /**
     * These views belong to the pinned bar above the list, while the header-prefixed fields below
     * belong to the copy added as a list header; every state change updates both so they always
     * match.
     */
    LinearLayout companyLinear,cateLinear;
    LinearLayout headerCompanyLinear,headerCateLinear;
    LinearLayout stickyHeader;
    ListView  listView;
    ImageView cateImage,companyImage,headerCateImage,headerCompanyImage;
    TextView cateText,companyText;
    TextView headerCateText, headerCompanyText;
    RelativeLayout loadingLayout;
    View footerView;
    ImageView rightActionImage;
    View specialDivider,actionDivider;
    SharedPreferences prefs;

    /**
     * Every item from the last successful load; filters always start again from this list, so
     * clearing a filter only needs a rescan, not a reload.
     */
    ArrayList<InsSellItem> allItems = new ArrayList<>();
    /**
     * Backing list of listAdapter, which holds a reference to this same object, so it is cleared
     * and refilled in place and never reassigned.
     */
    ArrayList<InsSellItem> filteredItems = new ArrayList<>();
    private ListPopupWindow popupWindow;
    /**
     * Parallel lists shared with popupAdapter: index i gives the icon and the id (category or
     * company) of popup row i. Both are rebuilt on every bar click.
     */
    ArrayList<Integer> popupIcons = new ArrayList<>();
    ArrayList<Integer> popupIds = new ArrayList<>();
    PopupAdapter popupAdapter;
    /**
     * Two values that selectMode switches between; they decide how popup rows are labelled, which
     * filter a row click changes and which arrow is reset on dismiss.
     */
    int modeCate = 1;
    int modeCompany = 2;
    int selectMode;

    InsSellAdapter listAdapter;

    /**
     * Current filters, combined with AND; -1 for the company and TYPE_ALL for the category each
     * mean "no filter" on that axis.
     */
    int selectedType = TYPE_ALL;
    int selectedCompanyId = -1;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wangxiao_list);

        companyLinear = (LinearLayout)findViewById(R.id.wangxiao_company_linear);
        cateLinear = (LinearLayout)findViewById(R.id.wangxiao_cate_linear);
        stickyHeader = (LinearLayout)findViewById(R.id.wangxiao_sp_header);
        listView = (ListView)findViewById(R.id.wangxiao_detail_list);
        context = this;

        cateImage = (ImageView)findViewById(R.id.wangxiao_cate_image);
        companyImage = (ImageView)findViewById(R.id.wangxiao_comp_image);
        cateText = (TextView)findViewById(R.id.wangxiao_cate_text);
        companyText = (TextView)findViewById(R.id.wangxiao_comp_text);
        specialDivider = findViewById(R.id.wangxiao_special_divider);
        rightActionImage = (ImageView)findViewById(R.id.cai_actionbar_right_chakan_btn);
        rightActionImage.setImageResource(R.drawable.wangxiao_btn_bukejian);
        rightActionImage.setVisibility(View.VISIBLE);
        // The "showyongjin" flag defaults to true when absent, and the toolbar icon is chosen from
        // it so it matches the stored state on every launch.
        prefs = getSharedPreferences("sollario", Context.MODE_PRIVATE);
        if (prefs.getBoolean("showyongjin", true)) {
            rightActionImage.setImageResource(R.drawable.wangxiao_btn_bukejian);
        }else {
            rightActionImage.setImageResource(R.drawable.wangxiao_btn_kejian);
        }
        rightActionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and reads it back to choose the icon; apply() writes
                // asynchronously, but the in-memory preferences already hold the new value, so the
                // read that follows sees it.
                boolean showCommission = prefs.getBoolean("showyongjin", true);
                prefs.edit().putBoolean("showyongjin", !showCommission).apply();
                if (prefs.getBoolean("showyongjin", true)) {
                    rightActionImage.setImageResource(R.drawable.wangxiao_btn_bukejian);
                } else {
                    rightActionImage.setImageResource(R.drawable.wangxiao_btn_kejian);
                }
                // Redraws the visible rows so they are rebuilt after the flag changes, without
                // reloading data.
                listAdapter.notifyDataSetChanged();
            }
        });
        final ImageView mLeftImage = (ImageView) findViewById(R.id.cai_action_image_left);
        mLeftImage.setVisibility(View.VISIBLE);
        mLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("去赚钱");

        loadingLayout = (RelativeLayout)findViewById(R.id.zengxian_load_rela);
        View headerView = View.inflate(this, R.layout.wangxiao_header_layout, null);
        ImageView mBannerImage = (ImageView)headerView.findViewById(R.id.wangxiao_banner_image);

        //set Banner view Layout
        int mWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Scales the banner height to the screen width in a fixed 403:1080 ratio using integer
        // math, for example a 720 px wide screen gives 720 * 403 / 1080 = 268 px.
        int mHeight = mWidth * 403 / 1080;
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams)mBannerImage.getLayoutParams();
        mParams.width = mWidth;
        mParams.height = mHeight;
        mBannerImage.setLayoutParams(mParams);
        // The banner becomes list position 0 and the filter bar below becomes position 1, which
        // the scroll listener relies on.
        listView.addHeaderView(headerView);

        View actionView = View.inflate(this,R.layout.wangxiao_header_action,null);
        headerCompanyLinear = (LinearLayout)actionView.findViewById(R.id.wangxiao_company_linear);
        headerCateLinear = (LinearLayout)actionView.findViewById(R.id.wangxiao_cate_linear);
        headerCateText = (TextView)actionView.findViewById(R.id.wangxiao_cate_text);
        headerCompanyText = (TextView)actionView.findViewById(R.id.wangxiao_comp_text);
        headerCateImage = (ImageView)actionView.findViewById(R.id.wangxiao_cate_image);
        headerCompanyImage = (ImageView)actionView.findViewById(R.id.wangxiao_comp_image);
        actionDivider = actionView.findViewById(R.id.wangxiao_action_divider);
        listView.addHeaderView(actionView);

        // The adapter is set after both headers are added, so the banner and the filter bar sit
        // above the items.
        listAdapter = new InsSellAdapter(this,0,filteredItems);
        listView.setAdapter(listAdapter);

        // Inflated once and reused; the popup's dismiss handler attaches it only when the filter
        // leaves no items.
        footerView = View.inflate(context, R.layout.no_item_footer, null);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once position 0 (the banner) has scrolled out of view, the pinned copy of the
                // filter bar is shown so filters stay reachable; scrolling back to the top hides
                // it again and the in-list copy takes over.
                if (firstVisibleItem>=1){
                    stickyHeader.setVisibility(View.VISIBLE);
                }
                else {
                    stickyHeader.setVisibility(View.GONE);
                }
            }
        });

        // 添加点击事件
        companyLinear.setOnClickListener(companyClickListener);
        cateLinear.setOnClickListener(cateClickListener);
        headerCompanyLinear.setOnClickListener(companyClickListener);
        headerCateLinear.setOnClickListener(cateClickListener);

        // The adapter keeps references to popupIcons and popupIds, so later in-place edits to
        // those lists show up after notifyDataSetChanged.
        popupAdapter = new PopupAdapter(popupIcons, popupIds,modeCate );
        // Starts the network load; loadingLayout stays visible until the response or error
        // arrives.
        loadData();
    }

    /**
     * Opens the company filter popup and builds its rows from whichever companies appear in the
     * loaded items.
     */
    View.OnClickListener companyClickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Row 0 is always "all" with id -1, followed by each distinct companyid in first-seen
            // order; for companies 3, 5, 3 the ids become [-1, 3, 5]. Icons come from
            // Data.mComparePics keyed by the same id.
            popupIcons.clear();
            popupIds.clear();
            popupIcons.add(R.drawable.wangxiao_all);
            popupIds.add(-1);
            for (int i=0;i<allItems.size();i++){
                if (! popupIds.contains(allItems.get(i).product.companyid)){
                    popupIcons.add(Data.mComparePics.get(allItems.get(i).product.companyid));
                    popupIds.add(allItems.get(i).product.companyid);
                }
            }

            // A new popup is built on each click so it anchors under the bar that is visible right
            // now: the pinned bar's divider if it is showing, otherwise the in-list bar's divider.
            if (popupWindow!=null){
                popupWindow = null;
            }
            if (popupWindow==null){
                if (stickyHeader.getVisibility() == View.VISIBLE){
                    Log.v("TAG", "wangxiaoHeader->in if");
                    showPopup(specialDivider);
                }
                else {
                    Log.v("TAG","wangxiaoHeader->in else");
                    showPopup(actionDivider);
                }
            }

            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            else {


                // selectMode must be set before show() so getView labels rows as companies and the
                // row click applies the company filter.
                selectMode = modeCompany;
                // Turns both company arrows 180 degrees about their centers over 300 ms; fillAfter
                // keeps them turned until the dismiss handler rotates them back.
                RotateAnimation animation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                animation.setDuration(300);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        companyText.setTextColor(Color.parseColor("#22a3e6"));
                        headerCompanyText.setTextColor(Color.parseColor("#22a3e6"));
                        companyImage.setImageResource(R.drawable.wangxiao_tran_press);
                        headerCompanyImage.setImageResource(R.drawable.wangxiao_tran_press);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                companyImage.startAnimation(animation);
                headerCompanyImage.startAnimation(animation);
                popupWindow.show();
            }
            // Tells the popup list that the shared id and icon lists were replaced.
            popupAdapter.notifyDataSetChanged();

        }
    };

    /**
     * Opens the category popup; unlike the company popup its rows are the fixed seven TYPE_ ids,
     * in order, with TYPE_ALL first.
     */
    View.OnClickListener cateClickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popupIcons.clear();
            popupIds.clear();
            popupIcons.add(R.drawable.wangxiao_all);
            popupIds.add(TYPE_ALL);
            popupIcons.add(R.drawable.wangxiao_yiwai);
            popupIds.add(TYPE_YIWAI);
            popupIcons.add(R.drawable.wangxiao_jiankang);
            popupIds.add(TYPE_JIANKANG);
            popupIcons.add(R.drawable.wangxiao_lvyou);
            popupIds.add(TYPE_LVYOU);
            popupIcons.add(R.drawable.wangxiao_jiacai);
            popupIds.add(TYPE_JIACAI);
            popupIcons.add(R.drawable.wangxiao_chexian);
            popupIds.add(TYPE_CHEXIAN);
            popupIcons.add(R.drawable.wangxiao_qita);
            popupIds.add(TYPE_QITA);

            // Same rebuild-and-anchor rule as the company popup, so the dropdown appears under the
            // bar the user can see.
            if (popupWindow!=null){
                popupWindow = null;
            }
            if (popupWindow==null){
                if (stickyHeader.getVisibility() == View.VISIBLE){
                    Log.v("TAG","wangxiaoHeader->in if");
                    showPopup(specialDivider);
                }
                else {
                    Log.v("TAG","wangxiaoHeader->in else");
                    showPopup(actionDivider);
                }
            }
            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            else {
                // Switches row labelling and row-click handling to categories before the popup is
                // shown.
                selectMode = modeCate;
                RotateAnimation animation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                animation.setDuration(300);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        cateText.setTextColor(Color.parseColor("#22a3e6"));
                        cateImage.setImageResource(R.drawable.wangxiao_tran_press);

                        headerCateText.setTextColor(Color.parseColor("#22a3e6"));
                        headerCateImage.setImageResource(R.drawable.wangxiao_tran_press);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                cateImage.startAnimation(animation);
                headerCateImage.startAnimation(animation);
                popupWindow.show();
            }
            // Refreshes popup rows after the shared lists were refilled with category entries.
            popupAdapter.notifyDataSetChanged();

        }
    };

    /**
     * Builds a modal ListPopupWindow over the shared popupAdapter, anchored to the given divider,
     * and wires both the row-click filter and the dismiss cleanup; callers must show it
     * themselves.
     */
    private void showPopup(View popAnchor){
        popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setAnchorView(popAnchor);
        popupWindow.setModal(true);
        // Runs for every dismissal, whether from a row click or a tap outside the modal popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only the arrow for the active mode is turned back from 180 to 360 degrees, and
                // its text and icon are reset at animation start so the normal look appears as the
                // arrow begins moving.
                if (selectMode == modeCate){
                    RotateAnimation animation = new RotateAnimation(180,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    animation.setDuration(300);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            cateImage.setImageResource(R.drawable.wangxiao_tran_normal);
                            cateText.setTextColor(Color.parseColor("#848484"));

                            headerCateImage.setImageResource(R.drawable.wangxiao_tran_normal);
                            headerCateText.setTextColor(Color.parseColor("#848484"));
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    cateImage.startAnimation(animation);
                    headerCateImage.startAnimation(animation);
                }
                else if (selectMode == modeCompany){
                    RotateAnimation animation = new RotateAnimation(180,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    animation.setDuration(300);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            companyImage.setImageResource(R.drawable.wangxiao_tran_normal);
                            companyText.setTextColor(Color.parseColor("#848484"));

                            headerCompanyImage.setImageResource(R.drawable.wangxiao_tran_normal);
                            headerCompanyText.setTextColor(Color.parseColor("#848484"));
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    companyImage.startAnimation(animation);
                    headerCompanyImage.startAnimation(animation);
                }

                // The footer is removed before it is added again so at most one copy is attached;
                // it stays only while the current filter matches nothing.
                if (filteredItems.size() == 0){
                    if (listView.getFooterViewsCount()>0){
                        listView.removeFooterView(footerView);
                    }
                    listView.addFooterView(footerView);
                }
                else {
                    if (listView.getFooterViewsCount()>0){
                        listView.removeFooterView(footerView);
                    }
                }
            }
        });
        // Row positions index straight into popupIds, since the popup list has no headers of its
        // own.
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Category chosen: keeps the current company filter and replaces the category
                // filter.
                if (selectMode == modeCate){
                    int seltype = popupIds.get(position);
                    selectedType = seltype;
                    filteredItems.clear();
                    Log.v("TAG","show cate companyId->"+selectedCompanyId+"-->Select type->"+seltype);
                    // With TYPE_ALL the category test is dropped, so only the company filter
                    // applies, or nothing at all when it is -1.
                    if (seltype == TYPE_ALL){

                        //if no company selected
                        if (selectedCompanyId == -1){
                            filteredItems.addAll(allItems);
                        }
                        else {
                            for (int t=0;t<allItems.size();t++){
                                if (allItems.get(t).product.companyid == selectedCompanyId){
                                    filteredItems.add(allItems.get(t));
                                }
                            }
                        }
                    }
                    else {
                        // Keeps items of the chosen category that also pass the company filter;
                        // for example category 2 with company 7 keeps only items with category 2
                        // and companyid 7.
                        for (int t=0;t<allItems.size();t++){
                            if (allItems.get(t).category == seltype){
                                if (selectedCompanyId == -1){   //no company selected
                                    filteredItems.add(allItems.get(t));
                                }
                                else if (allItems.get(t).product.companyid == selectedCompanyId){
                                    filteredItems.add(allItems.get(t));
                                }
                            }
                        }
                    }

                    // Label for both bars; "其它" is the default for an id that matches no constant.
                    String cateName = "其它";
                    if (seltype == TYPE_ALL) cateName = "全部";
                    else if (seltype == TYPE_YIWAI) cateName = "意外";
                    else if (seltype == TYPE_JIANKANG) cateName = "健康";
                    else if (seltype == TYPE_LVYOU) cateName = "旅游";
                    else if (seltype == TYPE_JIACAI) cateName = "家财";
                    else if (seltype == TYPE_CHEXIAN) cateName = "车险";
                    else if (seltype == TYPE_QITA) cateName = "其它";
                    cateText.setText(""+cateName);
                    headerCateText.setText(""+cateName);

                }
                else if (selectMode == modeCompany){
                    // Company chosen: keeps the current category filter and replaces the company
                    // filter, where -1 is the "all" row.
                    int seltype = popupIds.get(position);
                    selectedCompanyId = seltype;
                    filteredItems.clear();
                    Log.v("TAG","show company companyId->"+selectedCompanyId+"-->Select type->"+selectedType);

                    // "All companies" case: the category filter alone decides, and selectedType 0
                    // is TYPE_ALL, so everything is kept.
                    if (seltype == -1){    //全部
                        companyText.setText("全部");
                        headerCompanyText.setText("全部");
                        if (selectedType == 0){ //select cate is all
                            filteredItems.addAll(allItems);
                        }
                        else {
                            for (int i=0;i<allItems.size();i++){
                                Log.v("TAG",i+"-SELTYPE->"+selectedType+"mItems cate1->"+allItems.get(i).category+"-sortlist->"+filteredItems.size());
                                if (allItems.get(i).category == selectedType){
                                    filteredItems.add(allItems.get(i));
                                }
                            }
                        }

                    }
                    else {
                        companyText.setText(Data.getCompanyNameFromID(seltype));
                        headerCompanyText.setText(Data.getCompanyNameFromID(seltype));
                        // Keeps items from the chosen company, further limited by category unless
                        // it is TYPE_ALL.
                        for (int i=0;i<allItems.size();i++){
                            Log.v("TAG",position+"---"+allItems.get(i).product.companyid);
                            if (allItems.get(i).product.companyid == seltype){
                                if (selectedType == TYPE_ALL){
                                    filteredItems.add(allItems.get(i));
                                }
                                else {
                                    if (allItems.get(i).category == selectedType){
                                        filteredItems.add(allItems.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                // Dismissing here also triggers the dismiss listener, which resets the arrow and
                // updates the empty-list footer for the new filteredItems.
                popupWindow.dismiss();
                listAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Supplies rows for both popups from the shared icon and id lists; the label is picked from
     * the activity's current selectMode, not from the mode given to the constructor.
     */
    class PopupAdapter extends BaseAdapter{
        ArrayList<Integer> icons;
        ArrayList<Integer> ids;
        int mode;
        PopupAdapter(ArrayList<Integer>icons,ArrayList<Integer> ids,int mode){
            this.icons=icons;
            this.ids = ids;
            this.mode = mode;
        }
        @Override
        public int getCount() {
            // Row count follows the ids list; icons must always be filled in step with it or
            // getView will index past its end.
            return ids.size();
        }

        @Override
        public Object getItem(int position) {
            return ids.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row id is simply the position; the filter code reads popupIds by position instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and does not reuse convertView.
            View itemView = View.inflate(CaiFutureWangXiaoActivity.this,R.layout.wangxiao_pop_list_item,null);
            SimpleDraweeView iconImage = (SimpleDraweeView)itemView.findViewById(R.id.wangxiao_pop_item_image);
            TextView itemText = (TextView)itemView.findViewById(R.id.wangxiao_pop_item_text);
            // Company rows show "全部" for -1 and otherwise the name from Data.getCompanyNameFromID.
            if (selectMode == modeCompany){
                if (ids.get(position) == -1){
                    itemText.setText("全部");
                }
                else {
                    itemText.setText(Data.getCompanyNameFromID(ids.get(position)));
                }
            }
            else if (selectMode == modeCate){
                // Category rows map ids 0 to 6 to labels; an id outside that range keeps the
                // layout's default text.
                switch (ids.get(position)){
                    case 0:
                        itemText.setText("全部");
                        break;
                    case 1:
                        itemText.setText("意外");
                        break;
                    case 2:
                        itemText.setText("健康");
                        break;
                    case 3:
                        itemText.setText("旅遊");
                        break;
                    case 4:
                        itemText.setText("家财");
                        break;
                    case 5:
                        itemText.setText("车险");
                        break;
                    case 6:
                        itemText.setText("其它");
                        break;

                }
            }
            iconImage.setImageResource(icons.get(position));
            return itemView;
        }
    }

    /**
     * Fetches the item list with a POST carrying an empty JSON body and fills allItems and
     * filteredItems; results arrive on Volley's callbacks, not in this call.
     */
    public void loadData(){
        JSONObject params = new JSONObject();
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST,Data.urlPrefix+"wangxiao_list3",params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("TAG","ob->"+response.toString());

                        loadingLayout.setVisibility(View.GONE);

                        try {
                            int error_code = response.getInt("code");
                            // Code 0 means success; allItems is cleared first so a reload does not
                            // duplicate entries, and only items whose type is 1 are kept, appended
                            // to both lists.
                            if (error_code == 0){
                                allItems.clear();
                                JSONArray detailsArray = response.getJSONArray("wangxiaos");
                                for (int i=0;i<detailsArray.length();i++){
                                    InsSellItem item = new InsSellItem(detailsArray.getJSONObject(i));
                                    if (item.type == 1){
                                        allItems.add(item);
                                        filteredItems.add(item);
                                    }
                                }
                                listAdapter.notifyDataSetChanged();
                            }
                            else {
                                // A failure code shows the generic toast unless
                                // NetworkUtil.isSpecialType treats that code as a special case.
                                if (!NetworkUtil.isSpecialType(context,error_code)){
                                    Toast.makeText(context,context.getResources().getString(R.string.update_fail),Toast.LENGTH_SHORT).show();
                                }

                            }
                        } catch (Exception e) {
                            // Any parse error, such as a missing "code" or "wangxiaos" key, shows
                            // the same failure toast as a bad code.
                            Toast.makeText(context,context.getResources().getString(R.string.update_fail),Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loading overlay is hidden on transport errors too, so it never stays up
                // after the request ends.
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(context,"网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });
        // Queued on the application-wide Volley queue, which sends it and delivers the callbacks
        // above.
        NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Both lifecycle overrides only call super; no state is saved or refreshed here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
