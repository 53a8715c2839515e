/*
 * A PopupWindow whose dismiss fades the content out before taking the window down. The fields it
 * needs are private to PopupWindow, so dismiss reads them by reflection through getFieldValue and
 * findField. It then fades out animatedView and, when the fade ends, removes the popup view
 * through windowManager itself instead of calling the superclass dismiss. Both show methods push
 * the window onto PopupStack, and the finished fade-out pops it.
 */
package com.sollario.lorvatia.fragment.plandetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.sollario.lorvatia.R;
import com.ntian.nguiwidget.PopupStack;

import java.lang.reflect.Field;

@SuppressLint("NewApi")
public class FadePopupWindow extends PopupWindow {
	private Context context;
	private View animatedView;
	private WindowManager windowManager;

	/**
	 * Returns the named field's value, searching the instance's class and then each superclass. It
	 * gives null when no such field exists or when reading it throws.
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

	/**
	 * Searches up the hierarchy recursively; the first class that declares the name wins, so a
	 * subclass field hides a PopupWindow field of the same name.
	 */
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

	// Plays a fade-out before removing the popup view, using PopupWindow's private fields
	@Override
	public void dismiss() {
		((Boolean) getFieldValue(this, "mIsShowing")).booleanValue();
		final View popupView = (View) getFieldValue(this, "mPopupView");
		final View contentView = (View) getFieldValue(this, "mContentView");
		final OnDismissListener dismissListener = (OnDismissListener) getFieldValue(
				this, "mOnDismissListener");

		// When the popup is not showing or no mPopupView value is found, nothing is animated or
		// removed and the superclass dismiss is not called.
		if (isShowing() && popupView != null) {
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
					animatedView.post(new Runnable() {
						@Override
						public void run() {
							try {
								windowManager.removeViewImmediate(popupView);
							} finally {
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
			mFadeOut.setFillAfter(true);
			animatedView.startAnimation(mFadeOut);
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
