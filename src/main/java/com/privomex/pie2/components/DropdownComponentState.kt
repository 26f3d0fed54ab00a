package com.privomex.pie2.components

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * Consolidates the state of a dropdown: its options, the selected options and whether it is expanded.
 * It is [Parcelable] so that it can be saved and restored.
 */
internal class DropdownComponentState(initialSelection: List<DropdownOption>) : Parcelable {
    /**
     * Holds the list passed in as is; selectedOptions below starts as a separate copy of it.
     */
    private val options = initialSelection
    private val selectedOptions = mutableStateListOf<DropdownOption>().apply {
        addAll(initialSelection)
    }

    private val expanded = mutableStateOf(false)

    override fun describeContents() = 0

    /**
     * Only options are written; selection and expanded state are not, so after restore every
     * option is selected again and the dropdown is collapsed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropdownComponentState> {
            override fun createFromParcel(parcel: Parcel): DropdownComponentState {
                val initialSelection = mutableListOf<DropdownOption>()
                // The count written first sets how many options to read, so write and read order
                // must match.
                repeat(parcel.readInt()) {
                    initialSelection.add(DropdownOption.CREATOR.createFromParcel(parcel))
                }
                return DropdownComponentState(initialSelection)
            }

            override fun newArray(size: Int) = arrayOfNulls<DropdownComponentState>(size)
        }
    }
}
