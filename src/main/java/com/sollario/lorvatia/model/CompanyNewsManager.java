/*
 * Keeps a static cache of VideoInfo objects and fills it from the server with Volley POST
 * requests. get_video_list replaces the whole cache, unlock_one_video inserts or replaces one
 * entry by ID, and getVideoByID reads from it. Results arrive asynchronously on the EventBus: a
 * BooleanStringHolder for list loads and a BooleanStringRecord for unlocks, each true only on
 * server code 0.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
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

public class CompanyNewsManager {
	
	/**
	 * Public flag that the list-load callbacks reset to false on an exception or a network error.
	 */
	public static boolean isInited = false;
	
	public static ArrayList<VideoInfo> mVideos;
	static {
		mVideos = new ArrayList<VideoInfo>();
	}

	static SharedPreferences mPreferences;
	

	
	/**
	 * Linear scan that returns the first video whose id equals a_id, or null when nothing matches
	 * or the cache is empty.
	 */
	public static VideoInfo getVideoByID(String a_id) {
		VideoInfo a = null;
		for (int i = 0; i < mVideos.size(); i++) {
			if (mVideos.get(i).id.equals(a_id)) {
				a = mVideos.get(i);
				break;
			}
		}

		return a;
	}

	public static void get_video_list(final Context context) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Credentials are added only when the user has a positive ID and a non-empty token;
			// otherwise the request is still sent, with an empty body.
			if (Data.getUser().getUserid() > 0
					&& Data.getUser().getAcesstoken() != null
					&& Data.getUser().getAcesstoken().length() > 0) {
				jsonObject.put("userid", "" + Data.getUser().getUserid());
				jsonObject
						.put("acesstoken", Data.getUser().getAcesstoken());

			}

		} catch (Exception e) {
			e.printStackTrace();
			EventBus.getDefault().post(new BooleanStringHolder(false, ""));

			return;
		}

		JsonObjectRequest myjsonrequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix
				+ "get_video_list", jsonObject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {

						LogUtil.warnNotice("get_video_list->"
								+ response.toString());
						try {

							int tagcode = response.getInt("code");

							// Code 0 means success. Any other code goes to
							// NetworkUtil.isSpecialType first, and when that returns true, no
							// toast or event is posted here.
							if (tagcode == 0) {
							
								handleVideos(response.getJSONArray("videos"));

								LogUtil.warnNotice("get_video_list->"+CompanyNewsManager.mVideos.size());

								EventBus.getDefault().post(new BooleanStringHolder(true, ""));

							} else {

								boolean b = NetworkUtil.isSpecialType(context,
										tagcode);
								if (!b) {

									Toast.makeText(context,
											context.getResources().getString(R.string.update_fail),
											Toast.LENGTH_SHORT).show();
									EventBus.getDefault().post(new BooleanStringHolder(false, ""));

								}

							}

						} catch (Exception e) {
							// A parse failure, including one thrown inside handleVideos, lands
							// here and posts a failure event.
							isInited = false;
							EventBus.getDefault().post(new BooleanStringHolder(false, ""));

							e.printStackTrace();

						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						isInited = false;
						Toast.makeText(context, "网络连接错误，请稍后再试",
								Toast.LENGTH_SHORT).show();
						

						EventBus.getDefault().post(new BooleanStringHolder(false, ""));
					}
				});
		NTAccountApplication.mRequesQueue.add(myjsonrequest);

	};

	////视频相关
	private static void handleVideos(JSONArray jsonArray) throws Exception {
		
		// The cache is cleared before parsing, so if one element throws, only the videos before it
		// remain, and the exception reaches the caller's catch.
		mVideos.clear();
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jObjChoice = jsonArray.getJSONObject(i);
			
			VideoInfo a = new VideoInfo(jObjChoice);
			mVideos.add(a);

		}

	}

	/**
	 * Upsert by id: replaces the first entry with the same id in place, keeping its position, or
	 * appends the video when none matches.
	 */
	private static void setVideo(VideoInfo a_video) throws Exception {
		boolean b_exist = false;
		for (int i = 0; i < mVideos.size(); i++) {
			if (mVideos.get(i).id.equals(a_video.id)) {
				b_exist = true;
				mVideos.set(i, a_video);
				break;
			}
		}
		if (!b_exist) {
			mVideos.add(a_video);
		}
	}
	
	public static void unlock_one_video(final Context a_context,
			String a_videoid) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Unlocking needs a logged-in user. Without one, a failure event is posted at once and
			// no request is sent.
			if (Data.getUser().getUserid() > 0
					&& Data.getUser().getAcesstoken() != null
					&& Data.getUser().getAcesstoken().length() > 0) {
				jsonObject.put("userid", "" + Data.getUser().getUserid());
				jsonObject
						.put("acesstoken", Data.getUser().getAcesstoken());

				jsonObject.put("videoid", a_videoid);
			} else {
				EventBus.getDefault()
						.post(new BooleanStringRecord(false, ""));

				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
			EventBus.getDefault().post(new BooleanStringRecord(false, ""));

			return;
		}

		JsonObjectRequest myjsonrequest = new JsonObjectRequest(Request.Method.POST,
				Data.urlPrefix + "unlock_video", jsonObject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						LogUtil.warnMessage(response.toString());
						Log.v("TAG", "get_sync_list->" + response.toString());
						try {

							int tagcode = response.getInt("code");

							if (tagcode == 0) {
								// 数据请求成功
								VideoInfo a_video = new VideoInfo(
										response.getJSONObject("video_info"));
								// The video is stored before points are read. A response without
								// points therefore still updates the cache, then falls into the
								// catch and posts failure.
								setVideo(a_video);
								Data.setPoints(response.getInt("points"));
								Toast.makeText(a_context, "视频解锁成功",
										Toast.LENGTH_SHORT).show();
								EventBus.getDefault().post(new BooleanStringRecord(true, ""));

							} else {

								boolean b = NetworkUtil.isSpecialType(
										a_context, tagcode);
								if (!b) {
									// Shows the server's own text message when the response has
									// one, and otherwise the generic update-failure string.
									if (response.has("text")) {

										Toast.makeText(a_context,
												response.getString("text"),
												Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(
												a_context,
												a_context.getResources().getString(R.string.update_fail),
												Toast.LENGTH_SHORT).show();
									}
									EventBus.getDefault().post(new BooleanStringRecord(false, ""));
								}

							}

						} catch (Exception e) {
							EventBus.getDefault().post(new BooleanStringRecord(false, ""));
							e.printStackTrace();

						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(a_context, "网络连接错误，请稍后再试",
								Toast.LENGTH_SHORT).show();
						EventBus.getDefault().post(new BooleanStringRecord(false, ""));
					}
				});
		NTAccountApplication.mRequesQueue.add(myjsonrequest);

	};

}
