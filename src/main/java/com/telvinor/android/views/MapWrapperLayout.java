package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;

/**
 * Layout around a map view; holds the map once it is ready and the offset, in pixels, from the
 * bottom of a marker to where its info window starts.
 */
public class MapWrapperLayout extends RelativeLayout {

	private GoogleMap map;
	private int bottomOffsetPixels;

	public MapWrapperLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(GoogleMap map, int bottomOffsetPixels) {
		this.map = map;
		this.bottomOffsetPixels = bottomOffsetPixels;
	}
}
