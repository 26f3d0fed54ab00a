/*
 * A FrameLayout that shows at most one child at a time, chosen by view id, and keeps that choice
 * across a save/restore cycle. setActiveView turns the id into a child index, and
 * onSaveInstanceState packs both the index and the id into a SavedState. onRestoreInstanceState
 * copies them back only when no child has been selected yet. Both paths end in
 * updateChildVisibility, which reads selectedIndex alone.
 */
package com.renvalio.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class MultiView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * -1 means no child is shown, so every child becomes GONE.
     */
    private var selectedIndex = -1
    private var activeViewId = -1

    init {
        // Needed so the active view survives a save/restore cycle.
        isSaveEnabled = true
    }

    /**
     * Returns the position of the first child whose id matches, or -1 if none does; e.g. child ids
     * [5, 7] with 7 give 1.
     */
    private fun findChildIndex(activeViewId: Int): Int {
        val numOfChildren = childCount
        for (i in 0 until numOfChildren) {
            val child = getChildAt(i)
            if (child.id == activeViewId) {
                return i
            }
        }
        //Default to showing nothing.
        return -1
    }

    protected fun updateChildVisibility() {
        val numOfChildren = childCount
        for (i in 0 until numOfChildren) {
            val child = getChildAt(i)
            // Only the child at selectedIndex is VISIBLE; with -1 or an index at or past
            // childCount, all children are GONE.
            if (selectedIndex == i) {
                child.visibility = VISIBLE
            } else {
                child.visibility = GONE
            }
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        // The cast throws ClassCastException if the state is not a SavedState.
        @Suppress("LocalVariableName") val ss = parcelable as SavedState
        super.onRestoreInstanceState(ss.superState)
        //Only restore the state if nothing else has forced it
        if (selectedIndex == -1) {
            selectedIndex = ss.selectedIndex
            activeViewId = ss.activeViewId
        }
        //Now actually update the selected state
        updateChildVisibility()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.selectedIndex = selectedIndex
        ss.activeViewId = activeViewId
        return ss
    }

    fun setActiveView(activeViewId: Int) {
        this.activeViewId = activeViewId
        // The index is resolved now, so children added later are not matched until setActiveView
        // is called again.
        selectedIndex = findChildIndex(activeViewId)
        updateChildVisibility()
    }

    class SavedState : BaseSavedState {
        var selectedIndex = 0
        var activeViewId = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcelIn: Parcel) : super(parcelIn) {
            selectedIndex = parcelIn.readInt()
            activeViewId = parcelIn.readInt()
        }

        /**
         * The writes must stay in the order the Parcel constructor reads them: selectedIndex, then
         * activeViewId.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(selectedIndex)
            out.writeInt(activeViewId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcelIn: Parcel): SavedState {
                    return SavedState(parcelIn)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
