/*
 * Collects one customer record through a form and either creates it or rewrites an existing one.
 * onCreate finds the widgets and attaches listeners that keep the int fields gender, married,
 * hasChild, age, source and contactStatus in step with what the user picks. When the launching
 * intent carries "contactpos", the screen switches to edit mode and loadContact fills the form
 * from the matching entry in ContactManager.mContacts. The save button then calls saveNewContact
 * or updateContact. Both show a loading dialog, encode an InsuranceProto.ProductInfo3 as Base64
 * and pass it to ContactManager. The two onEvent handlers dismiss that dialog and close the screen
 * on success.
 */
package com.sollario.lorvatia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SegmentedGroup;
import com.sollario.lorvatia.event.BooleanStringTuple;
import com.sollario.lorvatia.event.DeleteResultEvent;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.google.protobuf.InvalidProtocolBufferException;
import com.niceapp.lib.tagview.widget.Tag;
import com.niceapp.lib.tagview.widget.TagListView;
import com.niceapp.lib.tagview.widget.TagView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CaiFutureAddNewContactActivity extends CloudActivity{
	RelativeLayout ageLayout;
	RelativeLayout birthLayout;
	RelativeLayout statusLayout;
	RelativeLayout fromLayout;
	EditText nameEdit;
	EditText numberEdit;
	SegmentedGroup genderGroup;
	RadioButton maleButton;
	RadioButton femaleButton;
	TextView statusText;
	TextView dateText;
	TextView ageText;
	TextView fromText;
	Button addTipButton;
	EditText tipEdit;
	TagListView tagListView;
	RelativeLayout addMoreLayout;
	SegmentedGroup marriedGroup;
	SegmentedGroup childGroup;
	RadioButton marriedYesButton;	
	RadioButton marriedNoButton;	
	RadioButton marriedUnknownButton;
	/**
	 * 1 means has children, 0 none and -1 unknown. It stays 0 until a button is chosen or a record
	 * is loaded.
	 */
	int hasChild;
	RadioButton hasChildButton;	
	RadioButton noChildButton;	
	RadioButton childUnknownButton;		
	/**
	 * 0 is male and 1 is female, matching the gender buttons. It defaults to 0 for a new record.
	 */
	int gender;
	/**
	 * Age in years, 0 to 105, taken directly from the age dialog's item index.
	 */
	int age;
	/**
	 * Index into the status dialog's items (0 to 2), which the switch in saveNewContact and
	 * updateContact maps onto InsuranceProto.CustomerState.
	 */
	int contactStatus;
	/**
	 * Index into the source dialog's items (0 to 3), mapped onto InsuranceProto.CustomerSource
	 * when saving.
	 */
	int source;
	/**
	 * 1 means married, 0 not married and -1 unknown.
	 */
	int married;
	String dateString;
	//for load the contact
	long contactId;
	/**
	 * The single tag list shared by the TagListView, the add and delete handlers and both save
	 * paths. The view only changes after it is pushed again through setTags.
	 */
	List<Tag> tags = new ArrayList<>();
	/**
	 * Set in onCreate when the intent carries a contact id. It makes the save button update
	 * instead of insert.
	 */
	boolean editMode = false;
	public static String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Redraws the tag view from the current tags list. Call it after any change to the list.
	 */
	private void refreshTags() {
		tagListView.setTags(tags);
	}
	
	/**
	 * Builds a new record from the form fields only. The name list and the content list each hold
	 * one element, and ContactManager.insertOneContact pairs them by position.
	 */
	private void saveNewContact() {
		showLoadingDialog();
		// The keyboard is hidden for each field that is still attached to a window; getWindowToken
		// is null otherwise.
		if (nameEdit.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
		}
		if (numberEdit.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
		}
		List<String> contactContent = new ArrayList<>();
		List<String> contactName = new ArrayList<>();
		
		InsuranceProto.ProductInfo3.ContactInfoBuilder contactChooseBuilder = InsuranceProto.ProductInfo3.newBuilder();
		contactName.add(nameEdit.getText().toString().trim());
		contactChooseBuilder.setGender(gender); // add the gender
		contactChooseBuilder.setAge(age); // add the age 
		contactChooseBuilder.setHasChild(hasChild);
		// The case order follows the source dialog's items. A value outside 0 to 3 leaves the
		// source unset on the builder.
		switch (source) {
		case 0:
			contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_MOSHENG);
			break;
		case 1:
			contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_ZHUANJIESHAO);			
			break;
		case 2:
			contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_LAOKEHU);			
			break;
		case 3:
			contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_QITA);			

		default:
			break;
		}
		// The case order follows the status dialog's items. A value outside 0 to 2 leaves the
		// state unset.
		switch (contactStatus) {
		case 0:
			contactChooseBuilder.setState(InsuranceProto.CustomerState.CState_ZHUNKEHU);
			break;
		case 1:
			contactChooseBuilder.setState(InsuranceProto.CustomerState.CState_YIQIANDAN);			
			break;
		case 2:
			contactChooseBuilder.setState(InsuranceProto.CustomerState.CState_ZANBUSHEZHI);			

		default:
			break;
		}
		contactChooseBuilder.setMarried(married);
		contactChooseBuilder.setName(nameEdit.getText().toString().trim());
		// The phone is added even when it holds placeholder text, because the save button only
		// rejects empty input.
		contactChooseBuilder.addPhone(numberEdit.getText().toString().trim());
		//获取标签
		
		for (int i = 0; i < tags.size(); i++) {
			Log.v("TAG", "--->"+tags.get(i).getTitle());
			contactChooseBuilder.addTag(tags.get(i).getTitle());
		}
		// Base64.DEFAULT inserts line breaks. Decoding with the same flag in loadContact and
		// updateContact accepts them.
		contactContent.add(Base64.encodeToString(contactChooseBuilder.build().toByteArray(),
				Base64.DEFAULT));
		ContactManager.insertOneContact(CaiFutureAddNewContactActivity.this,	contactName, contactContent);

		
	}
	/**
	 * Scans mContacts for the entry whose id equals contactId and fills the form from it. If there
	 * is no match, the form keeps its defaults and the tag view is reset to the cleared list. A
	 * parse failure is only printed, and it skips the refreshTags call.
	 */
	private void loadContact(){
		try {

			for (int i = 0; i < ContactManager.mContacts.size() ; i++) {
				if(contactId == ContactManager.mContacts.get(i).getId()){
					String product_content = ContactManager.mContacts.get(i).getContent();
					InsuranceProto.ProductInfo3 contact = InsuranceProto.ProductInfo3
							.parseFrom(Base64.decode(product_content, Base64.DEFAULT));
					nameEdit.setText(contact.getName());
					if (contact.getPhoneCount() > 0) {
						numberEdit.setText(contact.getPhone(0));
					} else {
						// The placeholder text lands in an editable field. updateContact adds
						// a phone only when the placeholder was replaced.
						numberEdit.setText("空");
					}
					ageText.setText(contact.getAge()+"岁"); // set the age
					this.age = contact.getAge();
					//for date 
					SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
					dateText.setText(""+sdf.format(contact.getTimestamp()));
					dateString = sdf.format(contact.getTimestamp());
					// A gender other than 0 or 1 leaves both the field and the buttons unchanged.
					if (contact.getGender() == 0) {			
						// 男
						gender = 0;
						maleButton.setChecked(true);
					} else if (contact.getGender() == 1) {
						// 女
						gender = 1;
						femaleButton.setChecked(true);
					}
					if(contact.getHasChild() == 1){
						// 有
						hasChild = 1;
						hasChildButton.setChecked(true);
					}else if(contact.getHasChild() == 0){
						// 无
						hasChild = 0;
						noChildButton.setChecked(true);
					}else{
						// 不清楚
						hasChild = -1;
						childUnknownButton.setChecked(true);
					}
					
					// Any positive value is normalised to 1 and any negative value to -1, so the
					// married buttons always end up with one selection.
					if(contact.getMarried()>0){
						married = 1;
						marriedYesButton.setChecked(true);
					}else if(contact.getMarried() == 0){
						married = 0;
						marriedNoButton.setChecked(true);
					}else{
						married = -1;
						marriedUnknownButton.setChecked(true);
					}
					
					// This is the reverse of the switch in saveNewContact. CSource_QITA, and any
					// value not listed, maps to index 3.
					if(contact.getSource() == InsuranceProto.CustomerSource.CSource_LAOKEHU){
						source = 2;
						fromText.setText("老客户");
					}else if(contact.getSource() == InsuranceProto.CustomerSource.CSource_ZHUANJIESHAO){
						source = 1;
						fromText.setText("转介绍");
					}else if(contact.getSource() == InsuranceProto.CustomerSource.CSource_MOSHENG){
						source = 0;
						fromText.setText("陌生");
					}else{
						source = 3;
						fromText.setText("其他");
					}
					
					// CState_ZANBUSHEZHI, and any other state not listed, maps to index 2.
					if(contact.getState() == InsuranceProto.CustomerState.CState_ZHUNKEHU){
						contactStatus = 0;
						statusText.setText("准客户");
					}else if(contact.getState() == InsuranceProto.CustomerState.CState_YIQIANDAN){
						contactStatus = 1;
						statusText.setText("已签单");
					}else {
						contactStatus = 2;
						statusText.setText("其他");
					}
					// The list is cleared first so that a second load does not duplicate tags.
					tags.clear();
					for (int j = 0; j < contact.getTagCount(); j++) {
						Tag mTV;
						int index = tags.size();
						mTV = new Tag();
						// Post-increment gives each loaded tag an id equal to its position. For
						// example, the third tag gets id 2.
						mTV.setId(index++);
						mTV.setChecked(true);
						String tagContent = contact.getTag(j);
						mTV.setTitle(tagContent);
						tags.add(mTV);
					}
					
				}
				
			}			
			refreshTags();

				
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}

		
	}
	/**
	 * Parses date with the pattern sf and returns epoch milliseconds. Null or empty input returns
	 * 0L, and a parse failure is printed and also returns 0L.
	 */
	public static long convert2long(String date, String sf) {
   	 
        try {
            if(null==date || TextUtils.isEmpty(date))return 0L;
            SimpleDateFormat sdf = new SimpleDateFormat(sf);
            Date d = sdf.parse(date);
            return d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

	/**
	 * Starts from the stored record rather than an empty builder, so fields the form does not
	 * edit, such as the timestamp and any further phones, are carried over. Only the entry whose
	 * id matches this.contactId is sent. The id, name and content lists each hold one element.
	 */
	private void updateContact() {
		showLoadingDialog();
		if (nameEdit.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
		}
		if (numberEdit.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
		}
		List<Long> contactId = new ArrayList<>();
		List<String> contactName = new ArrayList<>();
		List<String> contents = new ArrayList<>();
		contactId.add(this.contactId);
		contactName.add(nameEdit.getText().toString().trim());
		for (int i = 0; i < ContactManager.mContacts.size(); i++) {
			if(ContactManager.mContacts.get(i).getId() == this.contactId){
				String product_content = ContactManager.mContacts.get(i).getContent();
				try {
					InsuranceProto.ProductInfo3 contact = InsuranceProto.ProductInfo3
							.parseFrom(Base64.decode(product_content, Base64.DEFAULT));
					InsuranceProto.ProductInfo3.ContactInfoBuilder contactChooseBuilder = InsuranceProto.ProductInfo3.newBuilder(contact);
					contactChooseBuilder.setName(nameEdit.getText().toString().trim());
					// Only the first phone is overwritten. A record with no phone gains one only
					// if the field no longer holds the placeholder.
					if (contact.getPhoneCount() > 0) {
						contactChooseBuilder.setPhone(0, numberEdit.getText().toString().trim());
					} else if (!"空".equals(numberEdit.getText().toString().trim())) {
						contactChooseBuilder.addPhone(numberEdit.getText().toString().trim());
					}
					contactChooseBuilder.setAge(age); // add the age 
					contactChooseBuilder.setHasChild(hasChild);
					contactChooseBuilder.setMarried(married);
					contactChooseBuilder.setGender(gender); // add the gender
					switch (source) {
					case 0:
						contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_MOSHENG);
						break;
					case 1:
						contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_ZHUANJIESHAO);			
						break;
					case 2:
						contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_LAOKEHU);			
						break;
					case 3:
						contactChooseBuilder.setSource(InsuranceProto.CustomerSource.CSource_QITA);			

					default:
						break;
					}
					switch (contactStatus) {
					case 0:
						contactChooseBuilder.setState(InsuranceProto.CustomerState.CState_ZHUNKEHU);
						break;
					case 1:
						contactChooseBuilder.setState(InsuranceProto.CustomerState.CState_YIQIANDAN);			
						break;
					case 2:
						contactChooseBuilder.setState(InsuranceProto.CustomerState.CState_ZANBUSHEZHI);			

					default:
						break;
					}
					//获取标签
			       	Log.v("TAG", "tag->"+tags.size());
					// The stored tags are cleared and rewritten from the list, so tags deleted on
					// screen are also dropped from the record.
					contactChooseBuilder.clearTag();
						for (int j = 0; j < tags.size(); j++) {

							contactChooseBuilder.addTag(tags.get(j).getTitle());
						}
					contents.add(Base64.encodeToString(
							contactChooseBuilder.build().toByteArray(), Base64.DEFAULT));
					ContactManager.updateOneContact(this, contactId, contactName,
							contents,0,true,true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}
	/**
	 * Every view is looked up before loadContact runs, because it writes into them. The radio
	 * group listeners are attached first too, so loadContact's setChecked calls pass through them
	 * and store the same values again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.cai_add_new_contact_layout);
		TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
		title.setText("新增客户");
		ageLayout = (RelativeLayout)findViewById(R.id.add_contact_age_rela);
		birthLayout = (RelativeLayout)findViewById(R.id.add_contact_choose_birth);
		statusLayout = (RelativeLayout)findViewById(R.id.add_contact_choose_status);
		fromLayout = (RelativeLayout)findViewById(R.id.add_contact_choose_from);
		dateText = (TextView) findViewById(R.id.add_contact_date);
		ageText = (TextView)findViewById(R.id.add_contact_age_text_num);
		nameEdit = (EditText) findViewById(R.id.add_contact_name_edit);
		numberEdit = (EditText) findViewById(R.id.add_contact_number_edit);
		genderGroup = (SegmentedGroup) findViewById(R.id.add_contact_radio_group);
		maleButton = (RadioButton) findViewById(R.id.add_contact_male);
		femaleButton = (RadioButton) findViewById(R.id.add_contact_female);
		statusText = (TextView)findViewById(R.id.add_contact_status);
		fromText = (TextView)findViewById(R.id.add_contact_from);
		marriedGroup = (SegmentedGroup) findViewById(R.id.add_contact_group_married);
		childGroup = (SegmentedGroup) findViewById(R.id.add_contact_radio_has_child);
		marriedYesButton = (RadioButton) findViewById(R.id.add_contact_married_yes);
		marriedNoButton = (RadioButton) findViewById(R.id.add_contact_married_no);
		marriedUnknownButton = (RadioButton) findViewById(R.id.add_contact_marry_unknown);
		
		hasChildButton= (RadioButton) findViewById(R.id.add_contact_has_child);
		noChildButton = (RadioButton) findViewById(R.id.add_contact_no_child);
		childUnknownButton = (RadioButton) findViewById(R.id.add_contact_child_unknown);
		
		genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup RadioGroup, int checkedId) {
				switch (checkedId) {
				case R.id.add_contact_male:
					gender = 0;
					break;
				case R.id.add_contact_female:
					gender = 1;
					break;

				default:
					break;
				}
			}

		});
		
		marriedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup RadioGroup, int checkedId) {
				switch (checkedId) {
				case R.id.add_contact_married_yes:
					married = 1;
					break;
				case R.id.add_contact_married_no:
					married = 0;
					break;
				case R.id.add_contact_marry_unknown:
					married = -1;
					break;

				default:
					break;
				}
			}

		});
		childGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup RadioGroup, int checkedId) {
				switch (checkedId) {
				case R.id.add_contact_has_child:
					hasChild = 1;
					break;
				case R.id.add_contact_no_child:
					hasChild = 0;
					break;
				case R.id.add_contact_child_unknown:
					hasChild = -1;
					break;

				default:
					break;
				}
			}

		});
		// Delete mode is on from the start, so tapping a tag removes it.
		tagListView = (TagListView) findViewById(R.id.add_contact_listview);
		tagListView.setDeleteMode(true);
		addTipButton = (Button) findViewById(R.id.add_tip_btn);
		tipEdit = (EditText) findViewById(R.id.add_tip_edit);
		tagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {

			@Override
			public void onTagClick(TagView view, Tag tagWrapper) {
				// A tapped tag that is in the list is removed and the view redrawn. Otherwise its
				// title is only shown as a toast.
				if (tagListView.isDeleteMode()) {
						if (tags.contains(tagWrapper)) {
							tags.remove(tagWrapper);
							tagListView.setTags(tags);
						}else{
			            	 Toast.makeText(CaiFutureAddNewContactActivity.this,"tag->"+tagWrapper.getTitle(), Toast.LENGTH_SHORT).show();
						}
				}else{
					tagListView.setDeleteMode(true);					
				}

				
			}
		});
		addMoreLayout =(RelativeLayout) findViewById(R.id.add_contact_add_more);
		addTipButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 新增标签
				if (tipEdit.getWindowToken() != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(tipEdit.getWindowToken(), 0);
				}
				// Only exactly empty text is skipped: whitespace is accepted as a tag. The edit
				// field is not cleared after a tag is added.
				if (tipEdit.getText().toString().equals("")) {
				} else {
					Tag mTV;
					int index = tags.size();
					mTV = new Tag();

					// Pre-increment makes the id the list size plus one. For example, with two
					// tags the new tag gets id 3.
					mTV.setId(++index);
					mTV.setChecked(true);
					mTV.setTitle(tipEdit.getText().toString());
					tags.add(mTV);
					refreshTags();
				}
			}
		});
		final ImageView backImage = (ImageView)findViewById(R.id.cai_action_image_left);
		backImage.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg) {
				ActionBarHelper.onActionViewClick(CaiFutureAddNewContactActivity.this,backImage);
				CaiFutureAddNewContactActivity.this.finish();
			}

		});
		backImage.setVisibility(View.VISIBLE);
		Button saveButton = (Button) findViewById(R.id.cai_actionbar_save_button);
		saveButton.setText("完成");
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both checks use trimmed text. The placeholder loaded for a record without a
				// phone passes this check.
				if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) || TextUtils.isEmpty(numberEdit.getText().toString().trim())) {
					Toast.makeText(CaiFutureAddNewContactActivity.this, "请输入姓名和正确的电话号码", Toast.LENGTH_SHORT)
					.show();
				} else {
					if (editMode) {
						Log.v("TAG", "update");
						updateContact();
					}else{
						Log.v("TAG", "insert");		
						saveNewContact();
			
					}
				}
				
			}
		});
		if (getIntent() == null) {
			
		} else {
			Intent intent = getIntent();
			if (intent != null) {
				// The extra holds the contact id as a decimal string. Long.parseLong throws
				// NumberFormatException on anything else.
				if (intent.getStringExtra("contactpos") != null) {
					editMode = true;
					title.setText("资料修改");
					contactId = Long.parseLong(intent.getStringExtra("contactpos"));	
					loadContact();
				}
			}
		}
	
		ageLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				View v = View.inflate(CaiFutureAddNewContactActivity.this, R.layout.customer_title, null);
				TextView tv = (TextView) v.findViewById(R.id.customer_title);
				tv.setText("选择年龄");
				// 选择年龄，从0到105岁
				List<String> age_list = new ArrayList<String>();
				// The list starts at 0, so the clicked index equals the age. For example, picking
				// "30岁" gives which = 30.
				for (int i = 0; i <= 105; i++) {
					age_list.add(i+"岁");
				}
				final String[] ss = age_list.toArray(new String[age_list.size()]);	
				AlertDialog dlg = new AlertDialog.Builder(CaiFutureAddNewContactActivity.this).setCustomTitle(v).setItems(ss, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ageText.setText(ss[which]);
						age = which;
						dialog.dismiss();
					}
				}).show();
				// The divider is colored after show(), on the dialog that was returned.
				setDialogColor(dlg, Color.rgb(0x22, 0xa3, 0xe6));
			}
			
		});
		statusLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				View v = View.inflate(CaiFutureAddNewContactActivity.this, R.layout.customer_title, null);
				TextView tv = (TextView) v.findViewById(R.id.customer_title);
				tv.setText("选择客户状态");
				// 选择客户状态
				final String[] ss = {"准客户" , "已签单客户" , "其它"};




				AlertDialog dlg = new AlertDialog.Builder(CaiFutureAddNewContactActivity.this).setCustomTitle(v).setItems(ss, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						statusText.setText(ss[which]);
						// The item order here is the same order the save switch expects for 0, 1
						// and 2.
						contactStatus = which;
						dialog.dismiss();
					}
				}).show();
				setDialogColor(dlg, Color.rgb(0x22, 0xa3, 0xe6));
			}
			
		});
		fromLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				View vv = View.inflate(CaiFutureAddNewContactActivity.this, R.layout.customer_title, null);
				TextView tv = (TextView) vv.findViewById(R.id.customer_title);
				tv.setText("选择客户来源");
				// 客户来源
				final String[] ss = {"陌生" ,"转介绍", "老客户","其它"};
				AlertDialog dlg =  new AlertDialog.Builder(CaiFutureAddNewContactActivity.this).setCustomTitle(vv).setItems(ss, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						fromText.setText(ss[which]);
						// The item order here matches the save switch's cases 0 to 3.
						source =  which;
						dialog.dismiss();
					}
				}).show();
				setDialogColor(dlg, Color.rgb(0x22, 0xa3, 0xe6));
			}
			
		});

		
	}
	/**
	 * 保存联系人
	 * */
	public void onEvent(BooleanStringTuple event) {
		// On success it logs the analytics event and closes the screen. On failure the form stays
		// open with its values, so the user can retry.
		dissmissLoadingDialog();
		if (event.flag) {
			Toast.makeText(this, "增加联系人成功", Toast.LENGTH_SHORT).show();					
			MobclickAgent.onEvent(this, "addContactSuccess");
			CaiFutureAddNewContactActivity.this.finish();
		}else{
			MobclickAgent.onEvent(this, "addContactFailed");			
			Toast.makeText(this, "增加联系人失败", Toast.LENGTH_SHORT).show();					
		}
	}
	public void onEvent(DeleteResultEvent event) {
		dissmissLoadingDialog();
		// The screen closes only when all three flags are true. A failure toast appears only when
		// both change flags are set but success is false. For example, success=false with
		// namesChanged=false just dismisses the dialog.
		if (event.success && event.namesChanged && event.contentsChanged) {
			CaiFutureAddNewContactActivity.this.finish();
			Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();			
		}else{
			if (event.namesChanged && event.contentsChanged) {
				Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show();			
			}
		}
	}
/**
 * 修改dialog的色彩
 * @param dlg
 * @param color
 */
public void setDialogColor(Dialog dlg, int color) {
		// If the theme has no titleDivider, getIdentifier returns 0 and findViewById returns null.
		// The resulting exception is swallowed, so the color is simply not applied.
		try {
			Resources resources = dlg.getContext().getResources();
			int dividerId = resources.getIdentifier("android:id/titleDivider",
					null, null);
			View divider = dlg.findViewById(dividerId);
			divider.setBackgroundColor(color);
		} catch (Exception e) {
		}

	}
};
