/*
 * Draws the list_divider drawable beneath each RecyclerView child that is currently attached. The
 * drawable spans the parent's padded width and is painted in onDrawOver, so it sits on top of the
 * item views.
 */
package com.telvinor.android.newarch.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.android.R;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration{
    private Drawable mDivider;
    public HorizontalDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.list_divider);
    }
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right stop at the parent's padding, so dividers line up with the padded content
        // area.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited, and the last one also gets a divider.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // Starts below the child's bottom margin. For example, a bottom of 200, a margin of 8
            // and an intrinsic height of 2 give bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
