/*
 * Adds swipe-to-delete to the inbox RecyclerView. Only left swipes are allowed, and drag is off. A
 * finished swipe marks the row as pending removal in InboxListAdapter instead of removing it.
 * While swiping, a red background fills the revealed area and a delete icon sits at the row's
 * right edge. The drawables are created on first draw.
 */
package com.telvinor.android.activity.content.inbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;

public class InboxItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    Context context;
    RecyclerView recyclerView;
    Drawable deleteIcon;
    Drawable background;
    int deleteIconMargin;
    boolean initiated;

    public InboxItemTouchHelper(Context context, RecyclerView recyclerView) {
        // Passes 0 drag directions and allows only LEFT swipes.
        super(0, ItemTouchHelper.LEFT);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Loads the background, icon and margin once, from the context given to the constructor.
     */
    private void init() {
        background = new ColorDrawable(context.getResources().getColor(R.color.red));
        deleteIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_delete_white_24dp, null);
        deleteIconMargin = (int) context.getResources().getDimension(R.dimen.margin_medium);
        initiated = true;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returns 0, so no swipe is allowed, for holders without an adapter position and for rows
        // already pending removal, so a row can't be swiped twice.
        int position = viewHolder.getAdapterPosition();
        InboxListAdapter adapter = (InboxListAdapter) recyclerView.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter.isPendingRemoval(position)) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        int swipedPosition = viewHolder.getAdapterPosition();
        // Uses the RecyclerView given to the constructor, whose adapter must be an
        // InboxListAdapter for this cast.
        InboxListAdapter adapter = (InboxListAdapter) recyclerView.getAdapter();
        adapter.pendingRemoval(swipedPosition);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // Holders no longer bound to an adapter position are not drawn.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        if (!initiated) {
            init();
        }

        // draw red background
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        // dX is negative for a left swipe, so the bounds run from the right edge minus the swipe
        // distance to the right edge. A right edge of 1080 and a dX of -300 give 780 to 1080.
        background.draw(c);

        // calculate deleteIcon position
        int itemHeight = itemView.getBottom() - itemView.getTop();
        int intrinsicWidth = deleteIcon.getIntrinsicWidth();
        int intrinsicHeight = deleteIcon.getIntrinsicWidth();

        // Right-aligns the icon inside the margin and centres it vertically. A 120-pixel row with
        // a 48-pixel icon puts its top 36 pixels below the row top.
        int xMarkLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        int xMarkRight = itemView.getRight() - deleteIconMargin;
        int xMarkTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        int xMarkBottom = xMarkTop + intrinsicHeight;
        deleteIcon.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

        // draw deleteIcon
        deleteIcon.draw(c);

        // Lets the base callback apply the swipe translation to the row after the background has
        // been drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
