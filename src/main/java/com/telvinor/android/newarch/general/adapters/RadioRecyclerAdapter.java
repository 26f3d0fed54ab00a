/*
 * A RecyclerView adapter base that records which positions are selected and marks bound rows as
 * activated. In SINGLE mode each setSelected clears earlier selections, and in MULTI mode
 * selections accumulate. Subclasses supply the view holders and should call this onBindViewHolder
 * so rows reflect the selection state. Any listener is told about each newly selected item.
 */
package com.telvinor.android.newarch.general.adapters;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RadioRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Holds an entry only for selected positions. setSelected puts true, and clearSelected deletes
     * the entry.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private CHOICE_MODE choiceMode = CHOICE_MODE.SINGLE;
    protected List<T> items;


    public enum CHOICE_MODE {SINGLE, MULTI}

    private ItemSelectionListener<T> selectionListener;

    public RadioRecyclerAdapter(List<T> items, CHOICE_MODE choiceMode, ItemSelectionListener<T> listener) {
        super();

        this.items = items;
        this.choiceMode = choiceMode;
        this.selectionListener = listener;
    }

    /**
     * setSelected(0) runs before the listener is assigned. The initial selection therefore fires
     * no callback and does not read the list.
     */
    public RadioRecyclerAdapter(List<T> items, CHOICE_MODE choiceMode, ItemSelectionListener<T> listener, boolean selectFirstOnStart) {
        super();

        this.items = items;
        this.choiceMode = choiceMode;

        if (selectFirstOnStart) {
            setSelected(0);
        }

        this.selectionListener = listener;
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        viewHolder.itemView.setActivated(selectedPositions.get(position, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedItemCount() {
        return selectedPositions.size();
    }

    /**
     * Returns the first selected item in list order. It returns null in MULTI mode or when nothing
     * is selected.
     */
    public T getSelectedItemForSingleChoice() {
        if (choiceMode != CHOICE_MODE.SINGLE) {
            return null;
        }

        for (int i = 0; i < items.size(); i++) {
            if (selectedPositions.get(i, false)) {
                return items.get(i);
            }
        }

        return null;
    }

    public List<T> getSelectedItems() {
        List<T> theItems = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (selectedPositions.get(i, false))
                theItems.add(items.get(i));
        }

        return theItems;
    }

    public boolean isSelected(int position) {
        return selectedPositions.get(position, false);
    }


    public void setSelected(int position) {
        // In SINGLE mode, selecting 5 while 2 is selected leaves only 5. In MULTI mode both stay
        // selected.
        if (choiceMode == CHOICE_MODE.SINGLE) {
            clearSelections();
        }

        selectedPositions.put(position, true);
        notifyItemChanged(position);

        if (selectionListener != null) {
            // The item is read with items.get, so a position outside the list throws here after
            // the selection has already been stored.
            selectionListener.onItemSelected(items.get(position), position);
        }
    }

    public void clearSelected(int position) {
        selectedPositions.delete(position);
        notifyItemChanged(position);
    }


    public void clearSelections() {

        // A full refresh happens only when there was something to clear.
        if (selectedPositions.size() > 0) {
            selectedPositions.clear();
            notifyDataSetChanged();
        }
    }


    public interface ItemSelectionListener<T> {
        void onItemSelected(T item, int position);
    }

}
