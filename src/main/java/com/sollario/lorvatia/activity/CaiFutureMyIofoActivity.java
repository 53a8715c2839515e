/*
 * Shows and edits the signed-in user's profile. onCreate wires each row to a picker, text editor,
 * image selector, verification screen or share dialog, and onResume redraws the text rows from the
 * shared user record returned by Data.getUser(). An avatar change runs in three steps: the image
 * selector (request 2), then the system crop screen (request 3), then a Base64 PNG upload. A
 * company pick (request 999) posts a profile update. Both requests go on the application's shared
 * request queue and show a loading dialog until their response or error arrives. The static
 * getPath helpers turn document, content and file URIs into filesystem paths for the crop intent.
 */
package com.sollario.lorvatia.activity;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.renzheng.CaiFutureNewRealRegisterActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureMyIofoActivity extends CloudActivity{
	SimpleDraweeView avatarImage;
	/**
	 * Set to this in onCreate. Inside the anonymous listeners, this would mean the listener, so
	 * they use this field as the Context.
	 */
	CaiFutureMyIofoActivity activity;
	View avatarLayout;
	View nameLayout;
	View companyLayout;
	View provinceLayout;
	View cityLayout;
	View addressLayout;
	View baoxianidLayout;
	View phoneLayout;
	/**头像*/
	private ArrayList<String> selectedPaths;
	TextView inviteCodeText;
	View inviteCodeLayout;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if(requestCode == 2){
			if (resultCode == RESULT_OK){
				selectedPaths = intent.getStringArrayListExtra("select_result");
				StringBuilder sb = new StringBuilder();
				for (String p : selectedPaths) {
					sb.append(p);
				}
				crop(Uri.fromFile(new File(sb.toString().trim())));
			}
		}else{
			if(requestCode==3&&resultCode==RESULT_OK){
				// crop asks for return-data, so the cropped bitmap comes back inside the result
				// extras rather than as a file.
				handleCropResult(intent, avatarImage);

			}else{
				if(requestCode==999&&resultCode==RESULT_OK){
					// Falls back to the user's current company when the picker sends no companyid,
					// so the update re-posts the same id.
					int companyid = intent.getIntExtra("companyid", Data.getUser().getCompany());
					Log.v("TAG", "company id ->" + companyid);
					setCompany(companyid);
				}else{
					// Requests 10001 to 10003 from the edit and pick screens end up here and do
					// nothing. Those rows pick up changes because onResume re-reads the shared
					// user each time this screen returns.
					Log.v("TAG", "in else");
				}
			}
		}


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caifuture_mine_info_activity);
		activity=this;

		inviteCodeText = (TextView) findViewById(R.id.invite_code);
		inviteCodeLayout = (View) findViewById(R.id.invite_code_layout);
		inviteCodeLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shareInvitation();
			}
		});
		((TextView)findViewById(R.id.cai_actionbar_center_text)).setText(getResources().getString(R.string.edit_info));
		ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
		backImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		backImage.setVisibility(View.VISIBLE);
		avatarImage	= (SimpleDraweeView) findViewById(R.id.avatar_mine_image);


		// Draws the avatar as a circle whose corners are painted white. native_avatar shows until
		// a URI loads, and it stays when the user has no avatar.
		RoundingParams roundingParams = RoundingParams.asCircle();
		roundingParams.setOverlayColor(Color.WHITE);
		GenericDraweeHierarchy hierarchy = avatarImage.getHierarchy();
		hierarchy.setRoundingParams(roundingParams);
		hierarchy.setPlaceholderImage(R.drawable.native_avatar);

		// Loads only a non-null, non-empty avatar string, so an empty value leaves the placeholder
		// in place.
		if(Data.getUser().getmAvatar()!=null){
			if(!Data.getUser().getmAvatar().equals("")){
				avatarImage.setImageURI(Uri.parse(Data.getUser().getmAvatar()));
			}
		}

		avatarLayout = (View) findViewById(R.id.avatar_layout);
		nameLayout = (View) findViewById(R.id.name_layout);
		companyLayout = (View) findViewById(R.id.company_layout);
		provinceLayout = (View) findViewById(R.id.province_layout);
		cityLayout = (View) findViewById(R.id.city_layout);
		addressLayout = (View) findViewById(R.id.address_layout);
		baoxianidLayout = (View) findViewById(R.id.baoxianid_layout);
		phoneLayout = (View) findViewById(R.id.phone_layout);
		signLayout = (View) findViewById(R.id.sign_layout);
		renzhengLayout = (View) findViewById(R.id.renzheng_layout);
		sexLayout = (View) findViewById(R.id.sex_layout);
		// Uses the same mStatus values as setRenzhengStatus. Statuses 0 and 3 open the ID editing
		// screen; 1, 2 and any other value do nothing on tap.
		renzhengLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if((Data.getUser()!=null)){

					switch (Data.getUser().mStatus) {
					case 0:
						//未认证
					{
						Intent nextIntent = new Intent();
						nextIntent.setClass(CaiFutureMyIofoActivity.this,CaiFutureRenZhengEditIDActivity.class);
						startActivity(nextIntent);
					}
					break;
					case 1:
						//等待审核
						break;
					case 2:
						break;
					case 3:{
						Intent nextIntent = new Intent();
						nextIntent.setClass(CaiFutureMyIofoActivity.this,CaiFutureRenZhengEditIDActivity.class);
						startActivity(nextIntent);
					}
					break;
					default:
						break;
					}
				}
			}
		});
		signLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFutureEditTextIofoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type","content");
				nextIntent.putExtras(bundle);
				// The codes 10001 to 10003 are shared across rows (sign and name both use 10001).
				// They only need to differ from 2, 3 and 999, which onActivityResult handles.
				startActivityForResult(nextIntent, 10001);
			}
		});
		sexLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFuturePickListIofoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type","sex");
				nextIntent.putExtras(bundle);
				startActivityForResult(nextIntent, 10003);
			}
		});
		avatarLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the selector with the camera option shown, at most one image, and mode 0.
				Intent intent = new Intent(CaiFutureMyIofoActivity.this, MultiImageSelectorActivity.class);
				// 是否显示调用相机拍照
				intent.putExtra("show_camera", true);
				// 最大图片选择数量
				intent.putExtra("max_select_count", 1);
				// 设置模式
				intent.putExtra("select_count_mode", 0);
				// 默认选择
				if(selectedPaths!=null){
					if(selectedPaths.size()>0){
						intent.putExtra("default_list", selectedPaths);
					}
				}
				startActivityForResult(intent, 2);
			}
		});
		nameLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if((Data.getUser()!=null)){
					Intent nextIntent = new Intent();
					nextIntent.setClass(activity, CaiFutureEditTextIofoActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("type","username");
					nextIntent.putExtras(bundle);
					startActivityForResult(nextIntent, 10001);
				}
			}
		});
		companyLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFutureNewRealRegisterActivity.class);
				// The choosecompany flag opens the registration screen as a company picker. Its
				// answer returns under request 999 as the companyid extra.
				nextIntent.putExtra("choosecompany", true);
				activity.startActivityForResult(nextIntent, 999);
			}
		});
		provinceLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFuturePickListIofoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type","province");
				nextIntent.putExtras(bundle);
				startActivityForResult(nextIntent, 10002);
			}
		});
		cityLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFuturePickListIofoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type","city");
				nextIntent.putExtras(bundle);
				startActivityForResult(nextIntent, 10003);
			}
		});
		addressLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFutureEditTextIofoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type","address");
				nextIntent.putExtras(bundle);
				startActivityForResult(nextIntent, 10002);
			}
		});
		baoxianidLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextIntent = new Intent();
				nextIntent.setClass(activity, CaiFutureEditTextIofoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type","baoxianid");
				nextIntent.putExtras(bundle);
				startActivityForResult(nextIntent, 10003);
			}
		});
		// The phone row does nothing on tap, and setPhone draws its value in grey.
		phoneLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		// Logs an analytics event once per onCreate, not on each resume.
		MobclickAgent.onEvent(activity, "enterMineInfo");

	}
	/**
	 * Re-reads every text row from Data.getUser(). The avatar is not included; it is loaded in
	 * onCreate and after an upload succeeds.
	 */
	void refreshViews(){
		setRenzhengStatus();
		setNameAndId();
		setSex();
		setCompanyText();
		setProvince();
		setAddress();
		setCity();
		setBaoxianId();
		setPhone();
		setSign();
	}
	View signLayout;
	View renzhengLayout;
	View sexLayout;
	@Override
	protected void onResume() {
		// Runs on the first display and again on return from every editor. This is the only path
		// by which edits made in the other screens appear here.
		refreshViews();
		super.onResume();
	}
	/**
	 * Starts from the unverified text. Status 0 to 3 sets both text and background. A user with
	 * ctype 2 gets the ordinary-member text whatever the status, but keeps the background the
	 * status chose.
	 */
	void setRenzhengStatus(){
		String text = "未认证";
		if(Data.getUser()!=null){

			switch (Data.getUser().mStatus) {
			case 0:
				//未认证
				((TextView)findViewById(R.id.renzhen_status)).setBackgroundResource(R.drawable.cai_dark_back);
				text = "未认证,去申请";
				break;
			case 1:
				//等待审核
				((TextView)findViewById(R.id.renzhen_status)).setBackgroundResource(R.drawable.cai_dark_back);
				text = "等待审核中";
				break;
			case 2:
				((TextView)findViewById(R.id.renzhen_status)).setBackgroundResource(R.drawable.cai_green_back);
				text = "审核通过";
				break;
			case 3:
				((TextView)findViewById(R.id.renzhen_status)).setBackgroundResource(R.drawable.cai_dark_back);
				text = "审核未完成,去认证";
				break;
			default:
				break;
			}
		}

		if (Data.getUser().ctype == 2) {

			text = "普通会员,去认证";
		}

		((TextView)findViewById(R.id.renzhen_status)).setText(text);
	}
	/**
	 * Shows the signature when it is set. A null or empty value falls through to the not-set text.
	 */
	void setSign(){
		if(Data.getUser().getmContent()!=null){
			if(!Data.getUser().getmContent().equals("")){
				((TextView)findViewById(R.id.sign_value)).setText(Data.getUser().getmContent());
				return;
			}
		}
		((TextView)findViewById(R.id.sign_value)).setText("尚未设置");
	}
	public void setSex(){
		TextView sexValue = (TextView) findViewById(R.id.sex_value);
		// Sex codes are -1 for not set, 0 and 1. Any other value leaves the row's current text
		// unchanged.
		if(Data.getUser().getSex()==-1){
			sexValue.setText("尚未设置");
		}else{
			if(Data.getUser().getSex()==0){
				sexValue.setText("男");
			}else{
				if(Data.getUser().getSex()==1){
					sexValue.setText("女");
				}
			}
		}
	}
	/**
	 * Does nothing for a null uri. On API 19 and up, getPath first resolves the uri to a path.
	 * Because the uri comes from Uri.fromFile, the file branch returns its path as is, and the
	 * file URI is rebuilt from it. The crop is fixed at 1:1 and 180x180 and returns its bitmap
	 * under request 3.
	 */
	public void crop(Uri uri) {   
		if(uri!=null){
			Intent intent = new Intent("com.android.camera.action.CROP"); 
			File f = null;
			if(Build.VERSION.SDK_INT>=19 ){ 
				String path = getPath( this, uri );
				f = new File(path);
				intent.setDataAndType(Uri.fromFile(f), "image/*");
			}
			else{ 
				intent.setDataAndType(uri, "image/*");
			}


			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 180);
			intent.putExtra("outputY", 180);
			intent.putExtra("return-data", true);
			intent.putExtra("circleCrop", true);
			startActivityForResult(intent, 3);

		}

	}

	void setNameAndId(){
		((TextView)findViewById(R.id.name_value)).setText(Data.getUser().getName());
		// The invite code shown is the numeric user id, which is also the userid in the share
		// link.
		inviteCodeText.setText(""+Data.getUser().getUserid());
	}
	/**初始化公司名称*/
	void setCompanyText(){
		TextView companyTextView = (TextView) findViewById(R.id.company_value);

		// ctype 2 and ctype 1 show fixed labels. Otherwise the company name is looked up by id. A
		// name containing the agent label shows that label. Any other name is shown and also
		// stored in Data.selectNewsCompanyid, a side effect only this last branch has.
		if (Data.getUser().getCtype() == 2) {
			companyTextView.setText("其他");
		} else {
			if (Data.getUser().getCtype() == 1) {
				companyTextView.setText("经纪人");
			} else {
				if (Data.getCompanyNameFromID(Data.getUser().getCompany())
						.contains("经纪人")) {

					companyTextView.setText("经纪人");
				} else {
					companyTextView.setText(Data.getCompanyNameFromID(Data
							.getUser().getCompany()));
					Data.selectNewsCompanyid = Data.getUser().getCompany();
					Log.v("TAG", "set success->" + Data.selectNewsCompanyid);
				}
			}
		}
	}
	/**设置省*/
	void setProvince(){
		((TextView)findViewById(R.id.provice_value)).setText(Data.getProvinceNameFromProviceID(Data.getUser().getProvince()));
	}
	/**设置地址*/
	void setAddress(){
		// An empty address shows the input prompt string instead of a blank row.
		if(Data.getUser().address.equals("")){
			((TextView)findViewById(R.id.address_value)).setText(getResources().getString(R.string.input_info_address));
		}else{
			((TextView)findViewById(R.id.address_value)).setText(Data.getUser().address);
		}
	}

	/**设置保险ID*/
	void setBaoxianId(){
		// An empty insurance id shows the card-number prompt.
		if(Data.getUser().getBaoxianid().equals("")){
			((TextView)findViewById(R.id.baoxianid_value)).setText(getResources().getString(R.string.input_card_number));
		}else{
			((TextView)findViewById(R.id.baoxianid_value)).setText(Data.getUser().getBaoxianid());
		}
	}
	/**设置市*/
	void setCity(){

		// Three cases show the not-set text: a null city id, an empty one, and one that finds no
		// name under the user's province. The same lookup runs again to fill the row.
		if(Data.getUser().getCity()==null){
			((TextView)findViewById(R.id.city_value)).setText("尚未设置");
		}else{
			if(Data.getUser().getCity().equals("")){
				((TextView)findViewById(R.id.city_value)).setText("尚未设置");
			}else{
				if(Data.getCityNameFromCityID(Data.getUser().getProvince(), Data.getUser().getCity()).equals("")){
					((TextView)findViewById(R.id.city_value)).setText("尚未设置");
				}else{
					((TextView)findViewById(R.id.city_value)).setText(Data.getCityNameFromCityID(Data.getUser().getProvince(), Data.getUser().getCity()));
				}
			}
		}

	}
	/**设置电话*/
	void setPhone(){
		((TextView)findViewById(R.id.phone_value)).setText(Data.getUser().getPhonenumber());
		((TextView)findViewById(R.id.phone_value)).setTextColor(Color.rgb(200, 200, 200));
	}


	/**设置公司*/
	public void setCompany(final int companyid){
		// The body names the profile field as company and sends the new id as value, with the
		// user's id and access token for the server.
		JSONObject json = new JSONObject();
		try {
			json.put("userid", ""+Data.getUser().getUserid());
			json.put("acesstoken", Data.getUser().getAcesstoken());
			json.put("name", "company");
			json.put("value", companyid);

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The dialog is dismissed in the response handler or the error listener.
		showLoadingDialog();
		JsonObjectRequest request = new JsonObjectRequest( JsonObjectRequest.Method.POST ,
				Data.urlPrefix+"user_update_profile", json,
				new Response.Listener() {
			public void onCompanyResponse(JSONObject response) {
				try {
					int code = response.getInt("code");
					// Only code 0 changes local state: it stores the id on the user, persists the
					// user and updates the company list. setCompanyText runs either way, so on
					// failure the old company is redrawn.
					if(code==0){
						Data.getUser().setCompany(companyid);
						Data.saveUser();
						Data.setShowCompanyList(companyid);
					}
					setCompanyText(); 
					dissmissLoadingDialog();
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			@Override
			public void onResponse(Object response) {
				onCompanyResponse((JSONObject)response);
			}
		},
		new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A failed request only closes the dialog. No message is shown and the row keeps
				// its old value.
				dissmissLoadingDialog();
			}
		});
		// Volley sends the request off the main thread and delivers both listeners back on it, so
		// they can touch views directly.
		NTAccountApplication.mRequesQueue.add(request);
	}
	/**接收裁剪返回值*/
	private void handleCropResult(Intent result, ImageView imageView) {
		// Checks the result and its extras for null before reading. The bitmap is read from the
		// data key that return-data fills.
		if(result!=null){
			if(result.getExtras()!=null){
				Bundle bundle = result.getExtras();
				Log.v("TAG", "in method");
				if(bundle != null){
					Log.v("TAG", "in extra");
					Bitmap b = bundle.getParcelable("data");
					uploadAvatar(b);
				}else{
					Log.v("TAG", "in else extra");
				}
			}
		}
	}
	/**上传头像*/
	private void uploadAvatar(final Bitmap bitmap) {
		JSONObject json = new JSONObject();
		try {
			json.put("userid", ""+Data.getUser().getUserid());
			json.put("acesstoken", Data.getUser().getAcesstoken());
			// PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT inserts
			// line breaks and grows the size by about 4/3; for example, 3000 PNG bytes become
			// about 4000 characters plus newlines.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();  
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			String base64 = Base64.encodeToString(baos.toByteArray(),  
					Base64.DEFAULT);
			Log.v("TAG", "length->"+base64.length()+"-t-"+base64.toString());
			json.put("logo", base64);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		showLoadingDialog();
		JsonObjectRequest request = new JsonObjectRequest( JsonObjectRequest.Method.POST ,
				Data.urlPrefix+"upload_user_icon", json,
				new Response.Listener() {
			public void onUploadResponse(JSONObject response) {
				// Dismisses the dialog before parsing, so a JSONException below cannot leave it on
				// screen.
				dissmissLoadingDialog();
				Log.v("TAG",response.toString());
				try {
					int code = response.getInt("code");
					// On code 0, the server's avatar URL replaces the image in place. Other codes
					// show the update-failed toast unless NetworkUtil.isSpecialType returns true
					// for them.
					if(code==0){
						//处理更新成功
						String logo = response.getString("avatar");
						avatarImage.setImageURI(Uri.parse(logo));
					}else{
						if(!NetworkUtil.isSpecialType(activity, code)){
							Toast.makeText(activity, getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			@Override
			public void onResponse(Object response) {
				onUploadResponse((JSONObject)response);
			}
		},
		new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network failures always toast, unlike the code-based path above.
				Toast.makeText(activity,"更新头像失败" , Toast.LENGTH_SHORT).show();
				dissmissLoadingDialog();
			}
		});
		NTAccountApplication.mRequesQueue.add(request);
	}
	/**
	 * Reads the _data column from the first row of the query. It returns null when the cursor is
	 * null or has no rows. The finally block closes the cursor on every exit, including an
	 * exception from getColumnIndexOrThrow when the column is absent.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection,
			String[] selectionArgs) {
		Cursor cursor = null;
		String column = "_data";
		String[] projection = { column };
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
					null);
			if (cursor == null )return null ;
			if (!cursor.moveToFirst()) return null ;
			int column_index = cursor.getColumnIndexOrThrow(column);
			String value = cursor.getString(column_index);
			return value;
		} finally {
			    if (cursor != null )cursor.close();
		}
	}
	@SuppressLint("NewApi")
	public static String getPath( final Context context, final Uri uri ) {
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        
        // Document URIs exist only from KitKat on, so the check is gated on the API level. An
        // external-storage id such as "primary:DCIM/a.jpg" splits into the type primary and
        // "DCIM/a.jpg", giving the storage root plus "/DCIM/a.jpg". Non-primary volumes fall
        // through to null.
        if(isKitKat && DocumentsContract.isDocumentUri( context, uri )) {
                if( isExternalStorageDocument(uri))
                {
                        final String docId = DocumentsContract.getDocumentId( uri );
                        final String[] split = docId.split(":");
                        final String type = split[0];
                        if("primary".equalsIgnoreCase( type ))
                        {
                                return Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                 }
                else if( isDownloadsDocument(uri ))
                 {
                        // A downloads document id is parsed as a long and appended to the public
                        // downloads URI; Long.valueOf throws for a non-numeric id. The _data
                        // column of that row is the path.
                        final String id = DocumentsContract.getDocumentId( uri );
                        final Uri contentUri = ContentUris.withAppendedId(Uri.parse( "content://downloads/public_downloads")
                                , Long.valueOf(id));
                        return getDataColumn(context, contentUri, null, null);
                 }
                else if(isMediaDocument(uri ))
                 {
                        // A media id such as "image:42" selects the images table and queries _id =
                        // 42. The images _ID constant names the same "_id" column used by the
                        // video and audio tables.
                        final String docId = DocumentsContract.getDocumentId( uri );
                        final String[] split = docId.split(":");
                        final String type = split[0];
       
                        Uri contentUri = null;
                        if( "image".equals(type))
                        {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        else if( "video".equals(type))
                        {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                        else if( "audio".equals(type))
                        {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        
                        final String selection1 = MediaStore.Images.Media._ID +"=?";
                        final String[] selectionArgs1 = new String[]{split[1]};
                        return getDataColumn(context, contentUri, selection1, selectionArgs1);
                 }
         }
        else if("content".equalsIgnoreCase( uri.getScheme()))
        {
               
                if(isGooglePhotosUri(uri))
                {
                        return uri.getLastPathSegment();
                }
                return getDataColumn(context, uri, selection, selectionArgs );
         }
        else if("file".equalsIgnoreCase( uri.getScheme()))
        {
                // File URIs already hold the path. This is the branch crop reaches, since its
                // input comes from Uri.fromFile.
                return uri.getPath();
         }
        // Other schemes, and document URIs from authorities not matched above, return null.
        return null;
   }
	/**
	 * These checks compare the URI authority only, and return false for a URI with no authority.
	 */
	public static boolean isExternalStorageDocument(Uri uri ) {
        return "com.android.externalstorage.documents" .equals(uri.getAuthority());
  }
	public static boolean isDownloadsDocument(Uri uri ) {
        return "com.android.providers.downloads.documents" .equals(uri.getAuthority());
  }
	public static boolean isMediaDocument(Uri uri ) {
        return "com.android.providers.media.documents" .equals(uri.getAuthority());
  }
	public static boolean isGooglePhotosUri(Uri uri ) {
        return "com.google.android.apps.photos.content" .equals(uri.getAuthority());
  }
	private void shareInvitation() {
		try {
			// The avatar and name are URL-encoded as UTF-8 because they go into the link's query
			// string; for example, "a b" becomes "a+b". The title, description and image URL are
			// fixed.
			final String avatar = URLEncoder.encode(Data.getUser()
					.getmAvatar(), "utf-8");

			final String name = URLEncoder.encode(Data.getUser().getName(),
					"utf-8");
			ShareUtils.showShareDialog(
					CaiFutureMyIofoActivity.this,
					"\u4fdd\u9669\u795e\u5668-\u60a8\u7684\u79fb\u52a8\u5c55\u4e1a\u5de5\u4f5c\u53f0",
					"\u6240\u6709\u7684\u5c55\u4e1a\u5de5\u4f5c,\u4e00\u4e2aapp\u5c31\u80fd\u641e\u5b9a,\u4f7f\u7528\u795e\u5668,\u548c500\u4e07\u4ee3\u7406\u4eba\u5171\u540c\u5f00\u542f\u667a\u80fd\u5c55\u4e1a\u65f6\u4ee3\u3002",
					"http://images.example/share_hongbao.jpg",
					Data.urlPrefix
					+ "invitation_code3?userid="
					+ Data.getUser().getUserid()
					+ "&useravatar="
					+ avatar
					+ "&username=" + name,
					ShareUtils.SHARE_PROMOTE_MINE);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this catch only satisfies the checked exception. If it
			// ever ran, no dialog would appear.
			e.printStackTrace();
		}

	}
}
