/*
 * Builds several full-layout dialogs that all share one static currentDialog. Each show method
 * cancels the dialog held there, creates a new one, inflates its own layout, wires the click
 * handlers, and then calls show() before setContentView(). Close and action handlers cancel
 * whatever currentDialog holds at the moment of the click, not the dialog they were created with.
 * Touching outside is disabled for all of them.
 */
package com.sollario.lorvatia.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureMineNewPromoteActicity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import java.io.File;

@SuppressLint("ResourceAsColor")
public class DialogHelper {
	
	
	/**
	 * Type codes passed to showHotDialog to choose the bottom action.
	 */
	public static int TYPE_EXTRA = 4;
	public static int TYPE_PROMOTE = 3 ;
	public static int TYPE_VERIFY = 2 ;


	static AlertDialog currentDialog;
    public static void dismissCurrent(){
        if(currentDialog != null){
            currentDialog.cancel();
            currentDialog = null;
        }
    }
    
    /**
     * numberedUrl is treated as a local file path and turned into a file Uri for the image view.
     */
    public static void showHotDialog(final Activity activity , String numberedUrl, OnClickListener listener, int type){
    	if(currentDialog != null){
    		currentDialog.cancel();
    		currentDialog = null;
    	}
    	
    	currentDialog = new AlertDialog.Builder(activity, R.style.dialog_choose).create();
    	
    	View dialogLayout = View.inflate(activity, R.layout.hot_dialog_layout, null);
    	SimpleDraweeView img = (SimpleDraweeView) dialogLayout.findViewById(R.id.hot_dialog_img);
    	img.setImageURI(Uri.fromFile(new File(numberedUrl)));
    	TextView text = (TextView) dialogLayout.findViewById(R.id.hot_dialog_text);
    	ImageView arrow = (ImageView) dialogLayout.findViewById(R.id.hot_dialog_arrow);
    	
    	ImageView rightTopClose = (ImageView)dialogLayout.findViewById(R.id.top_right_image_close);
    	rightTopClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Reads the static field when clicked, so if a newer dialog has replaced this one,
				// it is the newer dialog that gets cancelled.
				currentDialog.cancel();
			}
		});
    	RelativeLayout bottomViews = (RelativeLayout) dialogLayout.findViewById(R.id.bottom_click_rela);
    	// For any type other than promote or verify, the bottom row keeps its layout defaults and
    	// has no click handler.
    	if(type == TYPE_PROMOTE){

    		text.setText("点击了解详情");
        	text.setTextColor(Color.parseColor("#23b7fc"));
        	arrow.setImageResource(R.drawable.hot_dialog_drak_blue_arrow);
        	bottomViews.setOnClickListener(new OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				// Opens the promotion screen and then closes the dialog.
    				Intent intent = new Intent(activity , CaiFutureMineNewPromoteActicity.class);
    				activity.startActivity(intent);
    				currentDialog.cancel();
    			}
    		});
        	
    	}else if(type == TYPE_VERIFY){
    		text.setText("点击前往认证");
    		text.setTextColor(Color.parseColor("#22a3e6"));
    		arrow.setImageResource(R.drawable.hot_dialog_blue_arrow);
    		bottomViews.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				// Opens the ID verification screen and then closes the dialog.
    				Intent intent = new Intent(activity, CaiFutureRenZhengEditIDActivity.class);
    				activity.startActivity(intent);
    				currentDialog.cancel();
    			}
    		});
    	}
    	currentDialog.show();
        currentDialog.setCanceledOnTouchOutside(false);
    	// The content is set after show(), while the window exists.
    	currentDialog.setContentView(dialogLayout);
    }
    
    /**
     * Shows the dialog only when Data.judge returns false for the intent from Data.getIntent.
     * Otherwise the dialog just built is cancelled without being shown.
     */
    public static void showJudgeDialog(final Context context){
        if(currentDialog != null){
            currentDialog.cancel();
            currentDialog = null;
        }
        currentDialog = new AlertDialog.Builder(context, R.style.dialog_choose).create();
        View dialogLayout = View.inflate(context, R.layout.judge_dialig_layout, null);
        TextView cancel = (TextView) dialogLayout.findViewById(R.id.judge_dialog_cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDialog.cancel();
            }
        });
        TextView go = (TextView) dialogLayout.findViewById(R.id.judge_dialog_go);
        go.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent and the check are worked out again at click time, so the go button
                // starts the activity only if the check still returns false then.
                Intent intent = Data.getIntent(context);
                if(!Data.judge(context, intent)){
                    context.startActivity(intent);
                }
                currentDialog.cancel();
            }
        });
        Intent intent = Data.getIntent(context);
        if(!Data.judge(context, intent)){
            currentDialog.show();
            currentDialog.setCanceledOnTouchOutside(false);
            currentDialog.setContentView(dialogLayout);
        }else{
            currentDialog.cancel();
        }
    }

    /**
     * The caller's listener is the only handler on the button, so the tip stays open until that
     * listener or another call cancels currentDialog.
     */
    public static void showSimpleTip(Context context, String tip, OnClickListener listener){
        if(currentDialog != null){
            currentDialog.cancel();
            currentDialog = null;
        }
        currentDialog = new AlertDialog.Builder(context, R.style.dialog_choose).create();
        View dialogLayout = View.inflate(context, R.layout.simple_tip_layout, null);
        LinearLayout knowBtn = (LinearLayout) dialogLayout.findViewById(R.id.dialog_simple_bottom_btn);
        TextView text = (TextView) dialogLayout.findViewById(R.id.dialog_simple_text);
        
        
        
        // Concatenating with an empty string turns a null tip into the text "null" rather than
        // throwing.
        text.setText(""+tip);
        knowBtn.setOnClickListener(listener);
        
        currentDialog.show();
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.setContentView(dialogLayout);
    }
    /**
     * 智能更新
     */
    public static void showHotUpdateDialog(Context context ){
    	if(currentDialog != null){
    		currentDialog.cancel();
    		currentDialog = null;
    	}
    	currentDialog = new AlertDialog.Builder(context, R.style.dialog_choose).create();
    	View dialogLayout = View.inflate(context, R.layout.hot_update_dialog_layout, null);
    	ImageView rightTopClose = (ImageView)dialogLayout.findViewById(R.id.top_right_image_close);
    	rightTopClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				currentDialog.cancel();
			}
		});
    	
    	RelativeLayout bottomViews = (RelativeLayout) dialogLayout.findViewById(R.id.bottom_click_rela);
    	bottomViews.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hands off to the update agent's arrange call and then closes the dialog.
				XiaomiUpdateAgent.arrange();
				currentDialog.cancel();
			}
		});
    	
    	currentDialog.show();
    	currentDialog.setCanceledOnTouchOutside(false);
    	currentDialog.setContentView(dialogLayout);
    
    }
}
