/*
 * Shows the signed-in user's shop products of one kind, lets the user narrow that list by category
 * and by company through one shared drop-down, and switches each product's listed state on the
 * server. initViews wires the header, filter bars and list, then loadShopInfo posts the user's
 * credentials and fills both items (every loaded product) and filteredItems (what the list shows).
 * Both filter bars refill the shared filterIcons and filterIds lists, set popupMode and open one
 * lazily built ListPopupWindow. A pick rebuilds filteredItems from items using the remembered
 * category and company together. Each row's button calls uploadProduct, whose reply resets every
 * item's isUp flag.
 */
package com.sollario.lorvatia.activity.weidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.wangxiao.InsSellItem;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.SdCardWriter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaiFutureWeiDianListActivity extends CloudActivity {

    LinearLayout headerLayout;
    ListView listView;
    LinearLayout companyLayout, cateLayout;
    ImageView compImage, cateImage;
    TextView compText, cateText;

    private ListPopupWindow popupWindow;
    RelativeLayout loadingLayout;

    /**
     * items holds every type-1 product from the shop load, and filteredItems holds the subset on
     * screen. ProductAdapter is built on filteredItems itself, so that list must be cleared and
     * refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<InsSellItem> items = new ArrayList<>();
    ArrayList<InsSellItem> filteredItems = new ArrayList<>();
    /**
     * Parallel lists where index i of each describes row i of the popup. Both bar click handlers
     * clear and refill them before opening it. FilterAdapter keeps references to these same lists,
     * so it sees the new contents once notifyDataSetChanged runs.
     */
    ArrayList<Integer> filterIcons = new ArrayList<>();
    ArrayList<Integer> filterIds = new ArrayList<>();

    /**
     * Category codes compared against InsSellItem.category, with TYPE_ALL (0) meaning no category
     * filter. FilterAdapter labels rows by switching on the literal values 0 to 6, so renumbering
     * these also means changing that switch.
     */
    public static int TYPE_ALL = 0;
    public static int TYPE_YIWAI = 1;
    public static int TYPE_JIANKANG = 2;
    public static int TYPE_LVYOU = 3;
    public static int TYPE_JIACAI = 4;
    public static int TYPE_CHEXIAN = 5;
    public static int TYPE_QITA = 6;

    /**
     * Active filters, combined on every pick: selectedType is a category code and selectedCompany
     * is a company id, where -1 means all companies. Both start unfiltered, which matches the full
     * list shown after loading.
     */
    int selectedType = TYPE_ALL;
    int selectedCompany = -1;

    /**
     * Records which bar opened the shared popup. It decides how FilterAdapter labels rows, which
     * arrow the dismiss listener turns back, and which filter a row click changes.
     */
    int popupMode;
    int MODE_CATEGORY = 1;
    int MODE_COMPANY = 2;

    ProductAdapter adapter;
    Context context;
    FilterAdapter filterAdapter;

    View divider;

    /**
     * The layout must be set before initViews, because every view lookup there reads from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_future_wei_dian_list);
        initViews();
    }


    private void initViews() {
        companyLayout = (LinearLayout) findViewById(R.id.wangxiao_company_linear);
        cateLayout = (LinearLayout) findViewById(R.id.wangxiao_cate_linear);
        headerLayout = (LinearLayout) findViewById(R.id.wangxiao_header);
        listView = (ListView) findViewById(R.id.wangxiao_detail_list);

        // Kept so the Volley callbacks can show toasts and close the loading dialog on this
        // activity.
        context = this;

        cateImage = (ImageView) findViewById(R.id.wangxiao_cate_image);
        compImage = (ImageView) findViewById(R.id.wangxiao_comp_image);

        cateText = (TextView) findViewById(R.id.wangxiao_cate_text);
        compText = (TextView) findViewById(R.id.wangxiao_comp_text);

        divider = findViewById(R.id.wangxiao_divider);


        ImageView back = (ImageView) findViewById(R.id.cai_action_image_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("产品管理");

        View emptyView = findViewById(R.id.empty_view);
        loadingLayout = (RelativeLayout) findViewById(R.id.zengxian_load_rela);
        // The resource id 0 is never inflated, because getView builds each row from its own layout
        // and does not call the superclass.
        adapter = new ProductAdapter(CaiFutureWeiDianListActivity.this, 0, filteredItems);

        listView.setAdapter(adapter);
        // Shown whenever filteredItems is empty, for example before the load returns or when a
        // filter combination matches nothing.
        listView.setEmptyView(emptyView);

        companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the company choices from the loaded items. The first entry has id -1 for
                // all companies, then each distinct companyid follows in order of first
                // appearance. For example, items from companies 7, 3, 7 give ids [-1, 7, 3]. Each
                // icon comes from Data.mComparePics keyed by company id.
                filterIcons.clear();
                filterIds.clear();
                filterIcons.add(R.drawable.wangxiao_all);
                filterIds.add(-1);
                for (int i = 0; i < items.size(); i++) {
                    if (!filterIds.contains(items.get(i).product.companyid)) {
                        filterIcons.add(Data.mComparePics.get(items.get(i).product.companyid));
                        filterIds.add(items.get(i).product.companyid);
                    }
                }

                // The popup is built on the first click of either bar, and later clicks reuse it.
                // filterAdapter is already assigned by then, since initViews creates it before
                // returning and clicks only arrive afterwards.
                if (popupWindow == null) {
                    showPopup(divider);
                }

                // A click while the popup is open only closes it. Its dismiss listener then turns
                // the arrow back.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // popupMode is set before show so the adapter labels rows as companies and the
                    // dismiss listener resets the company arrow. The arrow turns from 0 to 180
                    // degrees over 300 ms, and fillAfter holds it there. When the turn ends, the
                    // text takes the highlight colour and the icon swaps to the pressed drawable.
                    popupMode = MODE_COMPANY;
                    RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(300);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            compText.setTextColor(Color.parseColor("#22a3e6"));
                            compImage.setImageResource(R.drawable.wangxiao_tran_press);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    compImage.startAnimation(animation);
                    popupWindow.show();
                }
                // Runs whether the popup was opened or closed, so the adapter's count always
                // matches the rebuilt filterIds.
                filterAdapter.notifyDataSetChanged();
            }
        });


        cateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Category choices are fixed: seven entries in code order 0 to 6, each paired with
                // its icon, starting with TYPE_ALL.
                filterIcons.clear();
                filterIds.clear();
                filterIcons.add(R.drawable.wangxiao_all);
                filterIds.add(TYPE_ALL);
                filterIcons.add(R.drawable.wangxiao_yiwai);
                filterIds.add(TYPE_YIWAI);
                filterIcons.add(R.drawable.wangxiao_jiankang);
                filterIds.add(TYPE_JIANKANG);
                filterIcons.add(R.drawable.wangxiao_lvyou);
                filterIds.add(TYPE_LVYOU);
                filterIcons.add(R.drawable.wangxiao_jiacai);
                filterIds.add(TYPE_JIACAI);
                filterIcons.add(R.drawable.wangxiao_chexian);
                filterIds.add(TYPE_CHEXIAN);
                filterIcons.add(R.drawable.wangxiao_qita);
                filterIds.add(TYPE_QITA);

                if (popupWindow == null) {
                    showPopup(divider);
                }

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupMode = MODE_CATEGORY;
                    RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    cateImage.startAnimation(animation);
                    popupWindow.show();
                }

                filterAdapter.notifyDataSetChanged();
            }
        });

        // Shares the activity's filterIcons and filterIds lists. Row labels depend on popupMode at
        // drawing time, not on the mode passed here.
        filterAdapter = new FilterAdapter(filterIcons, filterIds, MODE_CATEGORY);
        // Starts the asynchronous product load. The loading layout stays visible until either
        // callback hides it.
        loadShopInfo();
    }


    /**
     * Posts the requested listed state (isup 1 to list, 0 to unlist) for one product id. The reply
     * carries the full set of listed products, so local flags are rebuilt from it rather than one
     * flag being flipped.
     */
    private void uploadProduct(final int position, String productId, int status) {

        JSONObject object = new JSONObject();
        try {
            if (Data.isUserLogin()) {
                object.put("userid", Data.getUser().getUserid());
                object.put("acesstoken", Data.getUser().getAcesstoken());
                object.put("productid",productId);
                object.put("isup", status);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Log.v("TAG","--->" + productId + " isup=" + status);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "upload_product", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ob) {
                // Any reply first closes the loading dialog that the row button opened.
                Log.v("TAG", "ob->" + ob.toString());
                ((CaiFutureWeiDianListActivity) context).dissmissLoadingDialog();
                try {
                    // A code of 0 means success. For other codes the failure toast appears only
                    // when NetworkUtil.isSpecialType returns false. A parse error in the reply
                    // also shows the failure toast.
                    int code = ob.getInt("code");
                    if (code == 0) {
                        JSONArray array = ob.getJSONArray("products");
                        // Collects the ids of listed products. For example, a reply with products
                        // [{id:5},{id:9}] gives [5, 9], so an item with id 5 gets isUp 1 and one
                        // with id 7 gets 0.
                        ArrayList <Integer> upProducts = new ArrayList<>();
                        for(int i = 0;i < array.length();i++){
                            Log.v("TAG","json->" + array.get(i).toString());
                            upProducts.add(array.getJSONObject(i).getInt("id"));
                        }

                        // Each item is first set to 0, then set to 1 if its id is in the reply.
                        // Products the reply omits therefore end up unlisted locally.
                        for(int i = 0; i < filteredItems.size();i++){
                            filteredItems.get(i).setIsUp(0);
                            for(int j = 0; j < upProducts.size();j++){
                                if(filteredItems.get(i).product.id == upProducts.get(j)){
                                    filteredItems.get(i).setIsUp(1);
                                }
                            }
                        }

                        // items is walked as well, so products hidden by the current filter also
                        // carry the right flag when a later pick shows them again.
                        for(int i = 0; i < items.size();i++){
                            items.get(i).setIsUp(0);
                            for(int j = 0; j < upProducts.size();j++){
                                if(items.get(i).product.id == upProducts.get(j)){
                                    items.get(i).setIsUp(1);
                                }
                            }
                        }


                        // Redraws the rows so each button shows the label and background for its
                        // new state.
                        adapter.notifyDataSetChanged();

                    } else if (!NetworkUtil.isSpecialType((CaiFutureWeiDianListActivity.this), code)) {
                        Toast.makeText(CaiFutureWeiDianListActivity.this, CaiFutureWeiDianListActivity.this.getResources().getString(R.string.update_fail), Toast
                                .LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(CaiFutureWeiDianListActivity.this, CaiFutureWeiDianListActivity.this.getResources().getString(R.string.update_fail), Toast
                            .LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((CaiFutureWeiDianListActivity) context).dissmissLoadingDialog();
                Toast.makeText(context, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });

        // Sent on the application-wide Volley queue, which delivers the callbacks on the main
        // thread, where they update views.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }



    /**
     * Builds the single shared popup under the given anchor. The transparent background leaves all
     * visuals to the row layout. Being modal, it takes focus, and a touch outside closes it.
     */
    private void showPopup(View v) {
        popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAdapter(filterAdapter);
        popupWindow.setAnchorView(v);
        popupWindow.setModal(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupMode == MODE_CATEGORY) {
                    RotateAnimation animation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(300);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            cateImage.setImageResource(R.drawable.wangxiao_tran_normal);
                            cateText.setTextColor(Color.parseColor("#848484"));
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    cateImage.startAnimation(animation);
                } else if (popupMode == MODE_COMPANY) {
                    RotateAnimation animation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(300);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            compImage.setImageResource(R.drawable.wangxiao_tran_normal);
                            compText.setTextColor(Color.parseColor("#848484"));
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    compImage.startAnimation(animation);
                }

            }
        });

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                // A category pick keeps the current company filter. For example, with
                // selectedCompany 7 and type 2 picked, only items with category 2 and companyid 7
                // remain.
                if (popupMode == MODE_CATEGORY) {
                    int selectType = filterIds.get(pos);

                    selectedType = selectType;

                    filteredItems.clear();

                    Log.v("TAG","show cate companyId->" + selectedCompany + "-->Select type->" + selectedType);

                    // For TYPE_ALL only the company filter applies. With no company selected
                    // either, every loaded item is copied.
                    if (selectType == TYPE_ALL) {
                        //全部

                        if (selectedCompany == -1) {
                            filteredItems.addAll(items);
                        } else {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).product.companyid == selectedCompany) {
                                    filteredItems.add(items.get(i));
                                }
                            }
                        }

                    } else {
                        //选择了详细的险种
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).category == selectType) {
                                if (selectedCompany == -1) {
                                    filteredItems.add(items.get(i));
                                } else {
                                    if (items.get(i).product.companyid == selectedCompany) {
                                        filteredItems.add(items.get(i));
                                    }
                                }
                            }
                        }
                    }

                    // Sets the category bar's label to match the pick. Codes outside the known set
                    // fall back to the same label as TYPE_QITA.
                    String cate = "";
                    if (selectType == TYPE_ALL) {
                        cate = "全部";
                    } else if (selectType == TYPE_CHEXIAN) {
                        cate = "车险";
                    } else if (selectType == TYPE_JIACAI) {
                        cate = "家财";
                    } else if (selectType == TYPE_JIANKANG) {
                        cate = "健康";
                    } else if (selectType == TYPE_LVYOU) {
                        cate = "旅游";
                    } else if (selectType == TYPE_YIWAI) {
                        cate = "意外";
                    } else if (selectType == TYPE_QITA) {
                        cate = "其它";
                    } else {
                        cate = "其它";
                    }
                    cateText.setText(cate + "");

                } else if (popupMode == MODE_COMPANY) {
                    // A company pick keeps the current category filter. An id of -1 means all
                    // companies, and the bar shows the all label.
                    int selectType = filterIds.get(pos);

                    selectedCompany = selectType;
                    filteredItems.clear();
                    Log.v("TAG","show company companyId->" + selectedCompany + "-->Select type->" + selectedType);

                    if (selectType == -1) {
                        //全部公司
                        compText.setText("全部");
                        // With no category selected and all companies chosen, the full list is
                        // restored.
                        if (selectedType == TYPE_ALL) {
                            filteredItems.addAll(items);
                        } else {
                            for (int i = 0; i < items.size(); i++) {
                                Log.v("TAG", i + "-SELTYPE->" + selectedType + "mItems cate1->" + items.get(i).category + "-sortlist->" + filteredItems.size());
                                if (items.get(i).category == selectedType) {
                                    filteredItems.add(items.get(i));
                                }
                            }
                        }
                    } else {
                        // For a specific company, the bar shows that company's name from Data, and
                        // items must match its id plus the category when one is selected.
                        String companyName = Data.getCompanyNameFromID(selectType);
                        compText.setText(companyName);
                        for (int i = 0; i < items.size(); i++) {
                            Log.v("TAG",pos + "---" + items.get(i).product.companyid);
                            if (items.get(i).product.companyid == selectType) {
                                if (selectedType == TYPE_ALL) {
                                    filteredItems.add(items.get(i));
                                } else if (items.get(i).category == selectedType) {
                                    filteredItems.add(items.get(i));
                                }
                            }
                        }
                    }
                }

                // Closing the popup triggers the arrow reset in the dismiss listener, and the list
                // is then redrawn from the rebuilt filteredItems.
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Loads the signed-in user's shop by posting userid and acesstoken. Every reply's raw text is
     * passed to SdCardWriter under the name weidianshop before being parsed.
     */
    private void loadShopInfo() {

        JSONObject object = new JSONObject();
        try {
            if (Data.isUserLogin()) {
                object.put("userid", Data.getUser().getUserid());
                object.put("acesstoken", Data.getUser().getAcesstoken());
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_myshop_info", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject ob) {
                Log.v("TAG", "ob->" + ob.toString());
                SdCardWriter.writeTextToSdCard("weidianshop",ob.toString());
                // Hidden for any reply, success or not, so the spinner does not outlive the
                // request.
                loadingLayout.setVisibility(View.GONE);
                try {
                    int code = ob.getInt("code");
                    if (code == 0) {

                        // Only products whose type is 1 are kept. Each one goes into both lists
                        // because no filter is active at load time, so the visible list starts
                        // complete.
                        items.clear();
                        JSONArray array = ob.getJSONArray("products");
                        for(int i = 0; i < array.length();i++){
                            InsSellItem item = new InsSellItem(array.getJSONObject(i));
                            if(item.type == 1) {
                                items.add(item);
                                filteredItems.add(item);
                            }
                        }
                        // Redraw after the list is filled; if nothing matched, the empty view
                        // appears.
                        adapter.notifyDataSetChanged();

                    } else if (!NetworkUtil.isSpecialType((CaiFutureWeiDianListActivity.this), code)) {
                        Toast.makeText(CaiFutureWeiDianListActivity.this, CaiFutureWeiDianListActivity.this.getResources().getString(R.string.update_fail), Toast
                                .LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(CaiFutureWeiDianListActivity.this, CaiFutureWeiDianListActivity.this.getResources().getString(R.string.update_fail), Toast
                            .LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(context, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });

        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);

    }


    /**
     * Binds one InsSellItem per row from filteredItems, using the holder pattern to reuse row
     * views. Its button asks the activity to flip the item's listed state.
     */
    class ProductAdapter extends ArrayAdapter<InsSellItem> {
        private Activity activity;
        private LayoutInflater inflater = null;

        public ProductAdapter(Context context, int textViewResourceId, List<InsSellItem> objects) {
            super(context, textViewResourceId, objects);
            activity = (Activity) context;
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        @NonNull
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row gets its child views looked up once and stored as the tag, while a
            // recycled row reads them back from the tag.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.weidian_list_item, null);
                holder = new ViewHolder();
                holder.titleText = (TextView) convertView.findViewById(R.id.weidian_title_text);
                holder.feeText = (TextView) convertView.findViewById(R.id.weidian_fee_text);
                holder.descText = (TextView) convertView.findViewById(R.id.weidian_desc_text);
                holder.descLayout = (LinearLayout) convertView.findViewById(R.id.weidian_desc_linear);
                holder.switchButton = (Button) convertView.findViewById(R.id.weidian_switch_button);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final InsSellItem item = getItem(position);
            holder.titleText.setText("" + item.product.name);
            holder.feeText.setText("" + item.promote);
            holder.descText.setText("" + item.desc);
            // A recycled row may still hold highlight views from the item it showed before, so
            // they are cleared before this item's highlights are added.
            holder.descLayout.removeAllViews();

            // Adds one inflated line per highlight string, so rows can differ in height.
            for(int i = 0 ; i < item.highlights.size();i++){
                View infoView = View.inflate(activity, R.layout.wei_dian_list_desc, null);
                TextView title = (TextView) infoView.findViewById(R.id.info_title);
                title.setText(item.highlights.get(i));
                holder.descLayout.addView(infoView);
            }

            // isUp 0 means not listed, so the button offers to list the product and sends 1. Any
            // other value offers to unlist and sends 0.
            if(item.isUp == 0){
                holder.switchButton.setBackgroundResource(R.drawable.cai_weidian_item_button_up);
                holder.switchButton.setText("上架");
            }else{
                holder.switchButton.setBackgroundResource(R.drawable.cai_weidian_item_button_down);
                holder.switchButton.setText("下架");
            }

            // The listener is set again on every bind so a recycled row acts on its current item.
            // The loading dialog opened here is closed by uploadProduct's callbacks.
            holder.switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CaiFutureWeiDianListActivity) activity).showLoadingDialog();
                    if(item.isUp == 0){
                        uploadProduct(position, item.product.id + "", 1);
                    }else{
                        uploadProduct(position, item.product.id + "", 0);
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView titleText, feeText, descText;
            LinearLayout descLayout;
            Button switchButton;
        }
    }



    /**
     * Supplies popup rows from the shared icons and ids lists. The text is chosen by the
     * activity's current popupMode, and getItem returns the row's id.
     */
    class FilterAdapter extends BaseAdapter {
        ArrayList<Integer> icons;
        ArrayList<Integer> ids;
        int mode;

        FilterAdapter(ArrayList<Integer> icons, ArrayList<Integer> ids, int mode) {
            this.icons = icons;
            this.ids = ids;
            this.mode = mode;
        }

        @Override
        public int getCount() {
            // The count comes from ids, so icons must hold at least as many entries for getView to
            // find an icon for each row.
            return ids.size();
        }

        @Override
        public Object getItem(int i) {
            return ids.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, and the recycled view argument is not used.
            View v = View.inflate(CaiFutureWeiDianListActivity.this, R.layout.wangxiao_pop_list_item, null);
            SimpleDraweeView image = (SimpleDraweeView) v.findViewById(R.id.wangxiao_pop_item_image);
            TextView text = (TextView) v.findViewById(R.id.wangxiao_pop_item_text);

            // In company mode, -1 is labelled as all, and other ids get their name from
            // Data.getCompanyNameFromID.
            if (popupMode == MODE_COMPANY) {

                if (ids.get(i) == -1) {
                    text.setText("全部");
                } else {
                    text.setText(Data.getCompanyNameFromID(ids.get(i)));
                }
            } else if (popupMode == MODE_CATEGORY) {
                // Category labels are matched on the literal codes 0 to 6, which mirror the TYPE_
                // constants. Any other id leaves the text as the layout inflated it.
                switch (ids.get(i)) {
                    case 0:
                        text.setText("全部");
                        break;
                    case 1:
                        text.setText("意外");
                        break;
                    case 2:
                        text.setText("健康");
                        break;
                    case 3:
                        text.setText("旅遊");
                        break;
                    case 4:
                        text.setText("家财");
                        break;
                    case 5:
                        text.setText("车险");
                        break;
                    case 6:
                        text.setText("其它");
                        break;
                }
            }

            // The icon is taken at the same index as the id, which relies on both lists being
            // filled in step.
            image.setImageResource(icons.get(i));
            return v;
        }
    }

}
