/*
 * Builds a family insurance planning request from the answers held in the shared PlanEngine state,
 * sends it to the server and shows the returned policies in two fragments stacked inside a
 * DragLayout. generate computes three cover amounts for each adult with the static formula methods
 * at the bottom, sends the ClientInfo proto as Base64 inside JSON, and showResult decodes the
 * reply into PlanEngine.mFamilyResult, takes the first policy of each result group and refreshes
 * both fragments. In onResume, when PlanEngine.mFramilyPickActivityPick holds a group index, the
 * policy chosen for that group in mFamilyPicks replaces its entry in resultList. While the
 * activity is started, each IntHolder event on EventBus opens or closes a full-window popup
 * listing the selected policy's benefit items.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.proto.InsuranceProto.BenefitItem;
import com.lorvatia.proto.InsuranceProto.ClaimInfo;
import com.lorvatia.proto.InsuranceProto.ClientInfo;
import com.lorvatia.proto.InsuranceProto.ItemList;
import com.lorvatia.proto.InsuranceProto.Policy;
import com.lorvatia.proto.InsuranceProto.Quote;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.DragLayout;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntHolder;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.fragment.VerticalFragment1;
import com.sollario.lorvatia.fragment.VerticalFragment2;
import com.sollario.lorvatia.fragment.plandetail.PlanDetailAdapter;
import com.sollario.lorvatia.fragment.plandetail.PlanDetailMenuPopup;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PlanEngine;
import com.ntian.nguiwidget.Marker;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureShowPlanActivity extends FragmentActivity{
	
	private VerticalFragment1 firstFragment;
	private VerticalFragment2 secondFragment;
	
	/**
	 * One Policy per group of PlanEngine.mFamilyResult, in the same order, with a placeholder for
	 * each empty group; this alignment is what lets onEvent and onResume address a group by its
	 * index.
	 */
	ArrayList<Policy> resultList = new ArrayList<Policy>();
	
	static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
	
	static DecimalFormat wholeFormat = new DecimalFormat("0");
	
	static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
	
	Activity activity;
	RelativeLayout headerLayout;
	
	TextView titleText;
	ImageView backButton;
	
	
	com.ntian.nguiwidget.util.SystemBarTintManager tintManager;
	
	
	boolean initialized;
	
	
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context with Calligraphy lets its font handling apply to the views
		// this activity inflates.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	
	RelativeLayout loadingLayout ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
activity = this;
		
		if (!initialized) {
			
			
			
			// The translucent status flag lets the window draw under the status bar, and the tint
			// manager then fills that strip with the app colour.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


			tintManager = new SystemBarTintManager(this);
			// 激活状态栏设置
			tintManager.setStatusBarTintEnabled(true);
			// 设置一个颜色给系统栏
			tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
			
			setContentView(R.layout.show_plan_activity);
			 loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
			firstFragment = new VerticalFragment1();
			secondFragment = new VerticalFragment2();
			
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			// Both fragments are added in a single transaction; FragmentActivity runs pending
			// transactions by onStart, so they are attached before onResume calls updateInfo.
			transaction.add(R.id.first, firstFragment)
			.add(R.id.second, secondFragment).commit();
			
			
			DragLayout.NextPageListener nextPageListener = new DragLayout.NextPageListener() {
				
				@Override
				public void onNextPage() {
					/**
					 * 当滑动下一页时候的回调，
					 */
				}
			};
			
			
			dragLayout = (DragLayout) findViewById(R.id.draglayout);
			dragLayout.setNextPageListener(nextPageListener);
			
			headerLayout = (RelativeLayout) findViewById(R.id.show_plan_header);

			titleText = (TextView) headerLayout.findViewById(R.id.cai_actionbar_center_text);
			backButton = (ImageView) headerLayout.findViewById(R.id.cai_action_image_left);
			
			backButton.setVisibility(View.VISIBLE);
			
			titleText.setText("分析结果概览");
			
			backButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			
			// Starts the server request; loadingLayout stays visible until the response or error
			// listener hides it.
			generate();
		}
	}
	
	
	
	
	
	private Marker clickListener = new Marker() {
	};
	
	
	PlanDetailMenuPopup detailPopup;
	
	/**
	 * EventBus handler, delivered only between the register call in onStart and the unregister
	 * call in onStop. event.value is a group index into resultList. An event that arrives while
	 * the popup is open closes it instead of opening a second one, and the dismiss listener also
	 * clears detailPopup so the next event builds a fresh popup.
	 */
	public void onEvent(IntHolder event) {
		
		/**
		 * 切换到 选择一个方案显示
		 */
		
		if (detailPopup == null) {
			
			Log.w("lorvatia", "ShowPlanDetailEvent 1");
			ViewGroup mainViewContainer = (ViewGroup) activity.getWindow().getDecorView();
			
			Log.w("lorvatia", "ShowPlanDetailEvent 2");
			
			detailPopup = new PlanDetailMenuPopup(activity); 
			detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				
				@Override
				public void onDismiss() {
					
					detailPopup = null;
				}
			});
			
			Log.w("lorvatia", "ShowPlanDetailEvent 3");
			
			// List.get throws IndexOutOfBoundsException when event.value is not below resultList's
			// size, for example before showResult has filled the list.
			Policy policy = resultList.get(event.value);
			
			Log.w("lorvatia", "ShowPlanDetailEvent 4");
			
			List<BenefitItem> list = new ArrayList<BenefitItem>();
			
			
			// Copies the policy's benefit items into a plain list for the adapter; the placeholder
			// policy that showResult uses for an empty group has no items and yields an empty
			// list.
			for (int i = 0; i < policy.getItemsCount(); i++) {
				list.add(policy.getItems(i));
			}
			
			Log.w("lorvatia", "ShowPlanDetailEvent 5");
			
			PlanDetailAdapter adapter = new PlanDetailAdapter(activity, list,clickListener);
			
			Log.w("lorvatia", "ShowPlanDetailEvent 6");
			
			detailPopup.addTitle(policy.getDetail().getRemark(),event.value);
			detailPopup.setAdapter(adapter);
			// Gravity.FILL with zero offsets, anchored on the decor view, makes the popup cover
			// the whole window.
			detailPopup.showAtLocation(mainViewContainer, Gravity.FILL, 0, 0);
			
			Log.w("lorvatia", "ShowPlanDetailEvent 7");
			
		}else {
			detailPopup.dismiss();
			detailPopup = null;
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Kept paired with unregister in onStop; EventBus throws if the same subscriber is
		// registered twice, so the two calls must move together.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();

		com.umeng.analytics.MobclickAgent.onResume(this);
		
		
		// generate sets this to -1, meaning no pending pick; a value of 0 or more names the group
		// whose pick in mFamilyPicks should replace that group's entry in resultList.
		int index = PlanEngine.mFramilyPickActivityPick;
		
		Log.d("lorvatia", "index "+index);
		
		
		if (index>=0) {
			int itemIndex = PlanEngine.mFamilyPicks.get(index);
			
			Log.d("lorvatia", "index "+index+" "+itemIndex);
			
			
			// Checks both indexes against the current mFamilyResult; resultList.set also needs
			// index below resultList's size, which holds once showResult has added one entry per
			// group.
			if (index < PlanEngine.mFamilyResult.getItemCount() && itemIndex < PlanEngine.mFamilyResult.getItem(index).getItemCount()) {
				
				resultList.set(index, PlanEngine.mFamilyResult.getItem(index).getItem(itemIndex));
				
			}
			
		}
		
		// Refreshes both fragments on every resume; before the first response arrives, resultList
		// may still be empty.
		updateInfo();
		
		
		/**
		 * 如果方案详情弹窗打开了，就关闭掉
		 */
		
		if (detailPopup != null) {
			detailPopup.dismiss();
			detailPopup = null;
		}
		
	}

	private DragLayout dragLayout;
	
	public void generate(){
		
		
		// 生成计划方案, 传入 -1 作为初始值
		PlanEngine.mFramilyPickActivityPick = -1;
		
		// Adults go into items (self first, then peiou when mHasPeiou), children into options and
		// debts into risk items; the formula methods below read exactly these three lists.
		ClientInfo.Builder clientInfo = ClientInfo.newBuilder();
		
		PlanEngine.meBuilder.setName("本人");
		
		clientInfo.addItem(PlanEngine.meBuilder.build());
		
		if (PlanEngine.mHasPeiou) {
			PlanEngine.peiouBuilder.setName("配偶");
			clientInfo.addItem(PlanEngine.peiouBuilder.build());
		}
		
		if (PlanEngine.mHasChild) {
			clientInfo.addOption(PlanEngine.childBuilder.build());
		}
		
		
		if (PlanEngine.mHasFangdai) {
			clientInfo.addRiskItem(PlanEngine.houseDebtBuilder.build());
		}
		
		
		if (PlanEngine.mHasQitadaikuan) {
			clientInfo.addRiskItem(PlanEngine.otherDebtBuilder.build());
		}
		
		
		ClientInfo infoRequest = clientInfo.build();

		
		// Copy with the items removed, so options and risk items carry over unchanged while each
		// adult is added again with its computed cover.
		ClientInfo.Builder newClientInfo = ClientInfo.newBuilder(infoRequest);
		newClientInfo.clearItems();
		
		for (int j = 0; j < infoRequest.getItemCount();j++) {
			
			// Each formula receives infoRequest, the whole family, plus this one adult, so the
			// income ratio is this adult's share of all adults' latitude values. The results are
			// stored in the adult's location: accident cover as premium, disease cover as
			// surrenderValue and death cover as guaranteedRate.
			Quote.Builder item = Quote.newBuilderFrom(infoRequest.getItem(j));
			
			
			ClaimInfo.Builder builder = ClaimInfo.newBuilder();
			builder.setPremium(getTotalAccidentEnsure(infoRequest, item.build()));
			builder.setSurrenderValue(getTotalDiseaseEnsure(infoRequest, item.build()));
			builder.setGuaranteedRate(getDeathBenefit(infoRequest, item.build()));
			
			item.setLocation(builder.build());
			newClientInfo.addItem(item.build());
		}
		
		// The submitted family, including the computed cover, is stored in PlanEngine next to the
		// result that comes back.
		PlanEngine.familyBuilder = newClientInfo;
		
		// Item 0 always exists here, because self is added without any condition.
		Log.w("lorvatia", "generate income "+newClientInfo.getItem(0).getLatitude());
		Log.w("lorvatia", "generate death "+newClientInfo.getItem(0).getLocation().getGuaranteedRate());
		
		
		// The proto bytes travel as Base64 text in the JSON field "proto"; the reply uses the same
		// encoding and is decoded in showResult.
		String testString = Base64.encodeToString(newClientInfo.build().toByteArray(), Base64.DEFAULT);
		
		
		
		
		JSONObject object = new JSONObject();
		try {
			
			
			object.put("userid", ""+Data.getUser().getUserid());
			object.put("proto", testString);
			
			// companyid is -1 when mHasOtherCompanyProducts is set, otherwise the fixed value 8.
			if (PlanEngine.mHasOtherCompanyProducts) {
				object.put("companyid", -1);
			}else {
				object.put("companyid", 8);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return ;
		}
		
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"plan",object, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				
				loadingLayout.setVisibility(View.GONE);
				try {
					

					// A missing code, a bad Base64 or proto payload, or any other exception thrown
					// by showResult ends in the catch below, which only logs.
					int code = response.getInt("code");
					
					Log.w("lorvatia", "generate code "+code);
					
					if (code == 0) {
						showResult(response.getString("proto"));
					}else {
						
						if (!NetworkUtil.isSpecialType(activity, code)) {
							
							Toast.makeText(activity, activity.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
						}
					}
					
				} catch (Exception e) {
					loadingLayout.setVisibility(View.GONE);
					
					e.printStackTrace();
					Log.w("lorvatia","--->"+e.getMessage());
				}
				
				
				
			}
		}, new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				
				loadingLayout.setVisibility(View.GONE);
				Toast.makeText(activity, "未知错误", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		NTAccountApplication.mRequesQueue.add(request);
	}
	
	/**
	 * Decoding or parsing throws before any state changes, so a bad reply leaves mFamilyResult and
	 * the picks as they were. The first pass gives each non-empty group a default pick of 0, and
	 * the second builds resultList with a placeholder Policy (id 0) for each empty group so
	 * positions stay aligned. For example, groups holding 3, 0 and 2 policies give picks {0:0,
	 * 2:0} and resultList [group0 policy0, placeholder, group2 policy0].
	 */
	public void showResult(String resultString) throws Exception {
		
		Log.w("lorvatia", "result "+resultString);
		
		
		PlanEngine.mFamilyResult = ItemList.parseFrom(Base64.decode(resultString.getBytes(), Base64.DEFAULT));
		
		PlanEngine.mFamilyPicks.clear();
		
		for (int i = 0; i < PlanEngine.mFamilyResult.getItemCount(); i++) {
			
			Log.d("lorvatia", "PlanEngine.mFamilyResult.getResultsCount() "+PlanEngine.mFamilyResult.getItemCount());
			
			if (PlanEngine.mFamilyResult.getItem(i).getItemCount()>0) {
				PlanEngine.mFamilyPicks.put(i,0);
			}
		}
		
		
		
		resultList.clear();
		
		for (int i = 0; i < PlanEngine.mFamilyResult.getItemCount(); i++) {
			
			if (PlanEngine.mFamilyResult.getItem(i).getItemCount()>0) {
				
				Log.d("lorvatia", "i PlanEngine.mFamilyResult.getResultsCount() "+i+" "+PlanEngine.mFamilyResult.getItem(i).getItemCount());
				resultList.add(PlanEngine.mFamilyResult.getItem(i).getItem(PlanEngine.mFamilyPicks.get(i)));
			}else {
				Policy policy = Policy.newBuilder().setId(0).build();
				resultList.add(policy);
			}
		}
		
		updateInfo();
		
		
	}


	public void updateInfo() {
		LogUtil.warnMessage("updateInfo ........");

		firstFragment.updateChart(resultList);
		secondFragment.setData(resultList);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		finish();
	};
	
	
	/**
	 * For each child option: monthly cost times the months left until age 22, plus a lump sum of
	 * 1000000 when extraCost is above 0 and 200000 otherwise. Example: cost 2000, age 10 and
	 * extraCost 0 give 2000 × 12 × 12 + 200000 = 488000.
	 */
	public static double getChildsDeathBenfit(ClientInfo clientInfo) {
		double totalChildCost = 0.0;
		// 每个孩子另加 200000 或 1000000
		
		for (int i =  0; i < clientInfo.getOptionCount(); i++) {
			
			double temp = clientInfo.getOption(i).getCost() * (22-clientInfo.getOption(i).getAge()) * 12.0 + (clientInfo.getOption(i).getExtraCost()>0?1000000:200000);
			totalChildCost +=temp;
		}
		
		return Math.round(totalChildCost);
	}
	
	
	
	/**
	 * 20 倍年费用 + 额外费用
	 * @return
	 */
	public static double getOlderDeathBenfit(Quote info){
		
		// Example: a single item with cost 12000 and extraCost 5000 gives 12000 × 20 + 5000 =
		// 245000.
		double totalPrem = 0.0;
		for (int i = 0; i < info.getItemCount();i++) {
			totalPrem = totalPrem + info.getItem(i).getCost() * 20.0 + info.getItem(i).getExtraCost();
		}
		
		//四舍五入
		return Math.round(totalPrem);
	}
	
	/**
	 * 本人收入占家庭总收入的比例
	 * @return
	 */
	public static double getIncomeRatio(ClientInfo clientInfo,Quote info){
		
		// The sum covers every adult item, including info itself: latitudes of 6000 for self and
		// 4000 for peiou give 0.6 and 0.4. When every latitude is 0 the division yields NaN, which
		// Math.round in the callers turns into 0.
		double totalIncome = 0.0;
		
		
		for (int i = 0; i < clientInfo.getItemCount(); i++) {
			totalIncome+=clientInfo.getItem(i).getLatitude();
		}
		
		return info.getLatitude()/(totalIncome);
	}
	
	/**
	 * 获得每年的赡养费用
	 * @return
	 */
	public static double getShanYangPerYear(Quote info){
		
		// Unlike getOlderDeathBenfit, cost is counted only once, not times 20; the item above
		// gives 12000 + 5000 = 17000.
		double totalCost = 0.0;
		
		for (int i = 0; i < info.getItemCount();i++) {
			
			totalCost = totalCost+info.getItem(i).getCost()+info.getItem(i).getExtraCost();
			
		}
		
		return Math.round(totalCost);
		
	}
	/**
	 * 获得每月的子女费用
	 * @return
	 */
	public static double getTotalChildCostPerMonth(ClientInfo clientInfo){
		// Left unrounded, unlike the other sums; the callers round their whole expression.
		double totalCost = 0.0;
		for (int i = 0; i < clientInfo.getOptionCount(); i++) {
			totalCost +=clientInfo.getOption(i).getCost();  
		}
		return totalCost;
	}
	
	
	/**
	 * 获取总的负债
	 * @return
	 */
	public static double getTotalDebt(ClientInfo clientInfo){
		
		double totalDebt = 0.0;
		
		// Returns 0 when there are no risk items, i.e. when neither debt flag was set in generate.
		for (int i = 0; i < clientInfo.getRiskItemCount(); i++) {
			totalDebt+=clientInfo.getRiskItem(i).getAmount();
		}
		
		return Math.round(totalDebt);
		
	}
	
	/**
	 * 获取每月的负债还贷
	 * @return
	 */
	public static double getDebtCostPerMonth(ClientInfo clientInfo){
		
		double totalCost = 0.0;

		for (int i = 0; i < clientInfo.getRiskItemCount(); i++) {
			totalCost+=clientInfo.getRiskItem(i).getMonthlyPayment();
		}


		return Math.round(totalCost);
	}

	/**
	 * 身故保额 = 收入比例 * （孩子到22岁所有费用总和 + 负债）+ 赡养费用
	 * @return
	 */
	public static double getDeathBenefit(ClientInfo clientInfo,Quote info){

		// Example with the numbers above and 500000 of debt: (488000 + 500000) × 0.6 + 245000 =
		// 837800.
		return Math.round((getChildsDeathBenfit(clientInfo)+getTotalDebt(clientInfo))*getIncomeRatio(clientInfo,info)+getOlderDeathBenfit(info));
	}

	/**
	 * 意外保额 = （（子女每月费用+每月负债）* 收入比例 + getLongitude()）* 60（即5年） + 每年赡养费用 * 50% * 10
	 * @return
	 */
	public static double getTotalAccidentEnsure(ClientInfo clientInfo,Quote info){

		// Example: child costs of 2000 and debt payments of 3000 at ratio 0.6 give 3000, plus a
		// longitude of 1000, times 60 = 240000; adding 0.5 × 17000 × 10 = 85000 gives 325000.
		return Math.round((((getTotalChildCostPerMonth(clientInfo) + getDebtCostPerMonth(clientInfo)) * getIncomeRatio(clientInfo,info)) + info.getLongitude()) * 60 +  0.5 * getShanYangPerYear(info) * 10);
	}
	/**
	 * 疾病保额 = （（子女每月费用+每月负债）* 收入比例 + getLongitude()）* 60（即5年） + 每年赡养费用 * 5
	 * @return
	 */
	public static double getTotalDiseaseEnsure(ClientInfo clientInfo,Quote info){
		// Same first term as getTotalAccidentEnsure; with the inputs used there, 240000 + 17000 ×
		// 5 = 325000.
		return Math.round((((getTotalChildCostPerMonth(clientInfo) + getDebtCostPerMonth(clientInfo)) * getIncomeRatio(clientInfo,info)) + info.getLongitude()) * 60 +  getShanYangPerYear(info) * 5);
	}
	
	
	
}
