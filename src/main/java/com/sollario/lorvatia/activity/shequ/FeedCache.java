/*
 * Keeps process-wide static lists of feeds, extra feeds, liked ("zan") feeds, reply-me items and
 * pending reply-me items, plus a set of reported ids, so several screens can share and edit the
 * same data. Each list stays null until an append or getter creates it, and getters return the
 * live list rather than a copy. The per-item setters look entries up by numeric id and change only
 * the first match. reportSpam is separate: it posts a spam report through the application's Volley
 * queue and reports the outcome with a toast.
 */
package com.sollario.lorvatia.activity.shequ;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.RealFeedsInFo;
import com.sollario.lorvatia.model.ReplyMeInfo;
import com.sollario.lorvatia.model.ZanFeedInfo;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedCache {

	public static int pageSize,pageNumber;
	/**
	 * These lists start null; the matching getter or append method creates them, while the
	 * per-item setters do nothing on a null or empty list.
	 */
	private static ArrayList<RealFeedsInFo> feeds,extraFeeds;
	private static ArrayList<ZanFeedInfo> zanFeeds;
	private static ArrayList<ReplyMeInfo> replyMes,pendingReplyMes;
	/**
	 * Created on first call to getReportedIds; nothing else in this class adds to or reads it.
	 */
	private static HashSet<Long> reportedIds = null;
	
	public static HashSet<Long> getReportedIds(){
		if ( reportedIds == null ){
			reportedIds = new HashSet<Long>();
		}
		return reportedIds;
	}
	
	/**
	 * Builds a JSON body from the current user's id and token plus the reported id and type, then
	 * POSTs it to Data.urlPrefix + "request_spam". The result is shown only as a toast on the
	 * given context.
	 */
	public static void reportSpam(final Context context,
			long spamid,int type){
		JSONObject para = new JSONObject();
		try {
			para.put("userid", ""+ Data.getUser().getUserid());
			para.put("acesstoken", Data.getUser().getAcesstoken());
			para.put("spamid", spamid);
			para.put("type", type);
		} catch (JSONException e) {
			// A failed put is only logged; the request is still sent with whatever fields were
			// already added.
			e.printStackTrace();
		}
		
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
				(Request.Method.POST, Data.urlPrefix+"request_spam", para,
						
						new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						Log.v("TAG",
								"response->" + response.toString());
						
						try {
							int code = response.getInt("code");
							// Only code 0 counts as success ("report succeeded"); any other code,
							// a body without "code", or a network error shows the same "unknown
							// error" toast.
							if ( code == 0 ){ 
								// success
								Toast.makeText(context,
										"举报成功", Toast.LENGTH_SHORT).show();
								
							} else {
								Toast.makeText(context,
										"未知错误",
										Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							Toast.makeText(context,
									"未知错误", Toast.LENGTH_SHORT).show();
						}
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(context,
								"未知错误", Toast.LENGTH_SHORT).show();
					}
				});
		
		// Volley sends the request in the background and delivers both listeners on the main
		// thread, so the toasts can be shown directly.
		NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
	}
	
	/**
	 * Lowers the comment count of the first feed whose id matches, with a floor of zero: a count
	 * of 3 becomes 2, and 0 stays 0.
	 */
	public static void decrementComments(String feedID){
		if ( feeds != null ){
			for ( int i = 0 ; i < feeds.size() ; i++){
				// feedID is parsed inside the loop, so a non-numeric id throws
				// NumberFormatException only if the list has at least one entry.
				if ( feeds.get(i).getId()==Long.parseLong(feedID)){
					long prevCount = feeds.get(i).getComments();
					if ( prevCount > 0 ){
						prevCount--;
						feeds.get(i).setComments(prevCount);
					}
					return;
				}
			}
		}
	}

	/**
	 * Matches on the item's feed id (getFeedid), not on an id of the like record itself.
	 */
	public static void setZanFeedLiked(String id, int status) {
		if ( zanFeeds != null ){
			for ( int i = 0 ; i < zanFeeds.size() ; i++){
				if ( zanFeeds.get(i).getFeedid()==Long.parseLong(id)){
					zanFeeds.get(i).setFeedliked(status);
					return;
				}
			}
		}
	}
	
	/**
	 * Appends without checking ids, so calling it twice with the same items stores them twice.
	 */
	public static void appendExtraFeeds(ArrayList<RealFeedsInFo> inFos){
		if ( inFos != null ){
			if ( extraFeeds == null ){
				extraFeeds = new ArrayList<RealFeedsInFo>();
			}
			
			extraFeeds.addAll(inFos);
		}
	}

	/**
	 * With replace true the cache becomes exactly inFos; otherwise entries are merged by id. A
	 * null inFos leaves the cache untouched even when replace is true.
	 */
	public static void updateFeeds(ArrayList<RealFeedsInFo> inFos,
			boolean replace) {
		if ( inFos != null ){
			if ( feeds == null ){
				feeds = new ArrayList<RealFeedsInFo>();
			}
			
			if ( replace ){
				feeds.clear();
				feeds.addAll(inFos);
			} else {
				// replace feeds with the same id, append the new ones
				for ( int i = 0 ; i < inFos.size() ; i++){
					// Set when an incoming item's id matches a cached one, despite the name.
					// Example: cached ids [1, 2] merged with [2, 3] gives [1, new 2, 3], keeping
					// the old order and appending 3 at the end.
					boolean sameUrl = false;
					for ( int j = 0 ; j < feeds.size() ; j++){
						if ( feeds.get(j).getId()==inFos.get(i).getId()){
							feeds.set(j, inFos.get(i));
							sameUrl = true;
							break;
						}
					}
					
					if ( !sameUrl ){
						feeds.add(inFos.get(i));
					}
				}
			}
		}
	}
	
	/**
	 * Returns the live list, so a caller that clears or sorts it changes what every screen sees.
	 */
	public static ArrayList<RealFeedsInFo> getFeeds(){
		if ( feeds == null ){
			feeds = new ArrayList<RealFeedsInFo>();
		}
		return feeds;
	}

	public static void setFeedLiked(String id, int status) {
		if ( feeds != null ){
			for ( int i = 0 ; i < feeds.size() ; i++){
				if ( feeds.get(i).getId()==Long.parseLong(id)){
					feeds.get(i).setLiked(status);
					return;
				}
			}
		}
	}

	public static void appendPendingReplyMes(ArrayList<ReplyMeInfo> inFos) {
		if ( inFos != null ){
			if ( pendingReplyMes == null ){
				pendingReplyMes = new ArrayList<ReplyMeInfo>();
			}
			
			pendingReplyMes.addAll(inFos);
		}
		
	}
	
	public static ArrayList<RealFeedsInFo> getExtraFeeds(){
		if ( extraFeeds == null ){
			extraFeeds = new ArrayList<RealFeedsInFo>();
		}
		return extraFeeds;
	}

	public static void setExtraFeedLiked(String id, int status) {
		if ( extraFeeds != null ){
			for ( int i = 0 ; i < extraFeeds.size() ; i++){
				if ( extraFeeds.get(i).getId()==Long.parseLong(id)){
					extraFeeds.get(i).setLiked(status);
					return;
				}
			}
		}
		
	}

	public static void appendReplyMes(ArrayList<ReplyMeInfo> inFos) {
		if ( inFos != null ){
			if ( replyMes == null ){
				replyMes = new ArrayList<ReplyMeInfo>();
			}
			
			replyMes.addAll(inFos);
		}
		
	}

	public static ArrayList<ReplyMeInfo> getReplyMes() {
		if ( replyMes == null ){
			replyMes = new ArrayList<ReplyMeInfo>();
		}
		return replyMes;
	}

	/**
	 * Overwrites the count with an absolute value, unlike decrementComments, which adjusts it
	 * relative to the current count.
	 */
	public static void setFeedComments(String id, int comments) {
		if ( feeds != null ){
			for ( int i = 0 ; i < feeds.size() ; i++){
				if ( feeds.get(i).getId()==Long.parseLong(id)){
					feeds.get(i).setComments(comments);
					return;
				}
			}
		}
	}

	public static void appendZanFeeds(ArrayList<ZanFeedInfo> inFos) {
		if ( inFos != null ){
			if ( zanFeeds == null ){
				zanFeeds = new ArrayList<ZanFeedInfo>();
			}
			
			zanFeeds.addAll(inFos);
		}
	}

	public static ArrayList<ReplyMeInfo> getPendingReplyMes() {
		if ( pendingReplyMes == null ){
			pendingReplyMes = new ArrayList<ReplyMeInfo>();
		}
		return pendingReplyMes;
	}

	public static void setExtraFeedComments(String id, int comments) {
		if ( extraFeeds != null ){
			for ( int i = 0 ; i < extraFeeds.size() ; i++){
				if ( extraFeeds.get(i).getId()==Long.parseLong(id)){
					extraFeeds.get(i).setComments(comments);
					return;
				}
			}
		}
		
	}

	public static ArrayList<ZanFeedInfo> getZanFeeds() {
		if ( zanFeeds == null ){
			zanFeeds = new ArrayList<ZanFeedInfo>();
		}
		return zanFeeds;
	}

	/**
	 * Empties the list before dropping it, so anyone still holding the old reference sees it
	 * empty; the next getFeeds or updateFeeds call creates a fresh list.
	 */
	public static void clearFeeds() {
		if ( feeds != null ){
			feeds.clear();
			feeds = null;
		}
		
	}
}
