package com.sollario.lorvatia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

/*
 * SegmentedGroup tints the RadioButtons contained in it.
 */
@SuppressLint("NewApi")
public class SegmentedGroup extends RadioGroup {

	/**
	 * Opaque white, used when the view is built without attributes; readAttributes replaces it
	 * with attribute 3.
	 */
	private int checkedTextColor = 0xffffffff;

	/**
	 * Field initializers run after the View super constructor returns, so getResources() is usable
	 * here.
	 */
	private Resources resources = getResources();
	private int tintColor = resources
			.getColor(R.color.radio_button_selected_color);

	private int strokeWidth = (int) getResources().getDimension(
			R.dimen.radio_button_stroke_border);
	/**
	 * This is boxed because it is reassigned from readAttributes and then unboxed into
	 * CornerHelper's float radius.
	 */
	private Float cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);
	private CornerHelper cornerHelper;

	public SegmentedGroup(Context context) {
		super(context);
		cornerHelper = new CornerHelper(cornerRadius);
	}

	public SegmentedGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		// This must come after readAttributes, because CornerHelper copies the radius into its
		// arrays once and never reads cornerRadius again.
		cornerHelper = new CornerHelper(cornerRadius);
	}

	/*
	 * The usual attributes (stroke width, corner radius, etc.) are read from the specified
	 * AttributeSet and propagated to the Drawables dynamically.
	 */
	private void readAttributes(AttributeSet attrs) {

		TypedArray attributes = getContext().getTheme()
				.obtainStyledAttributes(attrs, R.styleable.SegmentedGroup, 0, 0);

		try {

			// Indices 0 to 3 are positions in R.styleable.SegmentedGroup, so reordering that
			// styleable changes which value each index reads.
			strokeWidth = (int) attributes.getDimension(
					1,
					getResources().getDimension(
                            R.dimen.radio_button_stroke_border));
			cornerRadius = attributes.getDimension(
					0,
					getResources().getDimension(
                            R.dimen.radio_button_conner_radius));
			tintColor = attributes.getColor(
					2,
					getResources()
							.getColor(R.color.radio_button_selected_color));

			checkedTextColor = attributes.getColor(3,
					getResources().getColor(android.R.color.white));
		} finally {
			// Recycling in finally returns the TypedArray even if one of the getters throws.
			attributes.recycle();
		}
	}

	/*
	 * Since we cannot know how many RadioButton children will be added to this ViewGroup and what
	 * their position will be, we dynamically apply the rounded corner Drawables. The only exception
	 * is that this View contains and only contains 1 RadioButton. We assume that each RadioButton
	 * has same width and height in this View.
	 */
	private void styleButton(View button) {

		int checked = cornerHelper.getCheckedDrawable();
		int unChecked = cornerHelper.getUncheckedDrawable();

		// ColorStateList takes the first matching set, so a pressed button shows gray whether or
		// not it is checked.
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_pressed}, // pressed
				new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked}, // unchecked, not pressed
				new int[]{-android.R.attr.state_pressed,  android.R.attr.state_checked} // checked, not pressed
		};

		// This must stay parallel to states, with the same length and order.
		int[] colors = new int[]{
				Color.GRAY, // pressed
				tintColor, // unchecked, not pressed
				checkedTextColor // checked, not pressed
		};

		// button text color changes as well when checked
		ColorStateList colorStateList = new ColorStateList(states, colors);
		((Button) button).setTextColor(colorStateList);

		// mutate() keeps the tint and radii from changing the shared state of other drawables
		// loaded from the same resource.
		Drawable checkedDrawable = resources.getDrawable(checked).mutate();
		Drawable uncheckedDrawable = resources.getDrawable(unChecked).mutate();

		// tint border and fill colors
		((GradientDrawable) checkedDrawable).setColor(tintColor);
		((GradientDrawable) checkedDrawable).setStroke(strokeWidth, tintColor);
		((GradientDrawable) uncheckedDrawable).setStroke(strokeWidth, tintColor);

		// set rounded corners for both states
		((GradientDrawable) checkedDrawable).setCornerRadii(cornerHelper.getCorners(button));
		((GradientDrawable) uncheckedDrawable).setCornerRadii(cornerHelper.getCorners(button));

		// create state drawable
		StateListDrawable stateListDrawable = new StateListDrawable();
		// The two sets are mutually exclusive, so pressed alone never selects a separate
		// background.
		stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
		stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);

		// pre-Jellybean
		if (Build.VERSION.SDK_INT >= 16) {
			button.setBackground(stateListDrawable);
		} else {
			button.setBackgroundDrawable(stateListDrawable);
		}

	}

	/*
	 * Sequentially update each child (being RadioButton by definition) of this ViewGroup
	 */
	public void updateButtons() {

		final int length = super.getChildCount();
		for (int i = 0; i < length; i++) {
			// Every child is cast to Button and its drawables to GradientDrawable, so any other
			// child type throws ClassCastException.
			View view = getChildAt(i);
			styleButton(view);

			// the last item keeps its margins
			if (i == length-1) break;

			// negative margin so the border overlaps the next item
			RadioGroup.LayoutParams paramsNext = (RadioGroup.LayoutParams)
					view.getLayoutParams();
			// Only width, height and weight carry over, so margins set in XML are replaced.
			// Rebuilding the params each time keeps repeated calls from stacking the negative
			// margin.
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
					paramsNext.width, paramsNext.height, paramsNext.weight);
			if (getOrientation()== HORIZONTAL) {
				// With a 2px stroke, each button overlaps the next by 2px, so shared borders draw
				// once instead of doubling.
				params.setMargins(0, 0, -this.strokeWidth, 0);
			} else {
				params.setMargins(0, 0, 0, -this.strokeWidth);
			}

			view.setLayoutParams(params);
		}

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Children from XML exist only at this point. Buttons added later stay unstyled until
		// updateButtons runs again.
		updateButtons();
	}

	public void setTintColor(int color) {
		tintColor = color;
		// Every call rebuilds all drawables and layout params for every child.
		updateButtons();
	}

	/**
	 * Helper class that handles the corners of the Buttons: it decides
	 * which corners are rounded depending on the position of a Button.
	 */
	private class CornerHelper {

		/**
		 * Each array holds 8 values, as x/y pairs for top-left, top-right, bottom-right and
		 * bottom-left. "first" arrays round the leading side and "last" arrays the trailing side.
		 */
		private final float[] firstHorizontal;
		private final float[] lastHorizontal;
		private final float[] middleCorners;
		private final float[] singleCorners;
		private final float[] firstVertical;
		private final float[] lastVertical;

		private final int checkedDrawable;
		private final int uncheckedDrawable;

		private float[] currentRadii;
		private float radius;
		private final float smallRadius;
		private int lastCount;
		private int lastIndex;

		public CornerHelper(float radius) {
			super();
			checkedDrawable = R.drawable.radio_checked;
			uncheckedDrawable = R.drawable.radio_unchecked;
			//0.1 dp
			smallRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.1f, getResources().getDisplayMetrics());
			// -1 never equals a real count, so the first selectCorners call always computes radii.
			lastCount = -1;
			lastIndex = -1;
			this.radius = radius;
			firstHorizontal = new float[]{this.radius, this.radius, smallRadius, smallRadius, smallRadius, smallRadius, this.radius, this.radius};
			lastHorizontal = new float[]{smallRadius, smallRadius, this.radius, this.radius, this.radius, this.radius, smallRadius, smallRadius};
			middleCorners = new float[]{smallRadius, smallRadius, smallRadius, smallRadius, smallRadius, smallRadius, smallRadius, smallRadius};
			singleCorners = new float[]{this.radius, this.radius, this.radius, this.radius, this.radius, this.radius, this.radius, this.radius};
			firstVertical = new float[]{this.radius, this.radius, this.radius, this.radius, smallRadius, smallRadius, smallRadius, smallRadius};
			lastVertical = new float[]{smallRadius, smallRadius, smallRadius, smallRadius, this.radius, this.radius, this.radius, this.radius};
		}

		/**
		 * The cache key is count plus index only, so orientation is read only when one of those
		 * changes.
		 */
		private void selectCorners(int count, int index) {
			if (lastCount != count || lastIndex != index) {
				lastCount = count;
				lastIndex = index;
				// A single child is checked before index 0 so that all of its corners are rounded.
				if (lastCount == 1) {
					currentRadii = singleCorners;
				} else if (lastIndex == 0) {
					currentRadii = getOrientation()== HORIZONTAL ? firstHorizontal : firstVertical;
				} else if (lastIndex == lastCount - 1) {
					currentRadii = getOrientation()==HORIZONTAL ? lastHorizontal : lastVertical;
				} else {
					currentRadii = middleCorners;
				}
			}
		}

		private int indexOfView(View view) {
			// A view that is not a child gives -1 and gets middle corners when there are several
			// children.
			return indexOfChild(view);
		}

		private int getChildCount() {
			return SegmentedGroup.this.getChildCount();
		}

		public int getCheckedDrawable() {
			return checkedDrawable;
		}

		public float[] getCorners(View view) {
			selectCorners(getChildCount(), indexOfView(view));
			return currentRadii;
		}

		public int getUncheckedDrawable() {
			return uncheckedDrawable;
		}
	}

}
