/*
 * Callback that receives the new and previous scroll offsets of a TakeawayScrollView.
 */
package com.telvinor.android.views;

public interface ScrollViewListener {

	void onScrollChanged(TakeawayScrollView scrollView, int newX, int newY, int oldX, int oldY);
}
