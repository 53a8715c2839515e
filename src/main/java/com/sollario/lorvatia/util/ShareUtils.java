/*
 * Shows share dialogs and sends a web link with a title, summary and thumbnail to a WeChat chat,
 * the WeChat timeline, or QQ, logging an analytics event for each share. Every entry point first
 * stores the share data in static fields, because later steps read it from there. For WeChat, the
 * entry point sets shareTarget, shows the progress dialog and starts ImageDownloadTask. Once the
 * download finishes, the task shrinks the image and calls sendWebpageToWx, which reads the stored
 * fields. For QQ, a Bundle is posted to the main handler, and a completed share adds points
 * according to pointType. A share started before the previous download finishes overwrites the
 * stored fields that the earlier task will read.
 */
package com.sollario.lorvatia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PointManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ShareUtils {
	/**
	 * The WeChat id goes to WXAPIFactory.createWXAPI and registerApp, and the QQ id goes to
	 * Tencent.createInstance. Both are public and non-final, so they can be reassigned before a
	 * share starts.
	 */
	public static String WX_APP_ID = "YOUR_WX_APP_ID";
	public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
	
	/**
	 * These values are only compared for equality with pointType. They decide which PointManager
	 * method, if any, runs after a QQ share completes.
	 */
	public static int POINT_NONE = 999;
	public static int POINT_EXTRA = 888;
	public static int POINT_NEWS = 777;
	public static int POINT_PLANBOOK = 666;
	public static int POINT_OTHER = 555;
	
	/**
	 * Only the three entry methods reassign this, and only for targets in their planbook, news or
	 * other groups. A target outside those groups, such as SHARE_ZENGXIAN, keeps whatever value
	 * the previous share left.
	 */
	public static int pointType = POINT_NEWS;
	
	//share to
	public static int SHARE_PLANBOOK = 0;
	/**
	 * Callers pass these as target. The value chooses the analytics event name for each platform
	 * and the point category.
	 */
	public static int SHARE_NEWS = 1;
	public static int SHARE_PROMOTE_MINE = 2;
	public static int SHARE_PROMOTE_PRO = 3;
	public static int SHARE_FOUR = 4;
	public static int SHARE_NEWS_NOTI = 5;
	public static int SHARE_COMPARE = 6;
	public static int SHARE_ZENGXIAN = 7;
	
	public static int SHARE_VIDEO_NEWS = 8;
	
	public static int SHARE_WANGXIAO = 9;

	public static int SHARE_TEN = 10;
	
	public static int SHARE_ZHANYITONG = 11;
	public static int SHARE_WEIDIAN = 12;
	public static int SHARE_WEIMINGPIAN = 13;
    public static int SHARE_SPECIAL_PLANBOOK = 14;

    /**
     * These are platform codes for shareToPlatform and shareByPlatform. They are separate from
     * shareTarget, which uses 0 and 1.
     */
    public static int SCENE_SESSION = 1001;
	public static int SCENE_TIMELINE = 1002;
	public static int PLATFORM_QQ = 1003;
	public static int PLATFORM_SAVE_IMAGE = 1004;

	/**
	 * 0 sends to a WeChat chat and 1 to the timeline. It is read in sendDecodedImage when the
	 * download ends, not when the share starts.
	 */
	static int shareTarget;
	/**
	 * Every entry method writes this group. sendWebpageToWx and the QQ Bundle read it later.
	 */
	static String shareTitle;
	static String shareSummary;
	static String shareImageUrl;
	static String shareTargetUrl;
	
	/**
	 * This is recreated and re-registered on each WeChat share, before the download starts, so
	 * sendWebpageToWx finds it set.
	 */
	private static IWXAPI wxApi;
	public static Tencent qqApi;
	
	/**
	 * One progress dialog is shared across shares. dismissProgress sets it to null, so the next
	 * showProgress builds a fresh one with the context it is given.
	 */
	protected static ProgressDialog progressDialog;
	/**
	 * This holds the dialog currently shown. Click handlers close it through this field.
	 */
	static AlertDialog shareDialog;
	/**
	 * Returns a new bitmap made by JPEG-encoding origin and decoding it again with an integer
	 * sample size. Wide or square images are limited by ww and tall ones by hh. The result is
	 * decoded as RGB_565. The input bitmap is not changed.
	 */
	public static Bitmap compressAndScale(Bitmap origin,float ww,float hh){
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		origin.compress(Bitmap.CompressFormat.JPEG, 100, out);

		// Integer division gives whole kilobytes. For example, 1,100,000 bytes gives 1074, which
		// is over 1024, so the image is encoded again at quality 50.
		int length = out.toByteArray().length / 1024; 

		if( length > 1024 ) { 
			out.reset();//清空out
			origin.compress(Bitmap.CompressFormat.JPEG, 50, out);//以50的质量重新压缩，把压缩后的数据存放到out中
		}
		
		ByteArrayInputStream isBm = new ByteArrayInputStream(out.toByteArray());
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		// RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888. This halves the
		// getByteCount value that the caller's size loop checks.
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

		// With inJustDecodeBounds set, no pixels are decoded and null is returned. Only outWidth
		// and outHeight are filled in.
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;

		int be = 1;// be=1表示不缩放

		// be is truncated by the int cast. For example, 1000 px wide with ww 194.4 gives 5, and
		// the decoder rounds that down to 4. A square image is scaled by its width.
		if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);

		} else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		}

		// Keeps the sample size at least 1, which means the image is decoded at full size.
		if (be <= 0)
			be = 1;

		newOpts.inSampleSize = be;// 设置缩放比例
		// 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了

		isBm = new ByteArrayInputStream(out.toByteArray());

		// This decodes from a new stream over the same bytes, because the bounds pass already read
		// from the first stream.
		bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);

		return bitmap;
	}
	/**
	 * Sets the field to null after cancelling, so later calls see that no share dialog is open.
	 */
	public static void dismissShareDialog(){
		if(shareDialog != null){
			shareDialog.cancel();
			shareDialog = null;
		}
	}
	/**
	 * Uses the same layout as showShareDialog, but every button calls the caller's listener. No
	 * share data or pointType is stored here. Only the old reference is dropped before the new
	 * dialog is assigned.
	 */
	public static void showWeixinShareDialog(Activity activity,View.OnClickListener listener){
		if(shareDialog != null){
			shareDialog = null;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View view = View.inflate(activity, R.layout.share_main_layout, null);
		
		LinearLayout share_weixin = (LinearLayout) view.findViewById(R.id.share_main_weixin);
		LinearLayout share_friend = (LinearLayout) view.findViewById(R.id.share_main_pengyouquan);
		LinearLayout share_qq = (LinearLayout) view.findViewById(R.id.share_main_qq);
		
		share_weixin.setOnClickListener(listener);
		share_friend.setOnClickListener(listener);
		share_qq.setOnClickListener(listener);

		
		shareDialog = builder.setView(view).create();
		shareDialog.show();
	}
	/**
	 * Stores the share data, maps target to pointType, then shows three buttons whose handlers
	 * start the share. The chat and timeline handlers differ only in shareTarget and event names.
	 * If imageUrl is empty, the progress dialog is closed and nothing is sent to WeChat, because
	 * sendWebpageToWx runs only after a download.
	 */
	public static void showShareDialog(final Activity activity, final String title,
			final String summary, final String imageUrl, final String targetUrl, final int target){
		if(shareDialog != null){
			shareDialog = null;
		}
		
		ShareUtils.shareTitle = title;
		ShareUtils.shareSummary = summary;
		ShareUtils.shareImageUrl = imageUrl;
		ShareUtils.shareTargetUrl = targetUrl;
		
		// Planbook and compare shares earn planbook points, and both news targets earn news
		// points. The promote targets and SHARE_FOUR get POINT_OTHER, which adds nothing on
		// completion.
		if(target == SHARE_PLANBOOK || target == SHARE_COMPARE){
			pointType = POINT_PLANBOOK;
		}else if(target == SHARE_NEWS_NOTI || target == SHARE_NEWS){
			pointType = POINT_NEWS;
		}else if(target == SHARE_PROMOTE_MINE || target == SHARE_PROMOTE_PRO || target == SHARE_FOUR){
			pointType = POINT_OTHER;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View view = View.inflate(activity, R.layout.share_main_layout, null);
		
		LinearLayout share_weixin = (LinearLayout) view.findViewById(R.id.share_main_weixin);
		LinearLayout share_friend = (LinearLayout) view.findViewById(R.id.share_main_pengyouquan);
		LinearLayout share_qq = (LinearLayout) view.findViewById(R.id.share_main_qq);
		
		share_weixin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
				wxApi.registerApp(WX_APP_ID);
				// shareTarget must be set before the task starts, because onPostExecute reads it
				// to pick the WeChat scene.
				shareTarget = 0;showProgress(activity);
				if(!TextUtils.isEmpty(imageUrl)){
					new ImageDownloadTask().execute(imageUrl);
				}else{
					dismissProgress();
				}
				
				// dismiss closes the dialog but leaves the field set. The task keeps running after
				// the dialog is gone.
				shareDialog.dismiss();
				
				if(target == SHARE_PLANBOOK){
					// The planbook event passes the user id as its value, so Data.getUser() must
					// return a user when this target is shared.
					MobclickAgent.onEvent(activity, "sharePlanbookWXSceneSession",Data.getUser().getUserid()+"");
				}else if(target == SHARE_NEWS){
					MobclickAgent.onEvent(activity, "shareNewsWXSceneSession");
				}else if(target == SHARE_PROMOTE_MINE){
					MobclickAgent.onEvent(activity, "sharePromoteWXSceneSession");
				}else if(target == SHARE_PROMOTE_PRO){
					MobclickAgent.onEvent(activity, "sharePromoteWXSceneSession");
				}else if(target == SHARE_NEWS_NOTI){
					MobclickAgent.onEvent(activity, "shareNewsToWXFromNoti");
				}else if(target == SHARE_COMPARE){
					MobclickAgent.onEvent(activity, "shareCompareToWX");
				}else if(target == SHARE_ZENGXIAN){
					MobclickAgent.onEvent(activity, "shareZengXianToWX");
				}else if(target == SHARE_VIDEO_NEWS){
					MobclickAgent.onEvent(activity, "shareVideoNewsToWX");
				}else if(target == SHARE_WANGXIAO){
					MobclickAgent.onEvent(activity, "sharewangxiaoToWX");
				}else if(target == SHARE_ZHANYITONG){
					MobclickAgent.onEvent(activity, "sharezhanYiTongToWX");
				}else if(target == SHARE_WEIDIAN){
					MobclickAgent.onEvent(activity, "shareWeiDianToWX");
				}else if(target == SHARE_WEIMINGPIAN){
					MobclickAgent.onEvent(activity, "shareWeiMingPianToWX");
				}
			}
		});
		
		share_friend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
				wxApi.registerApp(WX_APP_ID);
				// The value 1 selects WXSceneTimeline in sendWebpageToWx.
				shareTarget = 1;
				showProgress(activity);
				if(!TextUtils.isEmpty(imageUrl)){
					new ImageDownloadTask().execute(imageUrl);
				}else{
					dismissProgress();
				}
				shareDialog.dismiss();
				
				if(target == SHARE_PLANBOOK){
					MobclickAgent.onEvent(activity, "PlanbookWXSceneTimeline",Data.getUser().getUserid()+"");
				}else if(target == SHARE_NEWS){
					MobclickAgent.onEvent(activity, "shareNewsWXSceneTimeline");
				}else if(target == SHARE_PROMOTE_MINE){
					MobclickAgent.onEvent(activity, "sharePromoteWXSceneTimeline");
				}else if(target == SHARE_PROMOTE_PRO){
					MobclickAgent.onEvent(activity, "sharePromoteWXSceneTimeline");
				}else if(target == SHARE_NEWS_NOTI){
					MobclickAgent.onEvent(activity, "NewsToSceneFromNoti");
				}else if(target == SHARE_COMPARE){
					MobclickAgent.onEvent(activity, "shareComapreToFriend");
				}else if(target == SHARE_ZENGXIAN){
					MobclickAgent.onEvent(activity, "shareZengXianToFriend");
				}else if(target == SHARE_VIDEO_NEWS){
					MobclickAgent.onEvent(activity, "shareVideoNewsToFriend");
				}else if(target == SHARE_WANGXIAO){
					MobclickAgent.onEvent(activity, "sharewangxiaoToFriend");
				}else if(target == SHARE_ZHANYITONG){
					MobclickAgent.onEvent(activity, "sharezhanyitongToFriend");
				}else if(target == SHARE_WEIDIAN){
					MobclickAgent.onEvent(activity, "shareWeiDianToFriend");
				}else if(target == SHARE_WEIMINGPIAN){
					MobclickAgent.onEvent(activity, "shareWeiMingPianToFriend");
				}
			}
		});
		
		share_qq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// QQ shares send imageUrl inside the Bundle, so no download or progress dialog is
				// used on this path.
				qqApi = Tencent.createInstance(QQ_APP_ID,activity);
				final Bundle bundle = new Bundle();
			    bundle.putInt("req_type", 1);
			    bundle.putString("title", shareTitle);
			    bundle.putString("summary", shareSummary);
			    bundle.putString("targetUrl", shareTargetUrl);
			    bundle.putString("imageUrl", shareImageUrl);
			    bundle.putString("appName", "保险神器");
			    if(qqApi == null){
			    	Tencent.createInstance(QQ_APP_ID, activity);
			    }else{
			    	Log.v("TAG", "tencent != null");
			    }
			    
			    if(target == SHARE_PLANBOOK){
			    	MobclickAgent.onEvent(activity, "sharePlanBookToQQ");
			    }else if(target == SHARE_NEWS){
			    	MobclickAgent.onEvent(activity, "shareNewsToQQ");
			    }else if(target == SHARE_PROMOTE_MINE){
			    	MobclickAgent.onEvent(activity, "shareProToQQFromMine");
			    }else if(target == SHARE_PROMOTE_PRO){
			    	MobclickAgent.onEvent(activity, "shareProToQQFromPro");
			    }else if(target == SHARE_NEWS_NOTI){
			    	MobclickAgent.onEvent(activity, "newsToQQFromNoti");
			    }else if(target == SHARE_COMPARE){
			    	MobclickAgent.onEvent(activity, "shareCompareToQQ");
			    }else if(target == SHARE_ZENGXIAN){
			    	MobclickAgent.onEvent(activity, "shareZengXianToQQ");
			    }else if(target == SHARE_VIDEO_NEWS){
			    	MobclickAgent.onEvent(activity, "shareVideoNewsToQQ");
			    }else if(target == SHARE_WANGXIAO){
			    	MobclickAgent.onEvent(activity, "sharewangxiaoToQQ");
			    }else if(target == SHARE_ZHANYITONG){
			    	MobclickAgent.onEvent(activity, "sharezhanyitongToQQ");
			    }else if(target == SHARE_WEIDIAN){
			    	MobclickAgent.onEvent(activity, "shareWeiDianToQQ");
			    }else if(target == SHARE_WEIMINGPIAN){
			    	MobclickAgent.onEvent(activity, "shareWeiMingPianToQQ");
			    }
			    
				// The share call runs later on the main thread. By then the dialog below has
				// already been dismissed.
				ThreadManager.getMainHandler().post(new Runnable() {
		            public void run() {
		                if(qqApi != null){
		                	qqApi.shareToQQ(activity, bundle, new IUiListener() {
								
								@Override
								public void onError(UiError arg0) {
									Toast.makeText(activity, "分享错误", Toast.LENGTH_SHORT).show();
									Log.v("TAG", "shareError->"+ arg0.toString());
								}
								
								@Override
								public void onComplete(Object arg0) {
									Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
									// pointType is read when QQ reports completion, so a share
									// started in the meantime changes which points are added.
									if(pointType == POINT_NEWS){
										PointManager.addPointsNews(activity);
									}else if(pointType == POINT_PLANBOOK){
										PointManager.addPointsPlanbook(activity);
									}else if(pointType == POINT_OTHER){
										
									}
									Log.v("TAG", "shareComplete->"+arg0.toString());
								}
								
								@Override
								public void onCancel() {
									Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
									Log.v("TAG", "shareCancel->");
								}
							});
			              }
		              }
		           });
				shareDialog.dismiss();
			}
		});
		
		shareDialog = builder.setView(view).create();
		shareDialog.show();
	}
	
	/**
	 * Follows the same steps as the dialog buttons in showShareDialog, but picks the platform
	 * directly and never touches shareDialog. A platform other than the three handled here stores
	 * the data and pointType and does nothing else.
	 */
	public static void shareToPlatform(final Activity activity, final String title,
			final String summary, final String imageUrl, final String targetUrl, final int target,final int platform){

		ShareUtils.shareTitle = title;
		ShareUtils.shareSummary = summary;
		ShareUtils.shareImageUrl = imageUrl;
		ShareUtils.shareTargetUrl = targetUrl;
		
		if(target == SHARE_PLANBOOK || target == SHARE_COMPARE){
			pointType = POINT_PLANBOOK;
		}else if(target == SHARE_NEWS_NOTI || target == SHARE_NEWS){
			pointType = POINT_NEWS;
		}else if(target == SHARE_PROMOTE_MINE || target == SHARE_PROMOTE_PRO || target == SHARE_FOUR){
			pointType = POINT_OTHER;
		}
		
        // The WeChat steps are the same as in showShareDialog's chat handler, without dismissing a
        // dialog.
        if(platform == SCENE_SESSION){
        	wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
			wxApi.registerApp(WX_APP_ID);
			shareTarget = 0;
			showProgress(activity);
			if(!TextUtils.isEmpty(imageUrl)){
				new ImageDownloadTask().execute(imageUrl);
			}else{
				dismissProgress();
			}
			
			if(target == SHARE_PLANBOOK){
				MobclickAgent.onEvent(activity, "sharePlanbookWXSceneSession",Data.getUser().getUserid()+"");
			}else if(target == SHARE_NEWS){
				MobclickAgent.onEvent(activity, "shareNewsWXSceneSession");
			}else if(target == SHARE_PROMOTE_MINE){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneSession");
			}else if(target == SHARE_PROMOTE_PRO){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneSession");
			}else if(target == SHARE_NEWS_NOTI){
				MobclickAgent.onEvent(activity, "shareNewsToWXFromNoti");
			}else if(target == SHARE_COMPARE){
				MobclickAgent.onEvent(activity, "shareCompareToWX");
			}else if(target == SHARE_ZENGXIAN){
				MobclickAgent.onEvent(activity, "shareZengXianToWX");
			}else if(target == SHARE_VIDEO_NEWS){
				MobclickAgent.onEvent(activity, "shareVideoNewsToWX");
			}else if(target == SHARE_WANGXIAO){
				MobclickAgent.onEvent(activity, "sharewangxiaoToWX");
			}else if(target == SHARE_ZHANYITONG){
				MobclickAgent.onEvent(activity, "sharezhanYiTongToWX");
			}else if(target == SHARE_WEIDIAN){
				MobclickAgent.onEvent(activity, "shareWeiDianToWX");
			}else if(target == SHARE_WEIMINGPIAN){
				MobclickAgent.onEvent(activity, "shareWeiMingPianToWX");
			}
        	
        }else if(platform == SCENE_TIMELINE){
        	wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
			wxApi.registerApp(WX_APP_ID);
			shareTarget = 1;
			showProgress(activity);
			if(!TextUtils.isEmpty(imageUrl)){
				new ImageDownloadTask().execute(imageUrl);
			}else{
				dismissProgress();
			}
			
			if(target == SHARE_PLANBOOK){
				MobclickAgent.onEvent(activity, "PlanbookWXSceneTimeline",Data.getUser().getUserid()+"");
			}else if(target == SHARE_NEWS){
				MobclickAgent.onEvent(activity, "shareNewsWXSceneTimeline");
			}else if(target == SHARE_PROMOTE_MINE){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneTimeline");
			}else if(target == SHARE_PROMOTE_PRO){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneTimeline");
			}else if(target == SHARE_NEWS_NOTI){
				MobclickAgent.onEvent(activity, "NewsToSceneFromNoti");
			}else if(target == SHARE_COMPARE){
				MobclickAgent.onEvent(activity, "shareComapreToFriend");
			}else if(target == SHARE_ZENGXIAN){
				MobclickAgent.onEvent(activity, "shareZengXianToFriend");
			}else if(target == SHARE_VIDEO_NEWS){
				MobclickAgent.onEvent(activity, "shareVideoNewsToFriend");
			}else if(target == SHARE_WANGXIAO){
				MobclickAgent.onEvent(activity, "sharewangxiaoToFriend");
			}else if(target == SHARE_ZHANYITONG){
				MobclickAgent.onEvent(activity, "sharezhanyitongToFriend");
			}else if(target == SHARE_WEIDIAN){
				MobclickAgent.onEvent(activity, "shareWeiDianToFriend");
			}else if(target == SHARE_WEIMINGPIAN){
				MobclickAgent.onEvent(activity, "shareWeiMingPianToFriend");
			}
        }else if(platform == PLATFORM_QQ){
        	// Builds the same Bundle as the dialog's QQ handler and posts the same listener.
        	qqApi = Tencent.createInstance(QQ_APP_ID,activity);
			final Bundle bundle = new Bundle();
		    bundle.putInt("req_type", 1);
		    bundle.putString("title", shareTitle);
		    bundle.putString("summary", shareSummary);
		    bundle.putString("targetUrl", shareTargetUrl);
		    bundle.putString("imageUrl", shareImageUrl);
		    bundle.putString("appName", "保险神器");
		    if(qqApi == null){
		    	Tencent.createInstance(QQ_APP_ID, activity);
		    }else{
		    	Log.v("TAG", "tencent != null");
		    }
		    
		    if(target == SHARE_PLANBOOK){
		    	MobclickAgent.onEvent(activity, "sharePlanBookToQQ");
		    }else if(target == SHARE_NEWS){
		    	MobclickAgent.onEvent(activity, "shareNewsToQQ");
		    }else if(target == SHARE_PROMOTE_MINE){
		    	MobclickAgent.onEvent(activity, "shareProToQQFromMine");
		    }else if(target == SHARE_PROMOTE_PRO){
		    	MobclickAgent.onEvent(activity, "shareProToQQFromPro");
		    }else if(target == SHARE_NEWS_NOTI){
		    	MobclickAgent.onEvent(activity, "newsToQQFromNoti");
		    }else if(target == SHARE_COMPARE){
		    	MobclickAgent.onEvent(activity, "shareCompareToQQ");
		    }else if(target == SHARE_ZENGXIAN){
		    	MobclickAgent.onEvent(activity, "shareZengXianToQQ");
		    }else if(target == SHARE_VIDEO_NEWS){
		    	MobclickAgent.onEvent(activity, "shareVideoNewsToQQ");
		    }else if(target == SHARE_WANGXIAO){
		    	MobclickAgent.onEvent(activity, "sharewangxiaoToQQ");
		    }else if(target == SHARE_ZHANYITONG){
		    	MobclickAgent.onEvent(activity, "sharezhanyitongToQQ");
		    }else if(target == SHARE_WEIDIAN){
		    	MobclickAgent.onEvent(activity, "shareWeiDianToQQ");
		    }else if(target == SHARE_WEIMINGPIAN){
		    	MobclickAgent.onEvent(activity, "shareWeiMingPianToQQ");
		    }
		    
			ThreadManager.getMainHandler().post(new Runnable() {
	            public void run() {
	                if(qqApi != null){
	                	qqApi.shareToQQ(activity, bundle, new IUiListener() {
							
							@Override
							public void onError(UiError arg0) {
								Toast.makeText(activity, "分享错误", Toast.LENGTH_SHORT).show();
								Log.v("TAG", "shareError->"+ arg0.toString());
							}
							
							@Override
							public void onComplete(Object arg0) {
								Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
								if(pointType == POINT_NEWS){
									PointManager.addPointsNews(activity);
								}else if(pointType == POINT_PLANBOOK){
									PointManager.addPointsPlanbook(activity);
								}else if(pointType == POINT_OTHER){
									
								}
								Log.v("TAG", "shareComplete->"+arg0.toString());
							}
							
							@Override
							public void onCancel() {
								Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
								Log.v("TAG", "shareCancel->");
							}
						});
	              }
              }
           });
        }
	}
	
	/**
	 * Reuses the existing dialog if there is one, in which case the context passed here is
	 * ignored. It cannot be cancelled, so it stays up until dismissProgress runs when the download
	 * ends or when imageUrl is empty.
	 */
	public static void showProgress(Context context){
		if(progressDialog != null){
			progressDialog.show();
		}else{
			progressDialog = new ProgressDialog(context,AlertDialog.THEME_HOLO_LIGHT);
			progressDialog.setMessage("请稍候");
			progressDialog.setCancelable(false); 
			progressDialog.setIndeterminate(false); 
			progressDialog.show();
		}
	}

	
	/**
	 * Opens a full-width dialog anchored to the bottom. Its WeChat, timeline and QQ buttons call
	 * li, and its bottom view cancels it. The shortcut button is hidden when isNeedShowShortcut is
	 * true. When it is visible, context must be a CaiFuturePlanBookActivity, because its click
	 * handler casts to that type.
	 */
	public static void showPlanBookShareDialog(boolean isNeedShowShortcut,final Activity context,View.OnClickListener li) {
		if(shareDialog != null){
			shareDialog = null;
		}
		
		
		View view = View.inflate(context, R.layout.plan_book_share_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The dialog is created and shown before its window is adjusted. The width, gravity and
		// content below are applied to the window that already exists.
		shareDialog = builder.create();
		shareDialog.show();
		
		Display screenDisplay = context.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams dialogWindowAttributes = shareDialog
		.getWindow()
		.getAttributes();
		// Sets the window width to the full display width in pixels, as reported by getWidth.
		dialogWindowAttributes
		.width = screenDisplay
		.getWidth();
		shareDialog
		.getWindow()
		.setAttributes(
		dialogWindowAttributes);
		
		shareDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		shareDialog.setCanceledOnTouchOutside(true);
		
		// Replaces the whole window content with the inflated layout, so the builder's own layout
		// is not used.
		shareDialog.getWindow().setContentView(view);
		
		View shot = view.findViewById(R.id.planbook_share_shortcut);
		View weixin = view.findViewById(R.id.planbook_share_weixin);
		View quan = view.findViewById(R.id.planbook_share_quan);
		View qq = view.findViewById(R.id.planbook_share_qq);
		
		if(isNeedShowShortcut){
			shot.setVisibility(View.GONE);
		}
		
		View bottom = view.findViewById(R.id.plan_book_share_bottom);
		bottom.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareDialog.cancel();
			}
		});
		
		shot.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((CaiFuturePlanBookActivity)context).doJiePing();
				shareDialog.dismiss();
			}
		});
		
		weixin.setOnClickListener(li);
		quan.setOnClickListener(li);
		qq.setOnClickListener(li);
	}
	
	/**
	 * Returns the stored instance, or a new one if none exists. The new instance is not saved in
	 * qqApi.
	 */
	public static Tencent getQqApi(Context context){
		return qqApi == null ? Tencent.createInstance(QQ_APP_ID,context) : qqApi;
	}
	
	/**
	 * Clearing the field lets the next showProgress create a dialog for the current context.
	 */
	public static void dismissProgress(){
		if(progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Wraps shareTargetUrl in a web page message that uses the stored title and summary, with bm
	 * as the thumbnail. It needs wxApi to have been created by an entry method.
	 */
	private static void sendWebpageToWx(int target, Bitmap bm){
		//得到WXWebpageObject的引用，并且设置URL
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = shareTargetUrl;
		
		//实例化WXMediaMessage类
		WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
		mediaMessage.title = shareTitle;
		mediaMessage.description = shareSummary;
		
		
		mediaMessage.setThumbImage(bm);
		//发送给微信的请求
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds gives each request its own transaction string.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = mediaMessage;
		// Only 0 selects a chat. Any other value sends to the timeline.
		req.scene = target == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		//将分享的数据对象发送出去
		wxApi.sendReq(req);
	}
	/**
	 * Runs downloadImage on a background thread and sendDecodedImage on the main thread. The
	 * static share fields link it to the entry method that started it.
	 */
	public static class ImageDownloadTask extends AsyncTask<String, Integer, byte[]> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.v("TAG", "on pre");
		}

		@Override
		protected byte[] doInBackground(String... params) {
			return downloadImage(params);
		}

		@Override
		protected void onPostExecute(byte[] result) {
			sendDecodedImage(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			updateProgress(values);
		}
		
		/**
		 * Closes the progress dialog before decoding, so it closes even when nothing is sent. The
		 * first decode asks for one-third size. The loop then shrinks the bitmap until it is at
		 * most 32000 bytes.
		 */
		protected void sendDecodedImage(byte[] result) {
			super.onPostExecute(result);
			
			dismissProgress();
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 3;
			Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length, options);
			// 下载失败或数据无法解码时不分享
			if(bitmap == null){
				return;
			}
			
			Log.v("TAG", "before->"+bitmap.getByteCount());
			// rate is squared before every round: 0.81, 0.6561, 0.4305, 0.1853, and so on. The
			// width limit 240*rate becomes 194.4, 157.5, 103.3, 44.5. For example, a 400x300
			// bitmap goes to 200x150 in round one (60,000 bytes). Rounds two and three give a
			// sample size of 1 and leave it at 200x150. Round four uses a sample size of 4 and
			// gives about 50x38, under 4,000 bytes.
			double rate = 0.9;
			// 不断缩小，直到缩略图足够小
			while(bitmap.getByteCount() > 32000){
				rate = rate*rate;
				// compressAndScale scales wide and square images by width and tall ones by height.
				bitmap = compressAndScale(bitmap, (float)(240*rate), (float)(120*rate));
				Log.v("TAG", "on progress->"+bitmap.getByteCount());
			}
			Log.v("TAG", "after->"+bitmap.getByteCount());
			
			// Uses the shareTarget value current at the moment the download ends. Values other
			// than 0 and 1 send nothing.
			if(shareTarget == 0){
				sendWebpageToWx(0, bitmap);
			}else if(shareTarget == 1){
				sendWebpageToWx(1, bitmap);
			}

		}

		protected void updateProgress(Integer... values) {
			super.onProgressUpdate(values);
		}
		
		/**
		 * Uses only params[0]. It returns a zero-length array when the status is not 200, when
		 * there is no entity, or when an exception is caught. The client is created per call, and
		 * its connection manager is shut down in finally.
		 */
		protected byte[] downloadImage(String... params) {
			Log.v("TAG", "on pre");
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet get = new HttpGet(params[0]);
			byte[] response_byte = new byte[0];
			try {
				// 返回数据
				HttpResponse response = httpClient.execute(get);
				HttpEntity entity = response.getEntity();

				if (entity != null) {
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						response_byte = EntityUtils.toByteArray(entity);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}
			return response_byte;
		}

	};
	
	
	/**
	 * Matches shareToPlatform, with three differences. It clears the shareDialog reference. Its
	 * event chains handle SHARE_SPECIAL_PLANBOOK instead of SHARE_ZHANYITONG, SHARE_WEIDIAN and
	 * SHARE_WEIMINGPIAN. Any unhandled platform shows a toast. SHARE_SPECIAL_PLANBOOK is not in
	 * the pointType mapping, so it keeps the previous value.
	 */
	public static void shareByPlatform(final Activity activity, final String title,
			final String summary, final String imageUrl, final String targetUrl, final int target,final int platform){

		if(shareDialog != null){
			shareDialog = null;
		}
		ShareUtils.shareTitle = title;
		ShareUtils.shareSummary = summary;
		ShareUtils.shareImageUrl = imageUrl;
		ShareUtils.shareTargetUrl = targetUrl;

		if(target == SHARE_PLANBOOK || target == SHARE_COMPARE){
			pointType = POINT_PLANBOOK;
		}else if(target == SHARE_NEWS_NOTI || target == SHARE_NEWS){
			pointType = POINT_NEWS;
		}else if(target == SHARE_PROMOTE_MINE || target == SHARE_PROMOTE_PRO || target == SHARE_FOUR){
			pointType = POINT_OTHER;
		}

		if(platform == SCENE_SESSION){
			wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
			wxApi.registerApp(WX_APP_ID);
			shareTarget = 0;
			showProgress(activity);
			if(!TextUtils.isEmpty(imageUrl)){
				new ImageDownloadTask().execute(imageUrl);
			}else{
				dismissProgress();
			}

			if(target == SHARE_PLANBOOK){
				MobclickAgent.onEvent(activity, "sharePlanbookWXSceneSession",Data.getUser().getUserid()+"");
			}else if(target == SHARE_NEWS){
				MobclickAgent.onEvent(activity, "shareNewsWXSceneSession");
			}else if(target == SHARE_PROMOTE_MINE){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneSession");
			}else if(target == SHARE_PROMOTE_PRO){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneSession");
			}else if(target == SHARE_NEWS_NOTI){
				MobclickAgent.onEvent(activity, "shareNewsToWXFromNoti");
			}else if(target == SHARE_COMPARE){
				MobclickAgent.onEvent(activity, "shareCompareToWX");
			}else if(target == SHARE_ZENGXIAN){
				MobclickAgent.onEvent(activity, "shareZengXianToWX");
			}else if(target == SHARE_VIDEO_NEWS){
				MobclickAgent.onEvent(activity, "shareVideoNewsToWX");
			}else if(target == SHARE_WANGXIAO){
				MobclickAgent.onEvent(activity, "sharewangxiaoToWX");
			}else if(target == SHARE_SPECIAL_PLANBOOK){
				MobclickAgent.onEvent(activity, "shareSpecialPlanbookToWX");
			}

		}else if(platform == SCENE_TIMELINE){
			wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
			wxApi.registerApp(WX_APP_ID);
			shareTarget = 1;
			showProgress(activity);
			if(!TextUtils.isEmpty(imageUrl)){
				new ImageDownloadTask().execute(imageUrl);
			}else{
				dismissProgress();
			}

			if(target == SHARE_PLANBOOK){
				MobclickAgent.onEvent(activity, "PlanbookWXSceneTimeline",Data.getUser().getUserid()+"");
			}else if(target == SHARE_NEWS){
				MobclickAgent.onEvent(activity, "shareNewsWXSceneTimeline");
			}else if(target == SHARE_PROMOTE_MINE){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneTimeline");
			}else if(target == SHARE_PROMOTE_PRO){
				MobclickAgent.onEvent(activity, "sharePromoteWXSceneTimeline");
			}else if(target == SHARE_NEWS_NOTI){
				MobclickAgent.onEvent(activity, "NewsToSceneFromNoti");
			}else if(target == SHARE_COMPARE){
				MobclickAgent.onEvent(activity, "shareComapreToFriend");
			}else if(target == SHARE_ZENGXIAN){
				MobclickAgent.onEvent(activity, "shareZengXianToFriend");
			}else if(target == SHARE_VIDEO_NEWS){
				MobclickAgent.onEvent(activity, "shareVideoNewsToFriend");
			}else if(target == SHARE_WANGXIAO){
				MobclickAgent.onEvent(activity, "sharewangxiaoToFriend");
			}else if(target == SHARE_SPECIAL_PLANBOOK){
				// Like the planbook timeline event, this passes the user id and needs
				// Data.getUser() to return a user.
				MobclickAgent.onEvent(activity, "SpecialPlanbookWXSceneTimeline",Data.getUser().getUserid()+"");
			}
		}else if(platform == PLATFORM_QQ){
			qqApi = Tencent.createInstance(QQ_APP_ID,activity);
			final Bundle bundle = new Bundle();
			bundle.putInt("req_type", 1);
			bundle.putString("title", shareTitle);
			bundle.putString("summary", shareSummary);
			bundle.putString("targetUrl", shareTargetUrl);
			bundle.putString("imageUrl", shareImageUrl);
			bundle.putString("appName", "保险神器");
			if(qqApi == null){
				Tencent.createInstance(QQ_APP_ID, activity);
			}else{
				Log.v("TAG", "tencent != null");
			}

			if(target == SHARE_PLANBOOK){
				MobclickAgent.onEvent(activity, "sharePlanBookToQQ");
			}else if(target == SHARE_NEWS){
				MobclickAgent.onEvent(activity, "shareNewsToQQ");
			}else if(target == SHARE_PROMOTE_MINE){
				MobclickAgent.onEvent(activity, "shareProToQQFromMine");
			}else if(target == SHARE_PROMOTE_PRO){
				MobclickAgent.onEvent(activity, "shareProToQQFromPro");
			}else if(target == SHARE_NEWS_NOTI){
				MobclickAgent.onEvent(activity, "newsToQQFromNoti");
			}else if(target == SHARE_COMPARE){
				MobclickAgent.onEvent(activity, "shareCompareToQQ");
			}else if(target == SHARE_ZENGXIAN){
				MobclickAgent.onEvent(activity, "shareZengXianToQQ");
			}else if(target == SHARE_VIDEO_NEWS){
				MobclickAgent.onEvent(activity, "shareVideoNewsToQQ");
			}else if(target == SHARE_WANGXIAO){
				MobclickAgent.onEvent(activity, "sharewangxiaoToQQ");
			}else if(target == SHARE_SPECIAL_PLANBOOK){
				MobclickAgent.onEvent(activity, "shareSpecialPlanBookToQQ");
			}

			ThreadManager.getMainHandler().post(new Runnable() {
				public void run() {
					if(qqApi != null){
						qqApi.shareToQQ(activity, bundle, new IUiListener() {

							@Override
							public void onError(UiError arg0) {
								Toast.makeText(activity, "分享错误", Toast.LENGTH_SHORT).show();
								Log.v("TAG", "shareError->"+ arg0.toString());
							}

							@Override
							public void onComplete(Object arg0) {
								Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
								if(pointType == POINT_NEWS){
									PointManager.addPointsNews(activity);
								}else if(pointType == POINT_PLANBOOK){
									PointManager.addPointsPlanbook(activity);
								}else if(pointType == POINT_OTHER){

								}
								Log.v("TAG", "shareComplete->"+arg0.toString());
							}

							@Override
							public void onCancel() {
								Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
								Log.v("TAG", "shareCancel->");
							}
						});
					}
				}
			});
		}else {
			// Any other platform code, including PLATFORM_SAVE_IMAGE, reaches this branch. It only
			// shows a toast and shares nothing.
			Toast.makeText(activity, "分享截图", Toast.LENGTH_SHORT).show();
		}
	}
}
