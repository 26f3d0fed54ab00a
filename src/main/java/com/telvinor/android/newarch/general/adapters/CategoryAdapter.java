/*
 * Shows category names in a RecyclerView and highlights one selected row by text color. Selection
 * lives only in selectedPos. setSelectedPosition and setSelectedCategory both move it by notifying
 * the old row, updating the index, notifying the new row and then scrolling the list to it. Row
 * clicks are forwarded to the ClickListener, which decides what to select.
 */
package com.telvinor.android.newarch.general.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.customViews.TakeawayTextView;
import com.telvinor.android.newarch.general.view.ClickListener;
import com.telvinor.android.repositories.menu.model.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private List<Category> categories;
    private Context context;
    private RecyclerView categoryRecyclerView;
    private ClickListener clickListener;
    /**
     * Starts at 0, so the first category is highlighted before anything is selected.
     */
    private int selectedPos = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {

            TakeawayTextView categoryName;

            public ViewHolder(View itemView) {
                super(itemView);

                categoryName = itemView.findViewById(at.lieferservice.android.R.id.categoryName);

                // The position is read when the click happens, not at bind time.
                itemView.setOnClickListener(v ->  clickListener.onClick(v, getAdapterPosition(), false));
            }
    }

    public CategoryAdapter(Context context, ClickListener clickListener, RecyclerView categoryRecyclerView, List<Category> categories) {
        this.context = context;
        this.categoryRecyclerView = categoryRecyclerView;
        this.categories = categories;
        this.clickListener = clickListener;
    }

    /**
     * selectedPos is kept as it is. The same index is highlighted in the new list, even if that
     * index is now out of range.
     */
    public void setItems(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_category_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.ViewHolder holder, int position) {

        holder.categoryName.setText(categories.get(position).getName());

        // The selected row gets white text, and every other row gets category_not_active.
        holder.categoryName.setTextColor(
                ContextCompat.getColor(context, selectedPos == position ? R.color.white : R.color.category_not_active));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public List<Category> getItems() {
        return categories;
    }

    public void setSelectedPosition(int position) {

        // -1 means no position. Reselecting the current row is skipped to avoid a redundant redraw
        // and scroll.
        if (position == -1 || position == selectedPos)
            return;

        // The old row is rebound first so its text color returns to the inactive color.
        notifyItemChanged(selectedPos);

        selectedPos = position;

        notifyItemChanged(selectedPos);

        categoryRecyclerView.smoothScrollToPosition(selectedPos);
    }

    public void setSelectedCategory(Category category) {

        if (category == null)
            return;

        notifyItemChanged(selectedPos);

        // The loop does not break. If no id matches, selectedPos stays unchanged, so the same row
        // is rebound and scrolled to again.
        for (Category cat : categories) {
            if (cat.getId().equals(category.getId())) {
                selectedPos = categories.indexOf(cat);
            }
        }

        notifyItemChanged(selectedPos);

        categoryRecyclerView.smoothScrollToPosition(selectedPos);
    }


}
