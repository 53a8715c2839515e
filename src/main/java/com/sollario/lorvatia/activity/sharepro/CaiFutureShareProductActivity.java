/*
 * Shows one company's products as a grid of logos and lets the user switch companies from a
 * sliding-up panel. onCreate binds the views, attaches CompanyAdapter to the panel's grid and then
 * calls loadCompanies. loadCompanies posts to the server through Volley and fills the shared
 * companies list with each company and its products. Both adapters read that list, and
 * ProductAdapter and the product click handler also read currentIndex, so changing either one and
 * calling notifyDataSetChanged is how the screen updates. Tapping a company cell changes
 * currentIndex; tapping a product starts CaiFutureShareDetailActivity with that product's id and
 * name.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ShareCompanyInfo;
import com.sollario.lorvatia.model.ShareProductInfo;
import com.coco.slidinguppanel.SlidingUpPanel;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureShareProductActivity extends CloudActivity{
    GridView mainGrid;
    ProductAdapter productAdapter;
    SlidingUpPanel slidingPanel;
    GridView companyGrid;
    RelativeLayout loadingLayout;
    CompanyAdapter companyAdapter;
    /**
     * Filled only by loadCompanies and never reassigned, so adapters created before the response
     * arrives still see the new entries once notified. Whenever it holds at least one company,
     * productAdapter has been created as well.
     */
    ArrayList<ShareCompanyInfo> companies = new ArrayList<>();
    TextView companyNameText;
    /**
     * Index into companies of the company whose products fill the main grid and whose cell is
     * highlighted in the panel. Starts at 0 and changes only when a company cell is tapped.
     */
    int currentIndex = 0;

    /**
     * Expects a response with a code and a data array of companies, each with id, name and a
     * products array whose entries carry id, companyid, logourl and name. The request body is an
     * empty JSON object. Volley calls both listeners on the main thread, which is why they can
     * touch views directly.
     */
    private void loadCompanies() {
        JSONObject jsonObject = new JSONObject();
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST,Data.urlPrefix+"get_yy_companys",jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG",response.toString());
                // Hidden on any response that parses, even when code is not 0. The error listener
                // hides it as well.
                loadingLayout.setVisibility(View.GONE);
                try{

                    // Any other code leaves the lists and grids as they were, with no message to
                    // the user.
                    if(response.getInt("code")==0){
                        // Cleared before parsing. If an item fails part way through, companies
                        // holds only the ones parsed before it, and the catch below refreshes the
                        // adapters with those.
                        companies.clear(); //清空原有数据
                        try{
                            JSONArray listH = response.getJSONArray("data");
                            for(int i =0;i<listH.length();i++){
                                JSONObject content = listH.getJSONObject(i);
                                ShareCompanyInfo shareCompanyInfo = new ShareCompanyInfo();
                                shareCompanyInfo.setId(content.getLong("id"));
                                shareCompanyInfo.setName(content.getString("name"));
                                JSONArray productList = content.getJSONArray("products");
                                ArrayList<ShareProductInfo> shareProductInfos = new ArrayList<ShareProductInfo>();
                                Log.v("TAG",content.getString("name")+"-product list-"+productList.length());
                                for(int j =0;j<productList.length();j++){
                                    JSONObject shareInfo = productList.getJSONObject(j);
                                    ShareProductInfo shareProductInfo = new ShareProductInfo();
                                    // The product id is kept as trimmed text, unlike the numeric
                                    // company ids.
                                    shareProductInfo.setId(shareInfo.getString("id").trim());
                                    shareProductInfo.setCompanyid(shareInfo.getLong("companyid"));
                                    shareProductInfo.setLogourl(shareInfo.getString("logourl").trim());
                                    shareProductInfo.setName(shareInfo.getString("name").trim());
                                    shareProductInfos.add(shareProductInfo);
                                }
                                shareCompanyInfo.setListProducts(shareProductInfos);
                                companies.add(shareCompanyInfo);
                            }
                            // Refreshed before the empty check so the panel also clears when the
                            // server returns an empty data array.
                            companyAdapter.notifyDataSetChanged();
                            // With no companies no ProductAdapter is made here, so on a first load
                            // the main grid stays without an adapter and the name label keeps its
                            // layout text.
                            if(companies.isEmpty()){
                                return;
                            }
                            // A fresh adapter is set on each successful load; it reads through
                            // currentIndex rather than holding its own copy.
                            productAdapter = new ProductAdapter();
                            mainGrid.setAdapter(productAdapter);
                            // companies is not empty here, so get(0) is safe.
                            companyNameText.setText(companies.get(0).getName());
                            productAdapter.notifyDataSetChanged();
                            Log.v("TAG","size->"+companies.size());

                        }catch(Exception e){
                            Log.v("TAG","exception->"+e.toString());
                            companyAdapter.notifyDataSetChanged();
                            // The null check keeps an adapter set by an earlier load instead of
                            // replacing it. Example: if the third company lacks a products array,
                            // getJSONArray throws, companies keeps the first two and, on a first
                            // load, the grid shows the first company's products.
                            if(productAdapter == null && !companies.isEmpty()){
                                productAdapter = new ProductAdapter();
                                mainGrid.setAdapter(productAdapter);
                                companyNameText.setText(companies.get(0).getName());
                            }
                        }
                    }
                }catch(JSONException e){
                    // Reached when the response has no integer code; the loading view is already
                    // hidden and the user sees nothing else.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures end here: the loading view is hidden and a short toast
                // is shown, with no retry.
                loadingLayout.setVisibility(View.GONE);
                Toast.makeText(CaiFutureShareProductActivity.this, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        });
        // The request runs on the application-wide queue and completes after onCreate has
        // returned.
        NTAccountApplication.mRequesQueue.add(request);
    }

    @Override
    public void onBackPressed(){
        Log.v("TAG","is open->"+slidingPanel.isOpen());
        if(slidingPanel != null){
            if (slidingPanel.isOpen()) {
                slidingPanel.closeImmediately();
            } else {
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_future_share_product);
        ImageView leftImg = (ImageView) findViewById(R.id.cai_action_image_left);
        leftImg.setVisibility(View.VISIBLE);
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mainGrid = (GridView) findViewById(R.id.share_pro_main_grid);

        slidingPanel = (SlidingUpPanel) findViewById(R.id.sliding_up_panel);
        companyGrid = (GridView) findViewById(R.id.all_company_grid);
        loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
        companyNameText = (TextView) findViewById(R.id.show_company_name);
        LinearLayout showCompany = (LinearLayout) findViewById(R.id.show_conpany);
        showCompany.setVisibility(View.VISIBLE);
        // Refreshes the company grid so its highlight matches currentIndex. It then shows the
        // panel and calls close() or open() depending on isOpen().
        showCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.v("TAG","current pos->"+currentIndex);
                // The else branch rebuilds the adapter if it is ever null; in the flow shown it is
                // assigned during onCreate before any tap can arrive.
                if(companyAdapter!=null){
                    companyAdapter.notifyDataSetChanged();
                }else{
                    companyAdapter = new CompanyAdapter();
                    companyGrid.setAdapter(companyAdapter);
                }
                if (slidingPanel.isOpen()) {
                    slidingPanel.setVisibility(View.VISIBLE);
                    slidingPanel.close();
                } else {
                    slidingPanel.setVisibility(View.VISIBLE);
                    slidingPanel.open();
                }
            }
        });
        companyAdapter = new CompanyAdapter();
        companyGrid.setAdapter(companyAdapter);
        mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records a MobclickAgent analytics event with this event id before opening the
                // detail screen.
                MobclickAgent.onEvent(CaiFutureShareProductActivity.this, "onEventClickShareProduc");
                Intent intent = new Intent(CaiFutureShareProductActivity.this,CaiFutureShareDetailActivity.class);
                // position indexes the current company's product list, the same list
                // ProductAdapter shows, so the tapped cell and the sent id match. Prefixing with
                // an empty string passes both values as strings.
                intent.putExtra("productid",""+companies.get(currentIndex).getListProducts().get(position).getId());
                intent.putExtra("productname",""+companies.get(currentIndex).getListProducts().get(position).getName());
                startActivity(intent);
            }
        });
        // Starts the panel closed without animation, so the first tap on the company bar opens it.
        slidingPanel.closeImmediately();
        loadCompanies();
    }
    /**
     * Kept in each product cell's tag so a recycled cell reuses its logo view instead of looking
     * it up again.
     */
    class ProductHolder{
        SimpleDraweeView logo;
    }
    /**
     * Has no data of its own: every call goes through companies.get(currentIndex), so a new
     * currentIndex plus notifyDataSetChanged switches the grid to another company.
     */
    class ProductAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return companies.get(currentIndex).getListProducts().size();
        }

        @Override
        public Object getItem(int i) {
            return companies.get(currentIndex).getListProducts().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ProductHolder holder;
            if(view == null){
                holder = new ProductHolder();
                view = View.inflate(CaiFutureShareProductActivity.this,R.layout.share_grid_item,null);
                holder.logo = (SimpleDraweeView) view.findViewById(R.id.share_product_logo);
                view.setTag(holder);
            }else{
                holder = (ProductHolder) view.getTag();
            }
            // Cells are sized on every bind from the screen width: width minus the divider
            // dimension in pixels, halved, with height at three quarters of the width. Example: a
            // 1080 px screen and a 30 px divider give 1050, so each logo is 525 by 393 after the
            // int casts.
            Display display = getWindowManager().getDefaultDisplay();
            float logoWidth = display.getWidth()-getResources().getDimension(R.dimen.share_pro_divider_width);
            float picWidth = logoWidth / 2;
            double picHeight = picWidth*0.75;
            // The cast holds only while share_product_logo sits directly in a LinearLayout in
            // share_grid_item.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.logo.getLayoutParams();
            params.width = (int) picWidth;
            params.height = (int) picHeight;
            holder.logo.setLayoutParams(params);
            ShareProductInfo shareProductInfo = companies.get(currentIndex).getListProducts().get(i);
            // The placeholder shows, centred without being scaled up, while the logo URL loads.
            holder.logo.getHierarchy().setPlaceholderImage(R.drawable.loading_bao, ScalingUtils.ScaleType.CENTER_INSIDE);
            holder.logo.setImageURI(Uri.parse(shareProductInfo.getLogourl()));
            Log.v("TAG","--->"+shareProductInfo.getLogourl());
            return view;
        }
    }
    /**
     * Inflates a new cell on every call without reusing the passed view, and each cell gets its
     * own click listener bound to its position.
     */
    class CompanyAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return companies.size();
        }

        @Override
        public Object getItem(int i) {
            return companies.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
           View currentView =  View.inflate(CaiFutureShareProductActivity.this,R.layout.grid_item,null);
            final TextView companyName = (TextView) currentView.findViewById(R.id.grid_item_text);
            companyName.setText(companies.get(position).getName());
            currentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switches the product grid and the name label to the tapped company, then
                    // calls closeImmediately().
                    currentIndex = position;
                    companyNameText.setText(companies.get(position).getName());
                    // productAdapter is non-null here: a company cell exists only when companies
                    // has entries, and loadCompanies creates productAdapter whenever it leaves
                    // companies non-empty.
                    productAdapter.notifyDataSetChanged();
                    slidingPanel.closeImmediately();
                }
            });
            Log.v("TAG","currentPos->"+currentIndex);
            // Both branches set background and text colour, so each cell reflects currentIndex on
            // every refresh; tapping the company bar re-renders the panel to move the highlight.
            if(currentIndex == position){
                companyName.setBackgroundResource(R.drawable.company_item_white_click);

                companyName.setTextColor(Color.rgb(255,255,255));
            }else{
                companyName.setBackgroundResource(R.drawable.company_item_white_normal);
                companyName.setTextColor(Color.rgb(0,0,0));
            }
            return currentView;
        }
    }
}
