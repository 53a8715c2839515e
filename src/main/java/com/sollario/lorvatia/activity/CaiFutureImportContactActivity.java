/*
 * Shows the phone's contacts in a checkable list and uploads the chosen ones as customer records.
 * When onResume finds the list empty, it checks the contacts permission; ContactLoadTask then
 * reads phone rows off the main thread, appends them to contactManager.mContacts and asks the
 * handler to sort them. Selections live in selectedPositions, keyed by list index, and are changed
 * by row checkboxes, row clicks and the select-all box. The import button turns each selected
 * entry into a Base64-encoded ProductInfo3 and passes the batch to
 * ContactManager.insertOneContact. The outcome arrives later through onEvent(BooleanStringTuple),
 * which closes the screen on success.
 */
package com.sollario.lorvatia.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvatia.proto.InsuranceProto.CustomerSource;
import com.lorvatia.proto.InsuranceProto.CustomerState;
import com.lorvatia.proto.InsuranceProto.ProductInfo3;
import com.lorvatia.proto.InsuranceProto.ProductInfo3.ContactInfoBuilder;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SideBarSpecial;
import com.sollario.lorvatia.event.BooleanStringTuple;
import com.sollario.lorvatia.event.PackageBooleanHolder;
import com.sollario.lorvatia.model.ContactInfo;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.model.LocalContactManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaiFutureImportContactActivity extends CloudActivity  {
	Context context;
	LocalContactManager contactManager;
	ContactAdapter adapter;
	ListView contactList;
	SideBarSpecial sideBar;
	TextView dialogText;
	CheckBox selectAllCheck;
	TextView selectedCountText;
	Button importButton;
	/**
	 * Receives every name read by ContactLoadTask, whether or not that contact counts as imported.
	 */
	private ArrayList<String> importedNames = new ArrayList<String>();
	/**
	 * Maps a list index to itself, so a key's value is also the index of the contact to upload;
	 * holding an index at most once keeps the count text equal to the number of selected rows.
	 */
	HashMap<Integer,Integer> selectedPositions = new HashMap<Integer, Integer>();
	List<ContactInfo> contacts = new ArrayList<ContactInfo>();
	RelativeLayout emptyView;
	Button insertButton;
	RelativeLayout loadingLayout;
	/**
	 * Set while a ContactLoadTask is running and cleared only in onLoadFinished, so onResume and
	 * the permission callback cannot start a second load over the same list.
	 */
	boolean loadingContacts;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.import_contact_layout);
		loadingLayout = (RelativeLayout)findViewById(R.id.import_load_rela);
		this.context = this;
		contactManager = new LocalContactManager();
	((TextView) findViewById(R.id.cai_actionbar_center_text))
    .setText("导入客户");

ImageView leftImage = (ImageView) findViewById(R.id.cai_action_image_left);
leftImage.setOnClickListener(new OnClickListener() {

  @Override
  public void onClick(View v) {
	  finish();

  }
});
leftImage.setVisibility(View.VISIBLE);
	   
		emptyView = (RelativeLayout)findViewById(R.id.empty_view);
		insertButton = (Button)emptyView.findViewById(R.id.btn_insert);
		insertButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Lets the user reach system settings from the empty view, for example to grant
				// the contacts permission; onResume reloads on return because the list is still
				// empty.
				startActivity(createSettingsIntent());
			}
		});
		contactList = (ListView) findViewById(R.id.country_lvcountry);
		contactList.setEmptyView(emptyView);
		sideBar=(SideBarSpecial)findViewById(R.id.sidrbar);
		importButton = (Button)findViewById(R.id.import_start);
		importButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both checks are needed: a selection is only meaningful once contacts are loaded,
				// and an empty selection would upload nothing.
				if(selectedPositions.size()>0&&contactManager.mContacts.size()>0)
				{
					importSelectedContacts();
				}
				else {
					Toast.makeText(context, "您尚未选中", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		sideBar.setOnTouchingLetterChangedListener(new SideBarSpecial.OnLetterTouchListener() {
			 @Override
	            public void onLetterTouched(String letter, int position, boolean isStar) {
	                 //该字母首次出现的位置
	                if (letter.equals("☆")) {
	                	contactList.setSelection(0);
	                }else {
	                    // The sidebar sends letters in any case, but section lookup uses the
	                    // lowercase first character; the star entry jumps straight to the top
	                    // instead.
	                    int index = contactManager.getLocalSectionFromChar(letter.toString().toLowerCase().charAt(0));
	                    contactList.setSelection(index);
	                }
	            }
		});
		
		dialogText = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);
		adapter = new ContactAdapter();
		contactList.setAdapter(adapter);
		 contactList.setOnItemClickListener(new OnItemClickListener() {
			
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					CheckBox checkBox = (CheckBox)view.findViewById(R.id.import_item_check);
					// An invisible checkbox marks an already-imported contact, so the click only
					// shows a notice; otherwise toggling the box fires its listener, which updates
					// selectedPositions and the count.
					if (checkBox.getVisibility() == View.VISIBLE) {
						if (checkBox.isChecked()) {
							checkBox.setChecked(false);
						}else {
							checkBox.setChecked(true);
						}
					}else {
						Toast.makeText(context, "该联系人已导入", Toast.LENGTH_SHORT).show();
					}
					
				}
				});
		selectedCountText = (TextView) this.findViewById(R.id.current_all_text);
		selectAllCheck = (CheckBox)this.findViewById(R.id.import_bottom_all_check);
		//全选按钮部分
		selectAllCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Already-imported entries are skipped, so "all" means every contact that can
					// still be imported; with 10 contacts of which 3 are imported, the count shows
					// 7.
					for (int i = 0; i < contactManager.mContacts.size(); i++) {
						if (!contactManager.mContacts.get(i).isImport()) {
							selectedPositions.put(i, i);
						}
					}
				}else {
					selectedPositions.clear();
				}
				selectedCountText.setText(selectedPositions.size()+"");
				// The refresh makes getView rebind each visible checkbox from the new contents of
				// selectedPositions.
				adapter.notifyDataSetChanged();
				
			}
		});
		TextView allTv = (TextView)findViewById(R.id.import_bottom_all_text);
		allTv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggling the box rather than editing the map directly routes the text tap
				// through the same select-all listener.
				if (selectAllCheck.isChecked()) {
					selectAllCheck.setChecked(false);
				}else {
					selectAllCheck.setChecked(true);
				}
				
			}
		});
		
	}
	/**
	 * Hides the loading overlay and refreshes the list when a PackageBooleanHolder event arrives.
	 */
	public void onEvent(PackageBooleanHolder packageBooleanHolder) {
		loadingLayout.setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}
    /**
     * Called with the upload result that insertOneContact reports back; the loading dialog opened
     * in importSelectedContacts is dismissed in both outcomes.
     */
    public void onEvent(BooleanStringTuple booleanStringTuple) {
  
    	dissmissLoadingDialog();
        boolean flag = booleanStringTuple.flag;
        if (flag == true ) {
			Toast.makeText(context, "上传联系人成功", Toast.LENGTH_SHORT).show();
			MobclickAgent.onEvent(CaiFutureImportContactActivity.this, "uploadContactSuccess");
			finish();
		}else {
			MobclickAgent.onEvent(CaiFutureImportContactActivity.this, "uploadContactFail");
			Toast.makeText(context, "上传联系人失败", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * The cursor is read by position, so this order defines the indexes used in loadContacts: 0 is
	 * the name, 1 the number and 3 the contact id.
	 */
	private static final String[] contactProjection = new String[] {
		Phone.DISPLAY_NAME,
		Phone.NUMBER,
		Phone.PHOTO_ID,
		Phone.CONTACT_ID };



	private void importSelectedContacts() {
		showLoadingDialog();
		
		ArrayList<String> nonImportContacts = new ArrayList<String>();
		ArrayList<String> nonImportNames = new ArrayList<String>();
		// Walking indexes in list order, rather than the map's own order, makes the upload follow
		// the list order; selecting rows 5 and 2 sends contact 2 first.
		for (int i = 0; i < contactManager.mContacts.size(); i++) {
			if (selectedPositions.containsKey(i)) {
				ContactInfo contact = contactManager.mContacts.get(selectedPositions.get(i));
				ContactInfoBuilder contactInfoBuilder = ProductInfo3.newBuilder();
				Log.v("TAG", "name->"+contact.getDisplayName());
				// The names list and the encoded records grow together, so entry k of one
				// describes entry k of the other.
				nonImportNames.add(contact.getDisplayName());
				contactInfoBuilder.setName(contact.getDisplayName());
				contactInfoBuilder.addItem(contact.getPhoneNumber());
				contactInfoBuilder.setLevel(0);
				contactInfoBuilder.setCount(-1);
				contactInfoBuilder.setGrade(-1);
				contactInfoBuilder.setSource(CustomerSource.CSource_QITA);
				contactInfoBuilder.setState(CustomerState.CState_ZHUNKEHU);
				ProductInfo3 s = contactInfoBuilder.build();
				// Each record is serialized to protobuf bytes and carried as Base64 text.
				nonImportContacts.add(Base64.encodeToString(s.toByteArray(), Base64.DEFAULT));
			}
		}
		ContactManager.insertOneContact(context,nonImportNames,
				nonImportContacts);
	}
	private void startContactLoad() {
		if (!loadingContacts) {
			loadingContacts = true;
			new ContactLoadTask().execute(0);
		}
	}
	private Intent createSettingsIntent() {
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Only the first result is checked, because a single permission is requested.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startContactLoad();
		} else {
			Toast.makeText(this, "获取权限失败,该功能无法使用", Toast.LENGTH_SHORT).show();
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	@Override
	protected void onResume() {
		// The load runs only while the list is empty, so returning to this screen does not append
		// the same contacts a second time.
		if (adapter.getCount() == 0) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
				startContactLoad();
			} else {
				// When the rationale flag is set, the user is told to re-enable the permission
				// instead of being asked again here.
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
					Toast.makeText(this, "您已禁止该权限，需要重新开启", Toast.LENGTH_SHORT).show();
				} else {
					ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_CONTACTS}, 999);
				}
			}
		}
		super.onResume();
	}

	/**
	 * Built during activity construction, so it is bound to the main looper and the sort in
	 * handleMessage runs on the main thread.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:

				// Message 100 is sent by onLoadFinished after the new contacts are appended, so
				// sorting always sees the full list.
				contactManager.sortAllLocalContact();
				break;
			default:
				break;
			}
		}
		
	};
	class ContactAdapter extends BaseAdapter
	{

		@Override
		public int getCount() {
			// The adapter holds no data of its own; it reads contactManager.mContacts directly, so
			// every change to that list must be followed by notifyDataSetChanged.
			return  contactManager.mContacts.size();
		}

		@Override
		public Object getItem(int position) {
			return contactManager.mContacts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ContactViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ContactViewHolder();
				// Each row view is inflated once and reused through the view holder.
				convertView = View.inflate(context, R.layout.import_list_item, null);
				viewHolder.checkBox = (CheckBox)convertView.findViewById(R.id.import_item_check);
				viewHolder.nameText = (TextView)convertView.findViewById(R.id.import_item_name);
				viewHolder.tipText = (TextView)convertView.findViewById(R.id.import_item_tip);
				convertView.setTag(viewHolder);
			}else {
				viewHolder = (ContactViewHolder)convertView.getTag();
			}
			String name = contactManager.mContacts.get(position)
					.getDisplayName();
			viewHolder.nameText.setText(name);
			// The tag is set before setChecked below, so a listener left over from the row's
			// previous binding reads this row's position. setChecked(true) only happens when the
			// key already exists, and false only when it is absent, so that old listener leaves
			// the map unchanged.
			viewHolder.checkBox.setTag(position);
			// Recycled rows keep the previous row's visibility, so both views are reset before the
			// imported check.
			viewHolder.checkBox.setVisibility(View.VISIBLE);
			viewHolder.tipText.setVisibility(View.INVISIBLE);
			if (contactManager.mContacts.get(position)
					.isImport()) {
				viewHolder.tipText.setVisibility(View.VISIBLE);
				viewHolder.checkBox.setVisibility(View.INVISIBLE);
			}
			if (selectedPositions.containsKey(position)) {
				viewHolder.checkBox.setChecked(true);
			}else {
				viewHolder.checkBox.setChecked(false);
			}
			
			viewHolder.checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						if (!selectedPositions.containsKey(buttonView.getTag())) {
							// The containsKey guard stops a repeated check from adding an index
							// twice.
							selectedPositions.put((Integer)buttonView.getTag(), position);
						}
					}else {
						selectedPositions.remove((Integer)buttonView.getTag());
					}
					selectedCountText.setText(selectedPositions.size()+"");
					
					
				}
			});
			return convertView;
		}   
	}
	class ContactViewHolder
	{
		CheckBox checkBox;
		TextView nameText;
		TextView tipText;
	}
	/**读取手机通讯录中的联系人*/
	class ContactLoadTask extends AsyncTask<Integer, Void, Integer> {
		/**
		 * Filled only on the worker thread and handed to the shared list in onLoadFinished, so
		 * contactManager.mContacts is changed on the main thread alone.
		 */
		private final List<ContactInfo> loadedContacts = new ArrayList<ContactInfo>();
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			return loadContacts(params);
		}

		protected Integer loadContacts(Integer... params) {
			ContentResolver resolver = context.getContentResolver();
			// Phone.CONTENT_URI returns one row per phone number, so a contact with two numbers
			// becomes two list entries.
			Cursor cursor = resolver.query(Phone.CONTENT_URI,
					contactProjection, null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					String number = cursor.getString(1);
					// Rows without a number are dropped because an entry without a number cannot
					// be uploaded.
					if (TextUtils.isEmpty(number)) {
						continue;
					}
					String name = cursor.getString(0);
					Long contactId = cursor.getLong(3);
					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setDisplayName(name);
					contactInfo.setPhoneNumber(number);
					contactInfo.setImport(false);
					// A loaded entry counts as imported when its display name equals the name of
					// any entry in ContactManager.mContacts; phone numbers are not compared.
					for (int i=0;i< ContactManager.mContacts.size();i++) {
						if (name.equals(ContactManager.mContacts.get(i).getName())) {
							contactInfo.setImport(true);
						}
					}
					contactInfo.setSortLetters(ContactManager.getFirstName(name)+"");
					// This runs on the background thread. The contacts are handed to the list,
					// sorted and refreshed later on the main thread.
					loadedContacts.add(contactInfo);
					importedNames.add(name);
				}
				cursor.close();
			}
			// The result is always null; onLoadFinished does not depend on it.
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			onLoadFinished(result);
		}
//联系人加载完毕后排序
		protected void onLoadFinished(Integer result) {
			super.onPostExecute(result);
			// New entries are appended to whatever the list already holds; sorting follows through
			// the handler message after this refresh.
			contactManager.mContacts.addAll(loadedContacts);
			adapter.notifyDataSetChanged();
			loadingContacts = false;
            CaiFutureImportContactActivity.this.handler.sendEmptyMessage(100);
		}

	}
}
