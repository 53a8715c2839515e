/*
 * Keeps the user's point lists in static fields and asks the server to award points. loadData
 * rebuilds the three lists and the totals held by Data from a server object. addPoints posts an
 * award request for one type; on success it updates Data totals, shows any bonus and posts a
 * BooleanStringBean on the EventBus. The wrapper methods each call addPoints with one fixed type.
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
import com.sollario.lorvatia.event.BooleanStringBean;
import com.sollario.lorvatia.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONObject;

public class PointManager {
	
	static SharedPreferences mPreferences;	
	public static ArrayList<PointItem> mPoints = new ArrayList<PointItem>();
	public static ArrayList<PointCostItem> mCostPoints = new ArrayList<PointCostItem>();
	public static ArrayList<PointRecordItem> mRecordPoints = new ArrayList<PointRecordItem>();
	public static boolean isInited = false;
	
	/**
	 * Sets isInited and opens the private "caifuture_point" preferences. Calling it again only
	 * replaces the preferences handle.
	 */
	public static void init(Context context){
		isInited= true;
		mPreferences = context.getSharedPreferences("caifuture_point", Context.MODE_PRIVATE);
	}
	
	/**
	 * Clears all three lists first, so each call replaces their contents rather than appending. If
	 * a key throws midway, the exception reaches the caller with the lists only partly rebuilt.
	 * This object uses "point" for the current points, while the add_points reply uses "points".
	 */
	public static void loadData(JSONObject object) throws Exception{
		
    		mPoints.clear();
    		mCostPoints.clear();
    		mRecordPoints.clear();
    		
    		if(object.has("totalpoints"))
    			Data.setTotalPoints(object.getInt("totalpoints"));
    		
    		if(object.has("point"))
    			Data.setPoints(object.getInt("point"));
    		
    		if(object.has("today_points"))
    		{
    			
			    // The array is looked up by key on every pass. An element that is not an object
			    // makes getJSONObject throw, which ends loadData.
			    for ( int i = 0 ; i < object.getJSONArray("today_points").length() ; i ++ ){						
				        PointItem item = new PointItem((JSONObject)object.getJSONArray("today_points").getJSONObject(i));
				        mPoints.add(item);
			    }  
    		}
    		if(object.has("record_list"))
    		{
			    for ( int i = 0 ; i < object.getJSONArray("record_list").length() ; i ++ ){						
				        PointRecordItem item = new PointRecordItem((JSONObject)object.getJSONArray("record_list").getJSONObject(i));
				        mRecordPoints.add(item);
			    }  
    		}
		    
    		if(object.has("cost_list"))
    		{				
			    
			    for ( int i = 0 ; i < object.getJSONArray("cost_list").length() ; i ++ ){						
				    PointCostItem item = new PointCostItem((JSONObject)object.getJSONArray("cost_list").getJSONObject(i));
				    mCostPoints.add(item);
			    }    	    		 
    		}
	}

	  /**
	   * Returns without sending when there is no user or the user id is -1 or below, and returns
	   * quietly if building the body fails. The user id is sent as a string and the token under
	   * the key "acesstoken".
	   */
	  public static void addPoints(final Context context, int type){ 
				    	JSONObject object = new JSONObject();
				    	try
				    	{ 
				    		if(Data.getUser() == null || Data.getUser().getUserid() <= -1)
				    		  return;
				    		object.put("userid", ""+Data.getUser().getUserid());
				    		object.put("acesstoken", Data.getUser().getAcesstoken());
				    		object.put("type", type);
				    	}catch (Exception e)
				    	{
				    		e.printStackTrace();
				    		return;
				    	}
				    		// 1 = POST
				    		JsonObjectRequest request = new JsonObjectRequest(1, Data.urlPrefix + "add_points", object, 
				    		new Response.Listener<JSONObject>()
				    		{
								@Override
								public void onResponse(
										JSONObject response) {	
								     Log.v("TAG", "object->" + response.toString());
								     try 
								     {									    	 
										// The reply's "code" picks the branch. 0 updates the
										// totals and toasts a positive bonus, e.g. bonus 10 shows
										// 获得10积分. 1 only records currentPointMax. Any other code
										// records a failure and shows update_fail unless
										// NetworkUtil.isSpecialType returns true for that code.
										int status = response.getInt("code");
										if (status == 0)
										{										       
									            if(response.has("totalpoints"))
									            	Data.setTotalPoints(response.getInt("totalpoints"));	
									            if(response.has("points"))
									                Data.setPoints(response.getInt("points"));	
									            
									            if(response.has("bonus"))
									            {
									            	int bonus = response.getInt("bonus");
									            	Log.v("TAG", "bonus->" + bonus);
									            	if(bonus > 0)
									            	{
									            		Toast.makeText(context, "获得" + bonus + "积分", Toast.LENGTH_SHORT).show();
									            	}
									            }
									            
												BooleanStringBean bean = new BooleanStringBean(true,
														"");
												EventBus.getDefault().post(bean);
												MobclickAgent.onEvent(context, "getPointSuccess");

										}else if (status == 1){
											MobclickAgent.onEvent(context, "currentPointMax");
										}
										else
										{
											MobclickAgent.onEvent(context, "getPointFail");
											if(!NetworkUtil.isSpecialType(context, status)) {
												Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
											}
										}
										} catch (Exception e) 
										{
											// A missing "code" or a wrong-typed value ends up here
											// and is treated as a failure.
											MobclickAgent.onEvent(context, "getPointFail");
											Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
											e.printStackTrace();
										}										
								}       				    		
				    		},
				    		new Response.ErrorListener(){
								@Override
								public void onErrorResponse(VolleyError error) {
									MobclickAgent.onEvent(context, "getPointFail");
					    			Toast.makeText(context, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();								
								}
				    		});
				    		// The request goes on the application's shared Volley queue and the
				    		// method returns at once; the result arrives later through the
				    		// listeners above.
				    		NTAccountApplication.mRequesQueue.add(request);
	  }
	  
	    /**
	     * Sends type 4. The other wrappers send 5 (invite authentication), 2 (planbook), 3 (news)
	     * and 1 (authentication).
	     */
	    public static void inviteFriend(final Context context){
	    	addPoints(context, 4);
	    }
	    public static void invteFriendAuthentication(final Context context){
	    	addPoints(context, 5);
	    }
		public static void addPointsPlanbook(final Context context){
			addPoints(context, 2);
		}
		
		public static void addPointsNews(final Context context){
			addPoints(context, 3);
		}
		
		public static void addPointsAuthentication(final Context context){
			addPoints(context, 1);
		}
}
