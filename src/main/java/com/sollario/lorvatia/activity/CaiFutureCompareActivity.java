/*
 * Shows a list of companies, each expanding into its local products, and opens a product's detail
 * screen when one is tapped. All rows are read directly from the static Data collections:
 * mCompanyList gives the group at each index, and that company entry is the key into
 * mLocalProducts (its products), mComparePics (its logo resource) and mCompanys (its display
 * name). onCreate copies the launch extras into fields, and the child-click handler passes them on
 * to the detail activity it starts. When the screen was opened with isFromInsCompare, both the
 * system back key and the back image return the compare string to the caller with RESULT_OK.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.AnimatedExpandableListView;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.LocalInsProduct;
import com.facebook.drawee.view.SimpleDraweeView;

public class CaiFutureCompareActivity extends CloudActivity {
	AnimatedExpandableListView expandableList;
	RelativeLayout emptyView;
	/**
	 * Set from the isFromInsCompare extra; it decides whether leaving the screen sets a result and
	 * is forwarded to the detail screen.
	 */
	boolean fromInsCompare=false;
	boolean fromContact;
	/**
	 * Stays 0 unless the launch extra is positive; it is forwarded only when fromContact is set.
	 */
	long position;
	/**
	 * Received from the caller and handed back or forwarded as it is; nothing on this screen
	 * changes it, so it may be null.
	 */
	String compareData;
	int initialIndex=999;
	/**
	 * setResult runs before super.onBackPressed(), which finishes the activity, so the caller
	 * receives the compare string.
	 */
	@Override
	public void onBackPressed() {
		// hand the compare selection back to the caller
		if(fromInsCompare){
			 Intent intent =new Intent();
	          Log.v("TAG", "store->"+compareData);
	         intent.putExtra("compare", compareData);
	          setResult(RESULT_OK,intent);
		}
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
	
		setContentView(R.layout.main_compare_layout);
		TextView centerText=(TextView)findViewById(R.id.cai_actionbar_center_text);
		centerText.setText("产品对比");
		if(getIntent().getBooleanExtra("isFromInsCompare", false)){
			fromInsCompare=true;
			 Log.v("TAG", "store->"+compareData);
			 compareData=getIntent().getStringExtra("compare");
			 Log.v("TAG", "store->"+compareData);
		}
		if(getIntent().getBooleanExtra("fromContact", false)){
			fromContact=true;
			centerText.setText("选择产品");
			
		}
		// Only positive values are kept: a missing extra (-1) or 0 leaves position at 0.
		if(getIntent().getLongExtra("position", -1)>0){
			position=getIntent().getLongExtra("position", -1);
		}
		ImageView leftImage=(ImageView)findViewById(R.id.cai_action_image_left);
		leftImage.setVisibility(View.VISIBLE);
	
		
		leftImage.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
	
				// Same result handling as onBackPressed, because this click calls finish()
				// directly instead of going through the back key.
				if(fromInsCompare){
			          Intent intent =new Intent();
			          Log.v("TAG", "store->"+compareData);
			         intent.putExtra("compare", compareData);
			          setResult(RESULT_OK,intent);
				}

				finish();
			}
		});
		
		emptyView=(RelativeLayout)findViewById(R.id.empty_view);
		expandableList=(AnimatedExpandableListView)findViewById(R.id.cai_company_expand_list);
		expandableList.setEmptyView(emptyView);
		expandableList.setAdapter(new ExpandableAdapter());
		// Expands or collapses a group with the list's animated methods and turns the group's
		// arrow. Returning true consumes the click, so the default non-animated toggle does not
		// also run.
		expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				ImageView rightImage=(ImageView)(v.findViewById(R.id.compare_right_image));
				if(expandableList.isGroupExpanded(groupPosition)){
					expandableList.collapseGroupWithAnimation(groupPosition);
					
					// Collapsing turns the arrow from 180° back to 360°, and expanding turns it
					// from 0° to 180°. setFillAfter keeps the arrow in its final angle after the
					// 300 ms animation.
					RotateAnimation rotateAnimation=new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				
					rotateAnimation.setDuration(300);
					rotateAnimation.setFillAfter(true);
					rightImage.startAnimation(rotateAnimation);
				}else{
					expandableList.expandGroupWithAnimation(groupPosition);
					RotateAnimation rotateAnimation=new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
					rotateAnimation.setDuration(300);
					rotateAnimation.setFillAfter(true);
					
					rightImage.startAnimation(rotateAnimation);
				}
				return true;
			}
		});
		expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
		
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// A missing company entry, or a company with no product list, shows a toast and
				// consumes the click so that the lookup below does not run.
				if(null==Data.mCompanyList.get(groupPosition)||
						null==Data.mLocalProducts.get(Data.mCompanyList.get(groupPosition))){
					Toast.makeText(CaiFutureCompareActivity.this, "---> error", Toast.LENGTH_SHORT).show();
					return true;
				}
				LocalInsProduct localInsProduct=Data.mLocalProducts.get(Data.mCompanyList.get(groupPosition)).get(childPosition);
				
				Intent intent=new Intent();
				// A product whose status is true opens InsNewDetailAcitivity3; any other product
				// opens CaiFutureNonFeilvActivity.
				if(localInsProduct.status){
				  intent.setClass(CaiFutureCompareActivity.this,InsNewDetailAcitivity3.class);
				
				}else{
					intent.setClass(CaiFutureCompareActivity.this,CaiFutureNonFeilvActivity.class);
				}

				Bundle  bundle =new Bundle();
		        // The product is passed as its JSON string under "product".
		        bundle.putString("product", localInsProduct.getJsonString());

		          Log.v("TAG", "before->"+fromContact);
			        // The contact position is forwarded only when the screen was opened from a
			        // contact; the fromContact flag is always sent, either true or false.
			        if(fromContact){
			 
			        	Log.v("TAG", "in if ->"+fromContact);
			        	intent.putExtra("position", position);
				        	 intent.putExtra("fromContact", true);
			        }else{
				        	Log.v("TAG", "in else ->"+fromContact);
			        	 intent.putExtra("fromContact", false);
			        }
					if(fromInsCompare){
					intent.putExtra("isFromInsCompare", true);
					}else{
					intent.putExtra("isFromInsCompare", false);
					}
					// The compare string is forwarded in every case, so the detail screen receives
					// the same selection this screen was given.
					intent.putExtra("compare", compareData);
		          intent.putExtras(bundle);
			      startActivity(intent);
			      
				return true;
			}
		});
	}
	
	class GroupViewHolder{
		SimpleDraweeView logoImage;
		TextView titleText;
	}
	class ChildViewHolder{
		SimpleDraweeView logoImage;
		TextView titleText;
		TextView descText;
	}
	/**
	 * Every count and row is read from Data on each call, so the list follows whatever the static
	 * collections hold when it is redrawn. Group and child ids are their positions.
	 */
	private  class ExpandableAdapter extends AnimatedExpandableListView.AnimatedBaseAdapter{

		
		public Object getChild(int groupPosition, int childPosition) {
			return Data.mLocalProducts.get(Data.mCompanyList.get(groupPosition)).get(childPosition);
		}

	
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

	
		/**
		 * Rows reuse convertView and keep their views in a ChildViewHolder stored as the tag. The
		 * placeholder is set on every bind. A remote logo is loaded only when logoUrl is
		 * non-empty.
		 */
		@Override
		public View getRealChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ChildViewHolder viewHolder=null;
			if(convertView==null){
				viewHolder=new ChildViewHolder();
				convertView=View.inflate(CaiFutureCompareActivity.this, R.layout.compare_child_holder, null);
				viewHolder.logoImage=(SimpleDraweeView)convertView.findViewById(R.id.product_logo);
				viewHolder.titleText=(TextView)convertView.findViewById(R.id.compare_child_title);
				viewHolder.descText=(TextView)convertView.findViewById(R.id.compare_child_desc);
				convertView.setTag(viewHolder);
			}else{
				viewHolder=(ChildViewHolder)convertView.getTag();
			}
			LocalInsProduct localInsProduct=Data.mLocalProducts.get(Data.mCompanyList.get(groupPosition)).get(childPosition);
			viewHolder.logoImage.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
			if(!TextUtils.isEmpty(localInsProduct.logoUrl)){
			        viewHolder.logoImage.setImageURI(Uri.parse(localInsProduct.logoUrl));
			}
		
			viewHolder.titleText.setText(localInsProduct.name);
			viewHolder.descText.setText(localInsProduct.desc);
			
			return convertView;
		}

		@Override
		public int getRealChildrenCount(int groupPosition) {
			// The child count is the size of the product list stored for this group's company in
			// mLocalProducts.
			return Data.mLocalProducts.get(Data.mCompanyList.get(groupPosition)).size();
		}

	
		public Object getGroup(int groupPosition) {
			return Data.mCompanyList.get(groupPosition);
		}

	
		public int getGroupCount() {
			return Data.mCompanyList.size();
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * The logo comes from the resource id that mComparePics holds for the company, with
		 * test_icon when there is none. The title is set only when both the company entry and its
		 * mCompanys record exist.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupViewHolder viewholder;
			
			
			if(convertView==null){
				viewholder=new GroupViewHolder();
				convertView=View.inflate(CaiFutureCompareActivity.this, R.layout.compare_parent_holder, null);
				viewholder.logoImage=(SimpleDraweeView)convertView.findViewById(R.id.company_logo);
				viewholder.titleText=(TextView)convertView.findViewById(R.id.product_title);
				convertView.setTag(viewholder);
			}else{
				viewholder=(GroupViewHolder)convertView.getTag();
			}
			viewholder.logoImage.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
			
			
			Log.v("TAG", "tag->"+Data.mCompanyList.size()+"---"+Data.mComparePics.size());
			if(Data.mCompanyList.get(groupPosition)!=null){
				if(Data.mComparePics.get(Data.mCompanyList.get(groupPosition))!=null){
					    viewholder.logoImage.setImageResource(Data.mComparePics.get(Data.mCompanyList.get(groupPosition)));
				}else{
					viewholder.logoImage.setImageResource(R.drawable.test_icon);
				}
			}
			if(Data.mCompanyList.get(groupPosition)!=null&&Data.mCompanys.get(Data.mCompanyList.get(groupPosition))!=null){
				viewholder.titleText.setText(Data.mCompanys.get(Data.mCompanyList.get(groupPosition)).getDisplayName());
			}
			return convertView;
		}

	
		/**
		 * Stable ids are claimed even though the ids are plain positions, which the list treats as
		 * unchanged while the Data order stays the same.
		 */
		public boolean hasStableIds() {
			return true;
		}

	
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
	}
	
}
