/*
 * An ArrayAdapter of strings whose views show a shared label above the item text, with separate
 * layouts for the closed spinner and the dropdown. Both views are bound by getCustomView through a
 * view holder, and either layout may leave out the label or the text view. When showSelectedItem
 * is false, the closed view shows only the label.
 */
package com.telvinor.android.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.views.customViews.TakeawayTextView;

import java.util.ArrayList;

public class TakeawayLabelSpinnerAdapter extends ArrayAdapter<String> {

    private Activity activity;
    private ArrayList<String> items;
    private int selectedLayout;
    private int dropdownLayout;
    private String label;
    private ArrayList<Object> tags = null;

    /**
     * false means the closed spinner leaves its content text unset, so it keeps whatever the
     * inflated or recycled view already had.
     */
    private boolean showSelectedItem = true;


    public TakeawayLabelSpinnerAdapter(Activity activity,  int selectedLayout, int dropdownLayout,
                                       ArrayList<String> items, String label) {
        super(activity, selectedLayout, R.id.spinnerContentText, items);
        this.activity = activity;
        this.items = items;
        this.selectedLayout = selectedLayout;
        this.dropdownLayout = dropdownLayout;
        this.label = label;
    }

    /**
     * Provide a new label, without regenerating the adapter
     */
    public void setLabel(String newLabel) {
        // The new label appears the next time getCustomView binds a view.
        this.label = newLabel;
    }


    /**
     * Only this overload accepts showSelectedItem, and it requires a TakeawayActivity.
     */
    public TakeawayLabelSpinnerAdapter(TakeawayActivity activity,  int selectedLayout, int dropdownLayout,
                                       ArrayList<String> items, String label, boolean showSelectedItem) {
        this(activity, selectedLayout, dropdownLayout, items, label);
        this.showSelectedItem = showSelectedItem;
    }

    /**
     * findViewById returns null when a layout lacks an id, so each holder field is checked before
     * use.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent, int layoutResource) {
        LabelSpinnerViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new LabelSpinnerViewHolder();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResource, null);

            holder.spinnerLabel = (TakeawayTextView) view.findViewById(R.id.spinnerLabel);
            holder.spinnerContentText = (TakeawayTextView) view.findViewById(R.id.spinnerContentText);

            view.setTag(holder);
        } else {
            holder = (LabelSpinnerViewHolder) convertView.getTag();
            view = convertView;
        }


        if (holder.spinnerLabel != null)
            holder.spinnerLabel.setText(label);


        // Dropdown rows always get their item text. The closed view gets it only when
        // showSelectedItem is true. If both layout ids are the same, the first test always passes
        // and the text is always set.
        if (holder.spinnerContentText != null && (layoutResource == dropdownLayout || (layoutResource == selectedLayout && this.showSelectedItem))) {
            holder.spinnerContentText.setText(items.get(position));

        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, dropdownLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, selectedLayout);
    }

    public static class LabelSpinnerViewHolder {
        TakeawayTextView spinnerLabel;
        TakeawayTextView spinnerContentText;

    }


}
