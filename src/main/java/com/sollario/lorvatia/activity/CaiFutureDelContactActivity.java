/*
 * Lets the user tick contacts from ContactManager.mContacts and delete them. selectedPositions
 * holds the list indexes of the ticked rows. Row taps, each row's checkbox and the select-all box
 * all change it, and the count label shows its size. The delete button refuses an empty selection;
 * otherwise deleteSelected shows a loading dialog, collects the ids of the ticked contacts and
 * hands them to ContactManager.deleteOneContact. onEvent later receives the outcome: on success it
 * finishes the screen, and on failure it clears the selection. The side bar jumps the list to a
 * letter's section.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.SideBarSpecial;
import com.sollario.lorvatia.event.BooleanStringItem;
import com.sollario.lorvatia.model.ContactManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class CaiFutureDelContactActivity extends CloudActivity{
	ListView listView;
	SideBarSpecial sideBar;
	TextView dialogText;
	Button deleteButton;
	Context context;
	/**
	 * Only the keys matter: they are the row indexes in ContactManager.mContacts. Every lookup
	 * uses containsKey, and the size drives the count label.
	 */
	HashMap<Integer,Integer> selectedPositions=new HashMap<Integer, Integer>();
	CheckBox selectAllBox;
	TextView selectedCountText;
	ContactAdapter contactAdapter;
	RelativeLayout loadingLayout;
	RelativeLayout  emptyView;
	/**
	 * Walks the contacts in list order, so the ids follow that order. For example, ticked rows 2
	 * and 0 give the ids of rows 0 and 2. The loading dialog opened here is dismissed in onEvent.
	 */
	private void deleteSelected(){
		showLoadingDialog();
		ArrayList<Long> ids=new ArrayList<Long>();
		for(int n=0;n<ContactManager.mContacts.size();n++){
			if(selectedPositions.containsKey(n)){
				ids.add(ContactManager.mContacts.get(n).getId());
			}
		}
		Log.v("TAG", "TAG->"+ids.size());
		ContactManager.deleteOneContact(context, ids);
	}
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		context=this;
		setContentView(R.layout.import_contact_layout);
		TextView centerText=(TextView)findViewById(R.id.cai_actionbar_center_text);
		centerText.setText("刪除客戶");
		final ImageView backImage=(ImageView)findViewById(R.id.cai_action_image_left);
		backImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				finish();
			}
		});
		backImage.setVisibility(View.VISIBLE);
		loadingLayout=(RelativeLayout)findViewById(R.id.import_load_rela);
		emptyView=(RelativeLayout)findViewById(R.id.empty_view);
		listView=(ListView)findViewById(R.id.country_lvcountry);
		listView.setEmptyView(emptyView);
		sideBar=(SideBarSpecial)findViewById(R.id.sidrbar);
		deleteButton=(Button)findViewById(R.id.import_start);
		deleteButton.setText("刪除");
		deleteButton.setOnClickListener(new View.OnClickListener() {
			
		
			@Override
			public void onClick(View arg0) {

				// Deleting needs at least one ticked row and a non-empty contact list; otherwise a
				// toast is shown and nothing is sent.
				if(selectedPositions.size()<=0||ContactManager.mContacts.size()<=0){
					Toast.makeText(context, "您尚未选中", Toast.LENGTH_SHORT).show();
					return;
				}
				deleteSelected();
				
				
			}
		});
		sideBar.setOnTouchingLetterChangedListener(new SideBarSpecial.OnLetterTouchListener() {
			
			@Override
			public void onLetterTouched(String s, int position, boolean isealy) {
				
				// "☆" scrolls to the top. Any other letter is lowercased and mapped through
				// ContactManager.getSectionFromChar, and that section is used as the list
				// position.
				if(s.equals("☆")){
					listView.setSelection(0);
				}else{
				 int sectionID=ContactManager.getSectionFromChar(s.toString().toLowerCase().charAt(0));	
				listView.setSelection(sectionID);
				}
			}
		});
		dialogText=(TextView)findViewById(R.id.dialog);
		selectedCountText=(TextView)findViewById(R.id.current_all_text);
		sideBar.setTextView(dialogText); 
		contactAdapter=new ContactAdapter();
		listView.setAdapter(contactAdapter);
		selectAllBox=(CheckBox)findViewById(R.id.import_bottom_all_check);
		TextView allText=(TextView)findViewById(R.id.import_bottom_all_text);
		allText.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				// Tapping the label toggles the box, which in turn fires the box's own change
				// listener below.
				if(selectAllBox.isChecked()){
					selectAllBox.setChecked(false);
				}else{
					selectAllBox.setChecked(true);
				}
			}
		});
		selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			

			@Override
			public void onCheckedChanged(CompoundButton arg0,
					boolean arg1) {
				// Checking adds every index from 0 to size-1; for example, 3 contacts give the
				// keys 0, 1 and 2 and the label "3". Unchecking empties the map. The adapter is
				// then refreshed so that each row's checkbox matches.
				if(arg1){
					for(int n=0;n<ContactManager.mContacts.size();n++){
						selectedPositions.put(n, n);
					}
				}else{
					selectedPositions.clear();
				}
				selectedCountText.setText(""+selectedPositions.size());
				contactAdapter.notifyDataSetChanged();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				CheckBox checkBox=(CheckBox)arg1.findViewById(R.id.import_item_check);
				// Toggling the row's checkbox fires that checkbox's listener, which updates
				// selectedPositions and the count.
				if(checkBox.getVisibility()==View.VISIBLE){
					if(checkBox.isChecked()){
						checkBox.setChecked(false);
					}else{
						checkBox.setChecked(true);
					}
				}
			}
		});
		
	}
	/**
	 * Receives the deletion outcome as event.flag. Success clears the selection, records the
	 * success event and closes the screen. Failure clears the selection, redraws the rows unticked
	 * and records the failure event.
	 */
	public void onEvent(BooleanStringItem event) {
	 dissmissLoadingDialog();
		if(event.flag){
			selectedPositions.clear();
			MobclickAgent.onEvent(this,"delConatctSuccess");
		finish();
		Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
		}else{
			selectedPositions.clear();
			contactAdapter.notifyDataSetChanged();
			MobclickAgent.onEvent(this,"delConatctFailed");
			Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	class ContactViewHolder{
		CheckBox checkBox;
		TextView nameText;
		TextView tipText;
	}
	
	/**
	 * Rows are the entries of ContactManager.mContacts, with the position as the item id.
	 */
	class ContactAdapter extends BaseAdapter{

		
		public int getCount() {
			return ContactManager.mContacts.size();
		}

		
		public Object getItem(int arg0) {
			return ContactManager.mContacts.get(arg0);
		}

		
		public long getItemId(int arg0) {
			return arg0;
		}

		public View getView( int position, View convertView, ViewGroup arg2) {
			ContactViewHolder contactViewHolder=null;
			if(convertView==null){
				convertView=View.inflate(context, R.layout.import_list_item, null);
				contactViewHolder=new ContactViewHolder();
				contactViewHolder.checkBox=(CheckBox)convertView.findViewById(R.id.import_item_check);
				contactViewHolder.nameText=(TextView)convertView.findViewById(R.id.import_item_name);
				contactViewHolder.tipText=(TextView)convertView.findViewById(R.id.import_item_tip);
				convertView.setTag(contactViewHolder);
			}else{
				contactViewHolder=(ContactViewHolder)convertView.getTag();
			}
			contactViewHolder.nameText.setText(ContactManager.mContacts.get(position).getName());
			contactViewHolder.checkBox.setVisibility(View.VISIBLE);
			contactViewHolder.tipText.setVisibility(View.INVISIBLE);
			// The tag is set before setChecked. If a listener left on a recycled view fires, it
			// therefore acts on this row's index, and the state it writes already matches the map.
			contactViewHolder.checkBox.setTag(position);
			if(selectedPositions.containsKey(position)){
				contactViewHolder.checkBox.setChecked(true);
			}else{
				contactViewHolder.checkBox.setChecked(false);
			}
			contactViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton arg0,
						boolean arg1) {
					if(arg1){
						if(!selectedPositions.containsKey(arg0.getTag())){
							// A key is added only once. The stored value is the position captured
							// when the row was bound.
							selectedPositions.put((Integer)arg0.getTag(), position);
						}
					}else{
						selectedPositions.remove((Integer)arg0.getTag());
					}
					selectedCountText.setText(""+selectedPositions.size());
					
				}
			});
			return convertView;
		}
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	// The import loading panel from the shared layout is hidden each time the screen returns to
	// the foreground.
	loadingLayout.setVisibility(View.GONE);
	}
	
	

}
