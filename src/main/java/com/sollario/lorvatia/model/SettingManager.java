/*
 * Reads and changes the current user's on/off settings, which are kept as 0/1 ints on
 * Data.getUser().settings. Each getter treats 1 as true. When there is no user or no settings
 * object, hasAskWeixinStatus answers true and the others answer false. Each setter writes only
 * when the value differs, then saves the user locally through Data.saveUser and posts the whole
 * settings object to the server via updateSetting. updateSetting shows a toast if the server
 * reports failure or the request fails.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.NetworkUtil;

import org.json.JSONObject;

public class SettingManager {
    /**
     * Unlike the other getters, this one returns true when there is no user, so a missing user
     * counts as already asked.
     */
    public static boolean hasAskWeixinStatus() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return true;
        } else {
            // Any value other than 1, such as 2 or -1, reads as false here and in every other
            // getter.
            return Data.getUser().settings.getHasAskWeixinStatus() == 1 ? true : false;
        }
    }

    public static boolean isShowContactInfo() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return false;
        } else {
            return Data.getUser().settings.getShowContactInfo() == 1 ? true : false;
        }
    }
    
    public static boolean isTrackCard() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return false;
        } else {
            return Data.getUser().settings.getTrackCard() == 1 ? true : false;
        }
    }
    
    public static boolean isTrackJihuashu() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return false;
        } else {
            return Data.getUser().settings.getTrackJihuashu() == 1 ? true : false;
        }
    }
    
    public static boolean isTrackNews() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return false;
        } else {
            return Data.getUser().settings.getTrackNews() == 1 ? true : false;
        }
    }
    
    public static boolean isTrackShop() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return false;
        } else {
            return Data.getUser().settings.getTrackShop() == 1 ? true : false;
        }
    }
    
    public static boolean isTrackZhanyetong() {
        if(Data.getUser() == null || Data.getUser().settings == null){
            return false;
        } else {
            return Data.getUser().settings.getTrackZhanyetong() == 1 ? true : false;
        }
    }

    /**
     * Unlike the getters, the setters dereference Data.getUser().settings without a null check, so
     * they need a user with settings. The save and the server update run only on a real change, so
     * setting the current value again sends no request.
     */
    public static void setHasAskWeixinStatus(Context context, boolean value) {
        boolean ask = Data.getUser().settings.getHasAskWeixinStatus() == 1 ? true : false;
        if(ask != value) {
            if (value) {
                Data.getUser().settings.setHasAskWeixinStatus(1);
            } else {
                Data.getUser().settings.setHasAskWeixinStatus(0);
            }
            // The local save comes before the request, so the new value stays even if the server
            // update fails; nothing reverts it.
            Data.saveUser();
            updateSetting(context);
        }
    }

    public static void setShowContactInfo(Context context, boolean value) {
        boolean show = Data.getUser().settings.getShowContactInfo() == 1 ? true : false;
        if(show != value) {
            if (value) {
                Data.getUser().settings.setShowContactInfo(1);
            } else {
                Data.getUser().settings.setShowContactInfo(0);
            }
            Data.saveUser();
            updateSetting(context);
        }
    }
    
    /**
     * The track setters follow the same pattern, writing 1 for true and 0 for false.
     */
    public static void setisTrackCard(Context context, boolean value) {
        boolean show = Data.getUser().settings.getTrackCard() == 1 ? true : false;
        if(show != value) {
            if (value) {
                Data.getUser().settings.setTrackCard(1);
            } else {
                Data.getUser().settings.setTrackCard(0);
            }
            Data.saveUser();
            updateSetting(context);
        }
    }
    
    public static void setisTrackJihuashu(Context context, boolean value) {
        boolean show = Data.getUser().settings.getTrackJihuashu() == 1 ? true : false;
        if(show != value) {
            if (value) {
                Data.getUser().settings.setTrackJihuashu(1);
            } else {
                Data.getUser().settings.setTrackJihuashu(0);
            }
            Data.saveUser();
            updateSetting(context);
        }
    }
    
    public static void setisTrackNews(Context context, boolean value) {
        boolean show = Data.getUser().settings.getTrackNews() == 1 ? true : false;
        if(show != value) {
            if (value) {
                Data.getUser().settings.setTrackNews(1);
            } else {
                Data.getUser().settings.setTrackNews(0);
            }
            Data.saveUser();
            updateSetting(context);
        }
    }

    public static void setisTrackShop(Context context, boolean value) {
        boolean show = Data.getUser().settings.getTrackShop() == 1 ? true : false;
        if(show != value) {
            if (value) {
                Data.getUser().settings.setTrackShop(1);
            } else {
                Data.getUser().settings.setTrackShop(0);
            }
            Data.saveUser();
            updateSetting(context);
        }
    }
    
    public static void setisTrackZhanyetong(Context context, boolean value) {
        boolean show = Data.getUser().settings.getTrackZhanyetong() == 1 ? true : false;
        if(show != value) {
            if (value) {
                Data.getUser().settings.setTrackZhanyetong(1);
            } else {
                Data.getUser().settings.setTrackZhanyetong(0);
            }
            Data.saveUser();
            updateSetting(context);
        }
    }

    /**
     * Sends the whole settings object, not just the changed flag. It is serialized with
     * toMessage().toByteArray(), Base64-encoded and posted with userid (as a string) and
     * acesstoken. With no positive userid or an empty token, it returns before building a request,
     * so the change stays only local.
     */
    private static void updateSetting(final Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (Data.getUser().getUserid() > 0 && Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0) {
                jsonObject.put("userid", "" + Data.getUser().getUserid());
                jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
                // Base64.DEFAULT wraps long output with newlines, and these end up inside the JSON
                // string.
                jsonObject.put("settings", Base64.encodeToString(Data.getUser().settings.toMessage().toByteArray(),
                        Base64.DEFAULT));
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Volley calls both listeners on the main thread, which lets them show toasts directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "update_app_settings",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = response.getInt("code");
                    // Code 0 means success. Nonzero codes that NetworkUtil.isSpecialType accepts
                    // get no toast here, and any other code shows update_fail.
                    if (code != 0 && !NetworkUtil.isSpecialType(context, code)) {
                        Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A response without an int "code" is only logged, with no toast.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors show a fixed network-error message written in Chinese,
                // not a string resource.
                Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });

        // Queued on the application's shared Volley queue; the call returns at once, and the
        // result arrives later in the listeners.
        NTAccountApplication.mRequesQueue.add(request);
    }
}
