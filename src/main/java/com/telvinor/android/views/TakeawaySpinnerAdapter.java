/*
 * Shows a list of strings in a spinner. Each entry is rendered into the spinnerContentText view of
 * one of two layouts: the selected layout for the closed spinner and the dropdown layout for the
 * open list. Both getView and getDropDownView route through getCustomView, which keeps the text
 * view in a holder attached as the row's tag.
 */
package com.telvinor.android.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.views.customViews.TakeawayTextView;

import java.util.ArrayList;

public class TakeawaySpinnerAdapter extends ArrayAdapter<String> {
	
	private TakeawayActivity activity;
	private ArrayList<String> items;
	private int selectedLayout;
	private int dropdownLayout;

	public TakeawaySpinnerAdapter(TakeawayActivity activity, int selectedLayout, int dropdownLayout, ArrayList<String> items) {
		super(activity,  selectedLayout, R.id.spinnerContentText , items);
		this.activity = activity;
		this.items = items;
		this.selectedLayout = selectedLayout;
		this.dropdownLayout = dropdownLayout;
	}
	
	public View getCustomView(final int position, View convertView, ViewGroup parent, int viewLayout) {
		
		SpinnerViewHolder holder = null;
		
	      // A null convertView means a new row must be inflated. Otherwise the holder in its tag
	      // is reused, so findViewById runs once per inflated row.
	      if(convertView == null){

	          holder = new SpinnerViewHolder();
	          LayoutInflater inflator = (LayoutInflater)activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
	          convertView = inflator.inflate(viewLayout,  null);
	          holder.spinnerContentText = (TakeawayTextView)convertView.findViewById(R.id.spinnerContentText);
	          convertView.setTag(holder);
	      }
	      else{
	          holder = (SpinnerViewHolder) convertView.getTag();
	      }
	      // Reads from the list passed to the constructor, so position must be below that list's
	      // size.
	      holder.spinnerContentText.setText(items.get(position));

        return convertView;
    }
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent, dropdownLayout);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    return getCustomView(position, convertView, parent, selectedLayout);
	}
	
	/**
	 * Stored as the row's tag. It holds the single text view each row needs.
	 */
	public static class SpinnerViewHolder{
	    TakeawayTextView spinnerContentText;
	}
}
