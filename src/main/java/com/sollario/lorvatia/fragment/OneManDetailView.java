/*
 * Finds this RelativeLayout's child views by id once its XML children have been inflated, and
 * keeps them in package-visible fields for other code to fill. Each constructor only stores the
 * Context it is given. Until onFinishInflate has run, every view field is null.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;

import java.text.DecimalFormat;

public class OneManDetailView extends RelativeLayout {
	ImageView icon;
	TextView nameText;
	TextView sexText;
	TextView ageText;
	TextView deathText;
	TextView accidentText;
	TextView medicalText;
	TextView criticalText;
	TextView totalPremiumText;
	TextView durationText;
	TextView emptyText;
	RelativeLayout resultLeftLayout;
	LinearLayout emptyParent;
	ImageView emptyIcon;
	LinearLayout alistContainer;
	Context context;
	/**
	 * The pattern "0" prints no fraction digits, so 12.6 becomes "13". DecimalFormat's default
	 * half-even rounding turns 2.5 into "2". One static instance is shared by every view of this
	 * class.
	 */
	static DecimalFormat integerFormat = new DecimalFormat("0");

	public OneManDetailView(Context context) {
		super(context);
		this.context = context;
	}

	public OneManDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public OneManDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.alistContainer= (LinearLayout) findViewById(R.id.alist);
		icon = (ImageView) findViewById(R.id.icon);
		nameText = (TextView) findViewById(R.id.name);
		sexText = (TextView) findViewById(R.id.sex);
		ageText = (TextView) findViewById(R.id.age);
		deathText = (TextView) findViewById(R.id.shengu);
		accidentText = (TextView) findViewById(R.id.yiwai);
		medicalText = (TextView) findViewById(R.id.yiliao);
		criticalText = (TextView) findViewById(R.id.zhongji);
		totalPremiumText = (TextView) findViewById(R.id.zongbaofei);
		durationText = (TextView) findViewById(R.id.duration);
		emptyText = (TextView)findViewById(R.id.oneman_empty_text);
		resultLeftLayout = (RelativeLayout) findViewById(R.id.result_left_parent);
		emptyParent = (LinearLayout) findViewById(R.id.empty_parent);
		emptyIcon = (ImageView) findViewById(R.id.empty_icon);
	}

}
