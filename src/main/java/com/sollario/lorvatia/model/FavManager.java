/*
 * Caches favourites per type in static maps and calls server endpoints to list, add and delete
 * them. Each outcome is reported by posting an event on the default EventBus rather than by
 * returning a value. getFavList pages through the list: its offset is the number of favourites
 * already cached for that type, so repeated calls append the next page, and init clears both maps
 * first so paging restarts at zero. delFavs replaces the cached list with the one the server sends
 * back, and shows a shared progress dialog that its callbacks dismiss. Every request first checks
 * that Data's user has a positive id and a non-empty token, and posts a failure event if not.
 */
package com.sollario.lorvatia.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.DelFavsResultEvent;
import com.sollario.lorvatia.event.NewsFavStatusRecord;
import com.sollario.lorvatia.event.PlanbookFavStatusRecord;
import com.sollario.lorvatia.event.RetryRecord;
import com.sollario.lorvatia.event.StatusRecord;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavManager {
    /**
     * Favourites keyed by type, kept in the order they were received; the size of each list serves
     * as the paging offset.
     */
    private static HashMap<Integer, ArrayList<Fav>> mFavs = new HashMap<Integer, ArrayList<Fav>>();
    /**
     * Server-reported total per type, which can be larger than the cached list; comparing it with
     * getFavsOffset shows whether more pages remain.
     */
    private static HashMap<Integer, Integer> mFavsCount = new HashMap<Integer, Integer>();
    
    /**
     * The second argument is sent as the favourite type, not as a start position; after the clear,
     * the offset read from the cache is 0.
     */
    public static void init(Context context, int from, int num) {
        mFavs.clear();
        mFavsCount.clear();
        getFavList(context, from, num);
    }

    /**
     * Creates the list for a type on first use, so callers can append without checking.
     */
    private static void addFav(int type, Fav fav) {
        if (mFavs == null) {
            mFavs = new HashMap<Integer, ArrayList<Fav>>();
        }

        if (!mFavs.containsKey(type)) {
            mFavs.put(type, new ArrayList<Fav>());
        }
        
        mFavs.get(type).add(fav);
    }

    private static void putFavsCount(int type, int count) {
        if (mFavsCount == null) {
            mFavsCount = new HashMap<Integer, Integer>();
        }
        mFavsCount.put(type, count);
    }

    /**
     * A type that has never been loaded reports 0.
     */
    public static int getFavsCount(int type) {
        if (mFavsCount == null || !mFavsCount.containsKey(type)) {
            return 0;
        }
        
        return mFavsCount.get(type);
    }

    /**
     * Returns the count of cached items, for example 20 after two pages of 10, which getFavList
     * sends as the next offset.
     */
    public static int getFavsOffset(int type) {
        if (mFavs == null || !mFavs.containsKey(type)) {
            return 0;
        }
        
        return mFavs.get(type).size();
    }

    /**
     * Returns an empty Fav instead of null when the type is unknown or the position is at or
     * beyond the list size, so callers get default fields.
     */
    public static Fav getFav(int type, int position) {
        if (mFavs == null) {
            return new Fav();
        }
        
        if (!mFavs.containsKey(type)) {
            return new Fav();
        }
        
        if (mFavs.get(type).size() <= position) {
            return new Fav();
        }
        
        return mFavs.get(type).get(position);
    }
    
    /**
     * The type value serves both as the server-side filter and as the cache key under which
     * results are stored. The outcome is always announced as a RetryRecord.
     */
    public static void getFavList(final Context context, final int type, int num) {
        final JSONObject jSONObject = new JSONObject();
        try {
            if(Data.getUser().getUserid()<=0 || Data.getUser().getAcesstoken()==null || Data.getUser().getAcesstoken().length()<=0){
               EventBus.getDefault().post(new RetryRecord(false,"", -1));
                return ;
            }
            jSONObject.put("userid", Data.getUser().getUserid()+"");
            jSONObject.put("acesstoken", Data.getUser().getAcesstoken());
            jSONObject.put("type", type);
            // The offset is taken from the cache when the request is built, so it reflects only
            // the pages whose responses have already arrived.
            jSONObject.put("offset", FavManager.getFavsOffset(type));
            jSONObject.put("num", num);
            
            Log.v("TAG", "offset->"+FavManager.getFavsOffset(type));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RetryRecord(false,"", -1));
            return;
        }

        // Method 1 is Volley's POST, so the JSON object is sent as the request body.
        JsonObjectRequest request = new JsonObjectRequest(1, Data.urlPrefix + "get_fav_list",
                jSONObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtil.warnMessage(response.toString());
                        Log.v("TAG", "get_fav_list->"+response.toString());
                        try {
                            int code = response.getInt("code");
                            if (code == 0) {
                            	
                                // The count is stored before the array is parsed, so it is kept
                                // even if reading "favs" then throws and a failure event is
                                // posted.
                                int count = response.getInt("count");
                                FavManager.putFavsCount(type, count);
                                
                                // Each element is parsed into a Fav and appended to what is
                                // already cached for the type, which is what makes the list grow
                                // page by page.
                                for (int i = 0; i < response.getJSONArray("favs").length(); i++) {
                                    JSONObject jSONObject = response.getJSONArray("favs").getJSONObject(i);
                                    Fav fav = new Fav(jSONObject);
                                    FavManager.addFav(type, fav);
                                }
                                
                                
                                // A success event is posted only for types 0 and 1; any other type
                                // updates the cache without posting anything.
                                if (type == 0) {
                                	 EventBus.getDefault().post(new RetryRecord(true,"",0));   
                                } else if (type == 1) {
                                	EventBus.getDefault().post(new RetryRecord(true,"",1));   
                                }
                            } else {
                                // When NetworkUtil.isSpecialType returns true for the code,
                                // neither a toast nor a RetryRecord is posted here.
                                if (!NetworkUtil.isSpecialType(context, code)) {
                                    Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new RetryRecord(false,"", -1));
                                   }
                            }
                        } catch (Exception e) {
                        	EventBus.getDefault().post(new RetryRecord(false,"", -1));
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley failure, whether a timeout or an HTTP error, gets the same
                        // fixed message and a failure event.
                        Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new RetryRecord(false,"", -1));
                       }
                });
        NTAccountApplication.mRequesQueue.add(request);
    }
    
    /**
     * A single dialog is shared by all callers; it stays set until dissmissLoadingDialog clears
     * it, so showLoadingDialog shows it again instead of creating a second one.
     */
    protected static ProgressDialog dlg;
    /**
     * The dialog cannot be cancelled by the user, so it closes only through dissmissLoadingDialog;
     * that is why every exit path in delFavs calls it.
     */
    public static void showLoadingDialog(Context context) {
        if (dlg != null) {
            dlg.show();
        } else {
            dlg = new ProgressDialog(context, 3);
            dlg.setMessage("删除中,请稍候...");
            dlg.setCancelable(false);
            dlg.setIndeterminate(false);
            dlg.show();
        }
    }
    
    /**
     * The same string is sent under "planbookid" for type 0 and under "newsid" for type 1; any
     * other type sends neither key. Results are posted as StatusRecord keyed by that string, and
     * the local cache is not changed.
     */
    public static void addFavPlanbook(final Context context, final int type,final String planbookid){

        JSONObject jSONObject = new JSONObject();
        try {
            if(Data.getUser().getUserid()<=0 || Data.getUser().getAcesstoken()==null || Data.getUser().getAcesstoken().length()<=0){
                EventBus.getDefault().post(new StatusRecord(false,"",planbookid));
                return ;
            }
            jSONObject.put("userid", Data.getUser().getUserid()+"");
            jSONObject.put("acesstoken", Data.getUser().getAcesstoken());
            jSONObject.put("type", type);
            if(type==0)
                jSONObject.put("planbookid", planbookid);
            else if ( type==1 )
                jSONObject.put("newsid",planbookid);

        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new StatusRecord(false,"",planbookid));
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(1, Data.urlPrefix + "add_fav",
                jSONObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.warnMessage(response.toString());
                Log.v("TAG", "add_fav->"+response.toString());
                try {
                    int code = response.getInt("code");
                    if( code==0 ) {
                        Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new StatusRecord(true,"",planbookid));
                    } else {
                        if(!NetworkUtil.isSpecialType(context,code)){
                            Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new StatusRecord(false,"",planbookid));
                        }
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new StatusRecord(false,"",planbookid));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new StatusRecord(false,"",planbookid));

            }
        });
        NTAccountApplication.mRequesQueue.add(request);
    }
    
    /**
     * Records an analytics event and shows the dialog before any check, so each early return below
     * must dismiss it. On success, the server's refreshed list for the type replaces the cached
     * one.
     */
    public static void delFavs(final Context context, final int type,final ArrayList<Long> ids) {
    	MobclickAgent.onEvent(context, "deleteLots");
    	 
    	showLoadingDialog(context);
    	 
         JSONObject jSONObject = new JSONObject();
         try {
			 // Each id is stored at its own index, so ids [5, 9] become [5,9].
			 JSONArray array = new JSONArray();
			 for (int i = 0; i < ids.size(); i++) {
				 array.put(i,ids.get(i).longValue());
			 }
			 
			if(Data.getUser().getUserid()<=0 || Data.getUser().getAcesstoken()==null || Data.getUser().getAcesstoken().length()<=0){
				 dissmissLoadingDialog();	
                EventBus.getDefault().post(new DelFavsResultEvent(false,"",-1,-1L));
                return ;
            }
            jSONObject.put("userid", Data.getUser().getUserid()+"");
            jSONObject.put("acesstoken", Data.getUser().getAcesstoken());
            jSONObject.put("type", type);
            // The array goes out as its string form, for example "[5,9]", not as a nested JSON
            // array.
            jSONObject.put("ids", array.toString());
            
            Log.v("TAG", "array->"+array.toString());
         } catch (Exception e) {
             e.printStackTrace();
         	 dissmissLoadingDialog();
             EventBus.getDefault().post(new DelFavsResultEvent(false,"",-1,-1L));
             return;
         }

         JsonObjectRequest request = new JsonObjectRequest(1, Data.urlPrefix + "del_favs",
                 jSONObject, new Response.Listener<JSONObject>() {

                     @Override
                     public void onResponse(JSONObject response) {
                         LogUtil.warnMessage(response.toString());
                         Log.v("TAG", "del_fav->"+response.toString());
                         
                     	// The dialog is closed before the response is parsed; the later call in
                     	// the catch block does nothing, because dlg is already null.
                     	dissmissLoadingDialog();

                         try {
                             int code = response.getInt("code");
                             
                             if (code == 0) {
                            	 
                            	 // the server returns the refreshed list, so the cached one is replaced
                            	 if (mFavs.containsKey(type))
                            		 mFavs.get(type).clear();
                            	 
                            	 // The new total replaces the old one, so getFavsCount reflects
                            	 // the deletion at once.
                            	 int count = response.getInt("count");
                            	 putFavsCount(type, count);
                            	 
                            	  
                                 for (int i = 0; i < response.getJSONArray("favs").length(); i++) {
                                     JSONObject jSONObject = response.getJSONArray("favs").getJSONObject(i);
                                     Fav fav = new Fav(jSONObject);
                                     addFav(type, fav);
                                 }
                                 
                                 // A single deletion reports the deleted id, for example type 1
                                 // with ids [42] gives (true, "", 1, 42); a multi-item deletion
                                 // reports -1. An empty ids list or a type other than 0 and 1
                                 // posts no event.
                                 if (type == 0 && ids.size() == 1) {
                                	 EventBus.getDefault().post(new DelFavsResultEvent(true,"",0,ids.get(0)));  
                                 } else if (type == 0 && ids.size() > 1 ) {
                                	 EventBus.getDefault().post(new DelFavsResultEvent(true,"",0,-1L));
                                 } else if (type == 1 && ids.size() == 1) {
                                	 EventBus.getDefault().post(new DelFavsResultEvent(true,"",1,ids.get(0)));                            	 
                                 } else if (type == 1 && ids.size() > 1 ) {
                                	 EventBus.getDefault().post(new DelFavsResultEvent(true,"",1,-1L)); 
                                 }
                             } else {
                                 // As in getFavList, codes that NetworkUtil.isSpecialType accepts
                                 // produce no toast and no event.
                                 if (!NetworkUtil.isSpecialType(context, code)) {
                                     Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                                     EventBus.getDefault().post(new DelFavsResultEvent(false,"",-1,-1L));
                                    }
                             }
                         } catch (Exception e) {
                         	dissmissLoadingDialog();
                            EventBus.getDefault().post(new DelFavsResultEvent(false,"",-1,-1L));
                             e.printStackTrace();
                         }
                     }
                 }, new Response.ErrorListener() {

                     @Override
                     public void onErrorResponse(VolleyError error) {
                    	dissmissLoadingDialog();
                         Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
                         EventBus.getDefault().post(new DelFavsResultEvent(false,"",-1,-1L));
                        }
                 });
         NTAccountApplication.mRequesQueue.add(request);
    }

    /**
     * Sends only the news id, with no type, and leaves the local cache untouched. Listeners learn
     * the result through a NewsFavStatusRecord keyed by newsId.
     */
    public static void delByNewsId(final Context context, final String newsId) {

        JSONObject jSONObject = new JSONObject();
        try {
            if(Data.getUser().getUserid()<=0 || Data.getUser().getAcesstoken()==null || Data.getUser().getAcesstoken().length()<=0){
                EventBus.getDefault().post(new NewsFavStatusRecord(false,"",newsId));
                return ;
            }
            jSONObject.put("userid", Data.getUser().getUserid()+"");
            jSONObject.put("acesstoken", Data.getUser().getAcesstoken());
            jSONObject.put("newsid", newsId);
        } catch (Exception e) {
            EventBus.getDefault().post(new NewsFavStatusRecord(false,"",newsId));
            e.printStackTrace();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(1, Data.urlPrefix + "del_fav_by_newsid",
                jSONObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "del_fav_by_newsid->"+response.toString());
                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        EventBus.getDefault().post(new NewsFavStatusRecord(true,"",newsId));
                    } else {
                        // Unlike getFavList and delFavs, the failure event is posted for every
                        // non-zero code; isSpecialType controls only the toast.
                        EventBus.getDefault().post(new NewsFavStatusRecord(false,"",newsId));
                        if(!NetworkUtil.isSpecialType(context,code)){
                            Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                           }
                    }
                } catch (Exception e) {
                    // If the response has no readable "code", only the stack trace is printed and
                    // no event is posted.
                    e.printStackTrace();
                   }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new NewsFavStatusRecord(false,"",newsId));
                Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();

            }
        });
        NTAccountApplication.mRequesQueue.add(request);

    }
    
    /**
     * Works like delByNewsId but with the planbook id, and reports through
     * PlanbookFavStatusRecord.
     */
    public static void delByPlanbookId(final Context context, final String planBookId){

        JSONObject jSONObject = new JSONObject();
        try {
            if(Data.getUser().getUserid()<=0 || Data.getUser().getAcesstoken()==null || Data.getUser().getAcesstoken().length()<=0){
                EventBus.getDefault().post(new PlanbookFavStatusRecord(false,"",planBookId));
                return ;
            }
            jSONObject.put("userid", Data.getUser().getUserid()+"");
            jSONObject.put("acesstoken", Data.getUser().getAcesstoken());
            jSONObject.put("planbookid", planBookId);
        } catch (Exception e) {
            EventBus.getDefault().post(new PlanbookFavStatusRecord(false,"",planBookId));
            e.printStackTrace();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(1, Data.urlPrefix + "del_fav_by_planbookid",
                jSONObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "del_fav_by_newsid->"+response.toString());
                try {
                    int code = response.getInt("code");
                    if (code == 0) {
                        EventBus.getDefault().post(new PlanbookFavStatusRecord(true,"",planBookId));
                    } else {
                        // The failure event is posted for every non-zero code; isSpecialType
                        // controls only the toast.
                        EventBus.getDefault().post(new PlanbookFavStatusRecord(false,"",planBookId));
                        if(!NetworkUtil.isSpecialType(context,code)){
                            Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
                           }
                    }
                } catch (Exception e) {
                    // If the response has no readable "code", only the stack trace is printed and
                    // no event is posted.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new PlanbookFavStatusRecord(false,"",planBookId));
                Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();

            }
        });
        NTAccountApplication.mRequesQueue.add(request);

    }
    
    /**
     * Clearing dlg means the next showLoadingDialog builds a fresh dialog with the caller's
     * context; calling this method when no dialog exists does nothing.
     */
    public static void dissmissLoadingDialog() {
        if (dlg != null) {
            dlg.dismiss();
            dlg = null;
        }
    }
    
}
