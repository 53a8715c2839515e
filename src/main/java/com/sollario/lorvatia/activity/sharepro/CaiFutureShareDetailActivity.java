/*
 * Shows the detail sections of one product, loaded from the server by the product id passed in the
 * intent. loadProducts posts that id, parses the reply's "data" array into ShareProductDetailInfo
 * entries in productInfos, and then calls showDetailFragments. That method adds one fragment per
 * entry into share_product_container, grouped by type: pictures, then links, then terms
 * (tiaokuan). An empty list, including after a network error, shows a single EmptyFragment. Fonts
 * come from Calligraphy through the wrapped base context.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiListView;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.ShareProductDetailInfo;
import com.sollario.lorvatia.model.ShareProductDetailLink;
import com.sollario.lorvatia.model.TiaoKuan;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureShareDetailActivity extends FragmentActivity {
    /**
     * The parser fills this list and showDetailFragments reads it; it is cleared before every fill
     * so that a reply replaces earlier entries.
     */
    ArrayList<ShareProductDetailInfo> productInfos = new ArrayList<>();
    LinearLayout productContainer;

    boolean initialized;
    SystemBarTintManager tintManager;

    CaiListView shareProductList;
    RelativeLayout loadingLayout;

    String productName, productId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!initialized) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            tintManager = new SystemBarTintManager(this);
            tintManager.setTintEnabled(true);
            tintManager.setTintResource(R.color.sollario_activity_tint_color);
            setContentView(R.layout.activity_cai_future_share_product_deatil);

            ImageView leftnavibar = (ImageView) findViewById(R.id.cai_action_image_left);
            leftnavibar.setVisibility(View.VISIBLE);
            leftnavibar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CaiFutureShareDetailActivity.this.finish();
                }
            });

            // Toolbar 初始化
            productId = getIntent().getStringExtra("productid");
            productName = getIntent().getStringExtra("productname");

            TextView title_center_text = (TextView) findViewById(R.id.cai_actionbar_center_text);
            title_center_text.setText("" + productName);

            shareProductList = (CaiListView) findViewById(R.id.share_product_list);
            productContainer = (LinearLayout) findViewById(R.id.share_product_container);

            loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);

            productInfos.clear();

            loadProducts();
            MobclickAgent.onEvent(this, "enterShareProductDetail");
        }
    }

    private void showDetailFragments() {
        // With no entries, only the EmptyFragment tagged "empty" is added; the type loops below
        // then add nothing.
        if (productInfos.size() == 0) {
            getSupportFragmentManager().beginTransaction().add(R.id.share_product_container, new EmptyFragment(),
                    "empty").commit();
        }

        // 先显示图片
        for (int i = 0; i < productInfos.size(); i++) {
            ShareProductDetailInfo info = productInfos.get(i);
            if (info.getType().equals("pic")) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Log.v("TAG", "pic size->" + info.getListDetailPics().size());
                // Each section is added in its own transaction and tagged with its section id;
                // commit() runs the transaction asynchronously.
                transaction.add(R.id.share_product_container, new
                                SharePicFragment(info.getListDetailPics(), info.getName()),
                        info.getId()).commit();
            }
        }

        // 显示链接
        for (int i = 0; i < productInfos.size(); i++) {
            ShareProductDetailInfo info = productInfos.get(i);
            if (info.getType().equals("link")) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Log.v("TAG", "link size->" + info.getListDetailLinks().size());
                transaction.add(R.id.share_product_container, new
                                ShareLinkFragment(info.getListDetailLinks(), info.getName()),
                        info.getId()).commit();
            }
        }

        for (int i = 0; i < productInfos.size(); i++) {
            ShareProductDetailInfo info = productInfos.get(i);
            if (info.getType().equals("tiaokuan")) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.share_product_container, new
                                TiaoKuanFragment(info.getListTiaoKuans(), info.getName()),
                        info.getId()).commit();
            }
        }
    }

    /**
     * The POST body is {"productId": id} sent to Data.urlPrefix + "get_yy_products". Both the
     * reply and the error path end in showDetailFragments.
     */
    private void loadProducts() {
        // 获取商品信息
        JSONObject post = new JSONObject();
        try {
            // A missing id is sent as the text "null".
            post.put("productId", "" + productId);
            Log.v("TAG", "product id->" + productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request<?> request = new JsonObjectRequest(Request.
                Method.POST, Data.urlPrefix + "get_yy_products",
                post, new
                Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The overlay is hidden before parsing, so it is gone even when parsing
                        // fails.
                        loadingLayout.setVisibility(View.GONE);
                        Log.v("TAG", response.toString());

                        // Any exception inside this block skips showDetailFragments, so a
                        // malformed entry leaves the container with no fragments at all, not even
                        // the empty one.
                        try {
                            productInfos.clear();
                            JSONArray array = response.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // The type decides which shape "details" has. An entry with any
                                // other type is still appended to productInfos, but without its
                                // id, name or type being set.
                                String type = obj.getString("type");
                                ShareProductDetailInfo info = new ShareProductDetailInfo();
                                if (type.equals("pic")) { // 图片
                                    info.setId(obj.getString("id"));
                                    info.setName(obj.getString("name"));
                                    info.setType(obj.getString("type"));
                                    ArrayList<String> urls = new ArrayList<String>();
                                    // For pictures, "details" is a string shaped like an array of
                                    // quoted URLs. It is parsed as a JSON array, and any
                                    // remaining backslashes are removed. For example,
                                    // ["a\/b.png", "c.png"] gives a/b.png and c.png. An empty
                                    // "[]" gives no URLs.
                                    String details = obj.getString("details").trim();
                                    JSONArray urlarr = new JSONArray(details);
                                    for (int k = 0; k < urlarr.length(); k++) {
                                        urls.add(urlarr.getString(k).replaceAll("\\\\", ""));
                                    }
                                    info.setListDetailPics(urls);
                                } else if (type.equals("link")) { // link
                                    info.setId(obj.getString("id"));
                                    info.setName(obj.getString("name"));
                                    info.setType(obj.getString("type"));
                                    // For links, "details" is a real JSON array of objects.
                                    // viewCount and shareCount are read as long, and a missing
                                    // field throws and ends parsing.
                                    JSONArray array2 = obj.getJSONArray("details");
                                    ArrayList<ShareProductDetailLink> links = new ArrayList<>();
                                    for (int k = 0; k < array2.length(); k++) {
                                        JSONObject earray2 = array2.getJSONObject(k);
                                        ShareProductDetailLink l = new ShareProductDetailLink();
                                        l.setId(earray2.getString("id")); // id值
                                        l.setTitle(earray2.getString("title"));
                                        l.setPicurl(earray2.getString("picurl"));
                                        l.setLink(earray2.getString("link"));
                                        l.setViewCount(earray2.getLong("viewCount"));
                                        l.setShareCount(earray2.getLong("shareCount"));
                                        links.add(l);
                                    }
                                    info.setListDetailLinks(links);
                                } else if (type.equals("tiaokuan")) {
                                    info.setId(obj.getString("id"));
                                    info.setName(obj.getString("name"));
                                    info.setType(obj.getString("type"));
                                    // Terms entries carry id, title and url for each item.
                                    JSONArray array2 = obj.getJSONArray("details");
                                    ArrayList<TiaoKuan> tiaokuans = new ArrayList<>();
                                    for (int k = 0; k < array2.length(); k++) {
                                        JSONObject earray2 = array2.getJSONObject(k);
                                        TiaoKuan t = new TiaoKuan();
                                        t.setId(earray2.getString("id")); // id值
                                        t.setTitle(earray2.getString("title"));
                                        t.setUrl(earray2.getString("url"));

                                        tiaokuans.add(t);
                                    }
                                    info.setListTiaoKuans(tiaokuans);
                                }
                                productInfos.add(info);
                            }

                            // 显示数据
                            showDetailFragments();

                            Log.v("TAG", "data size->" + productInfos.size());

                        } catch (Exception e) {
                            Log.v("TAG", "exception->" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {

            // On a network error the loading overlay is hidden and the empty placeholder is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingLayout.setVisibility(View.GONE);
                Log.v("TAG", "error->" + error);
                productInfos.clear();
                showDetailFragments();
            }
        });
        // The request is queued on the shared application Volley queue, and its callbacks arrive
        // on the main thread.
        NTAccountApplication.mRequesQueue.add(request);
    }
}
