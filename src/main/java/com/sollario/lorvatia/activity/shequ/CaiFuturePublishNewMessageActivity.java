/*
 * Lets the user write a post, optionally attach up to three local images, and publish it to the
 * server. Tapping publish either sends the post at once or first uploads the images as base64 JPEG
 * strings. The image references the server returns are stored and then sent with the post text
 * through a handler message. The list of selected image paths is shared by the picker result, the
 * grid adapter, the preview screen and the upload step. Outcomes are routed through
 * messageHandler, which either finishes the screen with RESULT_OK or re-enables the publish
 * button.
 */
package com.sollario.lorvatia.activity.shequ;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.sollario.lorvatia.util.BitmapUtils;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiFuturePublishNewMessageActivity extends CloudActivity {

	/**
	 * Local file paths of the chosen images; the whole list is replaced on each picker or preview
	 * result, and the adapter, grid sizing and upload all read it.
	 */
	private ArrayList<String> selectedImages = new ArrayList<String>();
	/**
	 * Image references returned by the upload endpoint; cleared and refilled on each successful
	 * upload and read by publishFeed.
	 */
	private ArrayList<String> uploadedImages = new ArrayList<String>();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 is used for both the picker and the preview, so a RESULT_OK from either
		// replaces the selection with its "select_result" list. The grid is resized before the
		// adapter refresh so the column count matches the new number of images.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			selectedImages = data.getStringArrayListExtra("select_result");
			setGridLayout();
			imageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		setResult(Activity.RESULT_CANCELED);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_new_message);
		contentEdit = (EditText) findViewById(R.id.publish_edit);
		countText = (TextView) findViewById(R.id.publish_text_num_percent);
		// The counter starts at zero over the limit given by Data.getMaxFeedsLength.
		countText.setText("0/" + Data.getMaxFeedsLength());
		anonymousToggle = (ToggleButton) findViewById(R.id.toggle_is_annony);
		contentEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter is rebuilt from the full length on every edit; with a limit of 140
				// and 150 characters it reads "150/140", and the span from 0 to 3 turns "150" red.
				// The text is not trimmed, and the length alone does not block publishing.
				SpannableString sp = new SpannableString(s.toString().length() + "/" + Data.getMaxFeedsLength());
				if (s.toString().length() <= Data.getMaxFeedsLength()) {
					countText.setText(sp);
				} else {
					String count = s.toString().length() + "";
					sp.setSpan(new ForegroundColorSpan(Color.RED), 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					countText.setText(sp);
				}
			}
		});
		cancelButton = (Button) findViewById(R.id.cai_actionbar_cancel_button);
		publishButton = (Button) findViewById(R.id.cai_actionbar_publish_button);
		imageGrid = (GridView) findViewById(R.id.publish_new_message_grid);
		addImageButton = (Button) findViewById(R.id.publish_message_add);
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				setResult(Activity.RESULT_CANCELED);
			}
		});
		publishButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only content that is non-empty after trimming proceeds. The button is made
				// unclickable so a second tap cannot submit twice, and the failure paths make it
				// clickable again.
				if (!TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
					ActionBarHelper.prepareForPublish(CaiFuturePublishNewMessageActivity.this, publishButton);
					publishButton.setClickable(false);
					// With images attached, uploadImages runs first and publishFeed is reached
					// later through handler message 10086; without images the post is published
					// directly.
					if (selectedImages.size() > 0)
					{
						showLoadingDialog();
						uploadImages();
					}
					else
					{
						showLoadingDialog();
						publishFeed();
					}
				} else {
					Toast.makeText(CaiFuturePublishNewMessageActivity.this, "內容不允许为空", Toast.LENGTH_SHORT).show();
				}
			}
		});
		addImageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 启动MultiImageSelectorActivity
				Intent intent = new Intent(CaiFuturePublishNewMessageActivity.this, MultiImageSelectorActivity.class);
				// 是否显示调用相机拍照
				intent.putExtra("show_camera", false);
				// 最大图片选择数量
				intent.putExtra("max_select_count", 3);
				// 设置选择模式
				intent.putExtra("select_count_mode", 1);
				// 默认选择
				if (selectedImages != null && selectedImages.size() > 0) {
					intent.putExtra("default_list", selectedImages);
				}
				// Request code 2 is the one onActivityResult checks for.
				startActivityForResult(intent, 2);
			}
		});
		imageAdapter = new PublishImageAdapter();
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The preview gets the whole list and the tapped index, and any RESULT_OK it
				// returns is read as a new "select_result" list.
				Intent preview = new Intent(CaiFuturePublishNewMessageActivity.this, CaiFuturePreViewActivity.class);
				preview.putStringArrayListExtra("imageList", selectedImages);
				preview.putExtra("currentPos", position);
				startActivityForResult(preview, 2);
			}
		});
		// On the first call the list is empty, so the grid gets width 0 and zero columns.
		setGridLayout();
	}

	/**
	 * Sizes the grid as a single centred row with one column per image, with a width of
	 * (imageWidth + imageMargin) × count. For example, widths of 80 px and margins of 10 px with 3
	 * images give 270 px. Call it before notifyDataSetChanged whenever the list changes.
	 */
	public void setGridLayout()
	{
		float imageWidth = getResources().getDimension(R.dimen.publish_image_width);
		float imageMargin = getResources().getDimension(R.dimen.publish_image_margin);
		int imageCount = selectedImages.size();

		LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) imageGrid.getLayoutParams(); //取控件当前的布局参数
		if(imageCount > 0)
		{
			linearParams.width = (int) (imageWidth * imageCount + imageMargin * imageCount);// 控件的宽强制设成所有图片的总宽度
		}
		else
		{
			linearParams.width = 0;
		}
		linearParams.height = linearParams.height;
		linearParams.gravity = Gravity.CENTER;
		imageGrid.setNumColumns(imageCount);
		imageGrid.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
	}

	private void uploadImages()
	{
		JSONObject sender = new JSONObject();
		try {
			sender.put("userid", Data.getUser().getUserid() + "");
			sender.put("acesstoken", Data.getUser().getAcesstoken());
			JSONArray jsonArray = new JSONArray();
			for(int i=0;i<selectedImages.size();i++)
			{
				// Each image is decoded downsampled within 720×1280, compressed as JPEG at quality
				// 50 and encoded with Base64.DEFAULT, which inserts line breaks into the string.
				Bitmap bit = BitmapUtils.decodeSampledBitmap(selectedImages.get(i), 720, 1280);
				Log.v("TAG", "bit Count->" + bit.getByteCount());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bit.compress(Bitmap.CompressFormat.JPEG, 50, baos);
				byte[] bao = baos.toByteArray();
				Log.v("TAG", "baos length->" + bao.length);
				jsonArray.put(Base64.encodeToString(bao ,Base64.DEFAULT));
			}
			Log.v("TAG", "images->" + jsonArray.toString());
			// The images are sent as a JSON string field holding the serialised array, not as a
			// nested array.
			sender.put("images", jsonArray.toString());
		} catch (Exception e) {  
			e.printStackTrace();
			Toast.makeText(CaiFuturePublishNewMessageActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
			publishButton.setClickable(true);
			dissmissLoadingDialog();
			return;
		}
		JsonObjectRequest mRequest = new JsonObjectRequest(JsonObjectRequest.Method.POST, Data.urlPrefix + "update_feed_image", sender, new Response.Listener() {
			@Override
			public void onResponse(Object response) {
				handleResponse((JSONObject) response);
			}

			public void handleResponse(JSONObject response) {
				try {
					// Code 0 means success. The trimmed entries of the "images" array replace
					// uploadedImages, and message 10086 makes the handler call publishFeed on the
					// main thread.
					if (response.getInt("code") == 0) {
						uploadedImages.clear();
						JSONArray images = response.getJSONArray("images");
						for(int i=0;i<images.length();i++)
						{
							uploadedImages.add(images.get(i).toString().trim());
						}
						messageHandler.sendEmptyMessage(10086);
					} else {
						Toast.makeText(CaiFuturePublishNewMessageActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
						publishButton.setClickable(true);
						dissmissLoadingDialog();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}, new Response.ErrorListener() {   
			@Override
			public void onErrorResponse(VolleyError error) {  
				Log.v("TAG", "error->" + error.toString());
				Toast.makeText(CaiFuturePublishNewMessageActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
				publishButton.setClickable(true);
				dissmissLoadingDialog();
			}
		});
		NTAccountApplication.mRequesQueue.add(mRequest);
	}

	private void publishFeed()
	{
		JSONObject sender = new JSONObject();
		try {
			// The post text goes into "title". "content" and "location" are empty, "tags" is
			// always an empty array, and "imgs" is the serialised list of uploaded references.
			JSONArray imgs = new JSONArray();
			for(int i=0;i<uploadedImages.size();i++)
			{
				imgs.put(uploadedImages.get(i).toString().trim());
			}
			Log.v("TAG", "imgs array->" + imgs.toString());
			JSONArray tags = new JSONArray();
			sender.put("userid", Data.getUser().getUserid() + "");
			sender.put("acesstoken", Data.getUser().getAcesstoken());
			sender.put("title", contentEdit.getText().toString().trim());
			sender.put("content", "");
			sender.put("imgs", imgs.toString());
			sender.put("tags", tags.toString());
			sender.put("location", "");
			// The anonymity flag is sent as the integer 1 or 0 taken from the toggle.
			if(anonymousToggle.isChecked())
			{
				sender.put("isanonymous", 1);
			}
			else
			{
				sender.put("isanonymous", 0);
			}

		} catch (Exception e) {  
			e.printStackTrace();
			return;
		}
		JsonObjectRequest mRequest = new JsonObjectRequest(JsonObjectRequest.Method.POST, Data.urlPrefix + "create_feed", sender, new Response.Listener() {
			@Override
			public void onResponse(Object response) {
				handleResponse((JSONObject) response);
			}

			public void handleResponse(JSONObject response) {
				Log.v("TAG", "object->"+response.toString());
				try {
					// On success an optional server "text" is shown, then message 7 finishes the
					// screen. On any other code the button and dialog are restored and the server
					// text or a default message is shown.
					if (response.getInt("code") == 0) {
						if(response.has("text"))
						{
							try {
								Toast.makeText(CaiFuturePublishNewMessageActivity.this, response.getString("text"), Toast.LENGTH_SHORT).show();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						messageHandler.sendEmptyMessage(7);
					} else {
						publishButton.setClickable(true);
						dissmissLoadingDialog();
						if(response.has("text"))
						{
							try {
								Toast.makeText(CaiFuturePublishNewMessageActivity.this, response.getString("text"), Toast.LENGTH_SHORT).show();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						else
							Toast.makeText(CaiFuturePublishNewMessageActivity.this, "发帖失败", Toast.LENGTH_SHORT).show();
					}
				}catch (Exception e) {   
					Log.v("TAG", "error->" + e.toString());
					messageHandler.sendEmptyMessage(8);
				}
			}

		}, new Response.ErrorListener() {   
			@Override
			public void onErrorResponse(VolleyError error) {  
				Log.v("TAG", "error->" + error.toString());
				messageHandler.sendEmptyMessage(8);
			}
		});
		NTAccountApplication.mRequesQueue.add(mRequest);
	}

	/**
	 * Views are bound in onCreate after setContentView; the listeners and helper methods assume
	 * they are set.
	 */
	Button cancelButton;
	Button publishButton;
	Button addImageButton;
	GridView imageGrid;
	PublishImageAdapter imageAdapter;
	EditText contentEdit;
	TextView countText;
	ToggleButton anonymousToggle;

	/**
	 * Backs the image grid directly from selectedImages, so the item count follows the current
	 * selection.
	 */
	class PublishImageAdapter extends BaseAdapter
	{
		@Override
		public int getCount() {
			return selectedImages.size();
		}

		@Override
		public Object getItem(int position) {
			return selectedImages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each inflated cell keeps its holder in its tag, so recycled views skip the
			// findViewById lookup.
			PicViewHolder holder = null;
			if (convertView == null) {
				holder = new PicViewHolder();
				convertView = View.inflate(CaiFuturePublishNewMessageActivity.this, R.layout.publish_new_message_pic_layout, null);
				holder.photo = (SimpleDraweeView) convertView.findViewById(R.id.publish_pic);
				convertView.setTag(holder);
			} else {
				holder = (PicViewHolder) convertView.getTag();
			}

			// Images load from the local path through a file Uri, not from the uploaded
			// references.
			holder.photo.setImageURI(Uri.fromFile(new File(selectedImages.get(position))));
			return convertView;
		}
	}

	class PicViewHolder {
		SimpleDraweeView photo;
	}

	/**
	 * Moves upload and publish results onto one place. Code 7 is success, 8 is failure, and 10086
	 * means the upload finished and the post should now be sent.
	 */
	Handler messageHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 7:
				// A success is reported to analytics before the dialog closes and the screen
				// returns RESULT_OK.
				MobclickAgent.onEvent(CaiFuturePublishNewMessageActivity.this, "publish_succeed");
				dissmissLoadingDialog();
				setResult(Activity.RESULT_OK);
				finish();
				break;
			case 8:
				MobclickAgent.onEvent(CaiFuturePublishNewMessageActivity.this, "publish_failed");
				// On failure the screen stays open with its text and images so the user can retry.
				publishButton.setClickable(true);
				dissmissLoadingDialog();
				Toast.makeText(CaiFuturePublishNewMessageActivity.this, "发表失败", Toast.LENGTH_SHORT).show();
				break;
			case 10086:
				// 图片上传完成后发帖
				publishFeed();
				break;

			default:
				break;
			}
		}
	};

}
