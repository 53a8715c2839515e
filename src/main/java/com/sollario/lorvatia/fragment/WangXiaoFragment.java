/*
 * Shows a list of items loaded from the server, with two filters, category and company, that can
 * be combined and are picked from a dropdown ListPopupWindow. onCreateView builds the list with a
 * banner header and an in-list filter bar. It also shows a copy of that bar as a sticky bar once
 * the banner scrolls away, and it starts loadList, whose Volley response fills items and
 * filteredItems. The two click listeners refill the shared popupImages and popupIds lists, set
 * popupMode and open the popup through showPopup. The popup's item click rebuilds filteredItems
 * from items using selectedCate and selectedCompanyId, and its dismiss listener resets the arrow
 * icons and adds or removes the empty-result footer. An action-bar button flips a boolean
 * preference and redraws the list rows.
 */
package com.sollario.lorvatia.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.wangxiao.InsSellAdapter;
import com.sollario.lorvatia.activity.wangxiao.InsSellItem;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.util.NetworkUtil;
import com.sollario.lorvatia.util.SdCardWriter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WangXiaoFragment extends Fragment{

	/**
	 * Filled in onCreate from the arguments bundle keys "param1" and "param2"; both stay null when
	 * the fragment has no arguments.
	 */
	private String mParam1;
	private String mParam2;

	ListView listView;
	/**
	 * items holds every row kept from the last response, and filteredItems is the part of it the
	 * list adapter shows, so filtering always rebuilds filteredItems from items rather than
	 * narrowing it further.
	 */
	ArrayList<InsSellItem> items;
	ArrayList<InsSellItem> filteredItems;
	WangXiaoBannerFragment bannerFragment;
	
	/**
	 * Backing lists of the dropdown: popupImages[i] is the drawable for the row whose filter value
	 * is popupIds[i], so the two are always filled in step. FilterPopupAdapter keeps these same
	 * list objects, so they are cleared and refilled in place and must not be replaced.
	 */
	ArrayList<Integer> popupImages;
	ArrayList<Integer> popupIds;
	
	Context context;
	SharedPreferences preferences;
	
	InsSellAdapter listAdapter;
	FilterPopupAdapter popupAdapter;
	
	RelativeLayout loadingLayout;
	
	/**
	 * These controls belong to the sticky bar inside stickyHeader, outside the list; the header
	 * fields declared further down are the same controls inside the list's second header, and each
	 * state change is applied to both sets.
	 */
	LinearLayout cateLayout;
	LinearLayout companyLayout;
	
	LinearLayout stickyHeader;
	
	ImageView rightActionImage;
	ImageView cateImage;
	ImageView companyImage;
	
	TextView companyText;
	TextView cateText;
	View specialDivider;
	
    /**
     * Category ids used as popup values and compared with InsSellItem.category; 0 means no
     * category filter.
     */
    public static int CATEGORY_ALL = 0;
    public static int CATEGORY_ACCIDENT = 1;
    public static int CATEGORY_HEALTH = 2;
    public static int CATEGORY_TRAVEL = 3;
    public static int CATEGORY_HOME = 4;
    public static int CATEGORY_CAR = 5;
    public static int CATEGORY_OTHER = 6;

    /**
     * popupMode holds one of these two values once a popup has opened, and it decides both how
     * popup rows are labelled and which filter an item click changes. selectedCate 0 and
     * selectedCompanyId -1 mean no filter on that axis; both persist between popups, so the two
     * filters combine.
     */
    int MODE_CATE = 1;
    int MODE_COMPANY = 2;
    int selectedCate = 0;
    int selectedCompanyId = -1;
    
    /**
     * The lists are created here, before onCreateView hands filteredItems to the list adapter and
     * the popup lists to FilterPopupAdapter.
     */
    public WangXiaoFragment() {
    	items = new ArrayList<InsSellItem>();
    	filteredItems = new ArrayList<InsSellItem>();
    	popupImages = new ArrayList<Integer>();
    	popupIds = new ArrayList<Integer>();
    }
	
	
	TextView headerCateText;
	TextView headerCompanyText;
	LinearLayout headerCateLayout;
	LinearLayout headerCompanyLayout;
	ImageView headerCateImage;
	ImageView headerCompanyImage;
	
    
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
    	View view = View.inflate(getActivity(), R.layout.fragment_wang_xiao2, null);
    	
    	//顶部留出状态栏高度
    	view.setPadding(0, getStatusBarHeight(), 0, 0);
    	Log.v("TAG", "get status bar height->" + getStatusBarHeight());
    	
    	companyLayout = (LinearLayout)view.findViewById(R.id.wangxiao_company_linear);
    	cateLayout = (LinearLayout)view.findViewById(R.id.wangxiao_cate_linear);
    	stickyHeader = (LinearLayout)view.findViewById(R.id.wangxiao_sp_header);
    	listView = (ListView)view.findViewById(R.id.wangxiao_detail_list);
       	context = getActivity();
       	
       	cateImage = (ImageView)view.findViewById(R.id.wangxiao_cate_image);
       	companyImage = (ImageView)view.findViewById(R.id.wangxiao_comp_image);
       	cateText = (TextView)view.findViewById(R.id.wangxiao_cate_text);
       	companyText = (TextView)view.findViewById(R.id.wangxiao_comp_text);
       	specialDivider = (View)view.findViewById(R.id.wangxiao_special_divider);
    	
    	//导航栏设置
      	rightActionImage = (ImageView)view.findViewById(R.id.cai_actionbar_right_chakan_btn);
      	rightActionImage.setImageResource(R.drawable.wangxiao_btn_bukejian);
      	rightActionImage.setVisibility(View.VISIBLE);
      	preferences = getActivity().getSharedPreferences("sollario", Context.MODE_PRIVATE);
      	// The "showyongjin" flag defaults to true when it was never stored, and the icon reflects
      	// its current value.
      	if(preferences.getBoolean("showyongjin", true))
      	{
      		rightActionImage.setImageResource(R.drawable.wangxiao_btn_kejian);
      	}
      	else
      	{
      		rightActionImage.setImageResource(R.drawable.wangxiao_btn_bukejian);
      		
      	}
      	
    	rightActionImage.setOnClickListener(new OnClickListener()
    	{
    		//根据佣金是否可见来取反
			@Override
			public void onClick(View v) {

				// apply() updates the in-memory preferences at once, so the re-read below already
				// sees the flipped value before it reaches disk.
				boolean showyongjin = preferences.getBoolean("showyongjin", true);
				preferences.edit().putBoolean("showyongjin", !showyongjin).apply();
				if(preferences.getBoolean("showyongjin", true))
		      	{
					rightActionImage.setImageResource(R.drawable.wangxiao_btn_kejian);
		      	}
				else
				{
					rightActionImage.setImageResource(R.drawable.wangxiao_btn_bukejian);
				}
				
				//更新隐藏佣金的listview
				listAdapter.notifyDataSetChanged();

			}
    	});
      	
    	TextView titleText = (TextView)view.findViewById(R.id.cai_actionbar_center_text);
    	titleText.setText("去赚钱");
    	
       	loadingLayout = (RelativeLayout)view.findViewById(R.id.zengxian_load_rela);
    	

       	// The root of the banner layout is cast directly, so that root must be a
       	// WangXiaoBannerFragment view. It becomes list position 0 and the action bar inflated next
       	// becomes position 1; both headers are added before setAdapter, which older ListView
       	// versions require.
       	bannerFragment = (WangXiaoBannerFragment)View.inflate(getActivity(), R.layout.wangxiao_header_layout, null);
       	listView.addHeaderView(bannerFragment);
       	
       	View actionLayout = View.inflate(getActivity(), R.layout.wangxiao_header_action, null);

       	
      	headerCompanyLayout = (LinearLayout)actionLayout.findViewById(R.id.wangxiao_company_linear);
    	headerCateLayout = (LinearLayout)actionLayout.findViewById(R.id.wangxiao_cate_linear);
    	
    	headerCateText = (TextView)actionLayout.findViewById(R.id.wangxiao_cate_text);
       	headerCompanyText = (TextView)actionLayout.findViewById(R.id.wangxiao_comp_text);
       	headerCateImage = (ImageView)actionLayout.findViewById(R.id.wangxiao_cate_image);
       	headerCompanyImage = (ImageView)actionLayout.findViewById(R.id.wangxiao_comp_image);
       	actionDivider = (View)actionLayout.findViewById(R.id.wangxiao_action_divider);

       	listView.addHeaderView(actionLayout);
        
        // The adapter holds filteredItems itself, so any later change to that list needs
        // notifyDataSetChanged before it shows.
        listAdapter = new InsSellAdapter(getActivity(), 0, filteredItems);
        listView.setAdapter(listAdapter);
        
        //加在此处，用于出现 筛选无结果效果
        footerView = View.inflate(context, R.layout.no_item_footer, null);
        
        
        //列表滚过首项后显示悬浮筛选栏
        listView.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// Position 0 is the banner; once it has scrolled fully out of view the in-list
				// filter bar is at or past the top, so the sticky copy takes over.
				if(firstVisibleItem >= 1)
				{
					stickyHeader.setVisibility(View.VISIBLE);
				}
				else
				{
					stickyHeader.setVisibility(View.GONE);
				}
			}
		});
       	
        // Both bars share one listener per filter, so tapping either bar opens the same popup.
        companyLayout.setOnClickListener(companyClickListener);
        cateLayout.setOnClickListener(cateClickListener);
        
        headerCompanyLayout.setOnClickListener(companyClickListener);
        headerCateLayout.setOnClickListener(cateClickListener);
        
        // Created with MODE_CATE, but row labels follow popupMode when the rows are drawn.
        popupAdapter = new FilterPopupAdapter(popupImages, popupIds, MODE_CATE);
        
        // Called last, after the adapter is set, because the response handler calls
        // listAdapter.notifyDataSetChanged and hides loadingLayout.
        loadList();
        
        return view;
    }
  
	View footerView;
    View actionDivider;
    int popupMode = 0;
    private int getStatusBarHeight() { 
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and in that case a
        // fixed 60 pixels is used instead.
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
            Log.v("TAG", "status height->" + result);
        }
        else
        {
        	result = 60;
        }

        return result;
    }

    
    View.OnClickListener companyClickListener = new View.OnClickListener()
    {

		@Override
		public void onClick(View v) {
			// Company choices are rebuilt on each click from the loaded items: -1 for all, then
			// each company id once, in order of first appearance. For companies 3, 5, 3 the ids
			// become -1, 3, 5, each paired with its picture from Data.mComparePics.
			popupImages.clear();
			popupIds.clear();

			popupImages.add(R.drawable.wangxiao_all);
			popupIds.add(-1);
			
			for (int i = 0; i < items.size(); i++) {

				if(!popupIds.contains(items.get(i).product.companyid))
				{
					popupImages.add(Data.mComparePics.get(items.get(i).product.companyid));
					popupIds.add(items.get(i).product.companyid);
				}
				
			}
			

			
			// A new ListPopupWindow is built for each open and anchored to the divider of
			// whichever bar is visible, so the dropdown appears under the bar the user can see.
			if(popupWindow != null)
			{
				popupWindow = null;

			}
			if(popupWindow == null)
			{
				//照顾header切换
				if(stickyHeader.getVisibility() == View.VISIBLE)
				{
					Log.v("TAG","wangxiaoHeader->in if");
					showPopup(specialDivider);
				}
				else
				{
					Log.v("TAG","wangxiaoHeader->in else");
					showPopup(actionDivider);
				}
			}
			if(popupWindow.isShowing())
			{
				popupWindow.dismiss();

			}
			else
			{
				// popupMode is set before show() so that row labels, the later item click and the
				// dismiss handling all treat this as the company popup.
				popupMode = MODE_COMPANY;
				// The arrow turns half a turn around its centre in 300 ms, and fillAfter keeps it
				// turned; only when the turn ends do both bars switch to the pressed arrow and
				// blue text.
				RotateAnimation rotateUpAnim = new RotateAnimation(0.0f, 180f,
			            Animation.RELATIVE_TO_SELF, 0.5f,
			            Animation.RELATIVE_TO_SELF, 0.5f);

		        //至关重要，实现完动作后，保留状态
				rotateUpAnim.setDuration(300);
				rotateUpAnim.setFillAfter(true);
				rotateUpAnim.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						companyText.setTextColor(Color.parseColor("#22a3e6"));
						headerCompanyText.setTextColor(Color.parseColor("#22a3e6"));
						companyImage.setImageResource(R.drawable.wangxiao_tran_press);
						headerCompanyImage.setImageResource(R.drawable.wangxiao_tran_press);
					}
				});
				
				companyImage.startAnimation(rotateUpAnim);
				headerCompanyImage.startAnimation(rotateUpAnim);
				popupWindow.show();

			}
			// The adapter shares popupImages and popupIds, so this redraws the rows from the lists
			// just rebuilt.
			popupAdapter.notifyDataSetChanged();
		}
    	
    };
    View.OnClickListener cateClickListener = new View.OnClickListener()
    {

		@Override
		public void onClick(View v) {
			// Category choices are fixed: the seven ids from 0 to 6, in order, each with its icon.
			popupImages.clear();
			popupIds.clear();

			popupImages.add(R.drawable.wangxiao_all);
			popupIds.add(CATEGORY_ALL);
			
			popupImages.add(R.drawable.wangxiao_yiwai);
			popupIds.add(CATEGORY_ACCIDENT);
			
			popupImages.add(R.drawable.wangxiao_jiankang);
			popupIds.add(CATEGORY_HEALTH);
			
			popupImages.add(R.drawable.wangxiao_lvyou);
			popupIds.add(CATEGORY_TRAVEL);
			
			popupImages.add(R.drawable.wangxiao_jiacai);
			popupIds.add(CATEGORY_HOME);
			
			popupImages.add(R.drawable.wangxiao_chexian);
			popupIds.add(CATEGORY_CAR);
			
			popupImages.add(R.drawable.wangxiao_qita);
			popupIds.add(CATEGORY_OTHER);
			
			
			
			if(popupWindow != null)
			{
				popupWindow = null;

			}
			if(popupWindow == null)
			{
				//照顾header切换
				if(stickyHeader.getVisibility() == View.VISIBLE)
				{
					Log.v("TAG","wangxiaoHeader->in if");
					showPopup(specialDivider);
				}
				else
				{
					Log.v("TAG","wangxiaoHeader->in else");
					showPopup(actionDivider);
				}
			}
			if(popupWindow.isShowing())
			{
				popupWindow.dismiss();
			}
			else
			{
				// Same opening sequence as for companies, acting on the category arrow and text in
				// both bars.
				popupMode = MODE_CATE;
				RotateAnimation rotateUpAnim = new RotateAnimation(0.0f, 180f,
			            Animation.RELATIVE_TO_SELF, 0.5f,
			            Animation.RELATIVE_TO_SELF, 0.5f);

		        //至关重要，实现完动作后，保留状态
		        rotateUpAnim.setDuration(300);
		        rotateUpAnim.setFillAfter(true);
				rotateUpAnim.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						cateText.setTextColor(Color.parseColor("#22a3e6"));
						cateImage.setImageResource(R.drawable.wangxiao_tran_press);
						
						headerCateText.setTextColor(Color.parseColor("#22a3e6"));
						headerCateImage.setImageResource(R.drawable.wangxiao_tran_press);
					}
				});
				cateImage.startAnimation(rotateUpAnim);
				headerCateImage.startAnimation(rotateUpAnim);
				popupWindow.show();

			}
			
			popupAdapter.notifyDataSetChanged();
		}
    	
    };
    private ListPopupWindow popupWindow;
    /**
     * Creates the dropdown for the current popupMode over the shared popupAdapter. Both an item
     * click and any other way of closing end in the dismiss listener, so the footer and arrow
     * reset run after every use.
     */
    private void showPopup (View anchor) {

		popupWindow = new ListPopupWindow(getActivity());
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // hide background drawable.

		popupWindow.setAdapter(popupAdapter);
		
		popupWindow.setAnchorView(anchor);
		popupWindow.setModal(true);
		popupWindow.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Closing turns the arrow from 180 to 360 degrees, which looks the same as 0, so
				// the next opening can again start from 0. The normal icon and grey text come back
				// as soon as the turn begins.
				if(popupMode == MODE_CATE)
				{
					RotateAnimation rotateUpAnim = new RotateAnimation(180.0f, 360f,
				            Animation.RELATIVE_TO_SELF, 0.5f,
				            Animation.RELATIVE_TO_SELF, 0.5f);	
					rotateUpAnim.setDuration(300);
					rotateUpAnim.setFillAfter(true);
					rotateUpAnim.setAnimationListener(new AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							//动画开始时即恢复图标与文字颜色
							cateImage.setImageResource(R.drawable.wangxiao_tran_normal);
							cateText.setTextColor(Color.parseColor("#848484"));
							
							headerCateImage.setImageResource(R.drawable.wangxiao_tran_normal);
							headerCateText.setTextColor(Color.parseColor("#848484"));
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {

						}
					});
					
					cateImage.startAnimation(rotateUpAnim);
					
					headerCateImage.startAnimation(rotateUpAnim);
				}
				else if(popupMode == MODE_COMPANY)
				{
					RotateAnimation rotateUpAnim = new RotateAnimation(180.0f, 360f,
				            Animation.RELATIVE_TO_SELF, 0.5f,
				            Animation.RELATIVE_TO_SELF, 0.5f);	
					rotateUpAnim.setDuration(300);
					rotateUpAnim.setFillAfter(true);
					rotateUpAnim.setAnimationListener(new AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							//动画开始时即恢复图标与文字颜色
							companyImage.setImageResource(R.drawable.wangxiao_tran_normal);
							companyText.setTextColor(Color.parseColor("#848484"));
							
							headerCompanyImage.setImageResource(R.drawable.wangxiao_tran_normal);
							headerCompanyText.setTextColor(Color.parseColor("#848484"));
							
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {

						}
					});

					companyImage.startAnimation(rotateUpAnim);
					
					headerCompanyImage.startAnimation(rotateUpAnim);
				}
				
				//处理筛选无结果效果,填补空缺效果
				if(filteredItems.size() == 0)
				{
					if(listView.getFooterViewsCount() > 0)
					{
						listView.removeFooterView(footerView);
					}
					listView.addFooterView(footerView);
				}
				else
				{
					if(listView.getFooterViewsCount() > 0)
					{
						listView.removeFooterView(footerView);
					}
				}
			}
		});
		popupWindow.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes popupIds directly, since the popup list has no header rows.
				String cateName = "全部";
				
				if(popupMode == MODE_CATE)
				{
					// Category filter: filteredItems is rebuilt from items, keeping rows whose
					// category equals selType (any category when 0) and whose companyid equals
					// selectedCompanyId (any company when -1). For example, with company 7 already
					// chosen and category 2 picked, only rows with category 2 and companyid 7
					// remain.
					int selType = popupIds.get(position);
					
					//更换selectedCate
					selectedCate = selType;
					filteredItems.clear();
					Log.v("TAG", "show cate companyId->" + selectedCompanyId + "-->Select type->" + selectedCate);
					//此处添加筛选逻辑
					if(selType == 0 )//显示所有
					{
						if(selectedCompanyId == -1)
						{
							filteredItems.addAll(items);
						}
						//非全部
						else
						{
							for (int i = 0; i < items.size(); i++) {
								if(items.get(i).product.companyid == selectedCompanyId)
								{
									filteredItems.add(items.get(i));
								}
							}
						}
					}
					else
					{

						for (int i = 0; i < items.size(); i++) {
							if(items.get(i).category == selType)
							{
								
								//不选择具体公司状态
								if(selectedCompanyId == -1)
								{
									filteredItems.add(items.get(i));
								}
								else
								{
									if(items.get(i).product.companyid == selectedCompanyId)
									{
										filteredItems.add(items.get(i));
									}
								}

							}
						}

					}
					
					
					
					// Ids outside 0 to 6 fall back to the same label as id 6.
					if(selType == 0)
						cateName = "全部";
					else if(selType == 1)
						cateName = "意外";
					else if(selType == 2)
						cateName = "健康";
					else if(selType == 3)
						cateName = "旅游";
					else if(selType == 4)
						cateName = "家财";
					else if(selType == 5)
						cateName = "车险";
					else if(selType == 6)
						cateName = "其它";
					else
						cateName = "其它";
						
					
					cateText.setText(cateName + "");
					headerCateText.setText(cateName + "");
				}

				else if(popupMode == MODE_COMPANY)
				{
					// Company filter: the mirror of the category branch, matching companyid
					// against the picked id and keeping the current selectedCate. Picking -1 shows
					// the all label and drops only the company condition.
					int selCompanyId = popupIds.get(position);
					selectedCompanyId = selCompanyId;
					filteredItems.clear();
					Log.v("TAG", "show company companyId->" + selectedCompanyId + "-->Select type->" + selectedCate);
					//此处添加筛选逻辑
					if(selCompanyId == -1 )//显示所有
					{
						companyText.setText("全部");
						headerCompanyText.setText("全部");
						
						//不选择具体type状态
						if(selectedCate == 0)
						{
							filteredItems.addAll(items);
						}
						else
						{
							for (int i = 0; i < items.size(); i++) {
								Log.v("TAG", i + "-SELTYPE->" + selectedCate + "mItems cate1->" + items.get(i).category + "-sortlist->" + filteredItems.size());
								if(items.get(i).category == selectedCate)
								{
									filteredItems.add(items.get(i));
								}
							}
						}

					}
					else
					{

						// Company names come from Data by id, the same lookup the popup rows use.
						String companyName = Data.getCompanyNameFromID(selCompanyId);
						companyText.setText(companyName);
						headerCompanyText.setText(companyName);
						
						
						for (int i = 0; i < items.size(); i++) {
							
							Log.v("TAG", position + "---" + items.get(i).product.companyid);
							if(items.get(i).product.companyid == selCompanyId)
							{
								//不选择具体type状态
								if(selectedCate == 0)
								{
									filteredItems.add(items.get(i));
								}
								else
								{
									if(items.get(i).category == selectedCate)
									{
										filteredItems.add(items.get(i));
									}
								}
							}
						}

					}
					


				}
				
				// dismiss() fires the dismiss listener, which updates the footer from the new
				// filteredItems before the adapter is refreshed.
				popupWindow.dismiss();
				listAdapter.notifyDataSetChanged();
			}
		});
    }
    

    /**
     * Draws one popup row for each entry in ids, with the image at the same index. Each call
     * inflates a new row view and does not reuse convertView.
     */
    class FilterPopupAdapter extends BaseAdapter
    {
    	ArrayList<Integer> images;
    	ArrayList<Integer> ids;
    	int mode;
    	FilterPopupAdapter(ArrayList<Integer> images, ArrayList<Integer> ids, int mode)
    	{
    		this.images = images;
    		this.ids = ids;
    		this.mode = mode;

    	}
		@Override
		public int getCount() {

			return ids.size();
		}

		@Override
		public Object getItem(int position) {
			return ids.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = View.inflate(getActivity(), R.layout.wangxiao_pop_list_item, null);
			SimpleDraweeView itemImage = (SimpleDraweeView)view.findViewById(R.id.wangxiao_pop_item_image);
			
			TextView itemText = (TextView)view.findViewById(R.id.wangxiao_pop_item_text);
			
			//显示公司名字
			if(popupMode == MODE_COMPANY)
			{
				if(ids.get(position) == -1)
				{
					itemText.setText("全部");
				}
				else
				{
					itemText.setText(Data.getCompanyNameFromID(ids.get(position)));
				}
			}
			else if(popupMode == MODE_CATE)
			{
				//显示分类
				switch (ids.get(position)) {
				case 0:
					itemText.setText("全部");
					break;
					
				case 1:
					itemText.setText("意外");
					break;
					
				case 2:
					itemText.setText("健康");
					break;
					
				case 3:
					itemText.setText("旅遊");
					break;
					
				case 4:
					itemText.setText("家财");
					break;
					
				case 5:
					itemText.setText("车险");
					break;
					
				case 6:
					itemText.setText("其它");
					break;
					
				default:
					break;
				}
				

			}
			
			itemImage.setImageResource(images.get(position));
			return view;
		}
    	
    }
 
	/**
	 * Posts an empty JSON object to the wangxiao_list5 endpoint through the application's shared
	 * Volley request queue.
	 */
	public void loadList()
	{
		JSONObject ob = new JSONObject();
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "wangxiao_list5" ,ob, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject ob) {

    					// The raw response is logged and passed to SdCardWriter under the name
    					// wangxiao_list before any parsing.
    					Log.v("TAG", "ob->" + ob.toString());
    					
    					SdCardWriter.writeTextToSdCard("wangxiao_list", ob.toString());
    					
        				// The loading layout is hidden on every response, whatever its code.
        				loadingLayout.setVisibility(View.GONE);
						try {
						int code = ob.getInt("code");
						
						// Code 0 means success here: items is rebuilt from the wangxiaos array,
						// keeping only entries whose type is 1. Each kept entry is also added to
						// filteredItems, so the list shows it at once without a filter being
						// picked.
						if(code == 0) {
							
							items.clear();

	    					JSONArray wangxiaos = ob.getJSONArray("wangxiaos");

	    					for (int i = 0; i < wangxiaos.length(); i++) {
	    						InsSellItem obj = new InsSellItem(wangxiaos.getJSONObject(i));
	    						if(obj.type == 1)
	    						{
	    							items.add(obj);
	    							filteredItems.add(obj);
	    						}
							}
        					

	    					listAdapter.notifyDataSetChanged();
						
						}
						else {
							// For any other code, NetworkUtil.isSpecialType decides whether the
							// generic failure toast is skipped.
							if(!NetworkUtil.isSpecialType(context, code))
        					{
        						Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
        					}
							
						}
						} catch (Exception e) {
							// Any exception while parsing, such as a missing key, shows the same
							// failure toast; entries added before it stay in the lists.
							Toast.makeText(context, context.getResources().getString(R.string.update_fail), Toast.LENGTH_SHORT).show();
							e.printStackTrace();
						}
						

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Network or HTTP failures also hide the loading layout, then show a fixed
						// message.
						loadingLayout.setVisibility(View.GONE);
						Toast.makeText(context, "网络错误，请稍后再尝试", Toast.LENGTH_SHORT).show();
					}
				});
		
		NTAccountApplication.mRequesQueue.add(request);
	}

}
