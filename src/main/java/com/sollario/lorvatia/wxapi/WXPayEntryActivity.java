/*
 * Shows the outcome of a WeChat payment on its own result screen. onCreate sets up the layout and
 * action bar and hands the delivering Intent to IWXAPI.handleIntent. onResp turns a payment
 * response into a message code and posts it to handler. handleMessage then fills in the status
 * image, title and description and shows a toast.
 */
package com.sollario.lorvatia.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends CloudActivity implements IWXAPIEventHandler{
	
    
	Button actionButton;
	TextView titleText;
	TextView descText;
	ImageView statusImage;
	
	private IWXAPI api;
    private String appId = "YOUR_WECHAT_APP_ID";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
		
		// The left action-bar image works as a back button that only finishes this screen.
		ImageView leftImageView = (ImageView) findViewById(R.id.cai_action_image_left);
		leftImageView.setVisibility(View.VISIBLE);
		leftImageView.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WXPayEntryActivity.this.finish();
			}
		});
		TextView textCenter = (TextView) findViewById(R.id.cai_actionbar_center_text);
		textCenter.setText("支付结果");
		
		api = WXAPIFactory.createWXAPI(this, appId);
        api.registerApp(appId);
		// This runs before the status views are looked up below. That order works because onResp
		// only posts a message, and the message is handled after onCreate has returned and the
		// views are assigned.
		api.handleIntent(getIntent(), this);
		
		actionButton = (Button) findViewById(R.id.pay_status_btn);
		// Hidden at start; no code in this class makes it visible again.
		actionButton.setVisibility(View.GONE);
		
		titleText = (TextView) findViewById(R.id.pay_status_title);
		descText = (TextView) findViewById(R.id.pay_status_desc);
		statusImage = (ImageView) findViewById(R.id.pay_status_img);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other command type are ignored. errCode maps to message codes: ERR_OK
		// to 0, ERR_COMM to -1, -2 to -2, and every other value to -3.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Log.v("TAG","onPayFinish,errCode="+resp.errCode);
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				handler.sendEmptyMessage(0);
			}else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
				handler.sendEmptyMessage(-1);
			}else if (resp.errCode == -2) {
				handler.sendEmptyMessage(-2);
			}else {
				handler.sendEmptyMessage(-3);
			}
			
			
			
		}
	}
	
	/**
	 * Created in a field initializer while the activity is constructed on the main thread, so it
	 * binds to the main looper. Its messages therefore run where views may be changed, and it
	 * already exists when handleIntent calls onResp.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0:
				// 支付成功
				statusImage.setImageResource(R.drawable.pay_success);
				titleText.setText("支付成功");
				descText.setText("我们会尽快处理您的订单");
				Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
				break;
			case -1:
				// 支付错误
				statusImage.setImageResource(R.drawable.pay_fail);
				titleText.setText("支付失败");
				descText.setText("请你重新下单购买");
				Toast.makeText(WXPayEntryActivity.this, "支付错误", Toast.LENGTH_SHORT).show();
				break;
			case -2:
				// 支付取消
				statusImage.setImageResource(R.drawable.pay_fail);
				titleText.setText("支付失败");
				descText.setText("请你重新下单购买");
				Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
				break;
			// -3 updates the screen exactly like -2, toast text included. Of all the codes, only 0
			// shows the success image.
			case -3:
				statusImage.setImageResource(R.drawable.pay_fail);
				titleText.setText("支付失败");
				descText.setText("请你重新下单购买");
				Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
}
