/*
 * Turns each BenefitItem into a row with its remark text, two amounts and a payment term. Both
 * amounts follow one rule. A value above 10000 is divided by 10000 and shown with the 万元 suffix: a
 * whole multiple as an integer, any other value with two decimals. A value up to 10000 is shown
 * whole, in 元.
 */
package com.sollario.lorvatia.fragment.plandetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.ntian.nguiwidget.Marker;

import java.text.DecimalFormat;
import java.util.List;

public class PlanDetailAdapter extends ArrayAdapter<InsuranceProto.BenefitItem> {
	static DecimalFormat oneDecimal = new DecimalFormat("0.0");
	static DecimalFormat integer = new DecimalFormat("0");
	static DecimalFormat twoDecimal = new DecimalFormat("0.00");

	private Context context;
	private int selectedPosition = -1;
	private Marker listener;
	protected LayoutInflater inflater;

	public PlanDetailAdapter(Context context,
			List<InsuranceProto.BenefitItem> items,
			Marker listener) {
		super(context, R.layout.plan_detail_list_view_item, items);
		this.context = context;
		this.listener = listener;
		inflater = LayoutInflater.from(context);
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row and ignores convertView.
		final RelativeLayout item_view = (RelativeLayout) inflater.inflate(
				R.layout.plan_detail_list_view_item, parent, false);
		final InsuranceProto.BenefitItem item = getItem(position);
		
		TextView title = (TextView) item_view.findViewById(R.id.title);
		TextView baoe = (TextView) item_view.findViewById(R.id.baoe);
		TextView baofei = (TextView) item_view.findViewById(R.id.baofei);
		TextView jiaofei = (TextView) item_view.findViewById(R.id.jiaofeinianxian);
		
		title.setText(item.getRemarkText() + "");
		
		// Amounts above 10000 are shown in units of 10000 (万)
		double bene = item.getBaseRate();
		// The (long) cast drops any fraction before the test. So 50000 gives "5万元" and 12345 gives
		// "1.23万元". 20000.5 counts as a whole multiple and gives "2万元". Exactly 10000 is not above
		// the limit and gives "10000元".
		if (bene > 10000) {
			if ((long) bene % 10000 == 0) {
				baoe.setText("保额： " + integer.format(bene / 10000)
						+ "万元");
			} else if ((long) bene % 10000 == 0) {
				baoe.setText("保额： "
						+ oneDecimal.format(bene / (double) 10000)
						+ "万元");
			} else
				baoe.setText("保额： "
						+ twoDecimal.format(bene / (double) 10000)
						+ "万元");
		} else {
			baoe.setText("保额： " + integer.format(bene)
					+ "元");
		}
		
		
		double premium = item.getRatio2();
		if (premium > 10000) {
			if ((long) premium % 10000 == 0) {
				baofei.setText("保费： "
						+ integer.format(premium / 10000) + "万元");
			} else if ((long) premium % 10000 == 0) {
				baofei.setText("保费： "
						+ oneDecimal.format(premium / (double) 10000)
						+ "万元");
			} else
				baofei.setText("保费： "
						+ twoDecimal.format(premium / (double) 10000)
						+ "万元");
		} else
			baofei.setText("保费： "
					+ integer.format(premium) + "元");
		
		// A term below 1, such as 0, is shown as one year; any other value is printed as it
		// stands.
		if (item.getTerm() < 1) {
			jiaofei.setText("缴费期限: 1年");
		} else
			jiaofei.setText("缴费期限: " + item.getTerm() + "年");
		
		return item_view;
	}

}
