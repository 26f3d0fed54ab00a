/*
 * Backs an autocomplete dropdown with a list of INominatim entries. The adapter keeps its own
 * reference to the list it was given and locks on that list for every write, because Filter runs
 * performFiltering on a worker thread. setData replaces the list's contents in place, getView
 * draws each entry with an icon chosen by its type, and the filter returns a snapshot of the
 * current entries as they are instead of matching the typed text.
 */
package com.telvinor.android.newarch.restaurants;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvinor.android.R;
import com.telvinor.android.core.location.model.INominatim;

import java.util.ArrayList;

public class AutocompleteAdapter extends ArrayAdapter<INominatim> {
    /**
     * The same list object that was passed to the constructor. getCount and getView read it, and
     * it serves as the lock for every write.
     */
    private ArrayList<INominatim> contents;
    private AutocompleteFilter filter;
    private int layoutResourceId;

    private class AutocompleteViewHolder {
        TextView resultTitle;
        ImageView resultTypeIcon;
    }

    public AutocompleteAdapter(@NonNull Context context, int resource, ArrayList<INominatim> contents) {
        super(context, resource, contents);
        this.layoutResourceId = resource;
        this.contents=contents;
        filter = new AutocompleteFilter();
    }

    /**
     * Copies data into the existing list instead of replacing the reference, so the object used as
     * the lock stays the same for every thread.
     */
    public void setData(ArrayList<INominatim> data) {
        synchronized (contents) {
            contents.clear();
            contents.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AutocompleteViewHolder holder;

        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(layoutResourceId, null);

            holder = new AutocompleteViewHolder();
            holder.resultTitle = convertView.findViewById(R.id.resultText);
            holder.resultTypeIcon = convertView.findViewById(R.id.resultTypeIcon);
            convertView.setTag(holder);

        } else {
            holder = (AutocompleteViewHolder) convertView.getTag();
        }
        // getCount reports contents.size(), so the list view only asks for positions inside this
        // list.
        final INominatim contentData = contents.get(position);

        switch (contentData.getType()){
            case USER_GEO:
                // no postcode yet means the user's location is still being resolved
                if(contentData.getPostcode().isEmpty()){
                    holder.resultTitle.setText("Loading location..");
                }else{
                    holder.resultTitle.setText(contentData.getTitle());
                }
                holder.resultTypeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_location));
                break;
            case GOOGLE_PLACES:
                holder.resultTitle.setText(contentData.getTitle());
                holder.resultTypeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_gray_24dp));
                break;
        }
        return convertView;
    }

    @Override
    public void clear() {
        synchronized (contents) {
            super.clear();
            contents.clear();
        }
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class AutocompleteFilter extends Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((INominatim) (resultValue)).getTitle();
        }

        /**
         * Ignores the constraint. The result is a shallow copy of the current entries, taken under
         * the lock so a concurrent setData can never be seen half done.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            synchronized (contents) {
                filterResults.values = contents.clone();
                filterResults.count = contents.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence filterConstraint, FilterResults filterResults) {
            // Contents changed after filtering began; keep the newer data.
            if (!contents.equals(filterResults.values)) {
                return;
            }
            // clear() empties contents as well, so the snapshot is added back from
            // filterResults.values, which is the clone and is not affected by the clear.
            clear();
            synchronized (contents) {
                contents.addAll((ArrayList<INominatim>) filterResults.values);
            }
            // A count of zero calls notifyDataSetInvalidated instead, which tells the view that
            // there is no valid data left to show.
            if(filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
