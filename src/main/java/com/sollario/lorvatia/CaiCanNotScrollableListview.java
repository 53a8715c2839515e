/*
 * A ListView that filters touch events before its normal handling: with scrollEnabled false, MOVE
 * events are swallowed so the list cannot scroll, and an UP over a different row than the DOWN is
 * withheld so no item click fires.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** 
 * 能动态改变的listview
 */
public class CaiCanNotScrollableListview extends ListView {

	public boolean scrollEnabled = true;
	/**
	 * Row under the finger at DOWN, compared at UP to tell a tap from a slide onto another row;
	 * CANCEL is always forwarded.
	 */
	private int downPosition;

	public CaiCanNotScrollableListview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CaiCanNotScrollableListview(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean result = true;
		int action = ev.getActionMasked() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
			// down事件交给listview的onTouchEvent处理
			downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			result = super.dispatchTouchEvent(ev);
		} else if (action == MotionEvent.ACTION_MOVE) {
			if (!scrollEnabled) {
				// Returning true without forwarding consumes the move, so the list never scrolls.
				return result;
			}
			// 预防move事件回调不完整，所以move事件也交给listview的onTouchEvent处理
			super.dispatchTouchEvent(ev);
		}

		/*
		 * 终止事件，在cancel时必须给listview的onTouchEvent终止事件。 但是终止事件时取消了事件，按钮并不会调用监听，
		 * 而且需要手动调用pressed的false。
		 */
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			// Example: DOWN on row 2 and UP on row 5 ends here; the list never gets the UP, so its
			// pressed highlight is cleared by hand. Off any row pointToPosition gives -1, so a
			// DOWN and an UP both off rows still match.
			if (position != downPosition && action == MotionEvent.ACTION_UP) {
				setPressed(false);
				invalidate();
				return result;
			}
			// 这里可以调用点击事件，或者赶紧终止listview的onTouchEvent事件，所以写在一块
			return super.dispatchTouchEvent(ev);
		}

		if (action != MotionEvent.ACTION_DOWN) {
			result = super.dispatchTouchEvent(ev);
		}
		return result;
	}
}
