/*
 * A ScrollView that, after its normal handling, passes each scroll change on to a single optional
 * ScrollViewListener.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TakeawayScrollView extends ScrollView {

	private ScrollViewListener scrollViewListener = null;

	public TakeawayScrollView(Context context) {
		super(context);
		
	}

	public TakeawayScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public TakeawayScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces any earlier listener; null stops forwarding.
	 */
	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		// The base handling runs first, so the listener sees the scroll already applied.
		super.onScrollChanged(x, y, oldX, oldY);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
		}
	}
}
