/*
 * Shows one insured person's plan as header texts, four donut charts and a list of benefit items.
 * onFinishInflate must run first: it finds the child views, builds the adapter over the items list
 * and sets the row click handler. bindPlanData then takes four coverage amounts from a Policy,
 * prints them with their sum, and gives setupPieCharts each amount's share of that sum. It also
 * refills items in place for the adapter. A row tap writes the last bound position to a static
 * field of PlanEngine and opens CaiFutureShowPlanPickActivity.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureShowPlanPickActivity;
import com.sollario.lorvatia.fragment.plandetail.PlanDetailAdapter;
import com.sollario.lorvatia.model.PlanEngine;
import com.sollario.lorvatia.util.InsuranceCalculator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class OneManNewView extends LinearLayout {
    ImageView avatarImage;
    TextView titleText;
    TextView ageText;
    TextView premiumText;
    TextView premiumYearsText;
    TextView coverageYearsText;
    TextView totalCoverageText;
    PieChart medicalChart;
    PieChart deathChart;
    PieChart accidentChart;
    PieChart criticalChart;
    ListView listView;
    ProgressBar progressBar;
    TextView lastDeathText,lastMedicalText,lastAccidentText,lastCriticalText;
    PlanDetailAdapter adapter;
    /**
     * This same list instance is handed to the adapter in onFinishInflate. bindPlanData clears and
     * refills it rather than replacing it, so the adapter keeps seeing current data.
     */
    List<InsuranceProto.BenefitItem> items=new ArrayList<>();
    /**
     * Stays -1 until bindPlanData is first called, so a row tap before any binding stores -1.
     */
    int selectedPosition=-1;


    private Typeface typeface;
    Context context;


    public OneManNewView(Context context) {
        super(context);
        this.context = context;
    }

    public OneManNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public OneManNewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Each argument is a share between 0 and 1, and each chart gets two slices: the remainder
     * (1-r) in white and the share r in the chart's colour. For example, r1 = 0.25 gives
     * deathChart entries 75 and 25, so a quarter of the ring is coloured. The mapping is r1 to
     * deathChart, r2 to accidentChart, r3 to criticalChart and r4 to medicalChart.
     */
    private void setupPieCharts(float r1,float r2,float r3,float r4) {

        // Drops the data from any earlier call, so binding again starts the charts from scratch.
        medicalChart.clear();
        deathChart.clear();
        accidentChart.clear();
        criticalChart.clear();

        medicalChart.setUsePercentValues(true);
        deathChart.setUsePercentValues(true);
        accidentChart.setUsePercentValues(true);
        criticalChart.setUsePercentValues(true);

        medicalChart.setHoleColor(Color.WHITE);
        deathChart.setHoleColor(Color.WHITE);
        accidentChart.setHoleColor(Color.WHITE);
        criticalChart.setHoleColor(Color.WHITE);

        medicalChart.setHoleColorTransparent(false);
        deathChart.setHoleColorTransparent(false);
        accidentChart.setHoleColorTransparent(false);
        criticalChart.setHoleColorTransparent(false);

        // The font is read from the assets again on every call, and the same Typeface is used for
        // the value text of all four charts.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");

        // The hole radius is a percent of the chart's radius, so 38*2 gives a hole 76% wide and
        // leaves a thin ring.
        medicalChart.setHoleRadius(38f*2); //空心半径
        deathChart.setHoleRadius(38f*2); //空心半径
        accidentChart.setHoleRadius(38f*2); //空心半径
        criticalChart.setHoleRadius(38f*2); //空心半径

        medicalChart.setDrawCenterText(true);
        deathChart.setDrawCenterText(true);
        accidentChart.setDrawCenterText(true);
        criticalChart.setDrawCenterText(true);


        medicalChart.setDrawHoleEnabled(true);
        deathChart.setDrawHoleEnabled(true);
        accidentChart.setDrawHoleEnabled(true);
        criticalChart.setDrawHoleEnabled(true);



        medicalChart.setRotationAngle(0);
        medicalChart.setRotationEnabled(true);
        deathChart.setRotationAngle(0);
        deathChart.setRotationEnabled(true);
        accidentChart.setRotationAngle(0);
        accidentChart.setRotationEnabled(true);
        criticalChart.setRotationAngle(0);
        criticalChart.setRotationEnabled(true);



        // Index 0 is the remainder and index 1 the share. The colour lists below follow the same
        // order, white first.
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        yVals2.add(new Entry((1-r1) * 100, 0));
        yVals2.add(new Entry(r1 * 100, 1));

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        yVals3.add(new Entry((1-r2) * 100, 0));
        yVals3.add(new Entry(r2 * 100, 1));

        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        yVals4.add(new Entry((1-r3) * 100, 0));
        yVals4.add(new Entry(r3 * 100, 1));

        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        yVals5.add(new Entry((1-r4) * 100, 0));
        yVals5.add(new Entry(r4 * 100, 1));


        // Only indices 0 and 1 of these four labels are used by the two entries per set. Slice
        // text and legends are turned off below, so none of the labels is drawn.
        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < 4; i++)
            xVals.add("保障"+i);

        PieDataSet dataSet2 = new PieDataSet(yVals2, "Election Results");
        dataSet2.setSliceSpace(3f);

        ArrayList<Integer> colors2 = new ArrayList<Integer>();

        colors2.add(Color.WHITE);
        colors2.add(Color.rgb(90,158,243));

        dataSet2.setColors(colors2);


        PieDataSet dataSet3 = new PieDataSet(yVals3, "Election Results");
        dataSet3.setSliceSpace(3f);

        ArrayList<Integer> colors3 = new ArrayList<Integer>();

        colors3.add(Color.WHITE);
        colors3.add(Color.rgb(243, 89, 115));


        dataSet3.setColors(colors3);

        PieDataSet dataSet4 = new PieDataSet(yVals4, "Election Results");
        dataSet4.setSliceSpace(3f);

        ArrayList<Integer> colors4 = new ArrayList<Integer>();

        colors4.add(Color.WHITE);
        colors4.add(Color.rgb(249, 134, 116));


        dataSet4.setColors(colors4);

        PieDataSet dataSet5 = new PieDataSet(yVals5, "Election Results");
        dataSet5.setSliceSpace(3f);

        ArrayList<Integer> colors5 = new ArrayList<Integer>();

        colors5.add(Color.WHITE);
        colors5.add(Color.rgb(251, 225, 138));


        dataSet5.setColors(colors5);

        PieData data2 = new PieData(xVals, dataSet2);
        data2.setValueFormatter(new PercentFormatter());
        data2.setValueTextSize(11f);
        // Colour 0 is fully transparent ARGB, so the percent values are laid out but not visible.
        // Only the coloured arcs and the centre text show.
        data2.setValueTextColor(0);
        data2.setValueTypeface(typeface);

        PieData data3 = new PieData(xVals, dataSet3);
        data3.setValueFormatter(new PercentFormatter());
        data3.setValueTextSize(11f);
        data3.setValueTextColor(0);
        data3.setValueTypeface(typeface);

        PieData data4 = new PieData(xVals, dataSet4);
        data4.setValueFormatter(new PercentFormatter());
        data4.setValueTextSize(11f);
        data4.setValueTextColor(0);
        data4.setValueTypeface(typeface);

        PieData data5 = new PieData(xVals, dataSet5);
        data5.setValueFormatter(new PercentFormatter());
        data5.setValueTextSize(11f);
        data5.setValueTextColor(0);
        data5.setValueTypeface(typeface);

        medicalChart.setData(data5);
        // Passing null clears any highlighted slice before the redraw.
        medicalChart.highlightValues(null);
        medicalChart.invalidate();

        deathChart.setData(data2);
        deathChart.highlightValues(null);
        deathChart.invalidate();

        accidentChart.setData(data3);
        accidentChart.highlightValues(null);
        accidentChart.invalidate();

        criticalChart.setData(data4);
        criticalChart.highlightValues(null);
        criticalChart.invalidate();


        // Each chart animates on both axes for 1500 ms after its data is set.
        medicalChart.animateXY(1500, 1500);
        deathChart.animateXY(1500,1500);
        accidentChart.animateXY(1500,1500);
        criticalChart.animateXY(1500,1500);


        // Each legend is positioned and spaced, then disabled, so it does not take up space in the
        // chart.
        Legend l1; //图例
        l1 = medicalChart.getLegend();
        l1.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l1.setXEntrySpace(7f);
        l1.setYEntrySpace(5f);
        l1.setEnabled(false);

        l1 = deathChart.getLegend();
        l1.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l1.setXEntrySpace(7f);
        l1.setYEntrySpace(5f);
        l1.setEnabled(false);

        l1 = accidentChart.getLegend();
        l1.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l1.setXEntrySpace(7f);
        l1.setYEntrySpace(5f);
        l1.setEnabled(false);

        l1 = criticalChart.getLegend();
        l1.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l1.setXEntrySpace(7f);
        l1.setYEntrySpace(5f);
        l1.setEnabled(false);

        medicalChart.setCenterText("医疗");
        medicalChart.setDescription("");
        medicalChart.setDrawSliceText(false);
        // With touch off, the charts do not react to taps or drags and serve only as display.
        medicalChart.setTouchEnabled(false);


        deathChart.setCenterText("身故");
        deathChart.setDescription("");
        deathChart.setDrawSliceText(false);
        deathChart.setTouchEnabled(false);


        accidentChart.setCenterText("意外");
        accidentChart.setDescription("");
        accidentChart.setDrawSliceText(false);
        accidentChart.setTouchEnabled(false);


        criticalChart.setCenterText("重疾");
        criticalChart.setDescription("");
        criticalChart.setDrawSliceText(false);
        criticalChart.setTouchEnabled(false);

    }

    /**
     * Requires onFinishInflate to have run, because every view field and the adapter are used
     * here. The given position is kept so that a later row tap can report it.
     */
    public void bindPlanData(int position, InsuranceProto.Policy plan){
        selectedPosition=position;

        // A sex value of 0 selects ic_nanxing, and any other value selects ic_nvxing.
        if(plan.getDetail().getSex() == 0){
            avatarImage.setImageResource(R.drawable.ic_nanxing);
        }else{
            avatarImage.setImageResource(R.drawable.ic_nvxing);
        }
        titleText.setText(""+plan.getDetail().getName());
        ageText.setText(plan.getDetail().getAge()+"岁");
        premiumText.setText("首年缴保费："+InsuranceCalculator.format(plan.getSumInsured())+"元");
        premiumYearsText.setText("缴费年限："+InsuranceCalculator.format(plan.getAge()));

        //r1身故 r2意外 r3医疗 r4重疾
        double s1 = 0+plan.getAnnualRate()+plan.getCashValue()+plan.getMinRate();
        double s2 = 0+plan.getSumInsured();
        double r1 = 0+plan.getAnnualRate();
        double r2 = 0+plan.getMinRate();

        // r3 stays 0 unless the first benefit has at least one item, which avoids indexing into an
        // empty repeated field.
        double r3=0;
        if(plan.getBenefitsCount()>0 && plan.getBenefits(0).getItemsCount() > 0){
            r3 = 0 + plan.getBenefits(0).getItems(0).getBaseRate();
        }

        double r4 = 0+plan.getCashValue();

        // The total is the plain sum of the four amounts, and s2 is the divisor for the chart
        // shares. For example, r1=100000, r2=50000, r3=30000 and r4=20000 give 200000 and shares
        // of 0.5, 0.25, 0.15 and 0.1. If all four are 0, every share is 0/0, which is NaN in
        // double arithmetic.
        s1 = r1+r2+r3+r4;
        s2 = s1;

        totalCoverageText.setText("总保额: "+InsuranceCalculator.format(s2)+"元");
        lastDeathText.setText(InsuranceCalculator.format(r1)+"元");
        lastAccidentText.setText(InsuranceCalculator.format(r2)+"元");
        lastCriticalText.setText(InsuranceCalculator.format(r4)+"元");
        lastMedicalText.setText(InsuranceCalculator.format(r3)+"元");
        // r4 and r3 are swapped here so that the third slot (the critical chart) gets r4 and the
        // fourth slot (the medical chart) gets r3. This matches the lastCritical and lastMedical
        // texts.
        setupPieCharts((float)(r1/s2), (float)(r2/s2), (float)(r4/s2), (float)(r3/s2));

        // The list is refilled in place because the adapter holds this exact list.
        // notifyDataSetChanged then redraws the rows.
        items.clear();
        for(InsuranceProto.BenefitItem item:plan.getItemsList()){
            items.add(item);
        }
        this.adapter.notifyDataSetChanged();

    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

        avatarImage=(ImageView)findViewById(R.id.chart_two_avater);
        titleText=(TextView)findViewById(R.id.chart_second_title);
        ageText=(TextView)findViewById(R.id.chart_second_age);
        premiumText=(TextView)findViewById(R.id.chart_two_jiaofei);
        premiumYearsText=(TextView)findViewById(R.id.chart_two_jiaofeinianxian);
        coverageYearsText=(TextView)findViewById(R.id.chart_two_baozhangqijian);
        totalCoverageText=(TextView)findViewById(R.id.chart_two_all_baoe);
        medicalChart=(PieChart) findViewById(R.id.chart_second_4);
        deathChart=(PieChart)findViewById(R.id.chart_second_1);
        accidentChart=(PieChart)findViewById(R.id.chart_second_2);
        criticalChart=(PieChart)findViewById(R.id.chart_second_3);
        listView=(ListView)findViewById(R.id.chart_two_list);
        progressBar=(ProgressBar)findViewById(R.id.chart_second_progress);
        lastMedicalText=(TextView)findViewById(R.id.last_yiliao);
        lastDeathText=(TextView)findViewById(R.id.last_shengu);
        lastAccidentText=(TextView)findViewById(R.id.last_yiwai);
        lastCriticalText=(TextView)findViewById(R.id.last_zhongji);

        // The adapter is given the shared items list, which starts empty until bindPlanData fills
        // it.
        adapter=new PlanDetailAdapter(context,items,null );
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's own position is ignored, and only the position of the bound
                // plan is recorded. The Intent carries no extras, so this static field is the only
                // value handed over.
                PlanEngine.mFramilyPickActivityPick=selectedPosition;
                Intent i=new Intent();
                i.setClass(context, CaiFutureShowPlanPickActivity.class);
                context.startActivity(i);
            }
        });
    }

}
