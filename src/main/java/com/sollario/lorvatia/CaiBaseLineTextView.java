/*
 * A TextView subclass that adds no behaviour: its setText override only passes through, and it
 * offers only the attribute-taking constructors used when inflating from layout XML.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CaiBaseLineTextView extends TextView {

	public CaiBaseLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CaiBaseLineTextView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
	}

}
