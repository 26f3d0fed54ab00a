/*
 * Presents the sub-cuisines of several parent cuisines as one flat, sectioned list for the
 * restaurant list screen. Sections are added in order, each wrapping an Adapter whose getCount
 * sets how many flat positions it takes. getCount, getItem and getView walk the sections in order
 * and subtract sizes to turn a flat position into a section index and a local position. Rows are
 * not drawn from the section adapters. getView uses the section index as an index into kitchens
 * and reads the row's Cuisine from subKitchens, so the n-th added section pairs with the n-th
 * kitchen entry. Selected rows are styled, and a tap hands the row to the activity's
 * toggleSubKitchen.
 */
package com.telvinor.android.activity.content;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.repositories.config.country.Cuisine;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SubKitchenAdapter extends BaseAdapter {

    /**
     * Pairs a caption with an adapter. Only the adapter's count is used for position mapping; the
     * caption is stored but not read in this class.
     */
    private class Section {
        String caption;
        Adapter adapter;

        Section(String caption, Adapter adapter) {
            this.caption = caption;
            this.adapter = adapter;
        }
    }

    /**
     * Caches the row's two child views when the row is inflated, so recycled rows don't call
     * findViewById again.
     */
    static class KitchenViewHolder {
        LinearLayout kitchenLayout;
        TakeawayTextView kitchenName;
    }

    private List<Section> sections = new ArrayList<Section>();
    private RestaurantListActivity activity;
    /**
     * Only each pair's first element is read here, and its id, as a decimal string, is the key
     * into subKitchens.
     */
    private ArrayList<Pair<Cuisine, Integer>> kitchens;
    /**
     * Keyed by the decimal string of a parent cuisine id, for example id 12 gives key "12", which
     * maps to that cuisine's sub-cuisines in display order.
     */
    private HashMap<String, ArrayList<Cuisine>> subKitchens;
    /**
     * Holds sub-cuisine ids as strings and is matched against kitchen.getId() + "".
     */
    private Set<String> selected_subkitchens;
    /**
     * When true, no row is highlighted, even if its id is in selected_subkitchens.
     */
    private boolean all_selected;

    public SubKitchenAdapter(RestaurantListActivity activity, ArrayList<Pair<Cuisine, Integer>> kitchens, HashMap<String, ArrayList<Cuisine>> subKitchens, Set<String> selected_subkitchens, boolean all) {
        this.activity = activity;
        this.kitchens = kitchens;
        this.subKitchens = subKitchens;
        this.all_selected = all;
        this.selected_subkitchens = selected_subkitchens;
    }

    /**
     * Skips whole sections by subtracting their sizes. With section sizes 3 and 4, position 5 is
     * not below 3, so it becomes 2; 2 is below 4, so the result is the second adapter's item 2. A
     * position at or past the total returns null.
     */
    public Object getItem(int position) {
        for (Section section : this.sections) {
            int size = section.adapter.getCount();
            if (position < size) return section.adapter.getItem(position);
            position -= size;
        }
        return null;
    }

    /**
     * The flat position doubles as the row id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sums the section counts, so the count is 0 until addSection is called.
     */
    @Override
    public int getCount() {
        int total = 0;
        for (Section section : this.sections)
            total += section.adapter.getCount();
        return total;
    }

    /**
     * Call order fixes both where the section appears and its section index in getView.
     */
    public void addSection(String caption, Adapter adapter) {
        this.sections.add(new Section(caption, adapter));
    }

    /**
     * Uses the same mapping as getItem but also counts the section index. With sizes 3 and 4,
     * position 5 gives section 1 and local position 2. A position out of range returns contentView
     * unchanged, which may be null.
     */
    public View getView(int position, View contentView, ViewGroup parent) {
        int sectionNum = 0;
        for (Section section : this.sections) {
            int size = section.adapter.getCount();
            if (position < size) {
                return getSubKitchenView(position, sectionNum, contentView);
            }
            position -= size;
            sectionNum++;
        }
        return contentView;
    }


    private View getSubKitchenView(final int position, final int sectionNum, View contentView) {
        final KitchenViewHolder holder;
        // A new row inflates the tablet or phone layout and stores the holder as its tag. A
        // recycled row reads that tag back, so recycled views must have been made by this method.
        if (contentView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (activity.isTablet()) {
                contentView = inflater.inflate(R.layout.restaurant_list_sub_kitchen_tablet, null);
            } else {
                contentView = inflater.inflate(R.layout.restaurant_list_sub_kitchen, null);
            }
            contentView.setWillNotCacheDrawing(true);

            holder = new KitchenViewHolder();
            holder.kitchenLayout = (LinearLayout) contentView.findViewById(R.id.subKitchenLayout);
            holder.kitchenName = (TakeawayTextView) contentView.findViewById(R.id.subKitchenName);

            contentView.setTag(holder);
        } else {
            holder = (KitchenViewHolder) contentView.getTag();
        }

        // Binds only when the section index lies within kitchens and the local position lies
        // within that kitchen's sub-cuisine list. Otherwise the view keeps whatever it showed
        // before. The map must hold an entry for every kitchen id reached here.
        if (kitchens.size() > sectionNum && subKitchens.get("" + kitchens.get(sectionNum).first.getId()).size() > position) {
            Cuisine kitchen = subKitchens.get("" + kitchens.get(sectionNum).first.getId()).get(position);
            // Uses the name for the current language when a language is set and the name map has
            // an entry for its code. Otherwise it falls back to the "en" entry.
            if (this.activity.getDataset().getCurrentLanguage() != null && kitchen.getNameByIsoCodeMap().get(this.activity.getDataset().getCurrentLanguage().getLanguageCode()) != null) {
                holder.kitchenName.setText(kitchen.getNameByIsoCodeMap().get(this.activity.getDataset().getCurrentLanguage().getLanguageCode()));
            } else {
                holder.kitchenName.setText(kitchen.getNameByIsoCodeMap().get("en"));
            }


            // Both branches set color and typeface, because a recycled row may still carry the
            // previous row's style.
            if (selected_subkitchens.contains(kitchen.getId() + "") && !all_selected) {
                holder.kitchenName.setTextColor(activity.getResources().getColor(R.color.primary_color));
                holder.kitchenName.setTypeface(null, Typeface.BOLD);
            } else {
                holder.kitchenName.setTextColor(activity.getResources().getColor(R.color.takeaway_dark_grey));
                holder.kitchenName.setTypeface(null, Typeface.NORMAL);
            }

            // A new listener is set on each bind so it captures this row's section and position.
            // The activity receives a 1-based position, so local position 2 is sent as 3.
            holder.kitchenLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.toggleSubKitchen(sectionNum, position + 1);
                    // Reading the bold state at click time picks the enabled or disabled wording
                    // and the deselect or select hint.
                    String a11yDescription = activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                            (holder.kitchenName.getTypeface().isBold() ? R.string.accessibility_restaurant_list_filter_enabled : R.string.accessibility_restaurant_list_filter_disabled)) + ". " +
                            activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section, R.string.accessibility_restaurant_list_sub_cuisine);
                    // Puts the displayed cuisine name in place of the "$cuisine" placeholder.
                    a11yDescription = a11yDescription.replace("$cuisine", holder.kitchenName.getText().toString());

                    holder.kitchenLayout.setContentDescription(a11yDescription + ". " + activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section, (holder.kitchenName.getTypeface().isBold() ? R.string.accessibility_restaurant_list_filter_deselect_sub_hint : R.string.accessibility_restaurant_list_filter_select_sub_hint)));
                }
            });

            // Builds the same description at bind time so it matches the style just applied above.
            String a11yDescription = activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section,
                    (holder.kitchenName.getTypeface().isBold() ? R.string.accessibility_restaurant_list_filter_enabled : R.string.accessibility_restaurant_list_filter_disabled)) + ". " +
                    activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section, R.string.accessibility_restaurant_list_sub_cuisine);
            a11yDescription = a11yDescription.replace("$cuisine", holder.kitchenName.getText().toString());

            // Adds the deselect hint for a bold row and the select hint for any other row.
            holder.kitchenLayout.setContentDescription(a11yDescription + ". " +
                    activity.getString(R.string.accessibility_page, R.string.accessibility_restaurant_list_section, (holder.kitchenName.getTypeface().isBold() ? R.string.accessibility_restaurant_list_filter_deselect_sub_hint : R.string.accessibility_restaurant_list_filter_select_sub_hint)));
        }

        return contentView;
    }


}
