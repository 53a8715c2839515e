/*
 * Sends requests to the server through Volley and reports each outcome asynchronously. Each public
 * method builds a JSON body or query URL, enqueues it, and its listeners post an event object on
 * the default EventBus, update shared static state in Data or NTAccountApplication, or show a
 * Toast. Callers learn results only by subscribing to those event types, not from return values.
 * login and initApp fill Data from the response, and initApp hands its success path to
 * handleInitData, which rebuilds the cached promotions, news titles and products. sendFeedback,
 * initApp and isFavorite call Data.getUser() without a null check, so a user object must be set
 * before them.
 */
package com.sollario.network.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanHolder;
import com.sollario.lorvatia.event.BooleanPair;
import com.sollario.lorvatia.event.BooleanStringWrapper;
import com.sollario.lorvatia.event.BooleanWrapper;
import com.sollario.lorvatia.event.IntBooleanPair;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.sollario.lorvatia.model.PromoteInfo;
import com.sollario.lorvatia.model.User;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类中具体方法对应server中的相应接口
 * 
 */
public final class ServerApi {
	/**
	 * 发送意见
	 * 
	 * @param context
	 * @param mQueue
	 * @param ideas
	 */
	public static void sendFeedback(final Context context, RequestQueue mQueue, String ideas) {
		// The user id is turned into a string by concatenation, and the feedback text goes under
		// the productid key. If building the body throws, nothing is sent and no event is posted.
		JSONObject map = new JSONObject();
		try {
			map.put("userid", "" + Data.getUser().getUserid());
			map.put("acesstoken", Data.getUser().getAcesstoken());
			map.put("productid", ideas);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The error listener is null, so only a parsed response leads to a BooleanHolder event; a
		// network failure posts none.
		JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "want", map, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// The code field is read as a string and compared with "0"; any other value,
					// or a missing field (JSONException), posts BooleanHolder(false).
					if (response.getString("code").equals("0")) {
						Toast.makeText(context, "您已成功反馈", Toast.LENGTH_SHORT).show();
						EventBus.getDefault().post(new BooleanHolder(true));
					} else {
						Toast.makeText(context, "反馈错误", Toast.LENGTH_SHORT).show();
						EventBus.getDefault().post(new BooleanHolder(false));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
					EventBus.getDefault().post(new BooleanHolder(false));
				}
			}
		}, null);
		mQueue.add(jsonReq);
	}

	/**
	 * 手机短信验证码
	 * 
	 * @param context
	 * @param mQueue
	 * @param phoneNumber
	 */
	public static void sendActiveCode(final Context context, RequestQueue mQueue, String phoneNumber, String tg) {
		StringRequest jsonObjRequest = new StringRequest(Request.Method.GET, Data.urlPrefix + "user_send_active_code?phonenumber=" + phoneNumber + "&channel=" + tg, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.v("TAG", "send active->" + response);
				try {
					JSONObject obj = new JSONObject(response);
					int code = obj.getInt("code");
					if (code == 0)// 成功
					{
						Log.v("TAG", "get code success");
					} else {
						Log.v("TAG", "error ->" + code);
					}

					// isnew is read whatever the code was: 1 posts BooleanWrapper(true), 0 posts
					// false, and any other value posts nothing. A missing field only prints the
					// stack trace, and network errors are ignored, so subscribers may get no
					// event.
					int isnew = obj.getInt("isnew");
					if (isnew == 1) {
						EventBus.getDefault().post(new BooleanWrapper(true));
					} else if (isnew == 0) {
						EventBus.getDefault().post(new BooleanWrapper(false));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
		mQueue.add(jsonObjRequest);
	}

	/**
	 * 登陆/注册接口
	 * 
	 * @param context
	 * @param mQueue
	 * @param phoneNumber
	 * @param activeCode
	 * @param promoteCode
	 */

	public static void login(final Context context, RequestQueue mQueue, String phoneNumber, String activeCode, String promoteCode) {
		try {
			// 获取应用本身的PackageInfo信息
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			String url = null;
			// A null or empty promoteCode leaves that parameter out entirely; otherwise it sits
			// between code and devicetoken. Both URLs carry the push registration id and the app's
			// versionCode from PackageInfo.
			if (promoteCode == null || TextUtils.isEmpty(promoteCode)) {
				url = Data.urlPrefix + "user_login?phonenumber=" + phoneNumber + "&code=" + activeCode + "&devicetoken=" + MiPushClient.getRegId(context) + "&devicetype=android&versionCode=" + pInfo.versionCode;
			} else {
				url = Data.urlPrefix + "user_login?phonenumber=" + phoneNumber + "&code=" + activeCode + "&promoteCode=" + promoteCode + "&devicetoken=" + MiPushClient.getRegId(context)
						+ "&devicetype=android&versionCode=" + pInfo.versionCode;
			}
			// the activation code is masked in the log
			Log.v("TAG", "logo url->" + url.replace("&code=" + activeCode + "&", "&code=***&"));
			StringRequest jsonReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						Log.v("TAG", "result->" + response.length());
						JSONObject obj = new JSONObject(response);
						int ecode = obj.getInt("code");

						// Code 0 stores the whole response string as the new User, refreshes
						// show_daili and the promotion list only when present, and posts
						// BooleanStringWrapper(true, ""). Code 3 maps to the activation-code error
						// text; any other code, a parse failure or a network error posts false
						// with the server error text.
						if (ecode == 0) {
							Data.setUser(new User(response));
							if (obj.has("show_daili"))// 是否显示代理入口
							{
								boolean show_daili = obj.getBoolean("show_daili");
								Data.show_daili = show_daili;
								LogUtil.warnMessage("show_daili. .... " + show_daili);
							}
							if (obj.has("promote")) {
								JSONArray promoteArray = obj.getJSONArray("promote");
								// The list is cleared before refilling so promotions from an
								// earlier login or init don't pile up; unlike handleInitData,
								// every promotion type is kept here.
								Data.picInfos.clear();
								for (int index = 0; index < promoteArray.length(); index++) {
									JSONObject item = promoteArray.getJSONObject(index);
									PromoteInfo pinfo = new PromoteInfo(item);
									Data.picInfos.add(pinfo);
								}
							}
							BooleanStringWrapper wrapper = new BooleanStringWrapper(true, "");
							EventBus.getDefault().post(wrapper);
						} else if (ecode == 3) {
							BooleanStringWrapper wrapper = new BooleanStringWrapper(false, context.getResources().getString(R.string.activation_code_error));
							EventBus.getDefault().post(wrapper);
						} else {
							BooleanStringWrapper wrapper = new BooleanStringWrapper(false, context.getResources().getString(R.string.server_error));
							EventBus.getDefault().post(wrapper);
						}
					} catch (JSONException e) {
						e.printStackTrace();

						BooleanStringWrapper wrapper = new BooleanStringWrapper(false, context.getResources().getString(R.string.server_error));
						EventBus.getDefault().post(wrapper);
					}

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.v("TAG", "error->" + error.toString());
					BooleanStringWrapper wrapper = new BooleanStringWrapper(false, context.getResources().getString(R.string.server_error));
					EventBus.getDefault().post(wrapper);
				}
			});
			mQueue.add(jsonReq);
		} catch (Exception e) {
			// A failure before enqueueing, such as the package lookup throwing, is only printed;
			// no event is posted, so a subscriber gets no result.
			e.printStackTrace();
		}
	}

	/**
	 * initialize the app, region the push device to server and get the
	 * companys
	 * 
	 * @param context
	 */
	public static void initApp(final Context context, String versionCode) {
		JSONObject obj = new JSONObject();
		try {
			// Credentials and device details go in only for a user with a positive id and a
			// non-empty token; otherwise the body carries just companyid and versionCode.
			if (Data.getUser().getUserid() > 0 && Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0) {
				obj.put("userid", "" + Data.getUser().getUserid());
				obj.put("acesstoken", Data.getUser().getAcesstoken());
				// miui registerid
				obj.put("devicetoken", MiPushClient.getRegId(context));
				Log.v("TAG", "device->" + MiPushClient.getRegId(context));
				JSONObject obj2 = new JSONObject();
				obj2.put("type", "android");
				obj.put("deviceinfo", obj2.toString());
				obj.put("devicetype", "android");
			}
			obj.put("companyid", Data.getUser().getCompany());
			obj.put("versionCode", versionCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// only the keys are logged, so the access token stays out of the log
		Log.v("TAG", "map->" + obj.names());
		JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "init", obj, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				Log.v("TAG", "obj->" + response.opt("code"));
				// isInit is set on every response and on network errors, so it marks that init
				// finished, not that it succeeded.
				Data.isInit = true;
				try {
					int code = response.getInt("code");
					if (code == 0) {
						handleInitData(context, response);
					} else {
						// Codes accepted by NetworkUtil.isSpecialType suppress the update-fail
						// Toast, but still post BooleanPair(false, false).
						if (!NetworkUtil.isSpecialType(context, code)) {
							Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
						}
						EventBus.getDefault().post(new BooleanPair(false, false));
					}

				} catch (Exception e) {
					// A non-zero code or any exception from handleInitData ends in
					// BooleanPair(false, false). A network error gives (false, true), and a
					// complete init gives (true, false).
					EventBus.getDefault().post(new BooleanPair(false, false));
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Data.isInit = true;
				Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
				EventBus.getDefault().post(new BooleanPair(false, true));
			}
		});
		// Unlike the methods that take a queue argument, this uses the application's shared queue.
		NTAccountApplication.mRequesQueue.add(jsonReq);
	}

	/**
	 * Returns false on both paths; the real favourite state arrives as IntBooleanPair(newsid,
	 * state). With no logged-in user it is posted at once as false; otherwise it comes from the
	 * response, where any non-zero res means favourite, and parse or network errors post false.
	 * Subscribers match the result to the request by newsid.
	 */
	public static boolean isFavorite(final Context context, int type, final int newsid, int planbookid) {
		JSONObject obj = new JSONObject();
		try {
			if (Data.getUser().getUserid() > 0 && Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0) {
				obj.put("userid", "" + Data.getUser().getUserid());
				obj.put("acesstoken", Data.getUser().getAcesstoken());
				obj.put("type", type);
				obj.put("newsid", newsid);
				obj.put("planbookid", planbookid);
			} else {
				IntBooleanPair pair = new IntBooleanPair(newsid, false);
				EventBus.getDefault().post(pair);

				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "is_fav", obj, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					int res = response.getInt("res");
					if (res == 0)// not fav
					{
						IntBooleanPair pair = new IntBooleanPair(newsid, false);
						EventBus.getDefault().post(pair);
					} else {
						IntBooleanPair pair = new IntBooleanPair(newsid, true);
						EventBus.getDefault().post(pair);
					}
				} catch (JSONException e) {

					IntBooleanPair pair = new IntBooleanPair(newsid, false);
					EventBus.getDefault().post(pair);
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				IntBooleanPair pair = new IntBooleanPair(newsid, false);
				EventBus.getDefault().post(pair);
				Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		});
		NTAccountApplication.mRequesQueue.add(jsonReq);
		return false;
	}

	/**
	 * bind to device
	 * 
	 * @param mQueue
	 */
	public static void bindRegisterId(final Context context, RequestQueue mQueue, String id) {
		// Users with id -1 or lower are skipped; an id of 0 still binds. The outcome is kept only
		// in NTAccountApplication.isRegPush: true for code 0, false for other codes or network
		// errors, and unchanged if code can't be read.
		if (Data.getUser() == null || Data.getUser().getUserid() <= -1) {
			return;
		}
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", "" + Data.getUser().getUserid());
			obj.put("acesstoken", Data.getUser().getAcesstoken());
			obj.put("devicetype", "android");
			obj.put("devicetoken", id);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "bind_registerid", obj, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					int res = response.getInt("code");
					if (res == 0) {
						NTAccountApplication.isRegPush = true;
					} else {
						NTAccountApplication.isRegPush = false;
					}
				} catch (Exception e) {
					Log.v("TAG", "exce->" + e.toString());
				}
				Log.v("TAG", "bind_registerid res->" + response.toString());
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.v("TAG", "bind_registerid error->" + error.toString());
				NTAccountApplication.isRegPush = false;
			}
		});
		mQueue.add(jsonReq);
	}

	/**
	 * Applies a successful init response to Data section by section, each only when its key is
	 * present, then posts BooleanPair(true, false). Any exception thrown here reaches initApp's
	 * listener, which posts BooleanPair(false, false) instead, while sections already applied stay
	 * applied.
	 */
	private static void handleInitData(Context context, JSONObject obj) throws Exception {
		if (obj.has("is_valid_token")) {
			// A true flag replaces the user with the server's copy and saves it; a false or absent
			// flag keeps the local user.
			if (obj.getBoolean("is_valid_token")) {
				JSONObject objUser = obj.getJSONObject("user");
				User user = new User(objUser);
				Data.setUser(user);
				Data.saveUser();
			}
		}
		// This runs before the companyid from the products section is applied further down, so it
		// takes the company known at this point.
		Data.selectNewsCompanyid = Data.getUser().getCompany();
		if (obj.has("promote")) {
			JSONArray promoteArray = obj.getJSONArray("promote");
			Data.picInfos.clear();
			Log.v("TAG", "promote->" + promoteArray.toString());
			for (int index = 0; index < promoteArray.length(); index++) {
				PromoteInfo pinfo = new PromoteInfo(promoteArray.getJSONObject(index));
				// Only promotion types 0, 1, 2, 3 and 6 are kept; entries of other types are
				// dropped.
				if (pinfo.type == 0 || pinfo.type == 1 || pinfo.type == 2 || pinfo.type == 3
						|| pinfo.type == 6) {
					Data.picInfos.add(pinfo);
				}
			}

		}
		if (obj.has("companys")) {
			JSONArray array = obj.getJSONArray("companys");
			Data.initCompanys(array);
		} else {
			LogUtil.warnMessage("has not companys...................");
		}

		if (obj.has("news_fragment")) {
			Log.v("TAG", "export->" + obj.get("news_fragment"));
			JSONArray titleArray = obj.getJSONArray("news_fragment");
			Data.newsTitleData.clear();
			for (int index = 0; index < titleArray.length(); index++) {
				JSONObject jj = titleArray.getJSONObject(index);
				// Each news tab entry maps its type to its name; an entry missing either field is
				// skipped alone instead of failing the whole init.
				try {
					int type = jj.getInt("type");
					String name = jj.getString("name");
					Data.newsTitleData.put(type, name);
				} catch (Exception e) {
					Log.v("TAG", "error->" + e.toString());
				}

			}

		} else {
			Log.v("TAG", "export-> null");
		}

		// Products are rebuilt for each id in Data.mCompanyList: an existing list is cleared or a
		// new one created, and each product is also indexed by its id in mLocalProductsMap. Every
		// listed company needs an array in products keyed by its id as a string, or getJSONArray
		// throws and init fails.
		if (obj.has("companyid") && obj.has("products")) {
			int company = obj.getInt("companyid");
			Data.getUser().setCompany(company);
			JSONObject products = obj.getJSONObject("products");

			for (int index = 0; index < Data.mCompanyList.size(); index++) {
				int companyId = Data.mCompanyList.get(index);
				if (Data.mLocalProducts.containsKey(companyId)) {
					Data.mLocalProducts.get(companyId).clear();
				} else {
					Data.mLocalProducts.put(companyId, new ArrayList<LocalInsProduct>());
				}

				JSONArray productArray = products.getJSONArray(companyId + "");
				for (int index2 = 0; index2 < productArray.length(); index2++) {
					JSONObject itemJson = productArray.getJSONObject(index2);
					LocalInsProduct product = new LocalInsProduct(itemJson);
					Data.mLocalProducts.get(companyId).add(product);
					Data.mLocalProductsMap.put(product.id, product);
				}
			}
			Log.v("TAG", "examplecorp product count->" + Data.mLocalProductsMap.size());
			Data.saveUser();
		}

		if (obj.has("news"))
		{
		}

		// Each counter changes only when its key is sent; otherwise the previous value stays.
		if (obj.has("unread_message_count")) {
			Data.mUnReadMessageCount = obj.getInt("unread_message_count");
		}
		
		if (obj.has("unread_share")) {
			Data.mZhuiZongMessageCount = obj.getInt("unread_share");
		}
		if (obj.has("show_daili"))// 是否显示代理入口
		{
			boolean show_daili = obj.getBoolean("show_daili");
			Data.show_daili = show_daili;
			LogUtil.warnMessage("show_daili. .... " + show_daili);
		}

		if (obj.has("huafei")) // 话费充值相关
		{
			// huafei must hold both benren and duifang as integers; a missing one throws and fails
			// init after the earlier sections were applied.
			JSONObject huafei_Json = (JSONObject) obj.get("huafei");
			int benren = huafei_Json.getInt("benren");
			Data.setBenRen(benren);
			int duifang = huafei_Json.getInt("duifang");
			Data.setDuifang(duifang);
			Log.v("TAG", "daili->" + Data.getBenRen() + "duifang->" + Data.getDuifang());
			LogUtil.warnMessage("show_daili. .... " + Data.show_daili);
		}

		BooleanPair ppp = new BooleanPair(true, false);

		EventBus.getDefault().post(ppp);
	}
}
