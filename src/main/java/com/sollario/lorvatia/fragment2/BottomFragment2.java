/*
 * Drives the bottom action bar of a product detail screen. It turns the products held by FeiLvCal
 * into lists of ClientProfile items, wraps them in a Policy2 (comparison) or Policy3 (plan book)
 * protobuf, and posts it Base64-encoded in a JSON body through the shared Volley queue. When the
 * response code is zero it opens CaiFuturePlanBookActivity with the returned url and display
 * extras; other codes, parse failures and network errors end in a toast, and the progress dialog
 * is closed on each of those paths. The host sets productIndex, product, multiMode and the contact
 * flag through the public setters, and the click handlers wired in onCreateView read them when
 * clicked. buildPlanItems feeds both requests and the detail list dialog, and sortPlanItems with
 * shouldSwapItems orders its items. setCompareMode, showDetailDialog and showProgress use views,
 * the adapter and the activity reference that onCreateView creates, so they must run after it.
 */
package com.sollario.lorvatia.fragment2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto;
import com.lorvatia.proto.InsuranceProto.BenefitItem;
import com.lorvatia.proto.InsuranceProto.ClientProfile;
import com.lorvatia.proto.InsuranceProto.ClientProfileBuilder;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.PayType;
import com.lorvatia.proto.InsuranceProto.Policy2;
import com.lorvatia.proto.InsuranceProto.Policy3;
import com.lorvatia.proto.InsuranceProto.Product;
import com.lorvatia.proto.InsuranceProto.Quote;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CaiFutureLoginActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureCompareActivity;
import com.sollario.lorvatia.activity.CaiFuturePlanBookActivity;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
import com.sollario.lorvatia.activity.NTFragmentActivity;
import com.sollario.lorvatia.event.JsonFlagHolder;
import com.sollario.lorvatia.fragment.ProductDetailAdapter;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FeiLvCal;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.sollario.lorvatia.model.SettingManager;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.sollario.lorvatia.util.LogUtil;
import com.sollario.lorvatia.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

@SuppressLint({"NewApi", "ResourceAsColor"})
public class BottomFragment2 extends Fragment {

	RelativeLayout planLayout;
	
	LinearLayout clauseContainer;
	
	View rootView;
	
	LinearLayout topLinear;
	
	ImageView clauseCheck;
	
	// When true, the main button produces a comparison through requestCompare instead of a plan
	// book, and the compare button stays hidden.
	boolean compareMode = false;
	
	RelativeLayout leftLayout;
	
	TextView leftMessage;
	
	View headerView;
	
	View dividerLine;

	// Created lazily by showProgress and set back to null by dismissProgress, so each request
	// after a dismiss gets a new dialog.
	protected ProgressDialog progressDialog;
	
	NTFragmentActivity activity;
	
	TextView planButtonText;
	
	TextView compareText;
	
	RelativeLayout compareLayout;
	
	public LinearLayout zhuxianContainer;

	// Set by setContactInfo. When true, a successful response is also posted on the EventBus as a
	// JsonFlagHolder, and the compare click forwards contactPosition.
	boolean contactEnabled = false;
	
	public long contactPosition;
	
	// Request code passed to the host activity's startActivityForResult when the compare screen
	// opens.
	int requestCode = 1000;
	
	// Key used with FeiLvCal.getCopy and FeiLvCal.getProduct on the single-product paths; set by
	// setProduct.
	private int productIndex;
	
	LocalInsProduct product;
	
	// When true, every entry in FeiLvCal.mFeiLvCalMap is combined into one plan book and the
	// compare button is hidden.
	boolean multiMode = false;
	
	AlertDialog planDialog;
	
	ProductDetailAdapter adapter;
	
	// Backing list handed to the detail adapter in onCreateView; the detail click refills this
	// same list and then notifies the adapter.
	ArrayList< InsuranceProto.ClientProfile> productList = new ArrayList<InsuranceProto.ClientProfile>();
	
	// Only logs the codes and defers to the default handling; no result data is read here.
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		Log.v("TAG", requestCode + "-fragement-" + resultCode );
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// Offers the two plan book versions. List position 0 requests version 1 (the
	// generate_planbook2 endpoint) and position 1 requests version 0, so positions and version
	// numbers run opposite. The dialog returned by show() is passed on so its title divider can be
	// tinted.
	private void showPlanBookVersionDialog() {
		String[] versions = new String[] {"经典版 - 2016破冰利器", "普通版 - 保障责任一目了然" };
		
		View v = View.inflate(activity, R.layout.customer_title, null);
		TextView title = (TextView)v.findViewById(R.id.customer_title);
		title.setText("选择计划书版本");
		setDialogDividerColor(new AlertDialog.Builder(activity).setCustomTitle(v).setItems(versions, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int item) {
				// Each choice records its own analytics event before the dialog is dismissed.
				switch (item) {
				case 0:
					requestPlanBook(1);
					MobclickAgent.onEvent(getActivity(), "loadSpecialPlanBook");
					dialog.dismiss();
					break;
				case 1:
					requestPlanBook(0);
					MobclickAgent.onEvent(getActivity(), "loadNormalPlanBook");
					dialog.dismiss();
					break;

				default:
					break;
				}
				
			}
		}).show(), Color.rgb(34,163,230));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	// Linear search of the product's beneficiaries for a matching code. It returns null when none
	// matches and never checks the primary contact; findProductOrMain does that.
	InsuranceProduct findProductById(Product product, int id) {
		for (InsuranceProduct p : product.getBeneficiariesList()) {
			if (p.getCode() == id) return p;
		}
		return null;
	}
	
	// Builds one priced item for a rider. Age and pay-years come from the shared product and the
	// rest from the InsuranceBuy; duration, duration2 and minAge are then adjusted to what the
	// matched beneficiary's fee info allows.
	public ClientProfile createPlanItem(Product product, InsuranceBuy buy) {
		ClientProfile.Builder builder = ClientProfile.newBuilder();
		builder.setMaxAge(product.getCityCode());
		builder.setPayYears(product.getCount());
		
		builder.setCategory(buy.productId);
		builder.setAmount(buy.baoe);
		builder.setRate(buy.baofei);
		builder.setDuration2(buy.huomianDuration);
		builder.setDuration(buy.duration);
		builder.setExtraInfo(buy.guding);
		final InsuranceProduct basicProduct = findProductById(product, buy.productId);
		// A non-PT_HUOMIAN product with no fee periods is forced to duration 1 before the
		// duration2 search below compares against duration.
		if (basicProduct.getPayType() != PayType.PT_HUOMIAN && basicProduct.getFeeInfo().getPeriodsCount() <= 0) {
			builder.setDuration(1); 
		}
		LogUtil.warnMessage("fujia_order duraiton " + builder.getDuration2() + " " + builder.getDuration());
		if (basicProduct.getPayType() != PayType.PT_HUOMIAN) {
			if (basicProduct.getFeeInfo().getDiscountIdsCount() > 0) {
				boolean checkZipCode = true;
				for (int i = 0; i < basicProduct.getFeeInfo().getDiscountIdsCount(); i++) {
					// The loop does not break on a match, but any later match would set the same
					// zip code again, so the result is unchanged.
					if (basicProduct.getFeeInfo().getDiscountIds(i) == product.getZipCode()) {
						builder.setDuration2(product.getZipCode());
						checkZipCode = false;
					}
				}
				// otherwise take the first offered value not below the builder's current one
				if (checkZipCode) {
					// Example: discount ids [5, 10, 20] with zip code 15 and duration 8 find no
					// exact match, so duration2 becomes 10. If no id reaches the duration,
					// duration2 keeps the buy's huomianDuration.
					for (int i = 0; i < basicProduct.getFeeInfo().getDiscountIdsCount(); i++) {
						if (basicProduct.getFeeInfo().getDiscountIds(i) >= builder.getDuration()) {
							builder.setDuration2(basicProduct.getFeeInfo().getDiscountIds(i));
							break;
						}
					}
				}
			} else {
				// Without discount ids, only a deadline of 160 ties duration2 to duration;
				// otherwise duration2 stays as the buy supplied it.
				if (basicProduct.getDeadline() == 160) {
					builder.setDuration2(builder.getDuration());
				} 
			}
		}

		// minAge is set only when the fee info lists bonus rates; otherwise the built item leaves
		// it unset.
		if (basicProduct.getFeeInfo().getBonusRatesCount() > 0) {
			boolean checkZipCode = true;
			for (int i = 0; i < basicProduct.getFeeInfo().getBonusRatesCount(); i++) {
				if (basicProduct.getFeeInfo().getBonusRates(i) == product.getRegionCode()) {
					builder.setMinAge(product.getRegionCode());
					checkZipCode = false;
				}
			}
			// otherwise fall back to the last offered value
			if (checkZipCode) {
				// Example: bonus rates [0, 3] with region code 7 give minAge 3.
				builder.setMinAge(basicProduct.getFeeInfo().getBonusRates(basicProduct.getFeeInfo().getBonusRatesCount() - 1));
			}
		}
		return builder.build(); 
	}
	
	// Returns the product's items in this order before sorting: the primary contact's item, built
	// from the product's own fields; each valid attachment; then the primary and backup account
	// items when their flags equal 1. The final order comes from sortPlanItems.
	public ArrayList<ClientProfile> buildPlanItems(Product product) {
		ArrayList<ClientProfile> factors = new ArrayList<ClientProfile>();
		ClientProfile.Builder builder = ClientProfile.newBuilder();
		builder.setMaxAge(product.getCityCode());
		builder.setDuration(product.getProvinceCode());
		builder.setPayYears(product.getCount());
		
		builder.setCategory(product.getPrimaryContact().getCode());
		builder.setAmount(product.getWeight());
		builder.setRate(product.getPremium());
		// Unlike createPlanItem, the primary item takes the zip code as duration2 whenever
		// discount ids exist, without checking that it is one of them.
		if (product.getPrimaryContact().getFeeInfo().getDiscountIdsCount() > 0) {
			builder.setDuration2(product.getZipCode());
		} else {
			if (product.getPrimaryContact().getDeadline() == 160) {
				builder.setDuration2(builder.getDuration());
			} 
		}
		
		if (product.getPrimaryContact().getFeeInfo().getBonusRatesCount() > 0) {
			builder.setMinAge(product.getRegionCode());
		}
		
		// This and each following optional field are copied only when the matching fee-info list
		// is non-empty.
		if (product.getPrimaryContact().getFeeInfo().getRemarksCount() > 0) {
			builder.setName(product.getPhone());
		}

		if (product.getPrimaryContact().getFeeInfo().getTagsCount() > 0) {
			builder.setSummary(product.getEmail());
		}

		if (product.getPrimaryContact().getFeeInfo().getNamesCount() > 0) {
			builder.setRemark(product.getLei());
		}
		
		if (product.getPrimaryContact().getFeeInfo().getSmokeCount() > 0) {
			builder.setVersion(product.getChannel());
		}
		
		if (product.getPrimaryContact().getFeeInfo().getLevelsCount() > 0) {
			builder.setStatus(product.getSourceType());
		}
		
		// The primary item must be at index 0, because sortPlanItems takes element 0 as the
		// primary reference.
		factors.add(builder.build());
		for (BenefitItem item : product.getAttachmentsList()) {
			InsuranceBuy insuranceBuy = new InsuranceBuy(item);
			// Attachments whose InsuranceBuy is not valid are dropped.
			if (insuranceBuy.valid) {
				factors.add(createPlanItem(product, insuranceBuy));
			}
		}
		
		// Category and age act as 1-or-not switches for adding the primary and backup account
		// items.
		if (product.getCategory() == 1) {
			InsuranceBuy primaryInsuranceBuy = new InsuranceBuy(product.getPrimaryAccount());
			factors.add(createPlanItem(product, primaryInsuranceBuy));			
		}
		
		if (product.getAge() == 1) {
			InsuranceBuy backupInsuranceBuy = new InsuranceBuy(product.getBackupAccount());
			factors.add(createPlanItem(product, backupInsuranceBuy));			
		}
		
		return sortPlanItems(product, factors);
	}
	
	// Orders a new list, leaving the input unchanged, by testing every pair (i, j) and swapping
	// when shouldSwapItems is true. Items the predicate ranks earlier move to the front. Example
	// with three plain items of codes 5, 3 and 9: pass i=0 gives [9,3,5], pass i=1 gives [3,9,5],
	// and pass i=2 gives [3,5,9]. The predicate runs n×n times, with three lookups each.
	public ArrayList<ClientProfile> sortPlanItems(Product product, ArrayList<ClientProfile> factors) {
		ArrayList<ClientProfile> sortedFactors = new ArrayList<ClientProfile>();
		ClientProfile primaryFactor = factors.get(0);
		sortedFactors.addAll(factors);
		for (int i = 0; i < sortedFactors.size(); i++) {
			for (int j = 0; j < sortedFactors.size(); j++) {
				// Elements are re-read at each inner step because earlier swaps in the same pass
				// move them.
				final ClientProfile factorI = sortedFactors.get(i);
				final ClientProfile factorJ = sortedFactors.get(j);
				if (shouldSwapItems(product, primaryFactor, factorI, factorJ)) {
					Collections.swap(sortedFactors, i, j);
				}
			}
		}
		return sortedFactors;
	}
	
	// Builds a Policy2 whose claims and basic info describe the product from the host's
	// getCompareData, and whose riders and extra info describe the current product copy, then
	// posts it to generate_compare. The host must be an InsNewDetailAcitivity3, since it is cast
	// to one here and in the response.
	public void requestCompare() {
		LogUtil.warnMessage("loadCompare enter .......");
		Product compare = ((InsNewDetailAcitivity3) getActivity()).getCompareData();
		
		Policy2.Builder policyBuilder = Policy2.newBuilder();
		
		InsuranceProto.ClientProfileBuilder.Builder builder1 = ClientProfileBuilder.newBuilder();
		{
			builder1.setUserId(Data.getUser().getUserid());
			builder1.setName(Data.getUser().getName());
			builder1.setPhone(Data.getUser().getPhonenumber());
			builder1.setCompany(Data.getUser().getCompany());
			builder1.setContent(Data.getUser().mContent);
			builder1.setAvatar(Data.getUser().mAvatar);
		}
		
		Quote.Builder quoteBuilder1 = Quote.newBuilder();
		{
			quoteBuilder1.setAge(FeiLvCal.getAge());
			quoteBuilder1.setName(FeiLvCal.getName());
			quoteBuilder1.setSex(FeiLvCal.getSex());
		}
		
		policyBuilder.setPolicyHolder(builder1.build());
		
		Quote.Builder quoteBuilder2 = Quote.newBuilder();
		{
			// The quote's age and sex are taken from the product's city code and count, the same
			// fields buildPlanItems uses for maxAge and payYears.
			quoteBuilder2.setAge(compare.getCityCode());
			quoteBuilder2.setName(compare.getName());
			quoteBuilder2.setSex(compare.getCount());
		}
		
		policyBuilder.addAllClaims(buildPlanItems(compare));
		policyBuilder.setBasicInfo(quoteBuilder2.build());
		final Product product = FeiLvCal.getCopy(productIndex);
		Quote.Builder quoteBuilder3 = Quote.newBuilder();
		{
			quoteBuilder3.setAge(product.getCityCode());
			quoteBuilder3.setName(product.getName());
			quoteBuilder3.setSex(product.getCount());
		}
		policyBuilder.addAllRiders(buildPlanItems(product));
		policyBuilder.setExtraInfo(quoteBuilder3.build());
		// Period gets the same constant 2 that requestPlanBook sends as platform, and interval
		// gets the 1 or 0 show-contact setting.
		policyBuilder.setPeriod(2);
		final int isShowContact = SettingManager.isShowContactInfo() ? 1 : 0; 
		policyBuilder.setInterval(isShowContact);
		
		JSONObject json = new JSONObject();
		
		// A failure while filling the JSON returns before showProgress, so no dialog is opened and
		// no request is sent.
		try {
			json.put("userid", "" + Data.getUser().getUserid());
   			json.put("acesstoken", Data.getUser().getAcesstoken());
			// Flag 0 is Base64.DEFAULT, which wraps the encoded text with line breaks.
			json.put("plan", Base64.encodeToString(policyBuilder.build().toByteArray(), 0));
			if (SettingManager.isTrackJihuashu()) {
				json.put("isweixin", 1);
   		 	} else {
   		 		json.put("isweixin", 0);	
   		 	}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		showProgress();
		LogUtil.warnMessage("loadCompare request .......");
		JsonObjectRequest requestCompare = new JsonObjectRequest(Request.Method.POST,
				Data.urlPrefix + "generate_compare", json,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject jsonResponse) {
						try {
							int status = jsonResponse.getInt("code");
							if (status == 0) {
								Log.v("TAG", "bottom onResponse compare" + jsonResponse.toString());
								// The posted JsonFlagHolder carries true for a comparison;
								// requestPlanBook posts false.
								if (contactEnabled) {
									Log.v("TAG", "in if");
									JsonFlagHolder json = new JsonFlagHolder(jsonResponse, true);
									EventBus.getDefault().post(json);
								} else {
									Log.v("TAG", "in else");
								}
								String address = jsonResponse.getString("url");
								Intent intent = new Intent();
								intent.setClass(activity,
										CaiFuturePlanBookActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("logourl", FeiLvCal.getProduct(productIndex).getDescription());
								bundle.putString("url", address);
								bundle.putString("sex", FeiLvCal.getSex() + "");
								bundle.putBoolean("isGenerateCompare", true);
								final InsNewDetailAcitivity3 newActivity = (InsNewDetailAcitivity3)activity;
								// The title joins the compared product's primary contact name with
								// the host's local product name, and is omitted when that name is
								// null.
								if (newActivity.mLocalProduct.name != null) {
									bundle.putString("product", newActivity.getCompareData().getPrimaryContact().getName() + "与" + newActivity.mLocalProduct.name +"的对比计划书");
								}

								if (FeiLvCal.getName() != null)
									bundle.putString("name", FeiLvCal.getName());

								bundle.putBoolean("isLoading", true);
								intent.putExtras(bundle);
								activity.startActivity(intent);
							} else {
								// When handleErrorCode reports the code as handled, the dialog is
								// closed here and the generic failure toast is skipped.
								if (NetworkUtil.handleErrorCode(activity, status)) {
									dismissProgress();
									return;
								}
								Toast.makeText(
										activity,
										activity.getResources().getString(
												R.string.update_fail),
										Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							Toast.makeText(
									activity,
									activity.getResources().getString(
											R.string.update_fail),
									Toast.LENGTH_SHORT).show();
							e.printStackTrace();
						}
						// Reached after success, an unhandled error code or a caught exception, so
						// the progress dialog closes on each of those paths.
						dismissProgress();
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						dismissProgress();
						Toast.makeText(activity,
								"网络错误，请稍后再尝试",
								Toast.LENGTH_SHORT).show();
					}
				});

		// Queued on the application-wide request queue; the listeners above run when Volley
		// delivers the response or the error.
		NTAccountApplication.mRequesQueue.add(requestCompare);
	}
	
	// Builds a Policy3 from the user, the quote from FeiLvCal and the plan items, and posts it.
	// specialVersion 1 selects generate_planbook2 and marks the opened page as special; any other
	// value uses generate_planbook.
	public void requestPlanBook(final int specialVersion) {
		Policy3.PolicyBuilder policyBuilder = Policy3.newBuilder();
		
		InsuranceProto.ClientProfileBuilder.Builder builder1 = ClientProfileBuilder.newBuilder();
		{
			builder1.setUserId(Data.getUser().getUserid());
			builder1.setName(Data.getUser().getName());
			builder1.setPhone(Data.getUser().getPhonenumber());
			builder1.setCompany(Data.getUser().getCompany());
			builder1.setContent(Data.getUser().mContent);
			builder1.setAvatar(Data.getUser().mAvatar);
		}
		
		Quote.Builder quoteBuilder1 = Quote.newBuilder();
		{
			quoteBuilder1.setAge(FeiLvCal.getAge());
			quoteBuilder1.setName(FeiLvCal.getName());
			quoteBuilder1.setSex(FeiLvCal.getSex());
		}
		
		policyBuilder.setUser(builder1.build());
		
		policyBuilder.setQuote(quoteBuilder1.build());
		
		// In multi mode, buildPlanItems sorts each map entry's items on their own before they are
		// concatenated, so the order holds within each product but not across the combination.
		if (multiMode) {
			ArrayList<ClientProfile> factors = new ArrayList<ClientProfile>();
			for (Integer code : FeiLvCal.mFeiLvCalMap.keySet()) {
				InsuranceProto.Product localProduct = FeiLvCal.getCopy(code);
				factors.addAll(buildPlanItems(localProduct));
			}
			policyBuilder.addAllItems(factors);
			// The combined flag is set to 1 with an empty plan name for the combined book.
			policyBuilder.setCombined(1);
			policyBuilder.setPlanName("");
		} else {
			policyBuilder.addAllItems(buildPlanItems(FeiLvCal.getCopy(productIndex)));
		}
		policyBuilder.setPlatform(2);
		final int isShowContact = SettingManager.isShowContactInfo() ? 1 : 0; 
		policyBuilder.setShowContact(isShowContact);
		JSONObject json = new JSONObject();
		try {
			json.put("userid", "" + Data.getUser().getUserid());
   			json.put("acesstoken", Data.getUser().getAcesstoken());
			json.put("plan", Base64.encodeToString(policyBuilder.build().toByteArray(), 0));
			if (SettingManager.isTrackJihuashu()) {
				json.put("isweixin", 1);
   		 	} else {
   		 		json.put("isweixin", 0);	
   		 	}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		showProgress();
		String url = "generate_planbook";
    	if (specialVersion == 1) {
    		url = "generate_planbook2";
    	}
    	Log.v("TAG", url + "->generate weixin");
		JsonObjectRequest requestPlanBook = new JsonObjectRequest(Request.Method.POST,
				Data.urlPrefix + url, json,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject jsonResponse) {
						try {
							int status = jsonResponse.getInt("code");
							if (status == 0) {
								Log.v("TAG", "load plan book->" + contactEnabled);
								if (contactEnabled) {
									JsonFlagHolder json = new JsonFlagHolder(jsonResponse, false);
									EventBus.getDefault().post(json);
								}
								String address = jsonResponse.getString("url");
								Intent intent = new Intent();
								intent.setClass(activity,
										CaiFuturePlanBookActivity.class);
								Bundle bundle = new Bundle();
								
								// The multi-mode page uses the user's avatar as its logo and a
								// fixed combination title. The single-product page uses the
								// product's description and the name given to setProduct.
								if (multiMode) {
									bundle.putString("logourl", Data.getUser().getmAvatar());
									bundle.putString("url", address);
									bundle.putString("sex", FeiLvCal.getSex() + "");
									bundle.putBoolean("isGenerateCompare", false);
									bundle.putString("product", "产品组合");
									bundle.putString("name", FeiLvCal.getName());
									bundle.putBoolean("isLoading", true);
									
								} else {
									bundle.putString("logourl", FeiLvCal.getProduct(productIndex).getDescription());
									bundle.putString("url", address);
									bundle.putString("sex", FeiLvCal.getSex() + "");
									bundle.putBoolean("isGenerateCompare", false);
									if (product.name != null) {
										bundle.putString("product", product.name);
									}
									if (FeiLvCal.getName() != null) {
										bundle.putString("name", FeiLvCal.getName());
									}
									// Both branches set isLoading to true; only isSpecial differs.
									if (specialVersion == 1) {
										bundle.putBoolean("isSpecial", true);
										bundle.putBoolean("isLoading", true);
									} else {
										bundle.putBoolean("isSpecial", false);
										bundle.putBoolean("isLoading", true);
									}
								}
								
								intent.putExtras(bundle);
								activity.startActivity(intent);
							} else {
								if (NetworkUtil.handleErrorCode(activity, status)) {
									dismissProgress();
									return;
								}
								Toast.makeText(
										activity,
										activity.getResources().getString(
												R.string.update_fail),
										Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							Toast.makeText(
									activity,
									activity.getResources().getString(
											R.string.update_fail),
									Toast.LENGTH_SHORT).show();
							e.printStackTrace();
						}
						// Closes the dialog after every path except the handled-error return,
						// which closes it itself.
						dismissProgress();
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						dismissProgress();
						Toast.makeText(activity,
								"网络错误，请稍后再尝试",
								Toast.LENGTH_SHORT).show();
					}
				});

		NTAccountApplication.mRequesQueue.add(requestPlanBook);
	}
	
	// Must be called before the main button or the detail list is used in single mode, since both
	// read productIndex and the product's name and pt.
	public void setProduct(int productIndex, LocalInsProduct product) {
		this.productIndex = productIndex;
		this.product = product;
	}
	
	// Looks up the platform title divider by resource name. When it is absent the id is 0,
	// findViewById gives null, and the resulting exception is caught, so the call changes nothing.
	public void setDialogDividerColor(Dialog dialog, int color) {
	    try {
	        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
	        View divider = dialog.findViewById(dividerId);
	        divider.setBackgroundColor(color);
	    } catch (Exception e) {
	    }
	}
	
	// Visibility changes only once onCreateView has assigned compareText. onCreateView does not
	// re-apply multiMode, so a call made before the views exist only stores the flag.
	public void setMultiMode(boolean multiMode) {
		this.multiMode = multiMode;
		if (this.multiMode && compareText != null) {
			compareLayout.setVisibility(View.GONE);
			dividerLine.setVisibility(View.GONE);
		} else {
			if (compareText != null) {
				dividerLine.setVisibility(View.VISIBLE);
				compareLayout.setVisibility(View.VISIBLE);	
			}
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	// The position is stored either way; the compare click forwards it only while the flag is
	// enabled and the position is above -1.
	public void setContactInfo(boolean enable, long position) {
		if (enable) {
			contactEnabled = true;
			contactPosition = position;
		} else {
			contactEnabled = false;
			contactPosition = position;
		}
		
		Log.v("TAG", enable + "--set contact--" + contactEnabled);
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	// Whether A belongs before B: the primary item first, then riders listed by the primary,
	// then exemption riders, then items paid over more than one period; otherwise by ascending code.
	public boolean shouldSwapItems(Product product, ClientProfile primaryFactor, ClientProfile A, ClientProfile B) {
		
		// Three lookups per call. findProductOrMain returns null for a code that matches neither
		// the primary contact nor any beneficiary.
		final InsuranceProduct primaryProduct = findProductOrMain(product, primaryFactor.getCategory());
		final InsuranceProduct productA = findProductOrMain(product, A.getCategory());
		final InsuranceProduct productB = findProductOrMain(product, B.getCategory());
		
		boolean isSwap = false;

		if (A.getCategory() == primaryFactor.getCategory()) {
			isSwap = true;
		} else if (B.getCategory() == primaryFactor.getCategory()) {
			isSwap = false;
		} else if (primaryProduct.getYearsList().contains(A.getCategory()) || primaryProduct.getYearsList().contains(B.getCategory())) {
			if (primaryProduct.getYearsList().contains(A.getCategory()) && primaryProduct.getYearsList().contains(B.getCategory())) {
				if (A.getCategory() < B.getCategory()) isSwap = true;
			} else if (primaryProduct.getYearsList().contains(A.getCategory()))  {
				isSwap = true;
			} else {
				isSwap = false;
			}
		} else if (productA.getPayType() == InsuranceProto.PayType.PT_HUOMIAN || productB.getPayType() == InsuranceProto.PayType.PT_HUOMIAN) {
			if (productA.getPayType() == InsuranceProto.PayType.PT_HUOMIAN && productB.getPayType() == InsuranceProto.PayType.PT_HUOMIAN) {
				if (A.getCategory() < B.getCategory()) isSwap = true;
			} else if (productA.getPayType() == InsuranceProto.PayType.PT_HUOMIAN) {
				isSwap = true;
			} else {
				isSwap = false;
			}
		} else if (A.getDuration() > 1 || B.getDuration() > 1) {
			if (A.getDuration() > 1 && B.getDuration() > 1) {
				if (A.getCategory() < B.getCategory()) isSwap = true;
			} else if (A.getDuration() > 1){
				isSwap = true;
			} else {
				isSwap = false;	
			}
		} else {
			if (A.getCategory() < B.getCategory()) isSwap = true;
		}
		
		return isSwap;
		
	}
	
	// Resolves a code to the primary contact directly, or else by scanning the beneficiaries;
	// returns null when nothing matches.
	InsuranceProduct findProductOrMain(Product localProduct, int code) {
		if (code != localProduct.getPrimaryContact().getCode()) {
			for (InsuranceProduct product: localProduct.getBeneficiariesList()) {
				if (product.getCode() == code) return product;
			}
		} else {
			return localProduct.getPrimaryContact();
		}
		return null;
	}
	
	// Reuses the dialog when one is already held. A new dialog is not cancelable, so it stays up
	// until a listener calls dismissProgress.
	public void showProgress() {
		if (progressDialog != null) {
			progressDialog.show();
		} else {
			progressDialog = new ProgressDialog(activity,
					ProgressDialog.THEME_HOLO_LIGHT);
			progressDialog.setMessage(getString(R.string.progress_dialog_title));
			progressDialog.setCancelable(false);
			progressDialog.setIndeterminate(false);
			progressDialog.show();
		}
	}
	
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	// Uses compareLayout and planButtonText, so it must be called after onCreateView has assigned
	// them.
	public void setCompareMode(boolean enable) {
		if (enable) {
			compareLayout.setVisibility(View.GONE);
			compareMode = true;
			planButtonText.setText("生成对比");
		} else {
			compareLayout.setVisibility(View.VISIBLE);
			compareMode = false;
			planButtonText.setText("生成计划书");
		}
	}
	
	// Needs the adapter created in onCreateView and a filled productList; the detail click fills
	// the list before calling this.
	public void showDetailDialog() {
		planDialog = new AlertDialog.Builder(activity,
				R.style.dialog_choose).create();
		View content = View.inflate(activity, R.layout.ins_detail_bottom_show, null);
		ListView detailList = (ListView)content.findViewById(R.id.ins_detail_show_list);
		ImageView close = (ImageView)content.findViewById(R.id.top_right_image_close);
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (planDialog != null && planDialog.isShowing()) {
					planDialog.dismiss();
				}
			}
		});
		detailList.setAdapter(adapter);
		// With more than four rows, the list is capped at 80% of the display height; for example,
		// 1920 px gives 1536 px. The cast requires the list's parent in ins_detail_bottom_show to
		// be a LinearLayout.
		if (adapter.getCount() > 4) {
			ViewGroup.LayoutParams param = detailList.getLayoutParams();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) param;
			Display d = getActivity().getWindowManager().getDefaultDisplay();
	        final int height = (int) (d.getHeight() * 0.8);
			params.height = height;
			detailList.setLayoutParams(params);
		}
		planDialog.show();
		// The content is set after show(), replacing the layout the AlertDialog installs when it
		// is first shown.
		planDialog.setContentView(content);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The host must be an NTFragmentActivity; the handlers below also cast it to
		// InsNewDetailAcitivity3.
		activity = (NTFragmentActivity) getActivity();
		rootView = View.inflate(getActivity(), R.layout.fragment_bottom_layout,
				null);
		dividerLine = rootView.findViewById(R.id.bottom_divider_line);
		zhuxianContainer = (LinearLayout) rootView
				.findViewById(R.id.zhuxian_bottom_container);
		topLinear = (LinearLayout) rootView
				.findViewById(R.id.new_detail_top_linear);
		planButtonText = (TextView)rootView.findViewById(R.id.ins_load_plan_btn);
		compareLayout = (RelativeLayout)rootView.findViewById(R.id.tv_compare_parent);
		compareText = (TextView)rootView.findViewById(R.id.ins_new_compare);
		compareLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					// An empty access token means no user is logged in, so the login screen opens
					// instead.
					if (Data.getUser().getAcesstoken().length()>0) {
						String verifyInfo = ((InsNewDetailAcitivity3)activity).
								getValidString();
						// getValidString returns an empty string when the inputs pass; otherwise
						// its text is shown as a toast.
						if (verifyInfo.length() == 0) {
							Intent intent = new Intent(
									activity, CaiFutureCompareActivity.class);
							intent.putExtra("isFromInsCompare", true);
					    	intent.putExtra("compare", "1");
					    	if (contactEnabled && contactPosition > -1) {
					    		intent.putExtra("position", contactPosition);
						    	intent.putExtra("fromContact", true);
					    	}
							SharedPreferences.Editor editor = ((InsNewDetailAcitivity3)getActivity()).mPreferences.edit();
					    	// The current product copy is stored Base64-encoded under the key
					    	// compare in the host's preferences before the compare screen opens.
					    	editor.putString("compare", Base64.encodeToString(FeiLvCal.getCopy(productIndex).toByteArray(), 0));
					    	editor.apply();
					    	editor.commit();
					    	MobclickAgent.onEvent(getActivity(), "clickCompareEvent");
							// Started through the host activity, so the result goes to the
							// activity's own onActivityResult with requestCode 1000.
							activity.startActivityForResult(intent, requestCode);	
						} else {
							Toast.makeText(activity, verifyInfo, Toast.LENGTH_SHORT).show();
						}
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, CaiFutureLoginActivity.class);
				    	activity.startActivity(intent);
					}
			}
		});
		// Applies a compare mode flag that is already set to the freshly created views.
		if (compareMode) {
			compareLayout.setVisibility(View.GONE);
			planButtonText.setText("生成对比");
		}
		headerView = (View) View.inflate(activity, R.layout.ins_console_header,
				null);
		clauseContainer = (LinearLayout) rootView
				.findViewById(R.id.fragment_one_center_tiaokuan);
		planLayout = (RelativeLayout) rootView
				.findViewById(R.id.fragment_one_jihuashu);
		planLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Data.getUser().getAcesstoken().length()>0) {
					LogUtil.warnMessage("isFromInsCompare 0 .......");
					String verifyInfo = activity.getValidString();
					if (verifyInfo.length() == 0) {
						if (compareMode) {
							LogUtil.warnMessage("isFromInsCompare 1 ......." + compareMode);
							
							MobclickAgent.onEvent(activity, "makeComparePlan");
							requestCompare();
						} else {
							LogUtil.warnMessage("isFromInsCompare 2 ......." + compareMode);
							MobclickAgent.onEvent(activity, "makeInsurancePlan");
							ActionBarHelper.hideSoftInput(activity, planLayout);
							// Only the single-product path with pt equal to 1 asks which plan book
							// version to generate; multi mode and other products use version 0.
							if (multiMode) {
								requestPlanBook(0);
							} else {
								if (product.pt == 1) {
									showPlanBookVersionDialog();
								} else {
									requestPlanBook(0);
								}	
							}
						}
					} else {
						LogUtil.warnMessage("isFromInsCompare 9 .......");
						Toast.makeText(activity, verifyInfo, Toast.LENGTH_SHORT).show();
					}
				} else {
					LogUtil.warnMessage("isFromInsCompare 11 .......");
					Intent intent = new Intent();
					intent.setClass(activity, CaiFutureLoginActivity.class);
			    	activity.startActivity(intent);
				}
			}
		});
		
		clauseCheck = (ImageView) rootView.findViewById(R.id.check_tiaokuan);
		leftLayout = (RelativeLayout) rootView.findViewById(R.id.fragment_bottom_left_layout);
		leftLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String verifyInfo = ((NTFragmentActivity)activity).
						getValidString();
				// Rebuilds the same items the plan book request would send and lists them in the
				// detail dialog.
				if (verifyInfo.length() == 0) {
					ArrayList<ClientProfile> factors = new ArrayList<ClientProfile>();
					if (multiMode) {
						for (Integer code : FeiLvCal.mFeiLvCalMap.keySet()) {
							InsuranceProto.Product localProduct = FeiLvCal.getCopy(code);
							factors.addAll(buildPlanItems(localProduct));
						}
					} else {
						factors.addAll(buildPlanItems(FeiLvCal.getCopy(productIndex)));
					}
					// The list given to the adapter is refilled rather than replaced.
					productList.clear();
					productList.addAll(factors);
					adapter.notifyDataSetChanged();
					MobclickAgent.onEvent(activity, "clickbottomfordetail");
					showDetailDialog();
				} else {
					LogUtil.warnMessage("isFromInsCompare 9 .......");
					Toast.makeText(activity, verifyInfo, Toast.LENGTH_SHORT).show();
				}
			}
		});
		leftMessage = (TextView) rootView.findViewById(R.id.bottom_left_message);
		// Created after the click handlers that use it are wired, which works because those
		// handlers run only on later clicks.
		adapter = new ProductDetailAdapter(getActivity(), R.layout.product_list_item, productList);
		return rootView;
	}
}
