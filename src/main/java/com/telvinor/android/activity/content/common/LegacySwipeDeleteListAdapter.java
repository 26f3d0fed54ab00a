/*
 * Shows a list in a RecyclerView whose rows can be marked for delayed removal. pendingRemoval
 * redraws a row in its undo state and posts a task that removes the item after the timeout, unless
 * undoRemoval cancels it first. At bind time each row goes to one of the two ViewHolderBinder
 * callbacks, depending on whether its item is pending removal. items, itemsPendingRemoval and
 * pendingRunnables all track the same objects, matched by equals, so equal items share one pending
 * state. The binder must be set before rows are bound, and the listener before any removal runs.
 */
package com.telvinor.android.activity.content.common;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This adapter contains Swipe to Delete
 *
 * @deprecated legacy implementation.
 */
@Deprecated
public class LegacySwipeDeleteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Delay in milliseconds, the unit Handler.postDelayed uses, before a pending item is actually
     * removed.
     */
    public static final int DEFAULT_PENDING_REMOVAL_TIMEOUT = 3000;

    private List items;
    /**
     * Items currently drawn in the undo state. A subset of items, found by equals.
     */
    private List itemsPendingRemoval;
    //timeout for which we give user to undo the item removal
    private int pendingRemovalTimeout = DEFAULT_PENDING_REMOVAL_TIMEOUT;

    private Handler handler = new Handler();
    /**
     * Links each pending item to its posted task, so undoRemoval can cancel exactly that task.
     */
    HashMap<Object, Runnable> pendingRunnables = new HashMap<>();

    private OnRemoveListener onRemoveListener;
    private ViewHolderBinder binder;

    /**
     * The caller's list is stored as is, so addItem and remove change that same list object.
     */
    public LegacySwipeDeleteListAdapter(List items, int timeout) {
        this.items = items;
        itemsPendingRemoval = new ArrayList();
        this.pendingRemovalTimeout = timeout;
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Picks the binder callback per row. With no binder set, this throws before anything is
        // drawn.
        final Object item = items.get(position);
        if (itemsPendingRemoval.contains(item)) {
            binder.onBindRemovalViewHolder(viewHolder, position, item);
        } else {
            binder.onBindNormalViewHolder(viewHolder, position, item);
        }
    }

    public List getItems() {
        return items;
    }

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

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public void setViewHolderBinder(ViewHolderBinder binder) {
        this.binder = binder;
    }


    public void pendingRemoval(int position) {
        // The contains check makes a second swipe on an already pending row a no-op, so each item
        // has at most one posted task.
        final Object item = items.get(position);
        if (!itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.add(item);
            // this will redraw row in "undo" state
            notifyItemChanged(position);
            // let's create, store and post a runnable to remove the item
            Runnable pendingRemovalRunnable = new Runnable() {
                @Override
                public void run() {
                    // The index is looked up again when the task runs, because other removals may
                    // have shifted positions. For example, if pending item 5 is still waiting when
                    // item 2 is removed, it is now at 4. An index of -1 means the item is already
                    // gone, and nothing happens.
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        remove(index);
                    }
                }
            };
            handler.postDelayed(pendingRemovalRunnable, pendingRemovalTimeout);
            pendingRunnables.put(item, pendingRemovalRunnable);
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public interface OnRemoveListener {
        void onRemoved(Object object);
    }

    public void undoRemoval(Object item) {
        Runnable pendingRemovalRunnable = pendingRunnables.get(item);
        pendingRunnables.remove(item);
        if (pendingRemovalRunnable != null)
            handler.removeCallbacks(pendingRemovalRunnable);
        // Clearing the pending flag before the rebind makes onBindViewHolder choose the normal
        // binder for this row again.
        itemsPendingRemoval.remove(item);
        // this will rebind the row in "normal" state
        notifyItemChanged(items.indexOf(item));
    }

    /**
     * Removes the item at once, whether or not it was pending. It clears its pending flag,
     * notifies the adapter of the removed position and passes the item to onRemoveListener, which
     * must be non-null here.
     */
    public void remove(int position) {
        Object item = items.get(position);
        if (itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.remove(item);
        }
        if (items.contains(item)) {
            items.remove(position);
            notifyItemRemoved(position);
            onRemoveListener.onRemoved(item);
        }
    }

    /**
     * Reports whether the row at this position is currently drawn in its undo state.
     */
    public boolean isPendingRemoval(int position) {
        Object item = items.get(position);
        return itemsPendingRemoval.contains(item);
    }

    /**
     * viewHolder binder
     */
    public interface ViewHolderBinder<ViewHolderType, ItemType> {
        void onBindNormalViewHolder(ViewHolderType viewHolder, int position, ItemType item);

        void onBindRemovalViewHolder(ViewHolderType viewHolder, int position, ItemType item);
    }


}
