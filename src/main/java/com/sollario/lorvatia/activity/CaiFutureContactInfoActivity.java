/*
 * Shows one contact on two swipeable pages: a plan-book fragment (page 0) and a detail fragment
 * (page 1). The contact is found in ContactManager.mContacts by the numeric "info" extra. Its
 * Base64 data is decoded into an InsuranceProto.ProductInfo3 that both fragments receive. The two
 * tab labels, their indicators and the pager stay in step through selectTab. The edit button acts
 * on whichever page is showing. onResume re-reads the contact so that its name stays current.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvatia.proto.InsuranceProto;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.ContactDetailInfoFragment;
import com.sollario.lorvatia.fragment.ContactPlanBookFragment;
import com.sollario.lorvatia.model.ContactManager;
import com.sollario.lorvatia.util.ActionBarHelper;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureContactInfoActivity extends FragmentActivity {
 SystemBarTintManager tintManager;
 ViewPager contentPager;
 TextView leftTab;
 TextView rightTab;
 InsuranceProto.ProductInfo3 contact;
 ContactPlanBookFragment planBookFragment;
 ContactDetailInfoFragment detailFragment;
 Button editButton;
 long contactId;
 String contactData;
 TextView titleText;
 View rightIndicator;
 View leftIndicator;
 /**
  * onCreate builds the whole screen only while this is false.
  */
 boolean initialized;

 /**
  * The order of this list fixes each page's index: the plan book is added first (0) and the
  * details second (1). The list stays empty if decoding fails.
  */
 List<Fragment> fragments=new ArrayList<Fragment>();



 /**
  * Wraps the base context so that Calligraphy can apply its fonts to the views this activity
  * inflates.
  */
 protected void attachBaseContext(Context newBase) {
  super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
 }

 /**
  * Colours the selected tab blue (12, 151, 232) and the other grey (126, 126, 126), and shows only
  * the selected tab's indicator. Positions other than 0 and 1 change nothing.
  */
 private void selectTab(int position){
  switch (position) {
    case  0:{
        leftTab.setTextColor(Color.rgb(12, 151, 232));
        rightTab.setTextColor(Color.rgb(126, 126, 126));
        leftIndicator.setVisibility(View.VISIBLE);
        rightIndicator.setVisibility(View.INVISIBLE);
    }
     break;
    case  1:{
        rightTab.setTextColor(Color.rgb(12, 151, 232));
        leftTab.setTextColor(Color.rgb(126, 126, 126));

        rightIndicator.setVisibility(View.VISIBLE);
        leftIndicator.setVisibility(View.INVISIBLE);
    }
     break;
      default:
          break;
  }
 }



 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  if(!initialized){
   // The status bar is made translucent so that SystemBarTintManager can draw the tint colour
   // behind it.
   getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

   tintManager = new SystemBarTintManager(this);
   tintManager.setStatusBarTintEnabled(true);
   tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
   setContentView(R.layout.cai_mine_contactinfo_layout);
   contentPager=(ViewPager)findViewById(R.id.contact_content_viewpager);
   editButton=(Button)findViewById(R.id.contact_info_edit_btn);
   editButton.setOnClickListener(new View.OnClickListener() {
    public void onClick(View arg0) {
     // second page edits the contact, first page the plan books
     if(contentPager.getCurrentItem()==1) {
      Intent intent = new Intent(CaiFutureContactInfoActivity.this, CaiFutureAddNewContactActivity.class);
      // contactId defaults to 0, so this check passes even without an "info" extra. For example,
      // id 0 is sent as "0".
      if(contactId>=0) {
       intent.putExtra("contactpos", contactId + "");
      }
      startActivity(intent);
     }else if(contentPager.getCurrentItem()==0 && planBookFragment!=null){
      planBookFragment.toggleEditMode();
     }
    }
   });

   contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
     // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
     selectTab(i);
    }
   });

   final ImageView backImage=(ImageView)findViewById(R.id.cai_action_image_left);
   backImage.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) {
     ActionBarHelper.onBackClick(CaiFutureContactInfoActivity.this,backImage);
     finish();
    }
   });
   backImage.setVisibility(View.VISIBLE);
   titleText=(TextView)findViewById(R.id.cai_actionbar_center_text);
   Intent intent=getIntent();
   titleText.setText("联系人信息");
   // The id arrives as a string and is parsed with Integer.parseInt, so a non-numeric value throws
   // NumberFormatException. If several contacts share the id, the last one wins. If none matches,
   // contactData stays null.
   if(intent.getStringExtra("info")!=null){
    contactId=Integer.parseInt(intent.getStringExtra("info"));
    for(int n=0;n<ContactManager.mContacts.size();n++){
     if(ContactManager.mContacts.get(n).getId()==contactId){
      contactData=ContactManager.mContacts.get(n).getData();
      titleText.setText(ContactManager.mContacts.get(n).getName());
     }
    }


   }


   // Only InvalidProtocolBufferException is caught. In that case no fragments are added and the
   // pager has no pages.
   try {
    contact=InsuranceProto.ProductInfo3.parseFrom(Base64.decode(contactData, Base64.DEFAULT));
    planBookFragment=new ContactPlanBookFragment(contact,contactId);
    detailFragment=new ContactDetailInfoFragment(contact,contactId);
    fragments.add(planBookFragment);
    fragments.add(detailFragment);
   } catch (InvalidProtocolBufferException e) {
    e.printStackTrace();

   }

   leftIndicator=findViewById(R.id.contact_left_below);
   rightIndicator=findViewById(R.id.contact_right_below);
   leftTab=(TextView)findViewById(R.id.contact_left_text);
   rightTab=(TextView)findViewById(R.id.contact_right_text);
   leftTab.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     contentPager.setCurrentItem(0);
    }
   });

   rightTab.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     contentPager.setCurrentItem(1);
    }
   });
   // The adapter is attached only after the fragments list has been filled, because getCount reads
   // its size.
   ContactPagerAdapter contactPagerAdapter = new ContactPagerAdapter(getSupportFragmentManager());
   contentPager.setAdapter(contactPagerAdapter);
  }
 }

 @Override
 protected void onPause() {
  super.onPause();
  MobclickAgent.onPause(this);
 }

 /**
  * Looks up the contact again by contactId so that the title shows any renamed name. contactData
  * is refreshed as well, but the fragments keep the contact object they were built with.
  */
 @Override
 protected void onResume() {
  super.onResume();
  MobclickAgent.onResume(this);
  for(int n=0;n<ContactManager.mContacts.size();n++){
   if(ContactManager.mContacts.get(n).getId()==contactId){
    contactData=ContactManager.mContacts.get(n).getData();
    titleText.setText(ContactManager.mContacts.get(n).getName());
   }
  }


 }



 /**
  * Serves the pre-built fragments from the fragments list by index.
  */
 class ContactPagerAdapter extends FragmentPagerAdapter{
  public ContactPagerAdapter(FragmentManager fm) {
   super(fm);
  }

  @Override
  public Fragment getItem(int arg0) {
   return fragments.get(arg0);
  }

  @Override
  public int getCount() {
   return fragments.size();
  }

 }


}
