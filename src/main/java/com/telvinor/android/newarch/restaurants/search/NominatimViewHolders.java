/*
 * Caches the child views of two kinds of RecyclerView rows, result rows and header rows, so that
 * each id lookup happens once per inflated view instead of on every bind.
 */
package com.telvinor.android.newarch.restaurants.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;

public class NominatimViewHolders {

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconButton;
        TextView result;
        View loadingIcon;

        /**
         * findViewById returns null for an id the layout lacks, so the inflated row must contain
         * result, iconButton and loadingIcon, or later uses of these fields will fail.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            result = itemView.findViewById(R.id.result);
            iconButton = itemView.findViewById(R.id.iconButton);
            loadingIcon = itemView.findViewById(R.id.loadingIcon);
        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

}
