/*
 * A full-screen popup menu that lists benefit rows through a PlanDetailAdapter, under optional
 * header rows. The constructor builds a transparent root that closes the popup on a touch release,
 * adds key handling, inflates the menu with its fade-in and finds the ListView that setAdapter and
 * addTitle fill. Showing pushes the window onto PopupStack. dismiss pops it either at once or
 * after a fade-out, with the same reflection helpers as FadePopupWindow. animationDone is shared
 * by the fade-in and the key listener.
 */
package com.sollario.lorvatia.fragment.plandetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureShowPlanPickActivity;
import com.sollario.lorvatia.model.PlanEngine;
import com.ntian.nguiwidget.PopupStack;

import java.lang.reflect.Field;

@SuppressLint("NewApi")
public class PlanDetailMenuPopup extends PopupWindow {
	private boolean animationDone = false;
	private LayoutInflater inflater;
	private View menuView;
	private WindowManager windowManager;
	private Context context;
	private ViewGroup rootView;
	private ListView listView;
	private PlanDetailAdapter adapter;

	public PlanDetailMenuPopup(Context context) {
		super(context);
		this.context = context;

		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		rootView = (ViewGroup) inflater.inflate(
				R.layout.nt_gui_dialog_bg, null);

		// Focus is enabled so the window receives key events, and with MATCH_PARENT in both
		// directions the root covers the whole screen and catches taps around the menu.
		setOutsideTouchable(true);
		setBackgroundDrawable(null);
		setFocusable(true);

		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setContentView(rootView);
		rootView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true for every event consumes the whole gesture, so the release
				// reaches this listener; the popup closes on release, not on press.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					dismiss();
				}
				return true;
			}
		});
		animationDone = false;
		// Being focusable in touch mode lets the content view hold focus and so receive the key
		// events below.
		getContentView().setFocusableInTouchMode(true);
		// Back and menu keys close the popup once the fade-in has finished
		getContentView().setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Until the fade-in ends, every key returns false and passes on unhandled, so a
				// back press during the fade-in does not close the popup.
				if (animationDone) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
							dismiss();
							return true;
						} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
							dismiss();
							return true;
						}
					}
				}
				return false;
			}
		});

		menuView = inflater.inflate(R.layout.plan_detail_menu_dialog,
				null);
		rootView.addView(menuView);

		Animation mFadeIn = AnimationUtils.loadAnimation(this.context,
				R.anim.cai_menu_fade_in);
		mFadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				animationDone = true;
				setFocusable(true);
			}
		});

		mFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
		menuView.startAnimation(mFadeIn);
		listView = (ListView) menuView.findViewById(R.id.nt_list);
	}

	/**
	 * Same lookup as in FadePopupWindow: reads a field by name from the class or a superclass, and
	 * gives null when the field is missing or can't be read.
	 */
	private static Object getFieldValue(Object instance, String fieldName) {
		Object value = null;
		Field field = findField(instance.getClass(), fieldName);
		if (field != null) {
			field.setAccessible(true);
			try {
				value = field.get(instance);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	private static Field findField(Class<?> clazz, String name) {
		Field[] fields = clazz.getDeclaredFields();
		Field field;
		for (Field f : fields) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		Class<?> superClass = clazz.getSuperclass();
		if (superClass != null) {
			field = findField(superClass, name);
		} else {
			field = null;
		}
		return field;
	}

	public void setAdapter(PlanDetailAdapter adapter) {
		this.adapter = adapter;
		this.listView.setAdapter(adapter);
	}

	/**
	 * Inflates a header row with the given title; its replace icon opens the plan pick screen for
	 * that position. Call it before setAdapter, because older platform ListView versions accept
	 * header views only while no adapter is set.
	 */
	public void addTitle(String title, final int position) {
		RelativeLayout title_view = (RelativeLayout) inflater.inflate(
				R.layout.plan_detail_list_view_title, null);
		
		TextView text = (TextView) title_view.findViewById(R.id.nt_title);
		ImageView replace = (ImageView)title_view.findViewById(R.id.replace);
		replace.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The Intent carries no extras, so the position goes into a static field of
				// PlanEngine, written before the activity starts.
				PlanEngine.mFramilyPickActivityPick = position;
				Intent i = new Intent();
				i.setClass(context, CaiFutureShowPlanPickActivity.class);
				context.startActivity(i);
			}
		});
		text.setText(title);
		listView.addHeaderView(title_view);
	}

	// Plays a fade-out before removing the popup view, using PopupWindow's private fields
	@Override
	public void dismiss() {
		boolean isShowing = (Boolean) getFieldValue(this, "mIsShowing");
		final View popupView = (View) getFieldValue(this, "mPopupView");
		final View contentView = (View) getFieldValue(this, "mContentView");
		final OnDismissListener dismissListener = (OnDismissListener) getFieldValue(
				this, "mOnDismissListener");

		// Android 6 and later name the popup view mDecorView: there PopupWindow closes itself.
		if (isShowing && popupView == null) {
			super.dismiss();
			PopupStack.getInstance(context).pop();
		}
		// Only a showing popup with a popup view is animated.
		if (isShowing && popupView != null) {
			// This branch and the one above are exclusive, split on whether mPopupView was found;
			// a popup that is not showing is left as it is.
			Animation mFadeOut = AnimationUtils.loadAnimation(context,
					R.anim.cai_menu_fade_out);
			mFadeOut.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation arg0) {
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {
				}

				@Override
				public void onAnimationEnd(Animation arg0) {
					// The removal is posted to menuView's queue, so it runs after the animation
					// callback returns rather than inside it.
					menuView.post(new Runnable() {
						@Override
						public void run() {
							try {
								windowManager.removeViewImmediate(popupView);
							} finally {
								// The finally block detaches a wrapped content view and notifies
								// the listener even if the removal throws. The PopupStack pop
								// after it runs only when the removal succeeds.
								if (popupView != contentView
										&& popupView instanceof ViewGroup) {
									((ViewGroup) popupView)
											.removeView(contentView);
								}

								if (dismissListener != null) {
									dismissListener.onDismiss();
								}
							}

							PopupStack.getInstance(context).pop();
						}
					});
				}
			});

			mFadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
			// Fill-after keeps the menu in its faded-out end state until the window is gone, so it
			// does not flash back to full opacity.
			mFadeOut.setFillAfter(true);
			menuView.startAnimation(mFadeOut);
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		super.showAsDropDown(anchor, xoff, yoff, gravity);
		PopupStack.getInstance(context).push(this);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		PopupStack.getInstance(context).push(this);
	}
}
