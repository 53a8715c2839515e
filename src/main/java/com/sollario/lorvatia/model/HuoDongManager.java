/*
 * Fetches the server's list of HuoDong entries and shows an image dialog for one of them, keeping
 * each image on external storage so that a URL whose file already exists is not downloaded again.
 * sync builds a POST body from the current user, the app version code and an open counter, and
 * sends it through the shared Volley queue. On code 0 it replaces the static mHuodongs list and
 * posts a BooleanStringMessage on EventBus. downLoadActivity resolves an image URL to a local file
 * path on a background thread, then opens DialogHelper's hot dialog on the main thread. The static
 * fields are process-wide state with no locking.
 */
package com.sollario.lorvatia.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.event.BooleanStringEntry;
import com.sollario.lorvatia.event.BooleanStringMessage;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class HuoDongManager {

    /**
     * A successful sync response clears this list and refills it in server order. Read it after
     * the BooleanStringMessage(true) event; before that it may be empty or hold an earlier result.
     */
    public static ArrayList<HuoDong> mHuodongs = new ArrayList();
    /**
     * sync sets this to true before the request is sent, so it marks that a sync was started, not
     * that one succeeded.
     */
    public static boolean isInit = false;
    /**
     * Path of the last image written by a fresh download. A cache hit in downLoadActivity leaves
     * it unchanged, and it stays empty until a download succeeds.
     */
    public static String filepath = "";

    /**
     * mType picks the dialog: only DialogHelper.TYPE_VERIFY and TYPE_PROMOTE open one, and any
     * other value downloads the image and shows nothing. The path handed to the dialog is null
     * when the download did not succeed.
     */
    public static void downLoadActivity(final Activity mContext, final long mType, final String imageUrl)   {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                String filepath = null;
                // Uses the same directory and name scheme as saveImageFile. The two must stay
                // identical, or this cache check would miss files that saveImageFile wrote.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"lorvatia");
                if(!file.exists()){
                    file.mkdir();
                }

                // NO_WRAP keeps the Base64 text on one line, so no newline ends up in the file
                // name, and '/' becomes '_' so the name is no path.
                File realfile = new File(file.getAbsolutePath(),"huodong" + Base64.encodeToString(imageUrl.getBytes(),Base64.NO_WRAP).replace('/', '_'));

                // Any file with this URL-derived name counts as a cached copy; its content is not
                // checked.
                if (realfile.exists()){
                    filepath = realfile.getAbsolutePath();
                }
                else {
                    Bitmap b = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    HttpClient client = new DefaultHttpClient();
                    HttpGet get = new HttpGet(imageUrl);
                    HttpResponse response;
                    HttpEntity entity;
                    try {
                        response = client.execute(get);
                        entity = response.getEntity();
                        if (entity != null) {
                            // Only a status of 200 with a body is saved. Any other status, a
                            // missing body or an exception leaves filepath null, and onPostExecute
                            // receives that null.
                            if (response.getStatusLine().getStatusCode() == 200) {
                                byte[] bt = EntityUtils.toByteArray(entity);// 转化为byte数组
                                b = BitmapFactory.decodeByteArray(bt, 0, bt.length,options);
                                // saveImageFile is given the URL, not a file name, and derives the
                                // same name from it. It stores the decoded bitmap re-encoded as
                                // PNG, not the downloaded bytes.
                                filepath = saveImageFile(b,imageUrl);
                                HuoDongManager.filepath = filepath;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on success and failure alike, so the connections of this per-call
                        // client are released.
                        client.getConnectionManager().shutdown();
                    }
                }
                return filepath;
            }

            // Runs on the main thread. Exceptions thrown while showing the dialog are only logged.
            @Override
            protected void onPostExecute(String filepath) {
                try{
                    if (mType == DialogHelper.TYPE_VERIFY)  {
                        DialogHelper.showHotDialog(mContext, filepath,null, DialogHelper.TYPE_VERIFY);
                    }
                    else if (mType == DialogHelper.TYPE_PROMOTE){
                        DialogHelper.showHotDialog(mContext, filepath,null, DialogHelper.TYPE_PROMOTE);
                    }
                }
                catch (Exception e){
                    Log.v("TAG", e.toString());
                }
            }
        }.execute("");
    }

    /**
     * Counts app opens. Each call reads "openNum" from the "caifuture" preferences (0 if absent),
     * stores that value plus one with a synchronous commit and returns the new value, so the first
     * call ever returns 1. Any call, for whatever purpose, raises the count.
     */
    public static int getOpenTimes(Context context)   {

        SharedPreferences Preferences = context.getSharedPreferences("caifuture", Context.MODE_PRIVATE);
        int mOpenTimes = Preferences.getInt("openNum",0);
        SharedPreferences.Editor editor = Preferences.edit();
        editor.putInt("openNum", mOpenTimes + 1);
        editor.commit();
        return mOpenTimes + 1;
    }

    /**
     * Writes the bitmap as a PNG under the name derived from filename, unless such a file already
     * exists; in that case the existing path is returned and nothing is written. Write errors are
     * only logged, and the path is returned either way.
     */
    private static String saveImageFile(Bitmap bitmap,String filename){
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"lorvatia");
        if(!file.exists()){
            file.mkdir();
        }
        File realfile = new File(file.getAbsolutePath(),"huodong"+ Base64.encodeToString(filename.getBytes(), Base64.NO_WRAP).replace('/', '_'));
        if (realfile.exists()){
            filename = realfile.getAbsolutePath();
            return filename;
        }
        try{
            FileOutputStream fos = new FileOutputStream(realfile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }catch(Exception e){
            Log.v("TAG", "exception->" + e.toString());
        }
        return realfile.getAbsolutePath();
    }

    /**
     * Sends one POST (Volley method 1) to urlPrefix + "request_huodongs2"; the result arrives
     * later on the listeners below. Every call increments the open counter through getOpenTimes.
     */
    public static void sync(final Context context)   {
        isInit = true;
        int opentimes = getOpenTimes(context);
        JsonObjectRequest mReq;
        JSONObject object = new JSONObject();
        try
        {
            // A user counts as logged in only with a positive id and a non-empty token, and both
            // are then sent as strings. Otherwise userid is the number -1 and no token key is
            // added.
            if (Data.getUser().getUserid() > 0 && Data.getUser().getAcesstoken() != null && Data.getUser().getAcesstoken().length() > 0)   {
                object.put("userid", "" + Data.getUser().getUserid());
                object.put("acesstoken", Data.getUser().getAcesstoken());
            }
            else   {
                object.put("userid", -1);
            }
            object.put("version", "" + context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS).versionCode);
            object.put("devicetype", "android");
            object.put("opentimes", opentimes);
        }
        catch (Exception e1)   {
            // If building the body fails, for example when the package info lookup throws,
            // BooleanStringEntry(false) is posted and no request is queued.
            e1.printStackTrace();
            EventBus.getDefault().post(new BooleanStringEntry(false,""));
            return;
        }

        mReq = new JsonObjectRequest(1, Data.urlPrefix + "request_huodongs2", object,new Response.Listener<JSONObject>()   {

            @Override
            public void onResponse(JSONObject object) {
                Log.v("TAG","object->" + object.toString());

                try   {
                    int code = object.getInt("code");
                    // Code 0 means success. If a HuoDong entry fails to parse, the list keeps the
                    // entries added so far and no success message is posted.
                    if (code == 0)   {
                        JSONArray _Array = object.getJSONArray("huodongs");
                        mHuodongs.clear();
                        for (int j = 0; j< _Array.length(); j ++)   {
                            mHuodongs.add(new HuoDong(_Array.getJSONObject(j)));
                        }
                        EventBus.getDefault().post(new BooleanStringMessage(true,""));
                    }
                    else   {
                        // Non-zero codes go to NetworkUtil.isSpecialType. Whatever it returns,
                        // nothing more happens here and no event is posted.
                        if (NetworkUtil.isSpecialType(context, code))
                                return;
                    }
                }
                catch (Exception e)   {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener()   {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                // Network and HTTP errors are only logged and no event is posted, so listeners
                // waiting for BooleanStringMessage hear nothing.
                Log.v("TAG","error->" + arg0.toString());
            }

        });
        NTAccountApplication.mRequesQueue.add(mReq);

    }
}
