/*
 * Summarises a list of policies as two total amounts plus four category amounts, and draws those
 * categories as a pie chart. onCreateView must run before updateChart, since updateChart writes
 * into the text views, the typeface and the pieChart that onCreateView sets up. An empty list
 * changes nothing, so the previous chart and texts stay. All amounts are formatted with
 * InsuranceCalculator.formatWan.
 */
package com.sollario.lorvatia.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;

import java.util.ArrayList;

public class VerticalFragment1 extends Fragment
{
	private PieChart pieChart;
	private Typeface typeface;

	TextView baoeText;
	TextView baofeiText;
	TextView medicalText;
	TextView deathText;
	TextView accidentText;
	TextView criticalText;

	/**
	 * The caller passes the policies to chart; this method does nothing for an empty list.
	 */
	public void updateChart(ArrayList<InsuranceProto.Policy> items) {
		if (items.size() > 0) {
			double totalNum = 0;
			double baoeSum = 0;

			double deathSum = 0;
			double accidentSum = 0;
			double criticalSum = 0;
			double medicalSum = 0;

			for (InsuranceProto.Policy policy : items) {
				// Each policy adds its annual rate, cash value and min rate; the result goes to
				// baoeText, while baofeiText gets the summed sum insured.
				totalNum = totalNum + policy.getAnnualRate() + policy.getCashValue() + policy.getMinRate();
				baoeSum += policy.getSumInsured();
				deathSum += policy.getAnnualRate();
				accidentSum += policy.getMinRate();

				// Only the base rate of the first item of the first benefit counts as medical;
				// policies without benefits or items add nothing.
				if (policy.getBenefitsCount() > 0 && policy.getBenefits(0).getItemsCount() > 0)
					medicalSum += policy.getBenefits(0).getItems(0).getBaseRate();

				criticalSum += policy.getCashValue();
			}

			baoeText.setText("" + InsuranceCalculator.formatWan(totalNum));
			baofeiText.setText("" + InsuranceCalculator.formatWan(baoeSum));

			// The slices are shares of this total: death 50, accident 20, critical 20 and medical
			// 10 give a total of 100 and entries of 50, 20, 20 and 10 percent.
			double targetNumFinal = deathSum + accidentSum + criticalSum + medicalSum;
			ArrayList<Entry> entries = new ArrayList<Entry>();

			// The x indexes 0–3 must line up with the order of descriptions and colors below.
			entries.add(new Entry((float) (deathSum/targetNumFinal)*100, 0));
			entries.add(new Entry((float) (accidentSum/targetNumFinal) * 100, 1));
			entries.add(new Entry((float) (criticalSum/targetNumFinal) * 100, 2));
			entries.add(new Entry((float) (medicalSum/targetNumFinal) * 100, 3));

			medicalText.setText("医疗:" + InsuranceCalculator.formatWan(medicalSum));
			deathText.setText("身故:" + InsuranceCalculator.formatWan(deathSum));
			accidentText.setText("意外:" + InsuranceCalculator.formatWan(accidentSum));
			criticalText.setText("重疾:" + InsuranceCalculator.formatWan(criticalSum));

			// Labels are matched to entries by x index, so their order must follow the entries.
			ArrayList<String> descriptions = new ArrayList<String>();

			descriptions.add("身故");
			descriptions.add("意外");
			descriptions.add("重急");
			descriptions.add("医疗");

			PieDataSet dataSet = new PieDataSet(entries, "Election Results");
			dataSet.setSliceSpace(3f);

			ArrayList<Integer> colors = new ArrayList<Integer>();

			// Colors are applied to slices in list order: death, accident, critical, medical.
			colors.add(Color.rgb(90, 158, 243));
			colors.add(Color.rgb(243, 89, 115));
			colors.add(Color.rgb(249, 134, 116));
			colors.add(Color.rgb(251, 225, 138));

			dataSet.setColors(colors);

			PieData data = new PieData(descriptions, dataSet);
			data.setValueFormatter(new PercentFormatter());
			data.setValueTextSize(11f);
			// Transparent value text hides the percent labels on the slices; the category text
			// views show the amounts instead.
			data.setValueTextColor(Color.TRANSPARENT);
			data.setValueTypeface(typeface);

			pieChart.setData(data);

			// Clears any highlight left from an earlier dataset before the redraw.
			pieChart.highlightValues(null);
			pieChart.invalidate();
			pieChart.animateXY(1500, 1500);

			Legend l = pieChart.getLegend();
			l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
			l.setXEntrySpace(7);
			l.setYEntrySpace(5);
			// The legend is configured but disabled; the category text views act as the key.
			l.setEnabled(false);

			pieChart.setCenterText("");
			pieChart.setDescription("");
			pieChart.setDrawSliceText(false);
			pieChart.setDescriptionTextSize(0);
			pieChart.setRotationEnabled(false);
			pieChart.setClickable(false);
			pieChart.setActivated(false);
			pieChart.setTouchEnabled(false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated with no parent, so the view is attached only when returned to the fragment
		// manager.
		View view = inflater.inflate(R.layout.vertical_fragment1, null);
		baoeText = (TextView) view.findViewById(R.id.chart_one_baoe);
		baofeiText = (TextView) view.findViewById(R.id.chart_one_baofei);
		medicalText = (TextView) view.findViewById(R.id.chart_one_yiliao);
		deathText = (TextView) view.findViewById(R.id.chart_one_shengu);
		accidentText = (TextView) view.findViewById(R.id.chart_one_yiwai);
		criticalText = (TextView) view.findViewById(R.id.chart_one_zhongji);

		pieChart = (PieChart) view.findViewById(R.id.chart1);
		pieChart.setUsePercentValues(true);
		pieChart.setHoleColor(Color.TRANSPARENT);
		pieChart.setHoleColorTransparent(true);
		// Used only by updateChart for the value text.
		typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
		// A zero hole radius with the hole enabled draws a full pie that has no visible hole.
		pieChart.setHoleRadius(0);
		pieChart.setDrawCenterText(true);
		pieChart.setDrawHoleEnabled(true);
		pieChart.setDrawSliceText(false);

		pieChart.setRotationAngle(0);
		pieChart.setRotationEnabled(false);
		pieChart.setClickable(false);
		pieChart.setActivated(false);
		pieChart.setTouchEnabled(false);

		return view;
	}
}
