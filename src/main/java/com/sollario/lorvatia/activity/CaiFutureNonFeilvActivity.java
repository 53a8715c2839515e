/*
 * Shows a product's description screen. onCreate reads the product from the "product" extra, wires
 * the header, preview and feedback buttons, then calls loadData, which posts the product's id,
 * status and fujia to v4/get_feilv_product. The response carries Base64-encoded InsuranceProduct
 * protobufs: each one is cached in Data.mProducts, and the one whose code equals productId
 * supplies the description text after ToDBC normalises it. onEvent switches the feedback button
 * between a busy state and a clickable state.
 */
package com.sollario.lorvatia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvatia.proto.InsuranceProto;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.BooleanHolder;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.network.api.ServerApi;
import com.ntian.nguiwidget.util.SystemBarTintManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaiFutureNonFeilvActivity extends CloudActivity {
	/**
	 * Built from the "product" extra in onCreate; its id, status, fujia and name feed the request,
	 * the header and the preview screen.
	 */
	LocalInsProduct product;
	TextView contentText;
	SystemBarTintManager tintManager3;

	// Converts full-width characters to their half-width forms
	public static String ToDBC(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// The full-width space (12288) lies outside the 65281..65374 block, so it is mapped to
			// an ordinary space on its own and then skipped.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			// Both bounds are exclusive, so only 65281..65374 shift down by 65248: 65281 becomes
			// 33 and 65374 becomes 126, while ASCII and all other characters pass through
			// unchanged.
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);

		}

		return new String(c);
	}

	/**
	 * Set by the response handler to the last decoded product whose code equals productId; it
	 * stays null until a response arrives.
	 */
	InsuranceProto.InsuranceProduct matchedProduct;

	public void loadData() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", "" + Data.getUser().getUserid());
			obj.put("acesstoken", Data.getUser().getAcesstoken());
			obj.put("productid", productId);
			obj.put("status", product.status);
			obj.put("fujia", product.fujia);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		JsonObjectRequest mRequest = new JsonObjectRequest(
				Request.Method.POST, Data.urlPrefix + "v4/get_feilv_product",
				obj, new Response.Listener() {
					@Override
					public void onResponse(Object object) {
						handleResponse((JSONObject) object);
					}

					private void handleResponse(JSONObject response) {
						try {
							int code = response.getInt("code");
							if (code == 0) {
								JSONArray array = response
										.getJSONArray("products");
								// Each element is a Base64 string holding one serialized
								// InsuranceProduct. A later product with the same code replaces
								// the earlier one in Data.mProducts.
								for (int i = 0; i < array.length(); i++) {
									Log.w("lorvatia", (String) array.get(i));
									InsuranceProto.InsuranceProduct p = InsuranceProto.InsuranceProduct
											.parseFrom(Base64.decode(
													(String) array.get(i),
													Base64.DEFAULT));
									Data.mProducts.put(p.getCode(), p);

									if (productId == p.getCode()) {
										matchedProduct = p;
									}
								}
								// This runs after the loop, so the text comes from the matched
								// product; an exception here or during decoding is only printed.
								contentText.setText(ToDBC(matchedProduct
										.getDescription2().toString().trim()));

							} else {
								// No toast is shown for codes that NetworkUtil.isSpecialType
								// accepts; every other non-zero code shows update_fail.
								if (NetworkUtil.isSpecialType(activity, code)) {
								} else {
									Toast.makeText(
											activity,
											activity.getResources().getString(
													R.string.update_fail),
											Toast.LENGTH_SHORT).show();
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}, null);
		NTAccountApplication.mRequesQueue.add(mRequest);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	RelativeLayout headerLayout;
	TextView titleText;
	ImageView backImage;
	ImageView rightImage;
	ImageView previewButton;
	Activity activity;

	int productId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		if (!initialized) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			tintManager3 = new SystemBarTintManager(this);
			tintManager3.setStatusBarTintEnabled(true);
			tintManager3.setStatusBarTintResource(R.color.sollario_activity_tint_color);

			setContentView(R.layout.nonfeilv_layout);
			// Callers must pass extras with a "product" string, because getExtras() is used
			// without a check.
			product = new LocalInsProduct(getIntent().getExtras().getString(
					"product"));
			productId = product.id;

			headerLayout = (RelativeLayout) findViewById(R.id.non_fei_header);
			titleText = (TextView) headerLayout
					.findViewById(R.id.cai_actionbar_center_text);

			backImage = (ImageView) headerLayout
					.findViewById(R.id.cai_action_image_left);
			backImage.setVisibility(View.VISIBLE);
			rightImage = (ImageView) findViewById(R.id.cai_actionbar_right_image);
			rightImage.setVisibility(View.GONE);

			previewButton = (ImageView) headerLayout
					.findViewById(R.id.cai_actionbar_right_chakan_btn);
			previewButton.setVisibility(View.VISIBLE);
			// Passes only "title" and "id"; with no "loadurl" extra, the PDF screen builds the
			// clause URL from this id.
			previewButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					Bundle d = new Bundle();
					d.putString("title", product.name);
					d.putString("id", "" + productId);
					intent.putExtras(d);
					intent.setClass(activity, CaiFuturePdfActivity.class);
					activity.startActivity(intent);
				}
			});

			backImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});

			titleText.setText(product.name);

			feedbackButton = (Button) findViewById(R.id.fankui_btn);
			feedbackButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ServerApi.sendFeedback(
							activity,
							NTAccountApplication.mRequesQueue,
							"" + productId);
				}
			});

			contentText = (TextView) findViewById(R.id.tv_content);

			// Called last because the response handler writes into contentText, which must already
			// be bound.
			loadData();
		}
	}

	Button feedbackButton;

	boolean initialized;

	/**
	 * When holder.enabled is true, the feedback button shows a busy message and ignores clicks.
	 * Otherwise it shows the prompt again and accepts clicks. feedbackButton must already be bound
	 * in onCreate.
	 */
	public void onEvent(BooleanHolder holder) {
		if (holder.enabled) {
			feedbackButton.setText("产品小哥正在加班整理中...");
			feedbackButton.setClickable(false);
		} else {
			feedbackButton.setText("点击反馈");
			feedbackButton.setClickable(true);
		}
	}
}
