/*
 * Measures the list at the full height of all its rows by swapping the height spec for a very
 * large AT_MOST bound; the width spec passes through unchanged.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * This View can be added to ScrollView
 * 可以在ScrollView中使用的ListView
 */
public class CaiListView extends ListView {

	public CaiListView(Context paramContext) {
		super(paramContext);
	}

	public CaiListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public CaiListView(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@Override
	public void onMeasure(int paramInt1, int paramInt2) {
		int sizeSpec = MeasureSpec
				.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
		// Under AT_MOST, ListView measures its rows and sums their heights, so every row is laid
		// out and nothing is left to scroll.
		super.onMeasure(paramInt1, sizeSpec);
	}
}
