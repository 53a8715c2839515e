/*
 * Holds one video entry parsed from JSON and can turn itself into a NewsBannerInfo. Every field
 * starts as an empty string, zero or false, so missing keys leave those values rather than null.
 * Both constructors route into initWithObject. Text that is not valid JSON is only logged and
 * leaves every field at its initial value.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfo {

    public String id = "";
    public String title = "";
    public String desc = "";
    public String cate = "";
    public long time = 0;
    public String speaker = "";
    public String uploader = "";
    public String url = "";
    public String videourl = "";
    public String videoimage = "";
    public long views = 0;
    public boolean isunlock = false;
    public int needpoint = 0;
    public int isbanner = 0;
    public String bannerurl = "";

    public VideoInfo(String param){
        try {
            initWithObject(new JSONObject(param));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public VideoInfo(JSONObject result){
        initWithObject(result);
    }
    /**
     * Keys are read in field order with strict getters. One failure, such as a non-numeric "views"
     * or a non-boolean "isunlock", ends parsing and leaves that key and every later key at its
     * initial value.
     */
    private void initWithObject( JSONObject result) {
        try{
            if (result.has("id"))
                this.id =  result.getString("id");
            if (result.has("title"))
                this.title = result.getString("title");
            if (result.has("desc"))
                this.desc = result.getString("desc");
            if (result.has("cate"))
                this.cate = result.getString("cate");
            if (result.has("time"))
                this.time = result.getLong("time");
            if (result.has("speaker"))
                this.speaker = result.getString("speaker");
            if (result.has("uploader"))
                this.uploader =  result.getString("uploader");
            if (result.has("url"))
                this.url =  result.getString("url");
            if (result.has("videourl"))
                this.videourl = result.getString("videourl");
            if (result.has("videoimage"))
                this.videoimage = result.getString("videoimage");
            if (result.has("views"))
                this.views = result.getLong("views");
            if (result.has("isunlock"))
                this.isunlock = result.getBoolean("isunlock");
            if(result.has("needpoint"))
                this.needpoint = result.getInt("needpoint");
            if (result.has("isbanner"))
                this.isbanner = result.getInt("isbanner");
            if (result.has("bannerurl"))
                this.bannerurl = result.getString("bannerurl");
        }catch (JSONException e){
            Log.e("TAG","parse error"+e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Copies id, title and url, uses bannerurl as iconurl and sets type to 1. The remaining fields
     * of NewsBannerInfo keep whatever values that class gives them on construction.
     */
    public NewsBannerInfo toNewsBannerInfo(){
     NewsBannerInfo info = new NewsBannerInfo();
        info.id = this.id;
        info.title = this.title;
        info.url = this.url ;
        info.iconurl = this.bannerurl;
        info.type = 1;
        return info;
    }



}
