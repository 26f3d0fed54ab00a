/*
 * Extends Spinner so that selecting the position that is already selected still notifies the
 * OnItemSelectedListener. Both setSelection overloads note whether the requested position equals
 * the current one before handing off to Spinner, and in that case call the listener directly with
 * the selected view and item id.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class ReflectionSpinner extends Spinner {


    public ReflectionSpinner(Context context) {
        super(context);
    }


    public ReflectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ReflectionSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setSelection(int position, boolean animate) {
        // This must be read before super.setSelection moves the selection, because afterwards it
        // would match for any valid position.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            if (getOnItemSelectedListener() != null) {
                getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }
        }
    }


    @Override
    public void setSelection(int position) {
        // Same check as the two-argument overload, for callers that don't choose animation.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            if (getOnItemSelectedListener() != null) {
                getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }
        }
    }
}
