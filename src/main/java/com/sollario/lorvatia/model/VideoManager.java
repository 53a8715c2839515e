/*
 * Keeps a process-wide static list of videos together with the two server calls that change it:
 * fetching the whole list and unlocking one video. Both calls build a JSON body from
 * Data.getUser(), send it as a POST through the Volley queue in NTAccountApplication.mRequesQueue,
 * and report the outcome only through EventBus. A successful list fetch replaces mVideos
 * wholesale, while a successful unlock upserts the returned video by id and passes the new points
 * total to Data.setPoints. Volley delivers both listeners on the main thread by default, which is
 * where the list is changed.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringHolder;
import com.sollario.lorvatia.event.BooleanStringRecord;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoManager {
    static SharedPreferences mPreferences;
    /**
     * Cleared when a list response throws while being handled and on a list network error. This
     * class never sets it to true.
     */
    public static boolean isInited = false;
    /**
     * Shared and unsynchronized. handleVideos and setVideo change it from the response callbacks,
     * and getVideoByID reads it.
     */
    public static ArrayList<VideoInfo> mVideos = new ArrayList<>();
    /**
     * Returns the first entry whose id equals param, or null when none does. A null param matches
     * nothing, because equals(null) is false.
     */
    public static VideoInfo getVideoByID(String param){
        VideoInfo result = null;
        for (int i=0;i<mVideos.size();i++){
            if (mVideos.get(i).id.equals(param)){
                result = mVideos.get(i);
                break;
            }
        }
        return result;
    }
    /**
     * Credentials are added only when the user id is positive and the token non-empty; otherwise
     * the request still goes out with an empty body. Every outcome is passed to EventBus.getDefault().post as
     * a BooleanStringHolder, which is true only after mVideos has been replaced.
     */
    public static void get_video_list(final Context context){
        JSONObject json = new JSONObject();
        try {
            if (Data.getUser().getUserid()>0&&Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0) {
                json.put("userid", "" + Data.getUser().getUserid());
                json.put("acesstoken", Data.getUser().getAcesstoken());
            }
        }catch (Exception e){
            e.printStackTrace();
            EventBus.getDefault().post(new BooleanStringHolder(false,""));
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, Data.urlPrefix+"get_video_list", json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        LogUtil.warnNotice("get_video_list->" + response.toString());
                        try {
                            // A response without a numeric "code" throws here. The catch below
                            // reports it like any other failure.
                            int code = response.getInt("code");
                            if (code == 0){
                                // If "videos" is missing, getJSONArray throws before handleVideos
                                // runs, so the old list survives. If one element is not an object,
                                // handleVideos has already cleared the list and keeps only the
                                // entries before that element.
                                VideoManager.handleVideos(response.getJSONArray("videos"));
                                LogUtil.warnNotice("get_video_list->" + VideoManager.mVideos.size());

                                EventBus.getDefault().post(new BooleanStringHolder(true,""));

                            }else if (!NetworkUtil.isSpecialType(context,code)){
                                Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new BooleanStringHolder(false,""));
                            }else{
                                EventBus.getDefault().post(new BooleanStringHolder(false,""));
                            }
                        }catch (Exception e) {
                            isInited = false;
                            EventBus.getDefault().post(new BooleanStringHolder(false,""));
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isInited = false;
                Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new BooleanStringHolder(false,""));
            }
        });

        // Only queues the request. The method returns at once, and the outcome arrives later
        // through the listeners above.
        NTAccountApplication.mRequesQueue.add(request);

    }

    /**
     * Clears first, so a failure at element i leaves exactly elements 0 to i-1 and the exception
     * reaches the caller. For example, with 3 elements where element 1 is not an object, mVideos
     * ends up with one entry.
     */
    private static void handleVideos(JSONArray array)throws Exception{
        mVideos.clear();
        for(int i=0;i<array.length();i++){
            JSONObject obj = array.getJSONObject(i);
            VideoInfo info = new VideoInfo(obj);
            mVideos.add(info);
        }
    }

    /**
     * Upserts by id: it replaces the first entry with the same id in place, keeping its position,
     * and appends the video when no entry matches.
     */
    private static void setVideo(VideoInfo info)throws Exception{
        for (int i=0;i<mVideos.size();i++){
            if (mVideos.get(i).id.equals(info.id)){
                mVideos.set(i,info);
                return;
            }
        }
        mVideos.add(info);
    }

    /**
     * Unlike get_video_list, this sends nothing when the user lacks a positive id or a non-empty
     * token, and it posts a false BooleanStringRecord at once.
     */
    public static void unlock_one_video(final Context context, String videoid){
        JSONObject json = new JSONObject();
        try {
            if (Data.getUser().getUserid()>0&&Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0) {
                json.put("userid", "" + Data.getUser().getUserid());
                json.put("acesstoken", Data.getUser().getAcesstoken());
                json.put("videoid",videoid);
            }else{
                EventBus.getDefault().post(new BooleanStringRecord(false, ""));
                return;
            }

        }catch (Exception e){
            e.printStackTrace();
            EventBus.getDefault().post(new BooleanStringRecord(false,""));
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.POST, Data.urlPrefix+"unlock_video", json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtil.warnMessage(response.toString());
                        Log.v("TAG","get_sync_list->" + response.toString());
                        try {
                            int code = response.getInt("code");
                            if (code == 0){
                                // The video is stored before points are read. A response without
                                // "points" therefore still updates the list, then throws into the
                                // catch and posts false instead of true.
                                setVideo(new VideoInfo(response.getJSONObject("video_info")));
                                Data.setPoints(response.getInt("points"));

                                Toast.makeText(context, "视频解锁成功", Toast.LENGTH_SHORT).show();

                                EventBus.getDefault().post(new BooleanStringRecord(true,""));
                            }else if (!NetworkUtil.isSpecialType(context,code)){
                                // A server-supplied "text" is shown as it is. Otherwise the
                                // update_fail string resource is shown.
                                if (response.has("text"))
                                    Toast.makeText(context, response.getString("text"), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new BooleanStringRecord(false,""));
                            }
                        }catch (Exception e) {
                            EventBus.getDefault().post(new BooleanStringRecord(false,""));
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new BooleanStringRecord(false,""));
            }
        });

        NTAccountApplication.mRequesQueue.add(request);
    }
}
