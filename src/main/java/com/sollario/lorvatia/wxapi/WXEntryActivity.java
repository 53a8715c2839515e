/*
 * Receives the results that the WeChat SDK sends back to the app after a share and reacts to them.
 * onCreate and onNewIntent both pass the delivering Intent to IWXAPI.handleIntent, which calls
 * back onReq or onResp on this activity. On success, onResp shows a toast, awards points according
 * to ShareUtils.pointType, reports an analytics event and closes the activity.
 */
package com.sollario.lorvatia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.PointManager;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return this newer Intent when the existing activity is reused
		// instead of recreated.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Requests that start from WeChat are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.v("TAG", "resp.errCode:" + resp.errCode + "---" + resp.openId + "---" + resp.transaction + "---" + resp.getType());
		// Only three codes are acted on. Any other code shows no toast and leaves the activity
		// open.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast.makeText(this, getResources().getString(R.string.share_deny), Toast.LENGTH_SHORT).show();
			// Any exception from finish is caught and dropped, so handling the response cannot
			// crash here.
			try {
				finish();
			} catch (Exception e) {
			}
			break;
			
		case BaseResp.ErrCode.ERR_OK:
			Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
			// Points follow the static ShareUtils.pointType set before sharing began. POINT_OTHER
			// grants none.
			if (ShareUtils.pointType == ShareUtils.POINT_NEWS) {
				PointManager.addPointsNews(this);
			}else if (ShareUtils.pointType == ShareUtils.POINT_PLANBOOK) {
				PointManager.addPointsPlanbook(this);
			}else if (ShareUtils.pointType == ShareUtils.POINT_OTHER) {
				
			}
			// 友盟统计分享成功的个数
			MobclickAgent.onEvent(WXEntryActivity.this, "shareSuccess");
			try {
				finish();
			} catch (Exception e) {
			}
			
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast.makeText(this, getResources().getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();
			try {
				finish();
			} catch (Exception e) {
			}
			break;
		default:
			break;
		}
	}
}
