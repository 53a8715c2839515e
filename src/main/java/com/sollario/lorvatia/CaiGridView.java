/*
 * A GridView that replaces the parent's height spec with a very large AT_MOST limit, so it
 * measures to the full height of its content instead of scrolling internally; the width spec
 * passes through unchanged.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CaiGridView extends GridView {

	public CaiGridView(Context paramContext) {
		super(paramContext);
	}

	public CaiGridView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public CaiGridView(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@Override
	public void onMeasure(int paramInt1, int paramInt2) {
		int sizeSpec = MeasureSpec
				.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
		super.onMeasure(paramInt1, sizeSpec);
	}
}
