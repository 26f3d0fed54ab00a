/*
 * Displays a list of strings using a caller-supplied row layout and reports taps by position to an
 * OnItemSelectedListener. Each bind sets the row text, hides the divider on the final row and
 * attaches a click handler for that row.
 */
package com.telvinor.android.newarch.general.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.customViews.TakeawayTextView;

import java.util.ArrayList;

public class StringRecyclerAdapter extends RecyclerView.Adapter<StringRecyclerAdapter.StringViewHolder> {

    // Attributes
    private ArrayList<String> items;
    /**
     * Layout resource id. The layout must contain views with the ids text and dividerLine.
     */
    private int layout;
    private OnItemSelectedListener onItemSelectedListener;

    class StringViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TakeawayTextView textView;
        private View dividerLine;

        StringViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            textView = itemView.findViewById(R.id.text);
            dividerLine = itemView.findViewById(R.id.dividerLine);
        }
    }

    public StringRecyclerAdapter(int _layout,
                                 ArrayList<String> _items,
                                 OnItemSelectedListener _onItemSelectedListener) {
        items = _items;
        layout = _layout;
        onItemSelectedListener = _onItemSelectedListener;
    }

    @NonNull
    @Override
    public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new StringViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position) {

        String item = items.get(position);
        holder.textView.setText(item);

        // INVISIBLE keeps the divider's space, so rows stay the same height. With three items,
        // rows 0 and 1 show a divider and row 2 does not.
        if (position == getItemCount() - 1) {
            holder.dividerLine.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        // The handler captures the position from bind time. The listener receives the index, not
        // the string.
        holder.container.setOnClickListener(view -> {
            onItemSelectedListener.selectItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectedListener {
        void selectItem(int position);
    }
}
