/*
 * Shows the detail page for the product whose id arrives in the "id" intent extra. onCreate reads
 * the cached LocalInsProduct, wires the title bar, an info fragment and a pager of one or two
 * pages, then posts a request for the product's rate data. A successful reply is parsed into
 * FeiLvCal.mFeiLvProduct, feature tags are filled in and the loading row is hidden.
 * refreshPremiumInfo, run on each ProductUpdateEvent, formats baoe, baofei and yongjin from
 * FeiLvCal, and generatePlanBook posts a PlanOrder built from the user, the insured person, the
 * main policy and each selected FujiaBuy.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.calc.buy.FujiaBuy;
import com.lorvatia.proto.FeeCalcType;
import com.lorvatia.proto.InsuranceCategory;
import com.lorvatia.proto.InsuranceProduct;
import com.lorvatia.proto.InsuredInfo;
import com.lorvatia.proto.InsuredInfoBuilder;
import com.lorvatia.proto.PlanOrder;
import com.lorvatia.proto.PlanOrderBuilder;
import com.lorvatia.proto.PolicyOrder;
import com.lorvatia.proto.PolicyOrderBuilder;
import com.lorvatia.proto.ProductType;
import com.lorvatia.proto.UserInfo;
import com.lorvatia.proto.UserInfoBuilder;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.ProductUpdateEvent;
import com.sollario.lorvatia.fragment.FujiaFragment;
import com.sollario.lorvatia.fragment.InfoFragment;
import com.sollario.lorvatia.fragment.PremiumFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.sollario.lorvatia.util.LogUtil;
import com.common.ui.ClauseItem;
import com.common.ui.tint.StatusBarTint;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Most view and fragment fields stay null until onCreate assigns them, so the click handlers,
 * network callbacks and onResume all depend on onCreate having run its setup block first.
 */
public class InsNewDetailAcitivity extends FragmentActivity {

	/**
	 * Set from the product-detail reply; stays null before the reply arrives and after a reply
	 * that FeiLvCal.parseFeiLvProduct cannot parse.
	 */
	InsuranceProduct currentProduct;
	RelativeLayout loadingRow;
	RelativeLayout titleBarRow;
	RelativeLayout coverageRow;
	LinearLayout tabContainer;
	LinearLayout infoContainer;
	TextView tabTextOne;
	TextView tabTextTwo;
	ViewPager viewPager;
	LinearLayout fujiaContainer;
	ImageView backIcon;
	RelativeLayout titleBar;
	TextView helpText;
	ImageView titleIcon;
	ImageView shareIcon;
	Activity activity;
	/**
	 * onCreate runs its whole setup block only while this is false.
	 */
	boolean initialized;
	LocalInsProduct localProduct;
	
	View tabUnderlineOne;
	View tabUnderlineTwo;
	RelativeLayout middleRow;
	
	/**
	 * Shared formatters used for the amount labels; for example 1.2345 prints as "1.2" here, "1"
	 * with integerFormat and "1.23" with twoDecimalFormat.
	 */
	static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
	static DecimalFormat integerFormat = new DecimalFormat("0");
	static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
	
	StatusBarTint statusBarTint;
	
	PremiumFragment premiumFragment;
	FujiaFragment fujiaFragment;
	InfoFragment infoFragment;
	
	/**
	 * Index 0 always holds the PremiumFragment and index 1 the FujiaFragment when the product has
	 * fujia; FujiaAdapter returns pages by these indexes.
	 */
	ArrayList<Fragment> pageFragments = new ArrayList<Fragment>();
	
	/**
	 * Must equal the number of entries in pageFragments, since FujiaAdapter reports it as the page
	 * count; onCreate sets it to 1 or 2.
	 */
	int pageCount = 2;
	
	/**
	 * Recomputes the displayed figures each time a ProductUpdateEvent is delivered to this
	 * activity.
	 */
	public void onEvent(ProductUpdateEvent event) {
		refreshPremiumInfo();
	}
	
	/**
	 * Position 0 or 1 turns that tab blue with its underline shown and greys the other; any other
	 * position leaves both tabs unchanged.
	 */
	private void updateTabColors(int position) {
		switch(position) {
		case 0:
			tabTextOne.setTextColor(Color.rgb(12, 151, 232));
			tabTextTwo.setTextColor(Color.rgb(126, 126, 126));
			
			tabUnderlineOne.setVisibility(View.VISIBLE);
			tabUnderlineTwo.setVisibility(View.INVISIBLE);	
			
			break;
			
		case 1:
			tabTextTwo.setTextColor(Color.rgb(12, 151, 232));
			tabTextOne.setTextColor(Color.rgb(126, 126, 126));
			
			tabUnderlineTwo.setVisibility(View.VISIBLE);
			tabUnderlineOne.setVisibility(View.INVISIBLE);	
			break;
		}	
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override
	protected void onResume() {
		
		
		super.onResume();
		
		// Reapplies the showAgent layout on every resume: weight 1 without the help text, weight 2
		// with it. It also toggles the info fragment's yongjinLayout, so that fragment's views
		// must already exist when this runs.
		if(showAgent == false) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
			infoContainer.setLayoutParams(params);
			
			helpText.setVisibility(View.GONE);
			infoFragment.yongjinLayout.setVisibility(View.GONE);
			
			
		} else {		
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
			infoContainer.setLayoutParams(params);
			
			helpText.setVisibility(View.VISIBLE);
			infoFragment.yongjinLayout.setVisibility(View.VISIBLE);
		}
		
	}
	
	ProgressBar progressBar;
	TextView headerLabelOne = null;;
	TextView headerLabelTwo = null;;
	TextView headerValueOne = null;;
	TextView headerValueTwo = null;;
	TextView headerValueThree = null;
	
	/**
	 * Taken from the launching intent and used for the local lookup, the detail request and the
	 * clause activity.
	 */
	int productId;
	ArrayList<InsuranceProduct> productList = new ArrayList<InsuranceProduct>();
	
	/**
	 * Becomes true only when the local product has hasy set and Data.show_daili is true; it gates
	 * the help text, the yongjin row and the yongjin value.
	 */
	public boolean showAgent = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
			
		activity = this;		
		// Recorded here so waitMinimumDelay can measure how long loading has been on screen.
		startTime = System.currentTimeMillis();		
		
		if(initialized == false) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);	
			statusBarTint = new StatusBarTint(this);
			statusBarTint.setTintEnabled(true);
			statusBarTint.setTintResource(R.color.blue);
			

			// The layout must be set before any findViewById call below, or those calls return
			// null.
			setContentView(R.layout.ins_new_detail_activity);
			
			infoFragment = new InfoFragment();
			getSupportFragmentManager().a().b(R.id.info_frame, infoFragment).a();		
						
			progressBar = (ProgressBar) findViewById(R.id.premium_progress_bar);
			loadingRow = (RelativeLayout) findViewById(R.id.loading_row);
			loadingRow.setVisibility(View.VISIBLE);
			
			titleBarRow = (RelativeLayout) findViewById(R.id.rl_title_bar);
			
			coverageRow = (RelativeLayout) findViewById(R.id.coverage_row);
			tabContainer = (LinearLayout) findViewById(R.id.tab_container);
			tabTextOne = (TextView) findViewById(R.id.tab_text_one);
			tabTextTwo = (TextView) findViewById(R.id.tab_text_two);
			
			infoContainer = (LinearLayout) findViewById(R.id.info_container);
			
			middleRow = (RelativeLayout) findViewById(R.id.middle_row);
			middleRow.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
				}
				
			});
			
			backIcon = (ImageView) findViewById(R.id.back_icon);
			helpText = (TextView) findViewById(R.id.help_text);	
			
			helpText.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
				}
				
			});
			
			backIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					finish();
					
				}
				
			});
			
			tabTextOne.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					viewPager.setCurrentItem(0);
				}
				
			});
			
			tabTextTwo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					viewPager.setCurrentItem(1);
				}
				
			});
			
			tabUnderlineOne = findViewById(R.id.tab_underline_one);
			tabUnderlineTwo = findViewById(R.id.tab_underline_two);
					
			// Assumes the intent carries extras; Bundle.getInt returns 0 when the "id" key is
			// absent.
			productId = getIntent().getExtras().getInt("id");
			
			// May return null when the id is not in the map; the showAgent and title checks below
			// test for that.
			localProduct = Data.mLocalProductsMap.get(productId);
			
			Log.v("TAG", "productid->"+productId+"-"+"LocalProductSize->"+Data.mLocalProductsMap.size());
			if(localProduct != null && localProduct.hasy) {
				
				if(Data.show_daili) {
					showAgent = true;
				}
				
				
			}			
			
			titleBar = (RelativeLayout) findViewById(R.id.title_bar);
			titleText = (TextView) titleBar.findViewById(R.id.title_bar_text_name);
			titleIcon = (ImageView) titleBar.findViewById(R.id.title_bar_icon);
			titleIcon.setVisibility(View.VISIBLE);
			
			shareIcon = (ImageView) titleBar.findViewById(R.id.icon_share);
			shareIcon.setVisibility(View.INVISIBLE);
			shareIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
				}
				
			});
			
			// Tapping the title icon opens clause documents for the main product and any fujia
			// products.
			titleIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					showClauseOrPdf();		
				}
				
			});	
			
			if(localProduct != null && localProduct.name != null) {
				titleText.setText(localProduct.name);
			}
			
			
			fujiaContainer = (LinearLayout) findViewById(R.id.fujia_container);
			// These two views are stored in the headerValue fields even though their ids are the
			// header_label ones.
			headerValueOne = (TextView) findViewById(R.id.header_label_one);	;
			headerValueTwo = (TextView) findViewById(R.id.header_label_two);	;
			
			// The fujia flag decides both the number of pager pages and whether the fujia
			// container is shown.
			if(localProduct.fujia == true) {
				pageCount = 2;
				fujiaContainer.setVisibility(View.VISIBLE);
			} else {
				pageCount = 1;
				fujiaContainer.setVisibility(View.GONE);
			}
			
			
			viewPager = (ViewPager) findViewById(R.id.premium_viewpager);
			
			premiumFragment = new PremiumFragment();
			pageFragments.add(premiumFragment);
			
			// The second page, and the tab strip to switch to it, exist only for fujia products;
			// one page needs no tabs.
			if(localProduct.fujia == true) {
				fujiaFragment = new FujiaFragment();
				pageFragments.add(fujiaFragment);	
				tabContainer.setVisibility(View.VISIBLE);
			} else {
				tabContainer.setVisibility(View.GONE);
			}
			
			// The adapter reads pageFragments and pageCount, so both are set above before it is
			// attached.
			viewPager.setAdapter(new FujiaAdapter(getSupportFragmentManager()));
			viewPager.a(new FujiaListener());
			
			// Keeps up to two pages on each side of the current one alive, so neither fragment is
			// torn down while swiping between them.
			viewPager.setOffscreenPageLimit(2);
			
			if(showAgent == false) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
				infoContainer.setLayoutParams(params);
				
				helpText.setVisibility(View.GONE);
			} else {
				
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
				infoContainer.setLayoutParams(params);
				
				helpText.setVisibility(View.VISIBLE);
			}	
			
			// Sent last because its callbacks write into infoFragment and the loading views set up
			// above.
			requestProductDetail();	
			
		}
	}
	long startTime = 0L;
	
	// Keeps the loading row visible for at least 500 ms after the activity was created.
	final void waitMinimumDelay() {		
		
		
		long elapsedTime = System.currentTimeMillis() - startTime;
		// Example: created 120 ms ago gives a delay of 380 ms; created 700 ms ago gives 0, so the
		// row hides at once.
		long minimumDelay = 500 - elapsedTime >= 0 ? 500-elapsedTime : 0;

		// A Handler built with no arguments uses the current thread's looper; here that is the
		// main thread, so the runnable may touch views.
		Handler delayHandler = new Handler();
		delayHandler.postDelayed(new Runnable() {

			@Override
			public void run() {			
				
				loadingRow.setVisibility(View.GONE);
				
			}
			
		}, minimumDelay);		
	}
	
	/**
	 * Collects the main product's clause followed by one per FeiLvCal.mFujia entry, so a dialog
	 * choice index maps straight back into clauseUrls. With more than one entry the user picks a
	 * document for CheckPdfActivity; with only the main product CaiFuturePdfActivity opens with
	 * the product's title and id.
	 */
	final void showClauseOrPdf() {
		
		final List<ClauseItem> clauseUrls = new ArrayList<ClauseItem>();
		clauseUrls.clear();
		
		clauseUrls.add(new ClauseItem(FeiLvCal.getProduct().getName(), FeiLvCal.getProduct().getClauseUrl()));
		
		for(int i = 0; i < FeiLvCal.mFujia.size(); i++) {
			clauseUrls.add(new ClauseItem(FeiLvCal.mFujia.get(i).getName(), FeiLvCal.mFujia.get(i).getClauseUrl()));
		}
		
		List<String> prodName = new ArrayList<String>();
		for(int i = 0; i < clauseUrls.size(); i++) {
			prodName.add(clauseUrls.get(i).getName());
		}
		
		String[] names = prodName.toArray(new String[prodName.size()]);
		// The main product is always added, so this holds exactly when FeiLvCal.mFujia is
		// non-empty.
		if(names.length > 1) {
			View customTitle =  View.inflate(activity, R.layout.custom_dialog_title, null);
			TextView title = (TextView) customTitle.findViewById(R.id.dialog_title);
			title.setText("选择要阅读的条款");		
			Dialog dialog = new AlertDialog.Builder(activity).setCustomTitle(customTitle).setItems(names, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					
					String pdfUrl = clauseUrls.get(which).getUrl();
					
					Intent startPdfIntent = new Intent();
					Bundle args = new Bundle();
					args.putString("url", pdfUrl);		
					
					startPdfIntent.putExtras(args);
					startPdfIntent.setClass(activity, CheckPdfActivity.class);
					
					startActivity(startPdfIntent);
					
				}
				
			}).show();
			
			// Called after show(), when the dialog's views exist and the divider can be found.
			setDialogDividerColor(dialog, Color.rgb(34, 163, 230));
			
		} else {
			Intent startNewIntent = new Intent();
			Bundle args = new Bundle();
			args.putString("title", localProduct.name);
			// The id goes out as a string, e.g. 57 becomes "57".
			args.putString("id", productId+"");
			
			startNewIntent.putExtras(args);
			startNewIntent.setClass(activity, CaiFuturePdfActivity.class);
			
			activity.startActivity(startNewIntent);
			
		}		
	}	
	
	/**
	 * Amounts at or above the threshold are shown in units of 10000 with the 万 suffix; the format
	 * depends on the remainder of the truncated value. For baoe, 50000 gives "5万", 15000 gives
	 * "1.5万", 12345 gives "1.23万", and 8000 gives "8000.0". baofei uses the same rules but a
	 * threshold of 100000, so 85000 prints as "85000.0".
	 */
	public void refreshPremiumInfo() {
		
		double baoe = FeiLvCal.getBaoe();
		double baofei = FeiLvCal.getBaofei();
		Log.d("lorvatia", "updateinfo " + baoe + " " + baofei);
		if(FeiLvCal.isValid) {
			
			
			infoFragment.invalidText.setVisibility(View.GONE);
			infoFragment.resultLayout.setVisibility(View.VISIBLE);
			
			if(baoe >= 10000) {
				
				// The cast drops any fraction before the remainder test, so 10000.5 takes the
				// whole-number branch and prints "1万".
				if((long)baoe % 10000 == 0) {					
					infoFragment.baoeText.setText( integerFormat.format(baoe / 10000) + "万");
				} else if((long)baoe % 1000 == 0) {
					infoFragment.baoeText.setText(oneDecimalFormat.format(baoe/10000) + "万");					
				} else {
					infoFragment.baoeText.setText(twoDecimalFormat.format(baoe/10000) + "万");
				}
				
			} else {
				infoFragment.baoeText.setText("" + oneDecimalFormat.format(baoe));
			}
				
			if(baofei >= 100000) {
				
				if((long)baofei % 10000 == 0) {					
					infoFragment.baofeiText.setText( integerFormat.format(baofei / 10000) + "万");
				} else if((long)baofei % 1000 == 0) {
					infoFragment.baofeiText.setText(oneDecimalFormat.format(baofei/10000) + "万");					
				} else {
					infoFragment.baofeiText.setText(twoDecimalFormat.format(baofei/10000) + "万");
				}
				
			} else {
				infoFragment.baofeiText.setText("" + oneDecimalFormat.format(baofei));
			}
				
			
			// yongjin is shown as a whole number and only when showAgent is true.
			if(showAgent == true) {
				double yongjin = FeiLvCal.mYongjin;
				infoFragment.yongjinText.setText(integerFormat.format(yongjin));
			}
			
		} else {	
			
			// When FeiLvCal reports invalid input, its mNotValidText replaces the result layout
			// and both amount labels show the same fixed placeholder.
			infoFragment.invalidText.setVisibility(View.VISIBLE);
			infoFragment.resultLayout.setVisibility(View.GONE);
			infoFragment.invalidText.setText(FeiLvCal.mNotValidText);
			
			infoFragment.baoeText.setText("暂无");
			infoFragment.baofeiText.setText("暂无");
						
		}	
	}
	
	/**
	 * Looks up the platform title divider by resource name; if the dialog has none, findViewById
	 * yields null and the exception from setBackgroundColor is caught, leaving the dialog
	 * unchanged.
	 */
	public void setDialogDividerColor(Dialog dialog, int color) {
	    try {
	        Context context = dialog.getContext();
	        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
	        View divider = dialog.findViewById(dividerId);
	        divider.setBackgroundColor(color);
	    } catch (Exception e) {
	    }
	}
	
	TextView titleText;
	
	protected ProgressDialog progressDialog;
	
	/**
	 * The category tag comes from FeiLvCal.getProduct(), while all other tags come from the
	 * product argument. At most one category tag is added, and the age range tag is always added,
	 * so the list has at least one entry when the tag views are filled.
	 */
	public void buildFeatureTags(InsuranceProduct product) {		
		
		ArrayList<String> featureNodes = new ArrayList<String>();
		featureNodes.clear();
		
		if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Accident)) {
			featureNodes.add("意外伤害保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Cancer)) {
			featureNodes.add("防癌保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Cost_Compensated_Medical)) {
			featureNodes.add("费用补偿型医疗保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Critical_Illness)) {
			featureNodes.add("重大疾病保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Endowment)) {
			featureNodes.add("两全保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Fixed_Payment_Medical)) {
			featureNodes.add("定额给付型医疗保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Loss_Of_Income)) {
			featureNodes.add("失能收入损失保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Non_Pension)) {
			featureNodes.add("非养老年金保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Nursing)) {
			featureNodes.add("护理保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Other_Disease)) {
			featureNodes.add("其它疾病保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Pension)) {
			featureNodes.add("养老年金保险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Term)) {
			featureNodes.add("定期寿险");
		} else if(FeiLvCal.getProduct().getCategory().equals(InsuranceCategory.ST_Whole_Life)) {
			featureNodes.add("终身寿险");
		}
			
		// 140 adds no term tag, 120 adds the whole-life tag, a positive value adds "N years", and
		// a negative value adds "up to age N", e.g. -60 produces the age-60 tag.
		if(product.getGuaranteeYears() == 140) {
			
		} else if(product.getGuaranteeYears() == 120) {
			featureNodes.add("保障终身");
		} else if(product.getGuaranteeYears() > 0) {
			featureNodes.add("保障"+product.getGuaranteeYears()+"年");
		} else if(product.getGuaranteeYears() < 0) {
			featureNodes.add("保障到"+product.getGuaranteeYears()*(-1)+"岁");
		}				
		
		featureNodes.add(product.getRule().getMinAge()+"到"+product.getRule().getMaxAge()+"岁");
					
		if(product.hasMinBaoe()) {
			
			// Minimums of 10000 or more are shown in units of 10000 with integer formatting, e.g.
			// 30000 becomes "3万元"; smaller minimums are shown in yuan.
			if(product.getMinBaoe() > 0) {
				if(product.getMinBaoe() >= 10000) {
					featureNodes.add("最低保额："+integerFormat.format(product.getMinBaoe()/10000)+"万元");	
				} else {
					featureNodes.add("最低保额："+integerFormat.format(product.getMinBaoe())+"元");	
				}
			}					
		}				
		
		if(product.getRule().getFeeCalcType() == FeeCalcType.FCT_FENSHU_SUAN_BAOE) {
			featureNodes.add("每份"+integerFormat.format(product.getRule().getAmountPerShare())+"元");
		}				
		
		// A fixed-share tag appears only for share-based fee types when both share limits are set
		// and equal, e.g. min 2 and max 2 gives "只能购买2份".
		if((product.getRule().getFeeCalcType() == FeeCalcType.FCT_FENSHU_SUAN_BAOE || product.getRule().getFeeCalcType() == FeeCalcType.FCT_FENSHU_SUAN_BAOFEI) && product.hasMinFenshu()) {
			if(product.hasMaxFenshu()) {
				if(product.getMinFenshu() == product.getMaxFenshu()) {
					featureNodes.add("只能购买"+product.getMinFenshu()+"份");
				} 
			}						
		}
		
		// Five or more entries show only the first four.
		if(featureNodes.size() == 0) {
		
			infoFragment.tagOne.setVisibility(View.GONE);
			infoFragment.tagTwo.setVisibility(View.GONE);
			infoFragment.tagThree.setVisibility(View.GONE);
			infoFragment.tagFour.setVisibility(View.GONE);
			
		} else if(featureNodes.size() == 1) {
			
			infoFragment.tagOne.setText(featureNodes.get(0));
			infoFragment.tagOne.setVisibility(View.VISIBLE);
			
			infoFragment.tagTwo.setVisibility(View.GONE);
			infoFragment.tagThree.setVisibility(View.GONE);
			infoFragment.tagFour.setVisibility(View.GONE);
			
		} else if(featureNodes.size() == 2) {
			
			infoFragment.tagOne.setText(featureNodes.get(0));
			infoFragment.tagTwo.setText(featureNodes.get(1));
			infoFragment.tagOne.setVisibility(View.VISIBLE);
			infoFragment.tagTwo.setVisibility(View.VISIBLE);
			
			
			infoFragment.tagThree.setVisibility(View.GONE);
			infoFragment.tagFour.setVisibility(View.GONE);
			
		} else if(featureNodes.size() == 3)	{
			
			infoFragment.tagOne.setText(featureNodes.get(0));
			infoFragment.tagTwo.setText(featureNodes.get(1));
			infoFragment.tagThree.setText(featureNodes.get(2));
			infoFragment.tagOne.setVisibility(View.VISIBLE);
			infoFragment.tagTwo.setVisibility(View.VISIBLE);
			infoFragment.tagThree.setVisibility(View.VISIBLE);
			
			infoFragment.tagFour.setVisibility(View.GONE);
			
		} else if(featureNodes.size() >= 4) {
			
			infoFragment.tagOne.setText(featureNodes.get(0));
			infoFragment.tagTwo.setText(featureNodes.get(1));
			infoFragment.tagThree.setText(featureNodes.get(2));
			infoFragment.tagFour.setText(featureNodes.get(3));
			
			infoFragment.tagOne.setVisibility(View.VISIBLE);
			infoFragment.tagTwo.setVisibility(View.VISIBLE);
			infoFragment.tagThree.setVisibility(View.VISIBLE);
			infoFragment.tagFour.setVisibility(View.VISIBLE);
		} 
		
	}
	
	/**
	 * Posts productid, status and fujia to the rate-data endpoint with caching off. If building
	 * the JSON body throws, the method returns without sending anything.
	 */
	public void requestProductDetail() {
		
		JSONObject o = new JSONObject();
		
		try {
			o.put("productid", productId);
			o.put("status", localProduct.status);
			o.put("fujia", localProduct.fujia);
			
		} catch (Exception e) {			
			e.printStackTrace();
			return;
		}
		
		JsonObjectRequest request = new JsonObjectRequest(
        		Request.Method.POST,
				Data.urlPrefix+ "v2/get_feilv_product",
				o,
				new Response.Listener<JSONObject>(){

					@Override
					public void onResponse(JSONObject response) {
						
						// Parses the reply using the local product's insPackage; a null result is
						// treated the same as a network failure.
						currentProduct = FeiLvCal.parseFeiLvProduct(localProduct.insPackage, response);	
						
						if(currentProduct == null) {
							
							hideLoading();					
							Toast.makeText(InsNewDetailAcitivity.this, "网络异常或者服务器无响应", Toast.LENGTH_LONG).show();
							
						} else {
							
							// Stored globally before the tags are built, so FeiLvCal and later
							// screens see the newly loaded product.
							FeiLvCal.mFeiLvProduct = currentProduct;
							
							buildFeatureTags(currentProduct);
							
							hideLoading();
							// hideLoading closes any progress dialog, while waitMinimumDelay
							// separately hides the in-layout loading row after the minimum delay.
							waitMinimumDelay();
							
							updateTabColors(0);
							
						}
							
					}
			
				},		
				
				new Response.ErrorListener() {
					
					@Override
					public void onErrorResponse(VolleyError arg0) {
						
						hideLoading();					
						Toast.makeText(InsNewDetailAcitivity.this, "网络异常或者服务器无响应", Toast.LENGTH_LONG).show();
					}		
					
		});		
		
		request.setShouldCache(false);
		NTAccountApplication.requestQueue.add(request);
	}
	
	/**
	 * Reuses an existing dialog when one is present; hideLoading clears the field, so the next
	 * call builds a fresh non-cancelable dialog.
	 */
	public void showLoading() {
		
		if(progressDialog != null) {
			progressDialog.show();
		} else {
			progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
			progressDialog.setMessage(getString(R.string.loading_txt));	
			progressDialog.setCancelable(false);		
			progressDialog.setIndeterminate(false);
			progressDialog.show();		
		}
	}
	
	public void hideLoading() {
		
		if(progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * The main policy is added first, then one policy per selected FujiaBuy in the iteration order
	 * of FeiLvCal.mbuys. Each FujiaBuy's product is looked up in FeiLvCal.fujiaMap by its
	 * productName.
	 */
	public void generatePlanBook(){
		
		PlanOrderBuilder planOrderBuilder = PlanOrder.newBuilder();
		
		UserInfoBuilder userInfoBuilder = UserInfo.newBuilder();
		userInfoBuilder.setUserId(Data.getUser().getUserid());
		userInfoBuilder.setName(Data.getUser().getName());
		userInfoBuilder.setPhoneNumber(Data.getUser().getPhonenumber());
		
		userInfoBuilder.setCompany(Data.getUser().getCompany());
		userInfoBuilder.setContent(Data.getUser().mContent);
		userInfoBuilder.setAvatar(Data.getUser().mAvatar);
		
		InsuredInfoBuilder insuredInfoBuilder = InsuredInfo.newBuilder();		
		insuredInfoBuilder.setAge(FeiLvCal.getAge());

		insuredInfoBuilder.setName(FeiLvCal.mName);		
		insuredInfoBuilder.setSex(FeiLvCal.getSex());
		
		planOrderBuilder.setUserInfo(userInfoBuilder.build());
		planOrderBuilder.setInsuredInfo(insuredInfoBuilder.build());		
		
		PolicyOrderBuilder policyOrderBuilder = PolicyOrder.newBuilder();
		
		policyOrderBuilder.setAge(FeiLvCal.getAge());
		
		policyOrderBuilder.setDuration(FeiLvCal.getDuration());
		policyOrderBuilder.setSex(FeiLvCal.getSex());
		policyOrderBuilder.setProductName(FeiLvCal.getProduct().getName());		
		policyOrderBuilder.setBaoe(FeiLvCal.getBaoe());
		policyOrderBuilder.setBaofei(FeiLvCal.getBaofei());
		
		// Each optional main-policy field is copied only when the product rule lists allowed
		// values for it.
		if(FeiLvCal.getProduct().getRule().getBaoxianqijianCount() > 0) {
			
			policyOrderBuilder.setBaoxianqijian(FeiLvCal.getBaoxianqijian());
			
		}
		
		if(FeiLvCal.getProduct().getRule().getLingqushijianCount() > 0) {
					
			policyOrderBuilder.setLingqushijian(FeiLvCal.getLingqushijian());
			
		}
		
		if(FeiLvCal.getProduct().getRule().getLingqufangshiCount() > 0) {
					
			policyOrderBuilder.setLingqufangshi(FeiLvCal.getLingqufangshi());
			
		}
		
		if(FeiLvCal.getProduct().getRule().getJihuaCount() > 0) {
			
			policyOrderBuilder.setJihua(FeiLvCal.getJihua());
			
		}
		
		if(FeiLvCal.getProduct().getRule().getLeiCount() > 0) {
			
			policyOrderBuilder.setLei(FeiLvCal.getLei());
			
		}
		
		if(FeiLvCal.getProduct().getRule().getSmokeCount() > 0) {
			
			policyOrderBuilder.setSmoke(FeiLvCal.mSmoke);
		}
		
		if(FeiLvCal.getProduct().getRule().getLingqunianxianCount() > 0) {
			
			policyOrderBuilder.setLingqunianxian(FeiLvCal.mLingqunianxian);
		}
			
		planOrderBuilder.addPolicyOrder(policyOrderBuilder.build());
			
		for(Integer product_id_of_buy: FeiLvCal.mbuys.keySet()) {
			
			FujiaBuy buy = FeiLvCal.mbuys.get(product_id_of_buy);			
			if(buy.selected) {
				
				PolicyOrderBuilder fujia_buyBuilder = PolicyOrder.newBuilder();				
				
				fujia_buyBuilder.setAge(FeiLvCal.getAge());
					
				fujia_buyBuilder.setSex(FeiLvCal.getSex()); 						
						
				fujia_buyBuilder.setProductName(buy.productName);
				fujia_buyBuilder.setBaoe(buy.baoe);
				fujia_buyBuilder.setBaofei(buy.baofei);					
				fujia_buyBuilder.setBaoxianqijian(buy.baoxianqijian);
				fujia_buyBuilder.setDuration(buy.duration);
				fujia_buyBuilder.setPlanLevel(buy.planLevel);		
				
				InsuranceProduct prod = FeiLvCal.fujiaMap.get(buy.productName);				
				
				// Products other than PT_HUOMIAN whose rule has no duration list get a duration of
				// 1, overriding buy.duration.
				if(prod.getProductType() != ProductType.PT_HUOMIAN) {
					if(prod.getRule().getDurationCount() <= 0) {
						fujia_buyBuilder.setDuration(1);
					}
				}					
				
				LogUtil.debug("fujia_order duraiton " + fujia_buyBuilder.getDuration() + " " + fujia_buyBuilder.getBaoxianqijian());				
				
				// foundfq stays true when the main policy's baoxianqijian is not in this product's
				// list. In that case the first listed value at or above the buy's own value is
				// used; if none qualifies, the buy's value stays. Example: list [10, 20, 30], main
				// 15, buy 12 gives 20.
				if(prod.getProductType() != ProductType.PT_HUOMIAN) {
					if(prod.getRule().getBaoxianqijianCount() > 0) {
						
						boolean foundfq = true;
						for(int i = 0; i < prod.getRule().getBaoxianqijianCount(); i++) {
							if(prod.getRule().getBaoxianqijian(i) == FeiLvCal.getBaoxianqijian()) {
								fujia_buyBuilder.setBaoxianqijian(FeiLvCal.getBaoxianqijian());;
								foundfq = false;
							}
						}					
						
						if(foundfq == false) {
							
						} else {
							
							for(int i = 0; i < prod.getRule().getBaoxianqijianCount(); i++) {
								if(prod.getRule().getBaoxianqijian(i) >= fujia_buyBuilder.getBaoxianqijian()) {
									fujia_buyBuilder.setBaoxianqijian(prod.getRule().getBaoxianqijian(i));
									break;
								}
							}							
						}
						
								
					}					
				}				
					
				// Uses the main policy's lingqushijian when this product's list contains it,
				// otherwise the last value in the list.
				if(prod.getRule().getLingqushijianCount() > 0) {
					
					boolean foundlq = true;
					for(int i = 0; i < prod.getRule().getLingqushijianCount(); i++) {
						
						if(prod.getRule().getLingqushijian(i) == FeiLvCal.getLingqushijian()) {
							fujia_buyBuilder.setLingqushijian(FeiLvCal.getLingqushijian());
							foundlq = false;
						}
					}
					
					if(foundlq) {
						fujia_buyBuilder.setLingqushijian(prod.getRule().getLingqushijian(prod.getRule().getLingqushijianCount()-1));
					}				
					
				}
								
				planOrderBuilder.addPolicyOrder(fujia_buyBuilder.build());				
			}			
			
		}
		
		JSONObject o = new JSONObject();
		
		try {
			o.put("userid", ""+Data.getUser().getUserid());
			o.put("acesstoken", Data.getUser().getAcesstoken());	
			
			// The serialized PlanOrder bytes are sent as Base64 text; Base64.DEFAULT inserts line
			// breaks in long output.
			o.put("plan", Base64.encodeToString(planOrderBuilder.build().toByteArray(), Base64.DEFAULT));
			
		} catch (Exception e) {			
			e.printStackTrace();
			return;
		}	
		
		// The dialog appears only after the body was built, so the early return above never leaves
		// it showing.
		showLoading();
		
		JsonObjectRequest request = new JsonObjectRequest(
        		Request.Method.POST,
				Data.urlPrefix+ "generate_planbook",
				o,
				new Response.Listener<JSONObject>(){

					@Override
					public void onResponse(JSONObject response) {
						
						hideLoading();				
						Log.d("lorvatia", "generatetplanbook " + response.toString());
						
						String result = response.optString("result");					
						// optString returns "" for a missing key, so a reply with no result counts
						// as a failure; the toast shows the server's msg, or the fallback text
						// when msg is empty. Success shows nothing here.
						if(!result.equals("OK")) {
							
							String msg = response.optString("msg");
							
							if(msg.equals("")) {
								msg = "生成报告失败";
							}
								
							Toast.makeText(InsNewDetailAcitivity.this, msg, Toast.LENGTH_LONG).show();	
							
						}		
							
					}
			
				},		
				
				new Response.ErrorListener() {
					
					@Override
					public void onErrorResponse(VolleyError arg0) {
						
						hideLoading();					
						Toast.makeText(InsNewDetailAcitivity.this, "网络异常或者服务器无响应", Toast.LENGTH_LONG).show(); 
						
					}		
					
		});		
		
		NTAccountApplication.requestQueue.add(request);
		
	}

	@Override
	protected void onStart() {
		
		super.onStart();
		
		EventBus.a().a(this);	
		
	}

	@Override
	protected void onStop() {
		
		super.onStop();
		
		EventBus.a().b(this);
		
	}	
	
	/**
	 * Serves the fragments already built in onCreate instead of creating new ones; getCount must
	 * not exceed the size of pageFragments.
	 */
	class FujiaAdapter extends FragmentPagerAdapter {

		public FujiaAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int position) {
			return pageFragments.get(position);
		}

		@Override
		public int getCount() {
			return pageCount;
		}
	}
	
	/**
	 * Only page selection is handled, keeping the tab highlight in step with swipes as well as tab
	 * taps.
	 */
	class FujiaListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			updateTabColors(position);
		}
	}
	
}
