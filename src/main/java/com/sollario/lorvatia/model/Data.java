/*
 * Keeps the app's process-wide state in static fields of one class and stores part of it in a
 * private SharedPreferences file. init(Context) has to run first. It opens the preferences that
 * the reward, user, company and settings accessors read, loads the stored user, fills the region
 * tables and the company image maps, and then sets a flag so later calls do nothing. The user and
 * the company list round-trip through preferences as JSON text, and each setter writes back
 * through an Editor. Smaller helpers turn timestamps into relative Chinese labels, look up region
 * names and ids, and build or launch view intents.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringPair;
import com.sollario.lorvatia.util.LogUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Data {

	/**
	 * A base address kept in a public, mutable static field, so any class can read or reassign it
	 * while the app runs.
	 */
	public static String urlPrefix ="http://server.example:3000/";

	//是否离线
	public static boolean isOffline = false;
	//是否已经分享过了
	public static boolean isAleadyShare = false;
	//是否需要更新
	public static boolean isNeedRefresh = false;
	//自动更新
	public static String KEY_AUTO_UPATE = "key_auto_update";
	//接收通知
	public static String KEY_RECEIVE_NOTIFICATION = "key_receive_notification";
	/**
	 * Starts as true only until initLocalSettings replaces it with the stored value; setAutoUpdate
	 * then keeps the field and the preference in step.
	 */
	public static boolean mIsAutoUpdate = true;
	/**
	 * Has no explicit initial value, so it reads false until init runs initLocalSettings.
	 */
	public static boolean mIsReceiveNotification;	//是否可以接收通知
	//change to your channel str
	public static String channelStr = "";
	public static String versionFirst = "isFirstIn28";
	//保险资讯
	public static int currentNewsCompanyid = 0;
	/**
	 * Starts at 8, the same company id that getShowCompanyList and the default user template fall
	 * back to.
	 */
	public static int selectNewsCompanyid = 8;

	//营销
	public static boolean isResumeFromZhuizong = false;

	//追踪分享消息
	public static  String SIMPLESHAREMESSAGE="已开启追踪功能,当有微信好友看了您的分享,会记录头像和昵称,您可以在展业追踪里进行查看";
	//分享时隐藏佣金的提示
	public static  String SIMPLEWANGXIAOMESSAGE="分享时会自动隐藏佣金\n消息先分享给自己,打开后再分享给客户,即可隐藏来源";
	//名片
	public static  String SIMPLEWEIDIANMESSAGE="微店/微名片的追踪新建完成,可在展业追踪里查看";
	//主界面是否正在运行
	public static boolean mainActivityRunning = false;

	//资讯模块所有选项卡
	public static LinkedHashMap<Integer,String> newsTitleData = new LinkedHashMap<Integer,String>();
	/**
	 * No method in this class fills these product caches; they start empty and are shared through
	 * their public static references.
	 */
	public static HashMap<Integer, ArrayList<LocalInsProduct>> mLocalProducts = new HashMap<Integer, ArrayList<LocalInsProduct>>();
	public static HashMap<Integer, LocalInsProduct> mLocalProductsMap = new HashMap<Integer, LocalInsProduct>();
	public static HashMap<Integer, InsuranceProto.InsuranceProduct> mProducts = new HashMap<Integer, InsuranceProto.InsuranceProduct>();
	/**
	 * Maps a company id to a drawable resource id and is filled by initCompanyPics. A lookup for
	 * an id with no entry returns null, so callers must handle a missing image.
	 */
	public static HashMap<Integer, Integer> mCompanyPics = new HashMap<Integer, Integer>();
	/**
	 * Keyed by company id like mCompanyPics, but the key sets differ: 11 appears only in
	 * mCompanyPics, while 5, 9, 1000 and 1009 appear only here.
	 */
	public static HashMap<Integer, Integer> mComparePics  = new HashMap<Integer, Integer>();//多选的图片
	public static ArrayList<MessageInfo> mMessages = new ArrayList<MessageInfo>();
	public static int mUnReadMessageCount = 0;
	public static int mTotalMessage = 0;
	public static int mZhuiZongMessageCount = 0;
	/**
	 * The defaults 300 and 200 hold until setMaxFeedsLength or setMaxCommentLength overwrite them.
	 * The setters do not check the new value, so zero or negative limits are accepted.
	 */
	private static int max_tiezi_length = 300;
	private static int max_comment_length = 200;
	/**
	 * Kept separate from isApplicationInit; only isApplicationInit is set by init in this class.
	 */
	public static boolean isInit = false;
	/**
	 * Set at the end of init and makes every later init call a no-op. This matters because
	 * getaddressinfo appends to province_list instead of replacing it.
	 */
	public static boolean isApplicationInit = false;
	/**
	 * -1 means the value has not been loaded yet; getBenRen and getDuifang read the stored values
	 * (defaults 20 and 5) on first use and cache them here.
	 */
	private static int benren = -1;
	private static int duifang = -1;
	public static String tuiguangtext = "";


	/**
	 * Turns an epoch-millisecond timestamp into a short label. It first checks whether the
	 * timestamp falls on today's calendar day in the device time zone. If so, it picks seconds,
	 * minutes or hours by the gap; for example, a gap of 125000 ms gives 125000/60/1000 = 2, so
	 * "2分钟前". A same-day gap of exactly 0, 60000 or 3600000 ms matches none of the branches, and
	 * the method returns the empty string.
	 */
	public static String dataFormat(long date) {
		String nowTime = "";
		long currentTime = System.currentTimeMillis();
		long theTime = currentTime - date;
		// A new SimpleDateFormat is made on each call; instances of that class are not
		// thread-safe, so they are not shared between calls.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		// Same-day is decided by comparing formatted date strings. Two instants a millisecond
		// apart on either side of local midnight therefore take different branches.
		if(sdf.format(date).equals(sdf.format(currentTime))){
			if(theTime<60*1000 && theTime>0){
				nowTime = (int)(theTime/1000) +"秒前";
			}else if(theTime <60*60*1000 && theTime>60*1000){
				nowTime = (int)(theTime/60/1000)+"分钟前";
			}else if(theTime<24*60*60*1000 && theTime>60*60*1000){
				nowTime = (int)(theTime/60/60/1000)+"小时前";
			}else if(theTime<0){
				nowTime = "刚刚";
			}


		}else{
			// Formatting now and parsing it back with the day-only pattern truncates it to today's
			// local midnight, which is the reference point for the yesterday test.
			String yestertodayTime = sdf.format(currentTime);
			try{
				Date nowtime = sdf.parse(yestertodayTime);

				// Counts as yesterday when the timestamp lies within the 24 hours before today's
				// midnight, with exactly 24 h included; for example, 23:30 the previous evening is
				// 30 minutes before midnight and gives "昨天". Older timestamps, and future
				// timestamps on another day (which give a negative difference), fall through to
				// the month-day format.
				if(nowtime.getTime() - date >0 && 24*60*60*1000>=nowtime.getTime() - date){
					nowTime = "昨天";
				}else{
					SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
					nowTime = sdf1.format(date);
				}
			}catch(Exception e){
				Log.v("TAG","parse error->"+e.toString());
				nowTime = "昨天";
			}

		}
		return nowTime;
	}
	/**
	 * Uses the same relative buckets as dataFormat but without the calendar-day check. Anything 24
	 * h or older gets a yyyy-MM-dd date, so a timestamp 30 hours old prints the full date, not
	 * "yesterday". Gaps of exactly 0, 60000 or 3600000 ms also reach the date branch here, so this
	 * variant never returns an empty string.
	 */
	public static String dataFormatNews(long date) {
		String nowTime = "";
		long currentTime = System.currentTimeMillis();
		long theTime = currentTime - date;
		// For gaps under one second the integer division gives 0, so a 400 ms gap reads "0秒前".
		if(theTime<60*1000 && theTime>0){
			nowTime = (int)(theTime/1000) +"秒前";
		}else if(theTime <60*60*1000 && theTime>60*1000){
			nowTime = (int)(theTime/60/1000)+"分钟前";
		}else if(theTime<24*60*60*1000 && theTime>60*60*1000){
			nowTime = (int)(theTime/60/60/1000)+"小时前";
		}else if(theTime<0){
			nowTime = "刚刚";
		}else{
			nowTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
		}
		return nowTime;
	}
	/**
	 * Null until initDefaultUser runs. getUser loads it lazily, but setPoints, setTotalPoints and
	 * saveUser use the field directly and need it to be set already.
	 */
	static User mUser = null;
	/**
	 * Both fields are set once by init. Every preference getter and setter here dereferences
	 * mPreferences, so calling one before init throws NullPointerException.
	 */
	static Context mContext;
	static SharedPreferences mPreferences;
	static int mShowCompanyList = -1;	//-1 表示尚未设置,取用户所在公司
	/**
	 * Stamped with the current time by init; no other code in this class reads it.
	 */
	static long index = 0;

	public static boolean show_daili = false;

	/**
	 * Reads "benren_jiangli" (default 20) on first use and caches it. A negative stored value
	 * never passes the cache test, so every call then reads preferences again.
	 */
	public static int getBenRen() {
		if (benren < 0) {
			benren = mPreferences.getInt("benren_jiangli", 20);
		}
		return benren;
	}

	/**
	 * Searches the city list stored under province id `id` for an exact name match and returns the
	 * first match's id, or "" if none matches. An id that is not a key of city_map makes get
	 * return null, and the loop then throws NullPointerException.
	 */
	public static String getCityIDFromCityName(String id,String name){
		String cityid = "";
		for(int i = 0;i<city_map.get(id).size();i++){
			if(city_map.get(id).get(i).getCity_name().equals(name)){
				cityid = city_map.get(id).get(i).getId();
				break;
			}
		}
		return cityid;
	}

	/**
	 * Returns a new list of city names in stored order, e.g. three names for "460000". Callers can
	 * modify it without affecting city_map; an unknown province id throws as in
	 * getCityIDFromCityName.
	 */
	public static ArrayList<String> getCityList(String id){
		ArrayList<String> list = new ArrayList<String>();
		for(int i = 0;i<city_map.get(id).size();i++){
			list.add(city_map.get(id).get(i).getCity_name());
		}
		return list;
	}

	/**
	 * The reverse of getCityIDFromCityName: it matches on the id and returns the name, or "" when
	 * nothing matches. An unknown province id gives the same null behaviour.
	 */
	public static String getCityNameFromCityID(String id,String cityid){
		String city = "";
		for(int i = 0;i<city_map.get(id).size();i++){
			if(city_map.get(id).get(i).getId().equals(cityid)){
				city = city_map.get(id).get(i).getCity_name();
				break;
			}
		}
		return city;
	}

	/**
	 * Returns the JSON that saveCompanyInfo stored. A missing key yields "{}", which parses to an
	 * empty object, and unparseable content also gives an empty object, so callers never receive
	 * null.
	 */
	public static JSONObject getCompanyInfo(){
		JSONObject company_info;
		try {
			String json_string = mPreferences.getString("company_local_info", new JSONObject().toString());
			company_info = new JSONObject(json_string);
		}catch(Exception e){
			company_info = new JSONObject();
		}
		return company_info;
	}

	/**
	 * Returns "其它" for any id that initCompanys has not loaded, which means every id until init
	 * has run.
	 */
	public static String getCompanyNameFromID(int id) {
		String s = "其它";
		if (mCompanys.containsKey(id)) {
			s = mCompanys.get(id).getDisplayName();
		}
		return s;
	}

	/**
	 * Template for a signed-out user. Its userid -1 is what isUserLogin treats as logged out, and
	 * company 8 matches the fallback in getShowCompanyList. It is used as the default when no user
	 * is stored and as the reset value on logout.
	 */
	private static JSONObject getDefaultUserObject() {
		JSONObject userObject = new JSONObject();
		try {
			userObject.put("userid", -1);
			userObject.put("acesstoken", "");
			userObject.put("activestatus", -1);
			userObject.put("baoxianid", "");
			userObject.put("city", "");
			userObject.put("company", 8);
			userObject.put("name", "");
			userObject.put("phonenumber", "");
			userObject.put("province", "");
			userObject.put("suoyouyongjin", 0.0d);
			userObject.put("benyuedaitixian", 0.0d);
			userObject.put("benyueyongjin", 0.0d);
			userObject.put("benyuedingdan", 0);
			userObject.put("address", "");
			userObject.put("isnew", 0);
			userObject.put("avatar", "");
			userObject.put("content","");
			userObject.put("status",0);
			userObject.put("shengfenzheng","");
			userObject.put("promotecode",0);
			userObject.put("yuyue",false);
			userObject.put("points",0);
		} catch (JSONException e) {
			Log.v("TAG", "parse error" + e.toString());
			e.printStackTrace();
		}

		return userObject;
	}

	/**
	 * Same lazy-cache pattern as getBenRen, using the key "duifang_jiangli" with default 5.
	 */
	public static int getDuifang() {
		if (duifang < 0) {
			duifang = mPreferences.getInt("duifang_jiangli", 5);
		}
		return duifang;
	}

	/**
	 * Returns the first city in insertion order. Every id in province_list has a non-empty list in
	 * city_map, so ids from getProvinceIDFromProviceName work; an unknown id makes get return null
	 * and throws.
	 */
	public static String getFirstCityIDFromProvisionID(String id){
		String s = city_map.get(id).get(0).getId();
		return s;
	}

	/**
	 * Builds, but does not launch, a view intent for this package on the market: scheme. judge can
	 * check whether any activity resolves it.
	 */
	public static Intent getIntent(Context context) {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		return intent;
	}

	public static int getMaxCommentLength() {
		return max_comment_length;
	}

	public static int getMaxFeedsLength() {
		return max_tiezi_length;
	}

	/**
	 * Linear search by exact name that returns "" for an unknown name. Passing that "" on to the
	 * city lookups would make them throw, because "" is not a key of city_map.
	 */
	public static String getProvinceIDFromProviceName(String provice_name){
		String id = "";
		for(int i = 0 ; i<province_list.size();i++){
			if(province_list.get(i).getCity_name().equals(provice_name)){
				id = province_list.get(i).getId();
				break;
			}
		}
		return id;
	}

	/**
	 * Returns province names in the fixed order set by getaddressinfo: 31 entries after init has
	 * run, none before.
	 */
	public static ArrayList<String> getProvinceList(){
		ArrayList<String> list = new ArrayList<String>();
		for(int i = 0;i<province_list.size();i++){
			list.add(province_list.get(i).getCity_name());
		}
		return  list;
	}

	/**
	 * Maps a province id back to its name, or returns "" when the id is not found.
	 */
	public static String getProvinceNameFromProviceID(String provice_id){
		String prname = "";
		for(int i = 0;i<province_list.size();i++){
			if(province_list.get(i).getId().equals(provice_id)){
				prname = province_list.get(i).getCity_name();
				break;
			}
		}
		return prname;
	}

	/**
	 * The first call resolves the -1 sentinel from the user's company, using 8 when that is
	 * negative. After that the cached value is returned even if the user changes, until
	 * setShowCompanyList supplies a new non-negative id.
	 */
	public static int getShowCompanyList() {
		if (mShowCompanyList < 0) {
			if (getUser().getCompany() < 0) {
				mShowCompanyList = 8;
			} else {
				mShowCompanyList = getUser().getCompany();
			}
		}
		return mShowCompanyList;
	}

	/**
	 * Falls back to loading from preferences. Since initDefaultUser assigns mUser, only the first
	 * call made while the field is null reads storage.
	 */
	public static User getUser() {
		if (mUser == null) {
			return initDefaultUser();
		} else {
			return mUser;
		}
	}

	/**
	 * Linear scan of the ordered id list. The Integer taken from the list is unboxed for
	 * comparison with the int argument, so ids compare by value, not by object identity.
	 */
	public static boolean hasCompany(int companyID) {
		boolean has_ = false;

		for (int i = 0; i < mCompanyList.size(); i++) {
			if (mCompanyList.get(i) == companyID) {
				has_ = true;
				break;
			}
		}

		return has_;
	}

	/**
	 * The preferences must be opened first, because getBenRen, getDuifang, initLocalSettings,
	 * initDefaultUser and initCompanys all read them, and initLocalSettings also needs mContext
	 * for the push call. getaddressinfo and initCompanyPics only fill fixed tables. After the
	 * first call the guard ignores everything, including a different context.
	 */
	public static void init(Context context) {
		if (!isApplicationInit) {
			index = System.currentTimeMillis();
			mContext = context;
			// A private file named "caifuture" that holds every key this class reads or writes.
			mPreferences = mContext.getSharedPreferences(
					"caifuture", Context.MODE_PRIVATE);
			getBenRen();
			getDuifang();
			initLocalSettings();
			initDefaultUser();
			getaddressinfo();
			initCompanyPics();
			initCompanys();
			isApplicationInit = true;
		}
	}

	/**
	 * Fills both image maps from fixed company ids. Because put replaces existing entries, calling
	 * this again leaves the same contents. Two ids can share one drawable, as 67 and 20 do in
	 * mCompanyPics.
	 */
	public static void initCompanyPics() {
		mCompanyPics.put(3, R.drawable.company_guoshou);
		mCompanyPics.put(8, R.drawable.company_pingan);
		mCompanyPics.put(14, R.drawable.company_xinhua);
		mCompanyPics.put(6, R.drawable.company_taiping);
		mCompanyPics.put(7,
				R.drawable.company_taipingyang);
		mCompanyPics.put(2, R.drawable.company_taikang);
		mCompanyPics.put(22,
				R.drawable.company_renbaojiankang);
		mCompanyPics.put(33, R.drawable.company_minsheng);
		mCompanyPics.put(27, R.drawable.company_huaxia);
		mCompanyPics.put(1, R.drawable.company_youbang);
		mCompanyPics.put(12,
				R.drawable.company_guangdayongming);
		mCompanyPics.put(10, R.drawable.company_xintai);
		mCompanyPics.put(37, R.drawable.company_zhonghong);
		mCompanyPics.put(11,
				R.drawable.company_zhaoshangxinnuo);
		mCompanyPics.put(40, R.drawable.company_huatai);
		mCompanyPics.put(17, R.drawable.company_yangguang);
		mCompanyPics.put(16, R.drawable.company_renbaoshou);
		mCompanyPics.put(34,
				R.drawable.company_changcheng);
		mCompanyPics.put(23,
				R.drawable.company_zhongying);
		mCompanyPics.put(38, R.drawable.company_xinfu);
		mCompanyPics.put(58, R.drawable.company_zhonghan);
		mCompanyPics.put(28, R.drawable.company_jianxin);
		mCompanyPics.put(42, R.drawable.company_bainian);
		mCompanyPics.put(19, R.drawable.company_hezhong);
		mCompanyPics.put(48, R.drawable.company_zhujiang);
		mCompanyPics.put(35, R.drawable.company_yingda);
		mCompanyPics.put(45,
				R.drawable.company_beida);
		mCompanyPics.put(47, R.drawable.company_dongwu);
		mCompanyPics.put(43, R.drawable.company_junlong);
		mCompanyPics.put(21, R.drawable.company_tongfang);
		mCompanyPics.put(29, R.drawable.company_zhonghe);
		mCompanyPics.put(24, R.drawable.company_lujiazui);
		mCompanyPics.put(31, R.drawable.company_gongyin);

		mCompanyPics.put(46, R.drawable.company_hexiejiankang);
		mCompanyPics.put(70, R.drawable.company_guolianrenshou);
		mCompanyPics.put(59, R.drawable.company_hongkangrenshou);
		mCompanyPics.put(67, R.drawable.company_anbangrenshou);
		mCompanyPics.put(39, R.drawable.company_jixiangrenshou);
		mCompanyPics.put(41, R.drawable.company_ruitairenshgou);
		mCompanyPics.put(15, R.drawable.company_henganbiaozhun);
		mCompanyPics.put(49, R.drawable.company_changshengrenshou);
		mCompanyPics.put(30, R.drawable.company_jiaoyinkanglian);
		mCompanyPics.put(61, R.drawable.company_junkangrenshou);
		mCompanyPics.put(20, R.drawable.company_anbangrenshou);
		mCompanyPics.put(63, R.drawable.company_zhongrong);
		mCompanyPics.put(50, R.drawable.company_qianhairenshou);
		mCompanyPics.put(64, R.drawable.company_zhongyourenshou);
		mCompanyPics.put(44, R.drawable.company_lianrenshou);
		mCompanyPics.put(72, R.drawable.company_zhongan);

		mComparePics.put(3, R.drawable.compare_guoshou);
		mComparePics.put(8, R.drawable.compare_pingan);
		mComparePics.put(14, R.drawable.compare_xinhua);
		mComparePics.put(6, R.drawable.compare_taiping);
		mComparePics.put(7, R.drawable.compare_taipingyang);
		mComparePics.put(2, R.drawable.compare_taikang);
		mComparePics.put(22,
				R.drawable.compare_renbaojiankang);
		mComparePics.put(33, R.drawable.compare_minshen);//民生
		mComparePics.put(27, R.drawable.compare_huaxia);//华夏
		mComparePics.put(1, R.drawable.compare_youbang);//友邦
		mComparePics.put(12, R.drawable.compare_guangda);//光大永明
		mComparePics.put(10, R.drawable.compare_xintai);//信泰
		mComparePics.put(37, R.drawable.compare_zhonghong);//中宏
		mComparePics.put(40, R.drawable.compare_huatai);//华泰
		mComparePics.put(16, R.drawable.compare_renbaoshou);//人保寿

		mComparePics.put(23,
				R.drawable.compare_zhongyingrenshou);
		mComparePics.put(38, R.drawable.compare_xinfu);
		mComparePics.put(58, R.drawable.compare_zhonghan);//中韩
		mComparePics.put(28, R.drawable.compare_jianxin);//建信
		mComparePics.put(42, R.drawable.compare_bainian);//百年
		mComparePics.put(19, R.drawable.compare_hezhong);//合众人寿
		mComparePics.put(48, R.drawable.compare_zhujiang);//珠江
		mComparePics.put(35, R.drawable.compare_yingda);
		mComparePics
				.put(34, R.drawable.compare_changcheng);
		mComparePics.put(5, R.drawable.compare_zhongyi);
		mComparePics.put(17, R.drawable.compare_yangguang);
		mComparePics.put(45,
				R.drawable.compare_beidafangzheng);
		mComparePics.put(18,
				R.drawable.compare_zhongdeanlian);
		mComparePics.put(56,
				R.drawable.compare_dehuaanshun);
		mComparePics.put(47, R.drawable.compare_dongwu);
		mComparePics.put(43, R.drawable.compare_junlong);//君龙
		mComparePics.put(21, R.drawable.compare_tongfang);//同方
		mComparePics.put(29, R.drawable.compare_zhonghe);//中合
		mComparePics.put(24, R.drawable.compare_lujiazui);
		mComparePics.put(26, R.drawable.compare_fudeshengmin);
		mComparePics.put(31, R.drawable.compare_gongyin);//工银安盛
		mComparePics
				.put(9, R.drawable.compare_xincheng);
		mComparePics.put(36, R.drawable.comapre_nongyin);
		mComparePics.put(13, R.drawable.compare_guohua);
		mComparePics.put(55, R.drawable.compare_tianan);
		// Ids 1000 and 1009 appear only in this map; neither the default company list nor
		// mCompanyPics contains them.
		mComparePics.put(1000, R.drawable.compare_rexiao);
		mComparePics.put(1009, R.drawable.compare_hunkung);
		mComparePics.put(59, R.drawable.compare_hongkang);

		mComparePics.put(46, R.drawable.compare_hexiejiankang);
		mComparePics.put(70, R.drawable.compare_guolianrenshou);
		mComparePics.put(59, R.drawable.compare_hongkangrenshou);
		mComparePics.put(67, R.drawable.compare_anbangyanglao);
		mComparePics.put(39, R.drawable.compare_jixiangrensheng);
		mComparePics.put(41, R.drawable.compare_ruitairenshou);
		mComparePics.put(15, R.drawable.compare_henganbiaozhun);
		mComparePics.put(49, R.drawable.compare_changshengrenshou);
		mComparePics.put(30, R.drawable.compare_jiaoyinkanglian);
		mComparePics.put(61, R.drawable.compare_junkangrenshou);
		mComparePics.put(20, R.drawable.compare_anbangyanglao);
		mComparePics.put(63, R.drawable.compare_zhongrong);
		mComparePics.put(50, R.drawable.compare_qianhairenshou);
		mComparePics.put(64, R.drawable.compare_zhongyourenshou);
		mComparePics.put(44, R.drawable.compare_lianrenshou);
		mComparePics.put(72, R.drawable.compare_zhongan);
	}

	/**
	 * Loads the stored company list, or the built-in defaults when nothing is stored, and rebuilds
	 * the in-memory structures with refresh false, so nothing is written back. On a first launch
	 * no list is stored until one arrives through the one-argument overload. If the stored text
	 * fails to parse, the exception is only printed and the old mCompanys and mCompanyList stay as
	 * they were.
	 */
	public static void initCompanys() {
		try {
			// The default JSON is built on every call, even when a stored list exists.
			String json_string = mPreferences.getString("company_list", initDefaultCompanys());
			JSONArray company_list = new JSONArray(json_string);

			initCompanys(company_list, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Entry point for a list obtained elsewhere: it performs the same rebuild and also saves the
	 * list, so the next initCompanys() call at startup uses it.
	 */
	public static void initCompanys(JSONArray onlineCompanyList) {
		initCompanys(onlineCompanyList, true);
	}

	//refresh 为 true 时把公司列表保存到本地
	public static void initCompanys(JSONArray onlineCompanyList, boolean refresh) {
		// Clearing first means the result reflects only the new array. If an element fails, for
		// example because it lacks "id", the catch keeps the entries parsed before it and skips
		// the save.
		mCompanyList.clear();
		mCompanys.clear();

		LogUtil.warnMessage("initCompanys.................. " + onlineCompanyList.length() + "  " + onlineCompanyList.toString());
		try {
			for (int i = 0; i < onlineCompanyList.length(); i++) {
				JSONObject obj = null;
				obj = onlineCompanyList.getJSONObject(i);
				int id = obj.getInt("id");
				// A repeated id replaces its map entry but is appended to mCompanyList again, so
				// the list can hold duplicates while the map holds one entry.
				mCompanys.put(id, new Company(obj));
				mCompanyList.add(id);
			}

			// Saving happens only after every element has parsed, so a partly bad array is never
			// stored.
			if (refresh) {
				Editor editor = mPreferences.edit();
				editor.putString("company_list", onlineCompanyList.toString());
				editor.apply();
				editor.commit();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the fallback list as JSON text of {id, name} objects: 25 entries ending with id 1001,
	 * with each name taken from the Company's showname field. It returns text because
	 * initCompanys() passes it as the getString default.
	 */
	public static String initDefaultCompanys() {
		ArrayList<Company> companyList = new ArrayList<Company>();
		companyList.add(new Company(1, "友邦", "yb"));
		companyList.add(new Company(2, "泰康", "tk"));
		companyList.add(new Company(3, "国寿", "gs"));
		companyList.add(new Company(6, "太平", "tp"));
		companyList.add(new Company(7, "太平洋", "tpy"));
		companyList.add(new Company(8, "平安", "pa"));
		companyList.add(new Company(10, "信泰", "xt"));
		companyList.add(new Company(11, "招商信诺", "zxxn"));
		companyList.add(new Company(12, "光大永明", "gdym"));
		companyList.add(new Company(14, "新华", "xh"));
		companyList.add(new Company(16, "人保寿", "rbs"));
		companyList.add(new Company(17, "阳光", "yg"));
		companyList.add(new Company(19, "合众人寿", "hzrs"));
		companyList
				.add(new Company(22, "人保健康", "rbjk"));
		companyList
				.add(new Company(23, "中英人寿", "zyrs"));
		companyList.add(new Company(27, "华夏", "hx"));
		companyList.add(new Company(28, "建信", "jx"));
		companyList.add(new Company(33, "民生", "ms"));
		companyList.add(new Company(34, "长城", "cc"));
		companyList.add(new Company(37, "中宏", "zh"));
		companyList.add(new Company(38, "幸福", "xf"));
		companyList.add(new Company(40, "华泰", "ht"));
		companyList.add(new Company(42, "百年", "bn"));
		companyList.add(new Company(58, "中韩", "zh"));
		companyList.add(new Company(1001, "其它", "qt"));
		JSONArray companyArray = new JSONArray();
		try {
			for (int i = 0; i < companyList.size(); i++) {
				JSONObject obj = new JSONObject();
				obj.put("id", companyList.get(i).id);
				obj.put("name", companyList.get(i).showname);
				companyArray.put(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		String result = companyArray.toString();
		return result;
	}

	/**
	 * Reads the stored user JSON, or the signed-out template, and replaces mUser unconditionally,
	 * so in-memory changes not yet saved are lost. The stored text is what saveUser wrote with
	 * User.toString, so the User(String) parser and toString must agree on the format.
	 */
	public static User initDefaultUser() {
		String user_string = mPreferences.getString("user", getDefaultUserObject().toString());
		LogUtil.warnNotice("initDefaultUser");
		mUser = new User(user_string);

		return mUser;
	}

	/**
	 * Reloads both toggles from preferences and registers or unregisters MiPush to match the
	 * notification flag. Both setters call this method, so changing only auto-update also repeats
	 * the push call.
	 */
	private static void initLocalSettings() {
		mIsAutoUpdate = mPreferences.getBoolean(KEY_AUTO_UPATE, true);
		mIsReceiveNotification = mPreferences.getBoolean(KEY_RECEIVE_NOTIFICATION, true);
		// Registration passes mContext, so init must have stored it before this runs.
		if (mIsReceiveNotification == true) {
			MiPushClient.registerPush(mContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
			Log.v("TAG","receive");
		} else {
			MiPushClient.unregisterPush(mContext);
			Log.v("TAG","not receive");
		}
	}

	public static boolean isAutoUpdate() {
		return mIsAutoUpdate;
	}

	public static boolean isReceiveNotification() {
		return mIsReceiveNotification;
	}

	/**
	 * A user counts as logged in when userid is at least 0, so the template's -1 means logged out.
	 * When mUser is null, the user is loaded from preferences first.
	 */
	public static boolean isUserLogin() {
		boolean login = false ;
		if (mUser != null) {
			login = mUser.getUserid() >= 0;
		} else {
			initDefaultUser();
			login = mUser.getUserid() >= 0;
		}
		return login;
	}

	/**
	 * Returns true when no activity can handle the intent (a null or empty result) and false
	 * otherwise. For example, a device with no app for getIntent's market URI gives true.
	 */
	public static boolean judge(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
				PackageManager.GET_INTENT_FILTERS);
		if (list == null || list.size() <= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Stores the whole object as text under "company_local_info" for getCompanyInfo to read back;
	 * a null argument throws on toString.
	 */
	public static void saveCompanyInfo(JSONObject	info){
		Editor editor = mPreferences.edit();
		editor.putString("company_local_info", info.toString());
		editor.apply();
		editor.commit();
	}

	/**
	 * Saves mUser as text under "user" with apply, and initDefaultUser reads it back later. mUser
	 * must be non-null here.
	 */
	public static void saveUser() {
		Editor editor = mPreferences.edit();
		LogUtil.warnNotice("saveUser");
		editor.putString("user", mUser.toString());
		editor.apply();
	}

	/**
	 * Does nothing when the value is unchanged. Otherwise it writes the preference before
	 * initLocalSettings reads it again; apply updates the in-memory preferences immediately, so
	 * that read sees the new value.
	 */
	public static void setAutoUpdate(boolean b) {
		if (b != mIsAutoUpdate) {
			Editor editor = mPreferences.edit();
			editor.putBoolean(KEY_AUTO_UPATE, b);
			editor.apply();
			mIsAutoUpdate = b;
			initLocalSettings();
		}
	}

	/**
	 * Compares against the cached value, so setting the value already held skips the write. While
	 * the cache is still -1, any non-negative value is written.
	 */
	public static void setBenRen(int benren_) {
		if (benren != benren_) {
			Editor editor = mPreferences.edit();
			editor.putInt("benren_jiangli", benren_);
			editor.apply();
			editor.commit();

			benren = benren_;
		}
	}

	/**
	 * Same write-if-changed pattern as setBenRen, for "duifang_jiangli".
	 */
	public static void setDuifang(int duifang_) {
		if (duifang != duifang_) {
			Editor editor = mPreferences.edit();
			editor.putInt("duifang_jiangli", duifang_);
			editor.apply();
			editor.commit();

			duifang = duifang_;
		}
	}

	/**
	 * Changes memory only; the value is not saved, so it reverts to 200 when the process restarts.
	 */
	public static void setMaxCommentLength(int max_length) {
		max_comment_length = max_length;
	}

	/**
	 * Also changes memory only and reverts to 300 on restart.
	 */
	public static void setMaxFeedsLength(int max_length) {
		max_tiezi_length = max_length;
	}

	/**
	 * Updates the user's points, saves the whole user, then posts BooleanStringPair(true, "") on
	 * the default EventBus for any subscribers. mUser must already be set, because the field is
	 * used without going through getUser.
	 */
	public static void setPoints(final int new_points){
		Data.mUser.setPoint(new_points);
		saveUser();

		BooleanStringPair bsp = new BooleanStringPair(true, "");
		EventBus.getDefault().post(bsp);
	}

	/**
	 * Writes the flag and then calls initLocalSettings, which at once registers or unregisters
	 * push to match the new value.
	 */
	public static void setReceiveNotification(boolean b) {
		if (b != mIsReceiveNotification) {
			Editor editor = mPreferences.edit();
			editor.putBoolean(KEY_RECEIVE_NOTIFICATION, b);
			editor.apply();
			mIsReceiveNotification = b;
			initLocalSettings();
		}
	}

	/**
	 * Negative values are ignored, so the -1 "not set" state cannot be restored once a company has
	 * been chosen.
	 */
	public static void setShowCompanyList(int company) {
		if (company >= 0) {
			mShowCompanyList = company;
		}
	}

	/**
	 * Changes only the in-memory user. Unlike setPoints, nothing is saved or posted, so the value
	 * is lost unless saveUser runs later.
	 */
	public static void setTotalPoints(final int new_points) {
		Data.mUser.mTotalPoints = new_points;
	}

	/**
	 * Replaces the user and saves it; a null user makes saveUser throw.
	 */
	public static void setUser(User user) {
		mUser = user;
		saveUser();
	}

	/**
	 * Opens the URL in whichever app handles ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK lets a context
	 * that is not an Activity start it. If no app handles the URL, startActivity throws
	 * ActivityNotFoundException.
	 */
	public static void start(Context context, String url) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Runs in order: clears local contact data, resets the user to the signed-out template and
	 * saves it so the next start also sees userid -1, then requests the video list again. It uses
	 * mContext, so init must have run first.
	 */
	public static void userLogout() {
		ContactManager.clearLocalData(mContext);
		mUser = new User(getDefaultUserObject().toString());
		saveUser();
		VideoManager.get_video_list(mContext);
	}

	public static List<PromoteInfo> picInfos = new ArrayList<PromoteInfo>();
	/**
	 * The map and the list are rebuilt together by initCompanys. The map returns a Company by id,
	 * and the list keeps the array order and backs hasCompany.
	 */
	public static HashMap<Integer, Company> mCompanys = new HashMap<Integer, Company>();

	public static ArrayList<Integer> mCompanyList = new ArrayList<Integer>();

	/**
	 * An ordered list of province entries whose ids are the keys of city_map; getaddressinfo is
	 * the only code that fills either.
	 */
	private static List<Cityinfo> province_list = new ArrayList<Cityinfo>();
	private static HashMap<String, List<Cityinfo>> city_map = new HashMap<String, List<Cityinfo>>();
	/**
	 * Appends a fixed table of 31 provinces and, for each of their ids, a list of cities in
	 * insertion order. It appends without clearing and relies on init's guard to run once. A
	 * second call would duplicate every province, while city_map.put would simply replace each
	 * city list.
	 */
	private static void getaddressinfo() {
		province_list.add(new Cityinfo("340000", "安徽省"));
		province_list.add(new Cityinfo("110000", "北京市"));
		province_list.add(new Cityinfo("500000", "重庆市"));
		province_list.add(new Cityinfo("350000", "福建省"));
		province_list.add(new Cityinfo("620000", "甘肃省"));
		province_list.add(new Cityinfo("440000", "广东省"));
		province_list.add(new Cityinfo("450000", "广西壮族自治区"));
		province_list.add(new Cityinfo("520000", "贵州省"));
		province_list.add(new Cityinfo("130000", "河北省"));
		province_list.add(new Cityinfo("410000", "河南省"));
		province_list.add(new Cityinfo("230000", "黑龙江省"));
		province_list.add(new Cityinfo("420000", "湖北省"));
		province_list.add(new Cityinfo("430000", "湖南省"));
		province_list.add(new Cityinfo("460000", "海南省"));
		province_list.add(new Cityinfo("220000", "吉林省"));
		province_list.add(new Cityinfo("360000", "江西省"));
		province_list.add(new Cityinfo("320000", "江苏省"));
		province_list.add(new Cityinfo("210000", "辽宁省"));
		province_list.add(new Cityinfo("640000", "宁夏回族自治区"));
		province_list.add(new Cityinfo("150000", "内蒙古自治区"));
		province_list.add(new Cityinfo("630000", "青海省"));
		province_list.add(new Cityinfo("310000", "上海市"));
		province_list.add(new Cityinfo("610000", "陕西省"));
		province_list.add(new Cityinfo("370000", "山东省"));
		province_list.add(new Cityinfo("140000", "山西省"));
		province_list.add(new Cityinfo("510000", "四川省"));
		province_list.add(new Cityinfo("120000", "天津市"));
		province_list.add(new Cityinfo("650000", "新疆维吾尔自治区"));
		province_list.add(new Cityinfo("540000", "西藏自治区"));
		province_list.add(new Cityinfo("530000", "云南省"));
		province_list.add(new Cityinfo("330000", "浙江省"));

		// A new list is made for each province because city_map stores the list reference.
		// Clearing and reusing one list would leave every key pointing at the last province's
		// cities.
		List<Cityinfo> city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("120101", "和平区"));
		city_temp.add(new Cityinfo("120102", "河东区"));
		city_temp.add(new Cityinfo("120103", "河西区"));
		city_temp.add(new Cityinfo("120104", "南开区"));
		city_temp.add(new Cityinfo("120105", "河北区"));
		city_temp.add(new Cityinfo("120106", "红桥区"));
		city_temp.add(new Cityinfo("120107", "塘沽区"));
		city_temp.add(new Cityinfo("120108", "汉沽区"));
		city_temp.add(new Cityinfo("120109", "大港区"));
		city_temp.add(new Cityinfo("120110", "东丽区"));
		city_temp.add(new Cityinfo("120111", "西青区"));
		city_temp.add(new Cityinfo("120112", "津南区"));
		city_temp.add(new Cityinfo("120113", "北辰区"));
		city_temp.add(new Cityinfo("120114", "武清区"));
		city_temp.add(new Cityinfo("120115", "宝坻区"));
		city_temp.add(new Cityinfo("120221", "宁河县"));
		city_temp.add(new Cityinfo("120223", "静海县"));
		city_temp.add(new Cityinfo("120225", "蓟县"));
		// Keys are Strings, so lookups must pass the id as text such as "120000"; a number or
		// differently padded text will not match.
		city_map.put("120000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("450100", "南宁市"));
		city_temp.add(new Cityinfo("450200", "柳州市"));
		city_temp.add(new Cityinfo("450300", "桂林市"));
		city_temp.add(new Cityinfo("450400", "梧州市"));
		city_temp.add(new Cityinfo("450500", "北海市"));
		city_temp.add(new Cityinfo("450600", "防城港市"));
		city_temp.add(new Cityinfo("450700", "钦州市"));
		city_temp.add(new Cityinfo("450800", "贵港市"));
		city_temp.add(new Cityinfo("450900", "玉林市"));
		city_temp.add(new Cityinfo("451000", "百色市"));
		city_temp.add(new Cityinfo("451100", "贺州市"));
		city_temp.add(new Cityinfo("451200", "河池市"));
		city_temp.add(new Cityinfo("451300", "来宾市"));
		city_temp.add(new Cityinfo("451400", "崇左市"));
		city_map.put("450000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("140100", "太原市"));
		city_temp.add(new Cityinfo("140200", "大同市"));
		city_temp.add(new Cityinfo("140300", "阳泉市"));
		city_temp.add(new Cityinfo("140400", "长治市"));
		city_temp.add(new Cityinfo("140500", "晋城市"));
		city_temp.add(new Cityinfo("140600", "朔州市"));
		city_temp.add(new Cityinfo("140700", "晋中市"));
		city_temp.add(new Cityinfo("140800", "运城市"));
		city_temp.add(new Cityinfo("140900", "忻州市"));
		city_temp.add(new Cityinfo("141000", "临汾市"));
		city_temp.add(new Cityinfo("142300", "吕梁地区"));
		city_map.put("140000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("630100", "西宁市"));
		city_temp.add(new Cityinfo("632100", "海东地区"));
		city_temp.add(new Cityinfo("632200", "海北藏族自治州"));
		city_temp.add(new Cityinfo("632300", "黄南藏族自治州"));
		city_temp.add(new Cityinfo("632500", "海南藏族自治州"));
		city_temp.add(new Cityinfo("632600", "果洛藏族自治州"));
		city_temp.add(new Cityinfo("632700", "玉树藏族自治州"));
		city_temp.add(new Cityinfo("632800", "海西蒙古族藏族自治州"));
		city_map.put("630000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("440100", "广州市"));
		city_temp.add(new Cityinfo("440200", "韶关市"));
		city_temp.add(new Cityinfo("440300", "深圳市"));
		city_temp.add(new Cityinfo("440400", "珠海市"));
		city_temp.add(new Cityinfo("440500", "汕头市"));
		city_temp.add(new Cityinfo("440600", "佛山市"));
		city_temp.add(new Cityinfo("440700", "江门市"));
		city_temp.add(new Cityinfo("440800", "湛江市"));
		city_temp.add(new Cityinfo("440900", "茂名市"));
		city_temp.add(new Cityinfo("441200", "肇庆市"));
		city_temp.add(new Cityinfo("441300", "惠州市"));
		city_temp.add(new Cityinfo("441400", "梅州市"));
		city_temp.add(new Cityinfo("441500", "汕尾市"));
		city_temp.add(new Cityinfo("441600", "河源市"));
		city_temp.add(new Cityinfo("441700", "阳江市"));
		city_temp.add(new Cityinfo("441800", "清远市"));
		city_temp.add(new Cityinfo("441900", "东莞市"));
		city_temp.add(new Cityinfo("442000", "中山市"));
		city_temp.add(new Cityinfo("445100", "潮州市"));
		city_temp.add(new Cityinfo("445200", "揭阳市"));
		city_temp.add(new Cityinfo("445300", "云浮市"));
		city_map.put("440000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("430100", "长沙市"));
		city_temp.add(new Cityinfo("430200", "株洲市"));
		city_temp.add(new Cityinfo("430300", "湘潭市"));
		city_temp.add(new Cityinfo("430400", "衡阳市"));
		city_temp.add(new Cityinfo("430500", "邵阳市"));
		city_temp.add(new Cityinfo("430600", "岳阳市"));
		city_temp.add(new Cityinfo("430700", "常德市"));
		city_temp.add(new Cityinfo("430800", "张家界市"));
		city_temp.add(new Cityinfo("430900", "益阳市"));
		city_temp.add(new Cityinfo("431000", "郴州市"));
		city_temp.add(new Cityinfo("431100", "永州市"));
		city_temp.add(new Cityinfo("431200", "怀化市"));
		city_temp.add(new Cityinfo("431300", "娄底市"));
		city_temp.add(new Cityinfo("433100", "湘西土家族苗族自治州"));
		city_map.put("430000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("620100", "兰州市"));
		city_temp.add(new Cityinfo("620200", "嘉峪关市"));
		city_temp.add(new Cityinfo("620300", "金昌市"));
		city_temp.add(new Cityinfo("620400", "白银市"));
		city_temp.add(new Cityinfo("620500", "天水市"));
		city_temp.add(new Cityinfo("620600", "武威市"));
		city_temp.add(new Cityinfo("620700", "张掖市"));
		city_temp.add(new Cityinfo("620800", "平凉市"));
		city_temp.add(new Cityinfo("620900", "酒泉市"));
		city_temp.add(new Cityinfo("621000", "庆阳市"));
		city_temp.add(new Cityinfo("621100", "定西市"));
		city_temp.add(new Cityinfo("622600", "陇南地区"));
		city_temp.add(new Cityinfo("622900", "临夏回族自治州"));
		city_temp.add(new Cityinfo("623000", "甘南藏族自治州"));
		city_map.put("620000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("640100", "银川市"));
		city_temp.add(new Cityinfo("640200", "石嘴山市"));
		city_temp.add(new Cityinfo("640300", "吴忠市"));
		city_temp.add(new Cityinfo("640400", "固原市"));
		city_map.put("640000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("230100", "哈尔滨市"));
		city_temp.add(new Cityinfo("230200", "齐齐哈尔市"));
		city_temp.add(new Cityinfo("230300", "鸡西市"));
		city_temp.add(new Cityinfo("230400", "鹤岗市"));
		city_temp.add(new Cityinfo("230500", "双鸭山市"));
		city_temp.add(new Cityinfo("230600", "大庆市"));
		city_temp.add(new Cityinfo("230700", "伊春市"));
		city_temp.add(new Cityinfo("230800", "佳木斯市"));
		city_temp.add(new Cityinfo("230900", "七台河市"));
		city_temp.add(new Cityinfo("231000", "牡丹江市"));
		city_temp.add(new Cityinfo("231100", "黑河市"));
		city_temp.add(new Cityinfo("231200", "绥化市"));
		city_temp.add(new Cityinfo("232700", "大兴安岭地区"));
		city_map.put("230000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("410100", "郑州市"));
		city_temp.add(new Cityinfo("410200", "开封市"));
		city_temp.add(new Cityinfo("410300", "洛阳市"));
		city_temp.add(new Cityinfo("410400", "平顶山市"));
		city_temp.add(new Cityinfo("410500", "安阳市"));
		city_temp.add(new Cityinfo("410600", "鹤壁市"));
		city_temp.add(new Cityinfo("410700", "新乡市"));
		city_temp.add(new Cityinfo("410800", "焦作市"));
		city_temp.add(new Cityinfo("410900", "濮阳市"));
		city_temp.add(new Cityinfo("411000", "许昌市"));
		city_temp.add(new Cityinfo("411100", "漯河市"));
		city_temp.add(new Cityinfo("411200", "三门峡市"));
		city_temp.add(new Cityinfo("411300", "南阳市"));
		city_temp.add(new Cityinfo("411400", "商丘市"));
		city_temp.add(new Cityinfo("411500", "信阳市"));
		city_temp.add(new Cityinfo("411600", "周口市"));
		city_temp.add(new Cityinfo("411700", "驻马店市"));
		city_map.put("410000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("510100", "成都市"));
		city_temp.add(new Cityinfo("510300", "自贡市"));
		city_temp.add(new Cityinfo("510400", "攀枝花市"));
		city_temp.add(new Cityinfo("510500", "泸州市"));
		city_temp.add(new Cityinfo("510600", "德阳市"));
		city_temp.add(new Cityinfo("510700", "绵阳市"));
		city_temp.add(new Cityinfo("510800", "广元市"));
		city_temp.add(new Cityinfo("510900", "遂宁市"));
		city_temp.add(new Cityinfo("511000", "内江市"));
		city_temp.add(new Cityinfo("511100", "乐山市"));
		city_temp.add(new Cityinfo("511300", "南充市"));
		city_temp.add(new Cityinfo("511400", "眉山市"));
		city_temp.add(new Cityinfo("511500", "宜宾市"));
		city_temp.add(new Cityinfo("511600", "广安市"));
		city_temp.add(new Cityinfo("511700", "达州市"));
		city_temp.add(new Cityinfo("511800", "雅安市"));
		city_temp.add(new Cityinfo("511900", "巴中市"));
		city_temp.add(new Cityinfo("512000", "资阳市"));
		city_temp.add(new Cityinfo("513200", "阿坝藏族羌族自治州"));
		city_temp.add(new Cityinfo("513300", "甘孜藏族自治州"));
		city_temp.add(new Cityinfo("513400", "凉山彝族自治州"));
		city_map.put("510000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("330100", "杭州市"));
		city_temp.add(new Cityinfo("330200", "宁波市"));
		city_temp.add(new Cityinfo("330300", "温州市"));
		city_temp.add(new Cityinfo("330400", "嘉兴市"));
		city_temp.add(new Cityinfo("330500", "湖州市"));
		city_temp.add(new Cityinfo("330600", "绍兴市"));
		city_temp.add(new Cityinfo("330700", "金华市"));
		city_temp.add(new Cityinfo("330800", "衢州市"));
		city_temp.add(new Cityinfo("330900", "舟山市"));
		city_temp.add(new Cityinfo("331000", "台州市"));
		city_temp.add(new Cityinfo("331100", "丽水市"));
		city_map.put("330000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("210100", "沈阳市"));
		city_temp.add(new Cityinfo("210200", "大连市"));
		city_temp.add(new Cityinfo("210300", "鞍山市"));
		city_temp.add(new Cityinfo("210400", "抚顺市"));
		city_temp.add(new Cityinfo("210500", "本溪市"));
		city_temp.add(new Cityinfo("210600", "丹东市"));
		city_temp.add(new Cityinfo("210700", "锦州市"));
		city_temp.add(new Cityinfo("210800", "营口市"));
		city_temp.add(new Cityinfo("210900", "阜新市"));
		city_temp.add(new Cityinfo("211000", "辽阳市"));
		city_temp.add(new Cityinfo("211100", "盘锦市"));
		city_temp.add(new Cityinfo("211200", "铁岭市"));
		city_temp.add(new Cityinfo("211300", "朝阳市"));
		city_temp.add(new Cityinfo("211400", "葫芦岛市"));
		city_map.put("210000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("530100", "昆明市"));
		city_temp.add(new Cityinfo("530300", "曲靖市"));
		city_temp.add(new Cityinfo("530400", "玉溪市"));
		city_temp.add(new Cityinfo("530500", "保山市"));
		city_temp.add(new Cityinfo("530600", "昭通市"));
		city_temp.add(new Cityinfo("530700", "丽江市"));
		city_temp.add(new Cityinfo("532300", "楚雄彝族自治州"));
		city_temp.add(new Cityinfo("532500", "红河哈尼族彝族自治州"));
		city_temp.add(new Cityinfo("532600", "文山壮族苗族自治州"));
		city_temp.add(new Cityinfo("532700", "思茅地区"));
		city_temp.add(new Cityinfo("532800", "西双版纳傣族自治州"));
		city_temp.add(new Cityinfo("532900", "大理白族自治州"));
		city_temp.add(new Cityinfo("533100", "德宏傣族景颇族自治州"));
		city_temp.add(new Cityinfo("533300", "怒江傈僳族自治州"));
		city_temp.add(new Cityinfo("533400", "迪庆藏族自治州"));
		city_temp.add(new Cityinfo("533500", "临沧地区"));
		city_map.put("530000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("130100", "石家庄市"));
		city_temp.add(new Cityinfo("130200", "唐山市"));
		city_temp.add(new Cityinfo("130300", "秦皇岛市"));
		city_temp.add(new Cityinfo("130400", "邯郸市"));
		city_temp.add(new Cityinfo("130500", "邢台市"));
		city_temp.add(new Cityinfo("130600", "保定市"));
		city_temp.add(new Cityinfo("130700", "张家口市"));
		city_temp.add(new Cityinfo("130800", "承德市"));
		city_temp.add(new Cityinfo("130900", "沧州市"));
		city_temp.add(new Cityinfo("131000", "廊坊市"));
		city_temp.add(new Cityinfo("131100", "衡水市"));
		city_map.put("130000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("340100", "合肥市"));
		city_temp.add(new Cityinfo("340200", "芜湖市"));
		city_temp.add(new Cityinfo("340300", "蚌埠市"));
		city_temp.add(new Cityinfo("340400", "淮南市"));
		city_temp.add(new Cityinfo("340500", "马鞍山市"));
		city_temp.add(new Cityinfo("340600", "淮北市"));
		city_temp.add(new Cityinfo("340700", "铜陵市"));
		city_temp.add(new Cityinfo("340800", "安庆市"));
		city_temp.add(new Cityinfo("341000", "黄山市"));
		city_temp.add(new Cityinfo("341100", "滁州市"));
		city_temp.add(new Cityinfo("341200", "阜阳市"));
		city_temp.add(new Cityinfo("341300", "宿州市"));
		city_temp.add(new Cityinfo("341400", "巢湖市"));
		city_temp.add(new Cityinfo("341500", "六安市"));
		city_temp.add(new Cityinfo("341600", "亳州市"));
		city_temp.add(new Cityinfo("341700", "池州市"));
		city_temp.add(new Cityinfo("341800", "宣城市"));
		city_map.put("340000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("500101", "万州区"));
		city_temp.add(new Cityinfo("500102", "涪陵区"));
		city_temp.add(new Cityinfo("500103", "渝中区"));
		city_temp.add(new Cityinfo("500104", "大渡口区"));
		city_temp.add(new Cityinfo("500105", "江北区"));
		city_temp.add(new Cityinfo("500106", "沙坪坝区"));
		city_temp.add(new Cityinfo("500107", "九龙坡区"));
		city_temp.add(new Cityinfo("500108", "南岸区"));
		city_temp.add(new Cityinfo("500109", "北碚区"));
		city_temp.add(new Cityinfo("500110", "万盛区"));
		city_temp.add(new Cityinfo("500111", "双桥区"));
		city_temp.add(new Cityinfo("500112", "渝北区"));
		city_temp.add(new Cityinfo("500113", "巴南区"));
		city_temp.add(new Cityinfo("500114", "黔江区"));
		city_temp.add(new Cityinfo("500115", "长寿区"));
		city_temp.add(new Cityinfo("500222", "綦江县"));
		city_temp.add(new Cityinfo("500223", "潼南县"));
		city_temp.add(new Cityinfo("500224", "铜梁县"));
		city_temp.add(new Cityinfo("500225", "大足县"));
		city_temp.add(new Cityinfo("500226", "荣昌县"));
		city_temp.add(new Cityinfo("500227", "璧山县"));
		city_temp.add(new Cityinfo("500228", "梁平县"));
		city_temp.add(new Cityinfo("500229", "城口县"));
		city_temp.add(new Cityinfo("500230", "丰都县"));
		city_temp.add(new Cityinfo("500231", "垫江县"));
		city_temp.add(new Cityinfo("500232", "武隆县"));
		city_temp.add(new Cityinfo("500233", "忠县"));
		city_temp.add(new Cityinfo("500234", "开县"));
		city_temp.add(new Cityinfo("500235", "云阳县"));
		city_temp.add(new Cityinfo("500236", "奉节县"));
		city_temp.add(new Cityinfo("500237", "巫山县"));
		city_temp.add(new Cityinfo("500238", "巫溪县"));
		city_temp.add(new Cityinfo("500240", "石柱土家族自治县"));
		city_temp.add(new Cityinfo("500241", "秀山土家族苗族自治县"));
		city_temp.add(new Cityinfo("500242", "酉阳土家族苗族自治县"));
		city_temp.add(new Cityinfo("500243", "彭水苗族土家族自治县"));
		city_temp.add(new Cityinfo("500381", "江津市"));
		city_temp.add(new Cityinfo("500382", "合川市"));
		city_temp.add(new Cityinfo("500383", "永川市"));
		city_temp.add(new Cityinfo("500384", "南川市"));
		city_map.put("500000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("350100", "福州市"));
		city_temp.add(new Cityinfo("350200", "厦门市"));
		city_temp.add(new Cityinfo("350300", "莆田市"));
		city_temp.add(new Cityinfo("350400", "三明市"));
		city_temp.add(new Cityinfo("350500", "泉州市"));
		city_temp.add(new Cityinfo("350600", "漳州市"));
		city_temp.add(new Cityinfo("350700", "南平市"));
		city_temp.add(new Cityinfo("350800", "龙岩市"));
		city_temp.add(new Cityinfo("350900", "宁德市"));
		city_map.put("350000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("320100", "南京市"));
		city_temp.add(new Cityinfo("320200", "无锡市"));
		city_temp.add(new Cityinfo("320300", "徐州市"));
		city_temp.add(new Cityinfo("320400", "常州市"));
		city_temp.add(new Cityinfo("320500", "苏州市"));
		city_temp.add(new Cityinfo("320600", "南通市"));
		city_temp.add(new Cityinfo("320700", "连云港市"));
		city_temp.add(new Cityinfo("320800", "淮安市"));
		city_temp.add(new Cityinfo("320900", "盐城市"));
		city_temp.add(new Cityinfo("321000", "扬州市"));
		city_temp.add(new Cityinfo("321100", "镇江市"));
		city_temp.add(new Cityinfo("321200", "泰州市"));
		city_temp.add(new Cityinfo("321300", "宿迁市"));
		city_map.put("320000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("220100", "长春市"));
		city_temp.add(new Cityinfo("220200", "吉林市"));
		city_temp.add(new Cityinfo("220300", "四平市"));
		city_temp.add(new Cityinfo("220400", "辽源市"));
		city_temp.add(new Cityinfo("220500", "通化市"));
		city_temp.add(new Cityinfo("220600", "白山市"));
		city_temp.add(new Cityinfo("220700", "松原市"));
		city_temp.add(new Cityinfo("220800", "白城市"));
		city_temp.add(new Cityinfo("222400", "延边朝鲜族自治州"));
		city_map.put("220000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("310101", "黄浦区"));
		city_temp.add(new Cityinfo("310103", "卢湾区"));
		city_temp.add(new Cityinfo("310104", "徐汇区"));
		city_temp.add(new Cityinfo("310105", "长宁区"));
		city_temp.add(new Cityinfo("310106", "静安区"));
		city_temp.add(new Cityinfo("310107", "普陀区"));
		city_temp.add(new Cityinfo("310108", "闸北区"));
		city_temp.add(new Cityinfo("310109", "虹口区"));
		city_temp.add(new Cityinfo("310110", "杨浦区"));
		city_temp.add(new Cityinfo("310112", "闵行区"));
		city_temp.add(new Cityinfo("310113", "宝山区"));
		city_temp.add(new Cityinfo("310114", "嘉定区"));
		city_temp.add(new Cityinfo("310115", "浦东新区"));
		city_temp.add(new Cityinfo("310116", "金山区"));
		city_temp.add(new Cityinfo("310117", "松江区"));
		city_temp.add(new Cityinfo("310118", "青浦区"));
		city_temp.add(new Cityinfo("310119", "南汇区"));
		city_temp.add(new Cityinfo("310120", "奉贤区"));
		city_map.put("310000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("650100", "乌鲁木齐市"));
		city_temp.add(new Cityinfo("650200", "克拉玛依市"));
		city_temp.add(new Cityinfo("652100", "吐鲁番地区"));
		city_temp.add(new Cityinfo("652200", "哈密地区"));
		city_temp.add(new Cityinfo("652300", "昌吉回族自治州"));
		city_temp.add(new Cityinfo("652700", "博尔塔拉蒙古自治州"));
		city_temp.add(new Cityinfo("652800", "巴音郭楞蒙古自治州"));
		city_temp.add(new Cityinfo("652900", "阿克苏地区"));
		city_temp.add(new Cityinfo("653000", "克孜勒苏柯尔克孜自治州"));
		city_temp.add(new Cityinfo("653100", "喀什地区"));
		city_temp.add(new Cityinfo("653200", "和田地区"));
		city_temp.add(new Cityinfo("654000", "伊犁哈萨克自治州"));
		city_temp.add(new Cityinfo("654200", "塔城地区"));
		city_temp.add(new Cityinfo("654300", "阿勒泰地区"));
		city_temp.add(new Cityinfo("659000", "省直辖行政单位"));
		city_map.put("650000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("150100", "呼和浩特市"));
		city_temp.add(new Cityinfo("150200", "包头市"));
		city_temp.add(new Cityinfo("150300", "乌海市"));
		city_temp.add(new Cityinfo("150400", "赤峰市"));
		city_temp.add(new Cityinfo("150500", "通辽市"));
		city_temp.add(new Cityinfo("150600", "鄂尔多斯市"));
		city_temp.add(new Cityinfo("150700", "呼伦贝尔市"));
		city_temp.add(new Cityinfo("152200", "兴安盟"));
		city_temp.add(new Cityinfo("152500", "锡林郭勒盟"));
		city_temp.add(new Cityinfo("152600", "乌兰察布盟"));
		city_temp.add(new Cityinfo("152800", "巴彦淖尔盟"));
		city_temp.add(new Cityinfo("152900", "阿拉善盟"));
		city_map.put("150000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("610100", "西安市"));
		city_temp.add(new Cityinfo("610200", "铜川市"));
		city_temp.add(new Cityinfo("610300", "宝鸡市"));
		city_temp.add(new Cityinfo("610400", "咸阳市"));
		city_temp.add(new Cityinfo("610500", "渭南市"));
		city_temp.add(new Cityinfo("610600", "延安市"));
		city_temp.add(new Cityinfo("610700", "汉中市"));
		city_temp.add(new Cityinfo("610800", "榆林市"));
		city_temp.add(new Cityinfo("610900", "安康市"));
		city_temp.add(new Cityinfo("611000", "商洛市"));
		city_map.put("610000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("360100", "南昌市"));
		city_temp.add(new Cityinfo("360200", "景德镇市"));
		city_temp.add(new Cityinfo("360300", "萍乡市"));
		city_temp.add(new Cityinfo("360400", "九江市"));
		city_temp.add(new Cityinfo("360500", "新余市"));
		city_temp.add(new Cityinfo("360600", "鹰潭市"));
		city_temp.add(new Cityinfo("360700", "赣州市"));
		city_temp.add(new Cityinfo("360800", "吉安市"));
		city_temp.add(new Cityinfo("360900", "宜春市"));
		city_temp.add(new Cityinfo("361000", "抚州市"));
		city_temp.add(new Cityinfo("361100", "上饶市"));
		city_map.put("360000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("540100", "拉萨市"));
		city_temp.add(new Cityinfo("542100", "昌都地区"));
		city_temp.add(new Cityinfo("542200", "山南地区"));
		city_temp.add(new Cityinfo("542300", "日喀则地区"));
		city_temp.add(new Cityinfo("542400", "那曲地区"));
		city_temp.add(new Cityinfo("542500", "阿里地区"));
		city_temp.add(new Cityinfo("542600", "林芝地区"));
		city_map.put("540000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("420100", "武汉市"));
		city_temp.add(new Cityinfo("420200", "黄石市"));
		city_temp.add(new Cityinfo("420300", "十堰市"));
		city_temp.add(new Cityinfo("420500", "宜昌市"));
		city_temp.add(new Cityinfo("420600", "襄樊市"));
		city_temp.add(new Cityinfo("420700", "鄂州市"));
		city_temp.add(new Cityinfo("420800", "荆门市"));
		city_temp.add(new Cityinfo("420900", "孝感市"));
		city_temp.add(new Cityinfo("421000", "荆州市"));
		city_temp.add(new Cityinfo("421100", "黄冈市"));
		city_temp.add(new Cityinfo("421200", "咸宁市"));
		city_temp.add(new Cityinfo("421300", "随州市"));
		city_temp.add(new Cityinfo("422800", "恩施土家族苗族自治州"));
		city_temp.add(new Cityinfo("429000", "省直辖行政单位"));
		city_map.put("420000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("520100", "贵阳市"));
		city_temp.add(new Cityinfo("520200", "六盘水市"));
		city_temp.add(new Cityinfo("520300", "遵义市"));
		city_temp.add(new Cityinfo("520400", "安顺市"));
		city_temp.add(new Cityinfo("522200", "铜仁地区"));
		city_temp.add(new Cityinfo("522300", "黔西南布依族苗族自治州"));
		city_temp.add(new Cityinfo("522400", "毕节地区"));
		city_temp.add(new Cityinfo("522600", "黔东南苗族侗族自治州"));
		city_temp.add(new Cityinfo("522700", "黔南布依族苗族自治州"));
		city_map.put("520000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("370100", "济南市"));
		city_temp.add(new Cityinfo("370200", "青岛市"));
		city_temp.add(new Cityinfo("370300", "淄博市"));
		city_temp.add(new Cityinfo("370400", "枣庄市"));
		city_temp.add(new Cityinfo("370500", "东营市"));
		city_temp.add(new Cityinfo("370600", "烟台市"));
		city_temp.add(new Cityinfo("370700", "潍坊市"));
		city_temp.add(new Cityinfo("370800", "济宁市"));
		city_temp.add(new Cityinfo("370900", "泰安市"));
		city_temp.add(new Cityinfo("371000", "威海市"));
		city_temp.add(new Cityinfo("371100", "日照市"));
		city_temp.add(new Cityinfo("371200", "莱芜市"));
		city_temp.add(new Cityinfo("371300", "临沂市"));
		city_temp.add(new Cityinfo("371400", "德州市"));
		city_temp.add(new Cityinfo("371500", "聊城市"));
		city_temp.add(new Cityinfo("371600", "滨州市"));
		city_temp.add(new Cityinfo("371700", "菏泽市"));
		city_map.put("370000", city_temp);

		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("110101", "东城区"));
		city_temp.add(new Cityinfo("110102", "西城区"));
		city_temp.add(new Cityinfo("110103", "崇文区"));
		city_temp.add(new Cityinfo("110104", "宣武区"));
		city_temp.add(new Cityinfo("110105", "朝阳区"));
		city_temp.add(new Cityinfo("110106", "丰台区"));
		city_temp.add(new Cityinfo("110107", "石景山区"));
		city_temp.add(new Cityinfo("110108", "海淀区"));
		city_temp.add(new Cityinfo("110109", "门头沟区"));
		city_temp.add(new Cityinfo("110111", "房山区"));
		city_temp.add(new Cityinfo("110112", "通州区"));
		city_temp.add(new Cityinfo("110113", "顺义区"));
		city_temp.add(new Cityinfo("110114", "昌平区"));
		city_temp.add(new Cityinfo("110115", "大兴区"));
		city_temp.add(new Cityinfo("110116", "怀柔区"));
		city_temp.add(new Cityinfo("110117", "平谷区"));
		city_temp.add(new Cityinfo("110228", "密云县"));
		city_temp.add(new Cityinfo("110229", "延庆县"));
		city_map.put("110000", city_temp);

		// Any province added to province_list needs a matching block like this one, or
		// getFirstCityIDFromProvisionID and the city lookups throw for it.
		city_temp = new ArrayList<Cityinfo>();
		city_temp.add(new Cityinfo("460100", "海口市"));
		city_temp.add(new Cityinfo("460200", "三亚市"));
		city_temp.add(new Cityinfo("469000", "省直辖县级行政单位"));
		city_map.put("460000", city_temp);
	}
}
