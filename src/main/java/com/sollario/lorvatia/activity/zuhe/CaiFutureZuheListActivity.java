/*
 * Lets the user pick products for a combination, either main plans or attached plans, depending on
 * the boolean "isZhuxian" extra from the screen that launched it. That flag sets the title, the
 * list header text and the mode passed to FeiLvCal.setZuheList and adapter.selectAll, and the
 * adapter is built over FeiLvCal.mZuheList. Confirming returns the launch intent unchanged with
 * RESULT_OK, so the caller reads the same flag back, while the back arrow returns RESULT_CANCELED.
 */
package com.sollario.lorvatia.activity.zuhe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.StatusBarUtil;
import com.sollario.lorvatia.model.FeiLvCal;

public class CaiFutureZuheListActivity extends CloudActivity {

	Context context;
	ListView listView;
	ComboAdapter adapter;
	Button saveButton;
	boolean isZhuxian = false;
	@SuppressLint("ResourceAsColor") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 保存上下文
		context = this;

		StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(),true);

		setContentView(R.layout.activity_zuhe_list);
		
		findViewById(R.id.zuhe_list_title).setBackgroundColor(Color.WHITE);
		
        ImageView cai_action_image_left = (ImageView) this.findViewById(R.id.cai_action_image_left);
        cai_action_image_left.setImageResource(R.drawable.image_back_dark);
        cai_action_image_left.setVisibility(View.VISIBLE);
        cai_action_image_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller only refreshes on RESULT_OK, so backing out leaves its screen as it
				// was.
				setResult(RESULT_CANCELED);
				finish();
			}
        });
        
        // 获取intent
        final Intent intent = getIntent();
        
        // The flag is read from the extras bundle, and both launch points in
        // CaiFutureZuheMainActivity put it there before starting this screen.
        isZhuxian = intent.getExtras().getBoolean("isZhuxian");
        
        TextView tv = (TextView) findViewById(R.id.cai_actionbar_center_text);
        tv.setTextColor(Color.BLACK);
        if(isZhuxian){
        	tv.setText("选择主险");
        }else{
        	tv.setText("选择附加险");
        }
        
		listView = (ListView)findViewById(R.id.zuhe_list);
		
		saveButton = (Button) findViewById(R.id.cai_actionbar_save_button);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setTextColor(Color.BLACK);
		saveButton.setText("确认");
		// Returning the received intent itself keeps its isZhuxian extra, which
		// CaiFutureZuheMainActivity.onActivityResult reads to know which kind of plan was picked.
		saveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				 
				// 把intent传回父窗口
				
				setResult(RESULT_OK, intent);
				finish();
			}

		});
		
		// This runs before the adapter wraps FeiLvCal.mZuheList, with the same mode flag as the
		// title and header.
		FeiLvCal.setZuheList(isZhuxian);
        adapter = new ComboAdapter(context,R.layout.zuhe_alert_item_layout,FeiLvCal.mZuheList);
        View headView = View.inflate(context, R.layout.add_fujia_header, null);
        if (isZhuxian){
        	TextView tv1 = (TextView) headView.findViewById(R.id.add_fujia_header_text);
        	tv1.setText("勾选需要的主险,\"确定\"完成添加");
        }else{
        	TextView tv1 = (TextView) headView.findViewById(R.id.add_fujia_header_text);
        	tv1.setText("勾选需要的附险,\"确定\"完成添加");
        }
        // The header is added before setAdapter, because on older Android versions ListView
        // rejects addHeaderView once an adapter is set.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
        adapter.selectAll(isZhuxian);
        adapter.notifyDataSetChanged();
	}

}
