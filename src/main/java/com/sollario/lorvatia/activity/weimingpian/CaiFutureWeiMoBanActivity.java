/*
 * Lets the user pick a card background from a server list shown as a two-column image grid.
 * initViews sets up the header and grid, then loadBackgrounds posts to list_card_background and
 * adds each returned id/url pair to picList, which BackgroundAdapter reads. Tapping a cell shows a
 * loading dialog and sends that entry's id to change_card_background. On code 0 a toast appears
 * and the screen closes, returning to the card screen, whose onResume loads the card page again.
 */
package com.sollario.lorvatia.activity.weimingpian;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.StatusBarUtil;
import com.sollario.lorvatia.util.ImmersiveHelper;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.WeiDianPicInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureWeiMoBanActivity extends CloudActivity{

    GridView gridView;
    View loadingView;
    Context context;

    /**
     * Caches the image view of a recycled cell so getView skips findViewById.
     */
    class ViewHolder{
        SimpleDraweeView imageView;
    }

    /**
     * Filled only by loadBackgrounds and read by BackgroundAdapter, so a grid position is also an
     * index into this list.
     */
    List<WeiDianPicInfo> picList = new ArrayList<>();

    private void initViews(){

        gridView = (GridView)findViewById(R.id.cai_moban_grid_main);
        loadingView = findViewById(R.id.content_load_rela);
        findViewById(R.id.wei_mo_ban_header).setBackgroundColor(Color.WHITE);
        TextView textView = (TextView) this.findViewById(R.id.cai_actionbar_center_text);
        textView.setTextColor(Color.BLACK);
        textView.setText("更换背景");

        ImageView imageView = (ImageView) this.findViewById(R.id.cai_action_image_left);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.image_back_dark);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backgroundAdapter = new BackgroundAdapter();
        gridView.setAdapter(backgroundAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both callbacks of changeBackground dismiss this dialog, whether the request
                // succeeds or fails.
                showLoadingDialog();

                changeBackground(picList.get(position).getId());

            }
        });



        // Called once per onCreate, so picList gets one copy of each server entry.
        loadBackgrounds();

    }

    /**
     * Sends the chosen background id. It is added to the body only inside the login check, so a
     * logged-out user posts an empty object.
     */
    private void changeBackground(String bid){

        JSONObject ob = new JSONObject();

        try {
            if (Data.isUserLogin()){
                ob.put("userid",Data.getUser().getUserid());
                ob.put("acesstoken",Data.getUser().getAcesstoken());
                ob.put("backgroundid",bid);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.v("TAG", "ob->"+bid);

        JsonObjectRequest httpRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"change_card_background",ob,new Response.Listener<JSONObject> (){

            @Override
            public void onResponse(JSONObject response) {

                dissmissLoadingDialog();
                Log.v("TAG","res->"+ response.toString());

                try{

                    int code = response.getInt("code");
                    // A non-zero code only dismisses the dialog and leaves the screen open, with
                    // no message.
                    if (code == 0){
                        Toast.makeText(CaiFutureWeiMoBanActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }catch (Exception e){
                    Log.v("TAG","exce->"+e.toString());
                }

            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {

                dissmissLoadingDialog();
                Toast.makeText(CaiFutureWeiMoBanActivity.this,"未知错误",Toast.LENGTH_SHORT).show();
            }
        });

        NTAccountApplication.mRequesQueue.add(httpRequest);
    }

    /**
     * Loads the list of backgrounds into picList and refreshes the grid.
     */
    private void loadBackgrounds(){

        JSONObject ob = new JSONObject();

        try {
            if (Data.isUserLogin()){
                ob.put("userid",Data.getUser().getUserid());
                ob.put("acesstoken",Data.getUser().getAcesstoken());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest httpRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"list_card_background",ob,new Response.Listener<JSONObject> (){

            @Override
            public void onResponse(JSONObject response) {

                Log.v("TAG","res->"+ response.toString());

                // The loading view is hidden on any parsed response, whatever its code; after a
                // network error it stays visible and only the toast appears.
                loadingView.setVisibility(View.GONE);

                try{

                    int code = response.getInt("code");
                    if (code == 0){
                        JSONArray jsonArray = response.getJSONArray("result");
                        // Entries are added in server order. If one lacks "id" or "url", the
                        // exception skips the remaining entries and the notify call below.
                        for (int i = 0;i<jsonArray.length();i++){
                            WeiDianPicInfo weiDianPicInfo = new WeiDianPicInfo();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            weiDianPicInfo.setId(jsonObject.getString("id"));
                            weiDianPicInfo.setUrl(jsonObject.getString("url"));
                            picList.add(weiDianPicInfo);
                        }
                    }
                    // Runs for code 0 and for any other code, so an empty list still redraws the
                    // grid.
                    backgroundAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    Log.v("TAG","exce->"+e.toString());
                }


            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(CaiFutureWeiMoBanActivity.this,"未知错误",Toast.LENGTH_SHORT).show();
            }
        });

        NTAccountApplication.mRequesQueue.add(httpRequest);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        //修改activity的状态栏
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(CaiFutureWeiMoBanActivity.this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(), true);
        ImmersiveHelper.apply(this,true);

        setContentView(R.layout.activity_cai_future_wei_mo_ban);

        MobclickAgent.onEvent(this,"enterweimoban");

        this.initViews();
    }

    BackgroundAdapter backgroundAdapter;

    /**
     * Reads picList directly, so notifyDataSetChanged is the only step needed after the list
     * changes; item ids are just positions.
     */
    class BackgroundAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public Object getItem(int position) {
            return picList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // A cell is inflated only when no recycled view is offered, and its holder is kept in
            // the view's tag for reuse.
            if (convertView == null){
                convertView = View.inflate(CaiFutureWeiMoBanActivity.this,R.layout.wei_bo_ban_item,null);
                holder = new ViewHolder();
                holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.wei_mo_ban_item);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }

            float paddingLeft = getResources().getDimension(R.dimen.real_talk_left_dimen);
            float paddingRight = getResources().getDimension(R.dimen.real_talk_right_dimen);
            getResources().getDimension(R.dimen.real_talk_left_dimen);
            // Example: a 1080 px display with paddings of 30 and 30 leaves 1020 px, so each of the
            // two columns gets 510 px.
            float wid = getWindowManager().getDefaultDisplay().getWidth()-paddingLeft-paddingRight;

            // two columns, items keep a 336:448 aspect ratio
            float width = wid/2;
            // The cast requires the image in wei_bo_ban_item to sit inside a LinearLayout; any
            // other parent throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
            layoutParams.width = (int)width;
            // The cast binds first and the rest is integer math: 510 * 448 = 228480, and 228480 /
            // 336 = 680 px high.
            layoutParams.height = (int)width*448/336;
            holder.imageView.setImageURI(Uri.parse(picList.get(position).getUrl()));


            return convertView;
        }
    }
}
