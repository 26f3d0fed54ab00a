/*
 * Feeds address suggestions into a list view, with one row per NominatimResult and an optional
 * trailing footer row. The footer is added only when the current country's preferred autocomplete
 * setting has isPoweredBy set. Rows come in three kinds: geolocation rows (a spinner while
 * coordinates are 0,0, a pin once resolved), bold "message" rows, and plain address rows. Message
 * rows and unresolved geolocation rows are not selectable. The adapter keeps the caller's list
 * itself as its storage, so clear and add change that list directly. The filter only republishes a
 * copy of the current entries.
 */
package com.telvinor.android.activity.header;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.NominatimResult;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.ArrayList;

public class NominatimAdapter extends ArrayAdapter<NominatimResult> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private TakeawayActivity activity;

    /**
     * This is the same ArrayList the constructor received, not a copy, so the caller and this
     * adapter share every change.
     */
    private ArrayList<NominatimResult> fullList;

    private NominatimAdapter.ArrayFilter filter;

    public NominatimAdapter(TakeawayActivity activity, ArrayList<NominatimResult> data) {
        super(activity, R.layout.takeaway_nominatim_item, data);
        this.activity = activity;
        this.fullList = data;
    }

    /**
     * Returns false whenever the country, its autocomplete info or its preferred setting is null,
     * so the footer stays hidden until all three are present.
     */
    private boolean showGoogleLogo() {
        final Country country = activity.getDataset().getCurrentCountry();
        if (country != null && country.getAutocompleteInfo() != null && country.getAutocompleteInfo().getPreferredSetting() != null) {
            return country.getAutocompleteInfo().getPreferredSetting().isPoweredBy();
        }
        return false;
    }

    @Override
    public int getCount() {
        // Example: three results with the logo enabled give a count of 4; position 3 is the
        // footer, and getItem(3) returns null.
        return fullList.size() + (showGoogleLogo() ? 1 : 0);
    }

    @Override
    public int getViewTypeCount() {
        // The type count must cover TYPE_FOOTER whenever the footer can appear, so that recycled
        // views are only handed back to rows of a matching type.
        return ((showGoogleLogo()) ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of the result list is treated as the footer.
        if (position < fullList.size()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @Override
    public NominatimResult getItem(int i) {
        if (i < fullList.size()) {
            return fullList.get(i);
        }
        return null;
    }

    /**
     * The overrides work on fullList directly rather than going through ArrayAdapter's storage.
     * None of them calls notifyDataSetChanged, so callers must trigger a refresh themselves.
     */
    @Override
    public void clear(){
        fullList.clear();
    }

    @Override
    public void add(NominatimResult nominatimResult){
        fullList.add(nominatimResult);
    }

    public void add(int index, NominatimResult nominatimResult) {
        fullList.add(index, nominatimResult);
    }

    public void replace(int index, NominatimResult nominatimResult) {
        fullList.set(index, nominatimResult);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int location) {
        // Rows being located (coordinates 0,0) and "message" rows cannot be selected. The footer's
        // null item falls through to the last line and is therefore disabled.
        if (location >= getCount()) {
            return false;
        }
        NominatimResult item = getItem(location);
        if (item != null && item.isGeoLocation()) {
            return !(item.getLatitude() == 0 && item.getLongitude() == 0);
        }
        // For non-geolocation items, getType must be non-null, since equals is called on it.
        return item != null && !item.getType().equals("message");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        View row = convertView;
        NominatimHolder holder = null;
        
        // Footer rows are inflated without a tag, so the holder taken from the tag of a recycled
        // footer is null. The early return below keeps that null holder from being used.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (type) {
                case TYPE_ITEM:
                    if (activity.isTablet()) {
                        row = inflater.inflate(R.layout.takeaway_nominatim_item_tablet, null);
                    } else {
                        row = inflater.inflate(R.layout.takeaway_nominatim_item, null);
                    }
                    // The holder caches the child views on the row's tag, so recycled rows skip
                    // the findViewById lookups.
                    row.setWillNotCacheDrawing(true);
                    holder = new NominatimHolder();
                    holder.nominatimLayout = (LinearLayout) row.findViewById(R.id.nominatimItem);
                    holder.nominatimText = (TakeawayTextView) row.findViewById(R.id.nominatim_text);
                    holder.locationProgress = (ProgressBar) row.findViewById(R.id.locationProgressBar);
                    holder.locationImage = (ImageView) row.findViewById(R.id.locationImage);
                    row.setTag(holder);
                    break;
                case TYPE_FOOTER:
                    row = inflater.inflate(R.layout.takeaway_nominatim_google_item, null);
                    break;
            }
        } else {
            holder = (NominatimHolder) row.getTag();
        }

        if (type == TYPE_FOOTER) {
            return row;
        }

        NominatimResult nominatimResult = getItem(position);
        if (nominatimResult != null) {
            if (nominatimResult.isGeoLocation()) {
                // Typeface and visibility are set in every branch because a recycled row may still
                // carry the bold style, spinner or pin from the item it last showed.
                holder.nominatimText.setTypeface(null, Typeface.NORMAL);
                if(nominatimResult.getLatitude() == 0 && nominatimResult.getLongitude() == 0){
                    // Coordinates of 0,0 mark a location still being resolved: the row shows a
                    // searching text and the spinner instead of the pin.
                    holder.nominatimText.setText(activity.getString(R.string.takeaway_page, R.string.location_section, R.string.location_search_message));
                    holder.locationProgress.setVisibility(View.VISIBLE);
                    holder.locationImage.setVisibility(View.GONE);
                } else {
                    holder.nominatimText.setText(nominatimResult.getFormattedAddress());
                    holder.locationProgress.setVisibility(View.GONE);
                    holder.locationImage.setVisibility(View.VISIBLE);
                }
            } else {
                if(nominatimResult.getType().equals("message")){
                    holder.nominatimText.setTypeface(null, Typeface.BOLD);
                    holder.nominatimText.setText(nominatimResult.getName());
                } else {
                    holder.nominatimText.setTypeface(null, Typeface.NORMAL);
                    holder.nominatimText.setText(nominatimResult.getFormattedAddress());
                }
                holder.locationProgress.setVisibility(View.GONE);
                holder.locationImage.setVisibility(View.GONE);
            }

            // The spoken description joins the visible text, a GPS label (only for geolocation
            // rows, empty otherwise) and a trailing cell hint, separated by ", " and ". ".
            String description = holder.nominatimText.getText().toString() + ", " +
                    ((nominatimResult.isGeoLocation()) ? activity.getString(R.string.accessibility_page, R.string.accessibility_header_section,
                    R.string.accessibility_header_gps_location) : "") + ". " +
                    activity.getString(R.string.accessibility_page, R.string.accessibility_header_section,
                    R.string.accessibility_header_cell_hint);

            row.setContentDescription(description);
        }
        
        return row;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and then reused for the adapter's lifetime.
        if(filter == null){
            filter = new NominatimAdapter.ArrayFilter();
        }
        return filter;
    }

    static class NominatimHolder {
        LinearLayout nominatimLayout;
        TakeawayTextView nominatimText;
        ProgressBar locationProgress;
        ImageView locationImage;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The copy matters because publishResults clears fullList before re-adding these
            // values. Without a separate list, the clear would empty the very list being added
            // back. The prefix is not consulted, so every current entry is returned.
            ArrayList<NominatimResult>  values = new ArrayList<>(fullList);

            ArrayList<NominatimResult> list = new ArrayList<>(values);
            results.values = list;
            results.count = list.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            clear();
            if(results.values != null) {
                // The cast matches the ArrayList built in performFiltering; a null values field
                // leaves the list empty.
                fullList.addAll((ArrayList<NominatimResult>) results.values);
            }

            if (results.count > 0) {
                // A count of zero invalidates the data set instead of signalling a change.
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
