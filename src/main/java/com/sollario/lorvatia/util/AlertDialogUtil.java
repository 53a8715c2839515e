/*
 * Shows a single two-button message dialog sized to the screen. The dialog is kept in a static
 * field so that a new call, or dismissDialog, cancels the one already showing.
 */
package com.sollario.lorvatia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sollario.lorvatia.R;

public class AlertDialogUtil {
	static AlertDialog dialog;

	public static void dismissDialog() {
		if (null != dialog) {
			dialog.cancel();
			dialog = null;
		}
	}

	public static void showDialog(Activity activity, String message,
			String btnYes, String btnRefuse, OnClickListener listener1,
			OnClickListener listener2) {

		if (null != dialog) {
			dialog.cancel();
			dialog = null;
		}

		dialog = new AlertDialog.Builder(activity).create();
		// The window attributes and content view are set after show().
		dialog.show();

		Display d = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的80%
		// The height is also based on the screen width. A 1080-pixel-wide display gives a dialog
		// 864 wide and 483 high.
		p.height = (int) (d.getWidth() * 0.8 * 0.56);

		dialog.getWindow().setAttributes(p); // 设置生效
		dialog.getWindow().setGravity(Gravity.CENTER);

		View view = View.inflate(activity, R.layout.custumer_dialog, null);

		TextView tv = (TextView) view.findViewById(R.id.pop_window_text);
		tv.setText(message);
		Button b1 = (Button) view.findViewById(R.id.cai_alert_pos);
		Button b2 = (Button) view.findViewById(R.id.cai_alert_neg);
		b1.setText(btnYes);
		b2.setText(btnRefuse);
		b1.setOnClickListener(listener1);
		b2.setOnClickListener(listener2);

		// Touching outside cancels the dialog but leaves the static field set until the next call
		// or dismissDialog.
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setContentView(view);
	}
}
