/*
 * RecyclerView adapter with swipe-to-delete and undo. pendingRemoval marks a row, redraws it in
 * its removal state and schedules its real removal after pendingRemovalTimeout milliseconds.
 * undoRemoval cancels that scheduled task and restores the normal row, while remove deletes a row
 * at once and reports it to the OnRemoveListener. Row drawing is left to a ViewHolderBinder,
 * chosen per row by whether the item is in itemsPendingRemoval. Items are tracked by equality
 * (contains, indexOf and HashMap keys), so equal items share one pending state.
 */
package com.telvinor.android.activity.content.inbox;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwipeDeleteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Delay in milliseconds between marking a row for removal and actually removing it.
     */
    public static final int DEFAULT_PENDING_REMOVAL_TIMEOUT = 3000;

    /**
     * The adapter stores this binder as a raw type, so onBindViewHolder calls it unchecked and the
     * type parameters are not enforced.
     */
    public interface ViewHolderBinder<ViewHolderType, ItemType> {
        void onBindNormalViewHolder(ViewHolderType holder, int position, ItemType item);
        void onBindRemovalViewHolder(ViewHolderType holder, int position, ItemType item);
    }
    private ViewHolderBinder binder;

    /** callback interface */
    public interface OnRemoveListener {
        public void onRemoved(Object item);
    }
    private OnRemoveListener onRemoveListener;

    // used to post the delayed removals
    private Handler handler = new Handler();
    /**
     * Maps each pending item to its posted removal task so that undoRemoval can find and cancel
     * it.
     */
    HashMap<Object, Runnable> pendingRunnables = new HashMap<>();

    // the data model
    private List items;
    /**
     * Items now shown in the undo state; this list is checked with contains on every bind.
     */
    private List itemsPendingRemoval;
    private int pendingRemovalTimeout = DEFAULT_PENDING_REMOVAL_TIMEOUT;

    /**
     * The list is kept by reference, so later changes made to it through getItems only show after
     * a notify call.
     */
    public SwipeDeleteListAdapter(List items, int pendingRemovalTimeout) {
        this.items = items;
        itemsPendingRemoval = new ArrayList<>();
        this.pendingRemovalTimeout = pendingRemovalTimeout;
        this.onRemoveListener = onRemoveListener;
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The position must be valid for items, and setViewHolderBinder must have been called
        // before any row is bound.
        final Object item = items.get(position);

        if (itemsPendingRemoval.contains(item)) {
            binder.onBindRemovalViewHolder(holder, position, item);
        } else {
            binder.onBindNormalViewHolder(holder, position, item);
        }
    }

    public List getItems() {
        return items;
    }

    /**
     * Replaces the whole list and redraws every row; removal tasks already posted stay scheduled
     * and look their item up in the new list.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // binds each row either in normal or in pending-removal state
    public void setViewHolderBinder(ViewHolderBinder binder) {
        this.binder = binder;
    }

    /**
     * A second call for an item that is already pending does nothing, so each pending item has
     * just one posted removal task.
     */
    public void pendingRemoval(final int position) {
        final Object item = items.get(position);
        if (!itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.add(item);
            // this will redraw row in "undo" state
            notifyItemChanged(position);
            // let's create, store and post a runnable to remove the item
            Runnable pendingRemovalRunnable = new Runnable() {
                @Override
                public void run() {
                    // The item is looked up again because rows can move during the timeout: if two
                    // earlier rows were removed, an item swiped at position 5 is now at 3, and -1
                    // (already gone) skips the removal.
                    int currentPosition = items.indexOf(item);
                    if (currentPosition >= 0) {
                        remove(currentPosition);
                    }
                }
            };
            // With the default 3000 ms, a row swiped at time t is removed at about t+3000 unless
            // undoRemoval runs first.
            handler.postDelayed(pendingRemovalRunnable, pendingRemovalTimeout);
            pendingRunnables.put(item, pendingRemovalRunnable);
        }
    }

    public void undoRemoval(Object item) {
        Runnable pendingRemovalRunnable = pendingRunnables.get(item);
        pendingRunnables.remove(item);

        if (pendingRemovalRunnable != null) {
            handler.removeCallbacks(pendingRemovalRunnable);
        }

        // Leaves the undo state, then the row is rebound at the item's current index rather than
        // its old position.
        itemsPendingRemoval.remove(item);
        // this will rebind the row in "normal" state
        notifyItemChanged(items.indexOf(item));
    }

    public void remove(int position) {
        Object item = items.get(position);
        // Any pending state is cleared first, so a row removed directly or by its timed task
        // leaves no entry behind in itemsPendingRemoval.
        if (itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.remove(item);
        }

        if (items.contains(item)) {
            // Removal is by index, so among equal duplicates the one at position is removed; the
            // listener gets the item only after the adapter is notified.
            items.remove(position);
            notifyItemRemoved(position);

            // execute the callback
            onRemoveListener.onRemoved(item);
        }
    }

    public boolean isPendingRemoval(int position) {
        Object item = items.get(position);
        return itemsPendingRemoval.contains(item);
    }
}
