package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The main screen's side-menu drawer.
 */
public class TakeawayDrawerLayout extends DrawerLayout {

	public TakeawayDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
