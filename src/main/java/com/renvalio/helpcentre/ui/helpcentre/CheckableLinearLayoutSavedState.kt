/*
 * Keeps a view's checked flag across state saving: writeToParcel appends it after the base state,
 * and CREATOR rebuilds an instance whose init reads it back in the same order.
 */
package com.renvalio.helpcentre.ui.helpcentre

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class CheckableLinearLayoutSavedState private constructor(parcelIn: Parcel) : View.BaseSavedState(parcelIn) {
    internal var checked: Boolean = false

    init {
        // This read must come right after the superclass has read its own data, matching the write
        // order; any value other than 1 reads as false.
        checked = (parcelIn.readInt() == 1)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckableLinearLayoutSavedState> = object : Parcelable.Creator<CheckableLinearLayoutSavedState> {
            override fun createFromParcel(input: Parcel): CheckableLinearLayoutSavedState {
                return CheckableLinearLayoutSavedState(input)
            }
            override fun newArray(newArraySize: Int): Array<CheckableLinearLayoutSavedState?> {
                return newArraySize.run {
                    arrayOfNulls<CheckableLinearLayoutSavedState>(newArraySize)
                }
            }
        }
    }
}
