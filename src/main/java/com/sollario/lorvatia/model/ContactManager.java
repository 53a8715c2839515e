/*
 * Keeps the signed-in user's contacts in a static in-memory list, backed by a greenDAO table and
 * kept in step with a server through Volley POST requests. init loads the stored rows and calls
 * sync. Every request sends the user id, access token and saved timestamp, and each successful
 * reply carries a contacts delta. handleContacts applies that delta to memory and database, then
 * sortAll reorders the list and rebuilds the letter index. Outcomes are posted as EventBus events,
 * one event type per operation. init or clearLocalData must run before getUpdateTime or
 * saveUpdateTime, because those are where the preferences are obtained.
 */
package com.sollario.lorvatia.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.greendao.Contact;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanStringEntry;
import com.sollario.lorvatia.event.BooleanStringTuple;
import com.sollario.lorvatia.event.DeleteResultEvent;
import com.sollario.lorvatia.event.UpdateResultEvent;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactManager {
	/**
	 * Contacts in display order after sortAll; the firstLetter of each decides its position.
	 */
	public static ArrayList<Contact> mContacts = new ArrayList<Contact>();
	/**
	 * Contacts added or updated during the current handleContacts pass; it is cleared at the start
	 * of the pass and written to the database in one batch at its end.
	 */
	private static ArrayList<Contact> changedContacts = new ArrayList<Contact>();
	/**
	 * After sortAll it has 27 entries: entry k is the index in mContacts where letter 'a'+k
	 * starts, and the last entry is the count of contacts filed under a–z, which is where '#'
	 * contacts begin.
	 */
	public static ArrayList<Integer> mSections = new ArrayList<Integer>();
	/**
	 * Cached sync timestamp; -1 means it has not been read from preferences yet, so getUpdateTime
	 * reloads it.
	 */
	static long mUpdatetime = -1;
	/**
	 * Shared lowercase pinyin format, built by init or lazily by getFirstName; getFirstNameByChar
	 * uses it as it finds it.
	 */
	static HanyuPinyinOutputFormat format;
	static SharedPreferences mPreferences;
	
	/**
	 * Set to true by init before the sync request is sent, and back to false by clearLocalData or
	 * by a failed sync.
	 */
	public static boolean isInited = false;//是否已经sync过
	
	/**
	 * Finds the contact by id with a linear scan; a match is overwritten in place, otherwise a new
	 * Contact is appended. Either way status becomes 1, firstLetter is recomputed from the name,
	 * and the object is queued in changedContacts for handleContacts to persist. Returns true only
	 * when a contact was appended; the list is not re-sorted here.
	 */
	public static boolean addOrupdateContact(long id,String name,String mobile,int isFav){
		boolean isAdd = true;
		for(int i=0; i<mContacts.size(); i++){
			if(mContacts.get(i).getId() == id){
				mContacts.get(i).setId(id);
				mContacts.get(i).setName(name);
				mContacts.get(i).setContact(mobile);
				mContacts.get(i).setStatus(1);
				mContacts.get(i).setIsfav(isFav);
				mContacts.get(i).setFirstLetter(getFirstName(name)+"");
				isAdd = false;
				changedContacts.add(mContacts.get(i));
				break;
			}
		}
		if(isAdd){
			Contact contact = new Contact();
		    contact.setId(id);
		    contact.setName(name);
		    contact.setContact(mobile);
		    contact.setStatus(1);
		    contact.setIsfav(isFav);
		    contact.setFirstLetter(getFirstName(name)+"");
		    mContacts.add(contact);
		    changedContacts.add(contact);
		}
		return isAdd;
	}
	
	/**
	 * 清空数据库和本地列表
	 */
	public static void clearLocalData(Context context){
		isInited=false;
		// Preferences are fetched here as well, because this may run before init has set them.
		if(mPreferences==null){
			mPreferences = context.getSharedPreferences("caifuture", Context.MODE_PRIVATE);
		}
		// Stores 0, the same value getUpdateTime returns when nothing is stored, and mUpdatetime
		// is reset to -1 below so the next read reloads it.
		mPreferences.edit().putLong("contacts_update",0).commit();
		DatabaseHelper.getContactDao(context).deleteAll();
		mUpdatetime = -1;
		mContacts.clear();
		changedContacts.clear();
		Log.v("TAG","local data cleared");
	}
	
	/**
	 * Returns true when a may stay ahead of b in sortAll. Only the first differing character
	 * decides. Equal strings, or a being a prefix of b, give true; a longer a with b as its prefix
	 * gives false. '#' sorts after everything: a '#' in a gives false, and a '#' in b leaves true.
	 * If c_a is above 255, its pinyin initial is compared with c_b; otherwise c_b's initial is
	 * compared with c_a. Examples: ("a","b") gives true, ("b","a") false, ("#","z") false.
	 */
	static boolean compareTwoString(String a,String b){
		boolean result = true;
		for(int i=0;i<a.length();i++){			
			if(b.length()<=i){
				result=false;
				break;
			}
			char c_a = a.charAt(i);
			char c_b = b.charAt(i);
			if(c_a==c_b){
				continue;
			}
			if(c_a<=255&&c_b<=255){
				if(c_a=='#'){
					result=false;	
				}else if(c_b=='#'){
					
				}else{
					if(c_a<c_b){
						result=true;	
					}else{
						result=false;	
					}
				}
			}else{
				if(c_a>255){
					char pinyin_a = getFirstNameByChar(c_a);
					if(pinyin_a=='#'){
						result=false;
					}else if(c_b=='#'){
						
					}else{
						if(pinyin_a<c_b){
							result=true;
						}else{
							result=false;
						}
					}
				}else{
					char pinyin_b = getFirstNameByChar(c_b);
					if(c_a=='#'){
						result=false;
					}else if(pinyin_b=='#'){
						
					}else{
						if(c_a<pinyin_b){
							result=true;
						}else{
							result=false;
						}
					}
				}
			}
			break;
		}
		return result;
	}
	
	/**
	 * Removes only the first in-memory match; the database row is deleted separately in
	 * handleContacts, and mSections is not rebuilt here.
	 */
	public static void deleteContact(long id){
		for(int i=0; i<mContacts.size(); i++){
			if(mContacts.get(i).getId() == id){
				mContacts.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Asks the server to delete the given ids, returning early with a failure DeleteResultEvent
	 * when no user id or token is set. On reply code 0, the returned delta is applied and the new
	 * timestamp saved before a success event is posted. For any other code, a toast and a failure
	 * event follow only when NetworkUtil.handleErrorCode returns false; when it returns true, no
	 * event is posted.
	 */
	public static void deleteOneContact(final Context context,ArrayList<Long> ids){
		JSONObject json = new JSONObject();
		try {
			if (Data.getUser().getUserid() <= 0
					|| Data.getUser().getAcesstoken() == null
					|| Data.getUser().getAcesstoken().length() <= 0) {
				EventBus.getDefault().post(new DeleteResultEvent(false,""));
				return;
			}
			
			JSONArray idArray=new JSONArray();
			for(int i=0; i<ids.size(); i++){
				idArray.put(i,ids.get(i));
			}
			
			// The ids are sent as the string form of a JSON array, not as a nested array.
			json.put("ids",idArray.toString());
			
			
			json.put("userid", Data.getUser().getUserid() + "");
			json.put("acesstoken", Data.getUser().getAcesstoken());
			json.put("timestamp",getUpdateTime());
			Log.v("TAG","time->"+getUpdateTime());
		} catch (Exception e1) {
			e1.printStackTrace();
			EventBus.getDefault().post(new DeleteResultEvent(false,""));
			return;
		}
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,Data.urlPrefix+"delete_contacts",json,
			new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response){
					LogUtil.debug(response.toString());
					Log.v("TAG","get_sync_list->"+response.toString());
					try {
						int code = response.getInt("code");
						if (code == 0) {
				       		JSONArray contacts = response.getJSONArray("contacts");
				       		handleContacts(context,contacts);
				       		if(response.has("timestamp")){
				       			saveUpdateTime(response.getLong("timestamp"));
				       		}	
				       		EventBus.getDefault().post(new DeleteResultEvent(true,""));
						} else {
					       	if(!NetworkUtil.handleErrorCode(context,code)){
				       			Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
				       			EventBus.getDefault().post(new DeleteResultEvent(false,""));
					       	}							
						}
					} catch (Exception e) {
						EventBus.getDefault().post(new DeleteResultEvent(false,""));
						e.printStackTrace();
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
					EventBus.getDefault().post(new DeleteResultEvent(false,""));
				}
			});
	    // 60-second timeout, one retry and a backoff multiplier of 1.0; every request in this
	    // class uses the same policy.
	    request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f)); 
    	NTAccountApplication.mRequesQueue.add(request);
	}
	
	/**
	 * Returns the index letter for a name. A leading a–z (after lowercasing) is returned as is.
	 * Otherwise the first character of the first non-empty string from PinyinHelper.toHanyuPinyinStringArray is returned. The
	 * result is '#' when the name is empty, nothing usable comes back, or the call throws.
	 * Example: "Zhang" gives 'z'.
	 */
	public static char getFirstName(String name){
		// Built lazily so this method also works before init has run.
		if(format==null){
			format = new HanyuPinyinOutputFormat();
			format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		}
		char result = '#';
		// An empty name keeps '#'.
		if(name.length()==0){
			LogUtil.debug("pinyint "+name+" ");
		}else{
			if(name.toLowerCase().charAt(0)>='a'&&name.toLowerCase().charAt(0)<='z'){
				result=name.toLowerCase().charAt(0);
			}else{
				try {
					String[] pinyin_t = PinyinHelper.toHanyuPinyinStringArray(name.toLowerCase().charAt(0), format);
					if(pinyin_t.length==0){
						LogUtil.debug("pinyint "+name+" ");
					}else{
						for(int i=0;i<pinyin_t.length;i++){
							if(pinyin_t[i].length()>0){
								return pinyin_t[i].toLowerCase().charAt(0);
							}
						}
						LogUtil.debug("pinyint "+name+" ");
					}
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.debug("pinyint "+name+" ");
				}
			}
		}
		return result;
	}
	
	/**
	 * Same pinyin lookup as getFirstName but for a single character, with no a–z shortcut and no
	 * lazy setup of format, so init or getFirstName must already have built it. An exception, or a
	 * result with no non-empty reading, leaves '#'.
	 */
	public static char getFirstNameByChar(char c){
		char result = '#';
		String s = c+"";
		if(s.length()==0){
			LogUtil.debug("pinyint "+s+" ");
		}else{
			try {
				String[] pinyin_t = PinyinHelper.toHanyuPinyinStringArray(s.toLowerCase().charAt(0), format);
				if(pinyin_t.length==0){
					LogUtil.debug("pinyint "+s+" ");
				}else{
					for(int i=0;i<pinyin_t.length;i++){
						if(pinyin_t[i].length()>0){
							return pinyin_t[i].toLowerCase().charAt(0);
						}
					}
					LogUtil.debug("pinyint "+s+" "+result);
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.debug("pinyint "+s+" "+result);
			}
		}
		return result;
	}
	/**
	 * Returns the index in mContacts where the given letter's section starts, read from mSections
	 * as built by sortAll. '@', or a character whose offset from 'a' falls outside mSections,
	 * returns the last entry, the end of the lettered contacts. Example: 'c' returns
	 * mSections.get(2). mSections must be non-empty, so sortAll must have run first.
	 */
	public static int getSectionFromChar(char String){
		if(String=='@'){
			return mSections.get(mSections.size()-1);
		}else if(String-'a'>=mSections.size()||String-'a'<0){
			return mSections.get(mSections.size()-1);
		}else{
			return mSections.get(String-'a');
		}
	}
	
	/**
	 * Reads "contacts_update" once and then serves the cached value; the result is 0 when nothing
	 * is stored.
	 */
	public static long getUpdateTime(){
		if(mUpdatetime<0){
			mUpdatetime = mPreferences.getLong("contacts_update",0);
		}
		return mUpdatetime;
	}
	
	/**
	 * Applies a server delta. Rows with isdelete 1 are removed from memory and from the database
	 * one by one. The rest go through addOrupdateContact and are written together in one
	 * insertOrReplaceInTx call, after which sortAll rebuilds the order and sections. A missing
	 * field throws: changes from earlier rows stay in memory, the batch is never written, and the
	 * caller's catch posts a failure event.
	 */
	static void handleContacts(Context context,JSONArray contacts)throws Exception{
		// Clearing first keeps rows from an earlier pass out of this batch.
		changedContacts.clear();
		for(int i=0;i<contacts.length();i++){
			JSONObject contact = contacts.getJSONObject(i);
			long id = contact.getLong("id");
			String name = contact.getString("name");
			String mobile = contact.getString("contact");
			int isdeleted = contact.getInt("isdelete");
			
			// isfav is optional and defaults to 0.
			int isFav=0;
			if(contact.has("isfav")){
				isFav = contact.getInt("isfav");
			}
			
			if(isdeleted==1){
				deleteContact(id);
				DatabaseHelper.getContactDao(context).deleteByKey(id);
			}else{
				addOrupdateContact(id,name,mobile,isFav);
			}
		}
		DatabaseHelper.getContactDao(context).insertOrReplaceInTx(changedContacts);
		sortAll();
	}
	
	/**
	 * Marks the manager as initialised, sets up the preferences and pinyin format, copies every
	 * stored contact into mContacts, then calls sync. The stored order and the old mSections are
	 * kept until a successful reply reaches handleContacts.
	 */
	public static void init(Context context){
		isInited=true;
		mPreferences = context.getSharedPreferences("caifuture", Context.MODE_PRIVATE);
		format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		List<Contact> contacts = DatabaseHelper.getContactDao(context).queryBuilder().build().list();
		LogUtil.debug("Query size : " + contacts.size() + "");
		mContacts.clear();
		for (Contact contact : contacts) {
			mContacts.add(contact);
		}
		sync(context);
	}
	
	
	/**
	 * Sends new contacts as two JSON-array strings, the names under "names" and the numbers under
	 * "contacts". Results are posted as BooleanStringTuple events and are handled as in
	 * deleteOneContact, except that a network error posts a failure without a toast.
	 */
	public static void insertOneContact(final Context context,List<String> names,List<String> mobiles){
		JSONObject json = new JSONObject();
		try {
			if (Data.getUser().getUserid() <= 0
					|| Data.getUser().getAcesstoken() == null
					|| Data.getUser().getAcesstoken().length() <= 0) {
				EventBus.getDefault().post(new BooleanStringTuple(false,""));
				return;
			}
			
			JSONArray nArray=new JSONArray();
			for(int i=0; i<names.size(); i++){
				nArray.put(i,names.get(i));
			}
			JSONArray mArray=new JSONArray();
			for(int i=0; i<mobiles.size(); i++){
				mArray.put(i,mobiles.get(i));
			}
			
			json.put("userid", Data.getUser().getUserid() + "");
			json.put("acesstoken", Data.getUser().getAcesstoken());
			json.put("names",nArray.toString());
			json.put("contacts",mArray.toString());
			json.put("timestamp",getUpdateTime());
		}catch (Exception e) {
			e.printStackTrace();
			EventBus.getDefault().post(new BooleanStringTuple(false,""));
			return;
		}
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,Data.urlPrefix+"add_contacts",json,
			new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response){
					LogUtil.debug(response.toString());
					Log.v("TAG","get_sync_list->"+response.toString());
					try {
						int code = response.getInt("code");
						if (code == 0) {
				       		JSONArray contacts = response.getJSONArray("contacts");
				       		handleContacts(context,contacts);
				       		if(response.has("timestamp")){
				       			saveUpdateTime(response.getLong("timestamp"));
				       		}	
				       		EventBus.getDefault().post(new BooleanStringTuple(true,""));
						} else {
					       	if(!NetworkUtil.handleErrorCode(context,code)){
				       			Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
				       			EventBus.getDefault().post(new BooleanStringTuple(false,""));
					       	}							
						}
					} catch (Exception e) {
						EventBus.getDefault().post(new BooleanStringTuple(false,""));
						e.printStackTrace();
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					EventBus.getDefault().post(new BooleanStringTuple(false,""));
				}
			});
	    request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f)); 
    	NTAccountApplication.mRequesQueue.add(request);
	}
	
	
	
	/**
	 * Updates both the cache and the stored "contacts_update" value, so the next request sends
	 * this timestamp.
	 */
	public static void saveUpdateTime(long time){
		mUpdatetime = time;
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putLong("contacts_update", time);
		editor.apply();
		editor.commit();
	}
	
	/**
	 * 在dataChanged后调用
	 */
	static void sortAll() {
		Log.v("TAG","do sort");
		int i, o;
		// Exchange sort: any later contact that compareTwoString says should not follow position i
		// is swapped into that position, so position i ends up holding the lowest first letter. It
		// takes O(n²) comparisons.
		for (i = 0; i < mContacts.size(); i++) {
			for (o = i + 1; o < mContacts.size(); o++) {
				if(!compareTwoString(mContacts.get(i).getFirstLetter(), mContacts.get(o).getFirstLetter())){
					Collections.swap(mContacts, i, o);
				}
			}
		}
		
		// Counts contacts per lowercase first letter; '#' and any other key outside a–z is counted
		// but never read below.
		HashMap<Character,Integer> mPrefer = new HashMap<Character,Integer>();
		for(int k=0;k<mContacts.size();k++){
			char c = mContacts.get(k).getFirstLetter().toLowerCase().charAt(0);
			LogUtil.debug("pinyint "+mContacts.get(k).getName()+" "+c);
			
			int num = 1;
			if(mPrefer.containsKey(c)){
				num += mPrefer.get(c);
			}
			mPrefer.put(c, num);
		}
		
		mSections.clear();
		int sum = 0;
		// A running sum over a–z gives each letter's start index, and a letter with no contacts
		// gets the same start as the next letter. Example: first letters a, a, c, # give entries
		// 0, 2, 2, 3, …, with a final 3, which is where the '#' contact sits.
		for(int k=0;k<26;k++){
			mSections.add(sum);
			if(mPrefer.containsKey((char)(k+'a'))){
				sum+=mPrefer.get((char)(k+'a'));
			}else{
				sum+=0;
			}
		}
		mSections.add(sum);
	} 
	
	/**
	 * Requests the changes since the saved timestamp, applies them like the other requests do, and
	 * posts BooleanStringEntry events. Unlike the other requests, a parse failure or a network
	 * error here also resets isInited to false.
	 */
	public static void sync(final Context context){
		JSONObject json = new JSONObject();
		try {
			if (Data.getUser().getUserid() <= 0
					|| Data.getUser().getAcesstoken() == null
					|| Data.getUser().getAcesstoken().length() <= 0) {
				EventBus.getDefault().post(new BooleanStringEntry(false,""));
				return;
			}
			
			json.put("userid", Data.getUser().getUserid() + "");
			json.put("acesstoken", Data.getUser().getAcesstoken());
			json.put("timestamp",getUpdateTime());
			Log.v("TAG","time->"+getUpdateTime());
		} catch (Exception e1) {
			e1.printStackTrace();
			EventBus.getDefault().post(new BooleanStringEntry(false,""));
			return;
		}
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,Data.urlPrefix+"sync_contacts",json,
			new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response){
					LogUtil.debug(response.toString());
					Log.v("TAG","get_sync_list->"+response.toString());
					try {
						int code = response.getInt("code");
						if (code == 0) {
				       		JSONArray contacts = response.getJSONArray("contacts");
				       		handleContacts(context,contacts);
				       		if(response.has("timestamp")){
				       			saveUpdateTime(response.getLong("timestamp"));
				       		}	
				       		EventBus.getDefault().post(new BooleanStringEntry(true,""));
						} else {
					       	if(!NetworkUtil.handleErrorCode(context,code)){
				       			Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
				       			EventBus.getDefault().post(new BooleanStringEntry(false,""));
					       	}							
						}
					} catch (Exception e) {
						isInited=false;
						EventBus.getDefault().post(new BooleanStringEntry(false,""));
						e.printStackTrace();
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					Log.v("TAG","sync error->"+error.toString());
					isInited=false;
					Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
					EventBus.getDefault().post(new BooleanStringEntry(false,""));
				}
			});
	    request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f)); 
    	NTAccountApplication.mRequesQueue.add(request);
	}
	
	/**
	 * Sends edits for several contacts as three JSON-array strings of ids, names and numbers, with
	 * one isfav value for all of them. isFromEdit and showToast are copied unchanged into every
	 * UpdateResultEvent, on success and on failure alike.
	 */
	public static void updateOneContact(final Context context,List<Long> ids,List<String> names,List<String> mobiles,int isFav,final boolean isFromEdit,final boolean showToast){
		JSONObject json = new JSONObject();
		try {
			if (Data.getUser().getUserid() <= 0
					|| Data.getUser().getAcesstoken() == null
					|| Data.getUser().getAcesstoken().length() <= 0) {
				EventBus.getDefault().post(new UpdateResultEvent(false,isFromEdit,showToast,""));
				return;
			}
			
			JSONArray idArray=new JSONArray();
			for(int i=0; i<ids.size(); i++){
				idArray.put(i,ids.get(i));
			}
			
			JSONArray nameArray=new JSONArray();
			for(int i=0; i<names.size(); i++){
				nameArray.put(i,names.get(i));
			}
			JSONArray mobileArray=new JSONArray();
			for(int i=0; i<mobiles.size(); i++){
				mobileArray.put(i,mobiles.get(i));
			}
			
			json.put("userid", Data.getUser().getUserid() + "");
			json.put("acesstoken", Data.getUser().getAcesstoken());
			json.put("ids",idArray.toString());
			json.put("names",nameArray.toString());
			json.put("contacts",mobileArray.toString());
			json.put("timestamp",getUpdateTime());
			json.put("isfav",isFav);
			Log.v("TAG","update");
		} catch (Exception e1) {
			e1.printStackTrace();
			EventBus.getDefault().post(new UpdateResultEvent(false,isFromEdit,showToast,""));
			return;
		}
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,Data.urlPrefix+"update_contacts",json,
			new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response){
					LogUtil.debug(response.toString());
					Log.v("TAG","get_sync_list->"+response.toString());
					try {
						int code = response.getInt("code");
						if (code == 0) {
				       		JSONArray contacts = response.getJSONArray("contacts");
				       		handleContacts(context,contacts);
				       		if(response.has("timestamp")){
				       			saveUpdateTime(response.getLong("timestamp"));
				       		}	
				       		EventBus.getDefault().post(new UpdateResultEvent(true,isFromEdit,showToast,""));
						} else {
					       	if(!NetworkUtil.handleErrorCode(context,code)){
				       			Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
				       			EventBus.getDefault().post(new UpdateResultEvent(false,isFromEdit,showToast,""));
					       	}							
						}
					} catch (Exception e) {
						EventBus.getDefault().post(new UpdateResultEvent(false,isFromEdit,showToast,""));
						e.printStackTrace();
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					Toast.makeText(context, "网络连接错误，请稍后再试", Toast.LENGTH_SHORT).show();
					EventBus.getDefault().post(new UpdateResultEvent(false,isFromEdit,showToast,""));
				}
			});
	    request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f)); 
    	NTAccountApplication.mRequesQueue.add(request);
	}
}
