/*
 * Shows SortMethod items as rows with an icon and a name in a RecyclerView, leaving selection
 * handling to RadioRecyclerAdapter. Each row's ViewHolder is its own click listener and passes the
 * row position to setSelected. Binding calls the base class first and then fills in the icon and
 * text from the item at that position.
 */
package com.telvinor.android.newarch.restaurants.sorting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.adapters.RadioRecyclerAdapter;

import java.util.List;

public class SortingAdapter extends RadioRecyclerAdapter<SortMethod, SortingAdapter.ViewHolder> {
    /**
     * Used only to get the resources from which each row's icon drawable is built.
     */
    private Context context;

    public SortingAdapter(Context context, List<SortMethod> items, CHOICE_MODE choiceMode, ItemSelectionListener listener) {
        super(items, choiceMode, listener, true);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sorting_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.icon = (ImageView) view.findViewById(R.id.icon);
        viewHolder.name = (TextView) view.findViewById(R.id.name);

        viewHolder.mainLayout = view.findViewById(R.id.mainLayout);
        // The holder itself listens for clicks, so a tap anywhere on mainLayout selects the row.
        viewHolder.mainLayout.setOnClickListener(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Lets the base adapter handle the holder before this row's own content is set.
        super.onBindViewHolder(holder, position);

        SortMethod sortMethod = items.get(position);
        // VectorDrawableCompat builds the icon from its resource id, which lets vector icons show
        // on API levels without native vector support.
        holder.icon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), sortMethod.getIconResId(), null));
        holder.name.setText(sortMethod.getName());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View mainLayout;
        private ImageView icon;
        private TextView name;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at click time rather than at bind time,
            // so the right item is selected even after the list has shifted.
            setSelected(getAdapterPosition());
        }
    }
}
