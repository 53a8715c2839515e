/*
 * Lets the user pick a company from grids grouped into rows: a fixed hot-pick row first, then the
 * companies in Data.mCompanyList, split into alphabetical ranges by the first character of their
 * first field. onCreate reads three mode flags from the intent and fills companiesByGroup, keyed
 * by each range's upper bound character. It then sorts groupKeys so that GroupListAdapter shows
 * one row per key in ascending order, each row holding a CompanyGridAdapter. Depending on the
 * flags, a tap records a news filter, saves the company to the server through setCompany, or opens
 * CaiFutureZuheMainActivity.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.activity.zuhe.CaiFutureZuheMainActivity;
import com.sollario.lorvatia.model.Company;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureChooseCompanyActivity extends CloudActivity {

	ListView companyListView;
	/**
	 * Keys are the bound characters below, stored as ints, and each list is filled once in
	 * onCreate.
	 */
	HashMap<Integer, ArrayList<Company>> companiesByGroup = new HashMap<Integer, ArrayList<Company>>();
	/**
	 * Sorted keys of companiesByGroup; list row p shows the group groupKeys.get(p).
	 */
	ArrayList<Integer> groupKeys = new ArrayList<Integer>();

	GroupListAdapter groupAdapter;

	/**
	 * These are set from intent extras in onCreate; in the grid click handler newsMode takes
	 * precedence over registerMode, which takes precedence over chooseCompanyMode.
	 */
	boolean chooseCompanyMode = false;
	boolean registerMode = false;
	boolean newsMode = false;

	/**
	 * The bounds are lowercase 'a', 'g', 'l', 't', 'y' and 'z'. 'a' only keys the hot group and
	 * sorts first as the smallest key; the other five are the inclusive upper ends of the ranges
	 * a-g, h-l, m-t, u-y and z.
	 */
	char boundA = 97;
	char boundG = 103;
	char boundL = 108;
	char boundT = 116;
	char boundY = 121;
	char boundZ = 122;

	/**
	 * In choose mode the caller gets RESULT_CANCELED; otherwise the screen closes, first starting
	 * MainActivity when Data.mainActivityRunning is false, so back leads to the main screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (chooseCompanyMode) {
			setResult(RESULT_CANCELED);
			finish();
		} else {
			if (Data.mainActivityRunning) {
				finish();
			} else {
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_choose_company_main);
		// add backbtn
		ImageView backBtn = (ImageView) findViewById(R.id.cai_action_image_left);
		backBtn.setVisibility(View.VISIBLE);
		// The arrow repeats the onBackPressed choices without calling the superclass.
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (chooseCompanyMode) {
					setResult(RESULT_CANCELED);
					finish();
				} else {
					if (Data.mainActivityRunning) {
						finish();
					} else {
						Intent intent = new Intent(CaiFutureChooseCompanyActivity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}
				}
			}
		});
		TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
		title.setText("选择公司");

		chooseCompanyMode = getIntent().getBooleanExtra("choosecompany", false);
		registerMode = getIntent().getBooleanExtra("choosecompanyreg", false);
		newsMode = getIntent().getBooleanExtra("ischoosecompanynews", false);

		companyListView = (ListView) findViewById(R.id.choose_company_list);

		// Hot picks are fixed company ids looked up in Data.mCompanys and shown in this order; id
		// 1000 is put first only when registering.
		ArrayList<Company> hotCompanies = new ArrayList<Company>();
		if (registerMode) {
			hotCompanies.add(Data.mCompanys.get(1000));
		}
		hotCompanies.add(Data.mCompanys.get(8));
		hotCompanies.add(Data.mCompanys.get(3));
		hotCompanies.add(Data.mCompanys.get(27));
		hotCompanies.add(Data.mCompanys.get(2));
		hotCompanies.add(Data.mCompanys.get(7));
		hotCompanies.add(Data.mCompanys.get(14));
		hotCompanies.add(Data.mCompanys.get(6));
		companiesByGroup.put((int) boundA, hotCompanies);
		companiesByGroup.put((int) boundG, new ArrayList<Company>());
		companiesByGroup.put((int) boundL, new ArrayList<Company>());
		companiesByGroup.put((int) boundT, new ArrayList<Company>());
		companiesByGroup.put((int) boundY, new ArrayList<Company>());
		companiesByGroup.put((int) boundZ, new ArrayList<Company>());

		System.currentTimeMillis();
		// Ids of 1000 or more are skipped here. For example, a first field starting with 'h' (104)
		// is above 'g' (103) and at most 'l' (108), so that company joins the 'l' group. A first
		// character outside 'a' to 'z', such as an uppercase letter or a digit, matches no branch,
		// and that company is left out.
		for (int i = 0; i < Data.mCompanyList.size(); i++) {
			if (Data.mCompanyList.get(i) < 1000) {
				char first = Data.mCompanys.get(Data.mCompanyList.get(i)).first.charAt(0);
				if ((first >= boundA) && (boundG >= first)) {
					companiesByGroup.get((int) boundG).add(Data.mCompanys.get(Data.mCompanyList.get(i)));
				} else if ((first > boundG) && (boundL >= first)) {
					companiesByGroup.get((int) boundL).add(Data.mCompanys.get(Data.mCompanyList.get(i)));
				} else if ((first > boundL) && (boundT >= first)) {
					companiesByGroup.get((int) boundT).add(Data.mCompanys.get(Data.mCompanyList.get(i)));
				} else if ((first > boundT) && (boundY >= first)) {
					companiesByGroup.get((int) boundY).add(Data.mCompanys.get(Data.mCompanyList.get(i)));
				} else if ((first > boundY) && (boundZ >= first)) {
					companiesByGroup.get((int) boundZ).add(Data.mCompanys.get(Data.mCompanyList.get(i)));
				}
			}
		}

		// Every group but the hot one is sorted by Company's natural ordering; the hot group keeps
		// its hand-set order.
		Iterator<Integer> iter = companiesByGroup.keySet().iterator();
		while (iter.hasNext()) {
			Integer key = iter.next();
			groupKeys.add(key);
			if (key > boundA) {
				Collections.sort(companiesByGroup.get(key));
			}
		}

		// HashMap iteration order is unspecified, so this sort is what puts the hot row first and
		// the ranges in alphabetical order.
		Collections.sort(groupKeys);
		// setting adapter
		groupAdapter = new GroupListAdapter();
		companyListView.setAdapter(groupAdapter);
	}

	class GroupListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// There are always six rows, since onCreate adds all six keys even when a range is
			// empty.
			return companiesByGroup.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GroupViewHolder holder;

			if (convertView == null) {
				holder = new GroupViewHolder();
				convertView = View.inflate(CaiFutureChooseCompanyActivity.this, R.layout.choose_company_list_item, null);

				holder.titleView = (TextView) convertView.findViewById(R.id.choose_company_item_title);
				holder.gridView = (GridView) convertView.findViewById(R.id.choose_company_item_grid);

				convertView.setTag(holder);
			} else {
				holder = (GroupViewHolder) convertView.getTag();
			}

			// Titles are picked by key rather than by position, so each row's title matches its
			// group.
			int key = groupKeys.get(position);
			if (key == boundA) {
				holder.titleView.setText("热门选择");
			} else if (key == boundG) {
				holder.titleView.setText("A - G ( A B C D F G )");
			} else if (key == boundL) {
				holder.titleView.setText("H - L ( H J L )");
			} else if (key == boundT) {
				holder.titleView.setText("M - T ( M N P Q R T )");
			} else if (key == boundY) {
				holder.titleView.setText("X - Y ( X Y )");
			} else if (key == boundZ) {
				holder.titleView.setText("Z");
			}

			// initialize the inner gridview
			holder.gridView.setAdapter(new CompanyGridAdapter(companiesByGroup.get(groupKeys.get(position))));

			return convertView;
		}
	}

	/**
	 * Holds the list reference handed over by GroupListAdapter, so the grid shows that group's
	 * list as it is.
	 */
	class CompanyGridAdapter extends BaseAdapter {

		List<Company> companies;

		public CompanyGridAdapter(List<Company> comp) {
			companies = comp;
		}

		@Override
		public int getCount() {
			return companies.size();
		}

		@Override
		public Object getItem(int position) {
			return companies.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			CompanyViewHolder holder;

			if (convertView == null) {
				holder = new CompanyViewHolder();
				convertView = View.inflate(CaiFutureChooseCompanyActivity.this, R.layout.choose_company_grid_item, null);

				holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.company_logo);
				holder.nameView = (TextView) convertView.findViewById(R.id.company_name);

				convertView.setTag(holder);
			} else {
				holder = (CompanyViewHolder) convertView.getTag();
			}

			holder.nameView.setText("" + companies.get(position).getDisplayName());
			
			// Logos are local drawables keyed by company id in Data.mComparePics. A company with
			// no entry gets the placeholder icon, and id 1000 uses its own drawable whenever it
			// has an entry.
			holder.logo.getHierarchy().setPlaceholderImage(R.drawable.test_icon);
			if (Data.mComparePics.get(companies.get(position).id) != null) {
				if (companies.get(position).id == 1000) {
					holder.logo.setImageResource(R.drawable.compare_jingjiren);
				} else {
					holder.logo.setImageResource(Data.mComparePics.get(companies.get(position).id));
				}
			} else {
				holder.logo.setImageResource(R.drawable.test_icon);
			}

			// The listener is set again on each bind, so a recycled cell acts on the company now
			// at this position.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (newsMode) {
						// The choice goes back through Data.selectNewsCompanyid rather than a
						// result intent.
						Data.selectNewsCompanyid = companies.get(position).id;
						finish();
						Log.v("TAG","in choose news");
					} else if (registerMode) {
						setCompany(companies.get(position).id, true);
					} else if (chooseCompanyMode) {
						setCompany(companies.get(position).id, false);
					} else {
						// With no mode flag set, the tap opens CaiFutureZuheMainActivity with the
						// company id, and this screen stays open.
						Intent intent = new Intent(CaiFutureChooseCompanyActivity.this,
								CaiFutureZuheMainActivity.class);
						intent.putExtra("companyid", companies.get(position).id);
						startActivity(intent);
					}
				}
			});

			return convertView;
		}
	}

	/**
	 * Saves companyId as the user's "company" profile field by POSTing to user_update_profile with
	 * the stored user id and token, behind a loading dialog. On code 0 the local user is updated
	 * and saved, Data.setShowCompanyList is called, and the screen finishes, first opening
	 * CaiFutureRenZhengEditIDActivity when launchNext is true. A non-zero code or a network error
	 * only dismisses the dialog, leaving the user here.
	 */
	public void setCompany(final int companyId, final boolean launchNext) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userid", "" + Data.getUser().getUserid());
			jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
			jsonObject.put("name", "company");
			jsonObject.put("value", companyId);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		showLoadingDialog();

		JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "user_update_profile", jsonObject, new Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// Local state changes only after the server reports success, so a rejected
					// update leaves the saved user as it was.
					if (response.getInt("code") == 0) {
						Data.getUser().setCompany(companyId);
						Data.saveUser();
						Data.setShowCompanyList(companyId);
					} else {
						dissmissLoadingDialog();
						return;
					}
					dissmissLoadingDialog();
					Intent intent = new Intent(CaiFutureChooseCompanyActivity.this,
							CaiFutureRenZhengEditIDActivity.class);
					if (launchNext)
						startActivity(intent);
					finish();

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				dissmissLoadingDialog();
			}
		});
		
		// Volley delivers both callbacks on the main thread, which is what allows the dialog and
		// navigation calls inside them.
		NTAccountApplication.mRequesQueue.add(jsonRequest);
	}

	/**
	 * Keeps a row's child views in its tag, so findViewById runs once for each inflated view.
	 */
	class GroupViewHolder {
		public TextView titleView;
		public GridView gridView;
	}

	class CompanyViewHolder {
		public SimpleDraweeView logo;
		public TextView nameView;
	}

}
