/*
 * Keeps a dropdown's selected options and open or closed flag in Compose snapshot state, so
 * composables that read them recompose when they change. selectOption and resetSelection change
 * selectedOptions first and then pass a copy to the given SelectionType's onSelectionChange.
 * getSelectionLabel and chevronRotation only read that state to drive what is shown. StateCreator
 * rebuilds a state from a parcel by reading a count and then that many options, the same order
 * writeToParcel uses.
 */
package com.privomex.pie.components

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class DropdownComponentState(private val initialSelection: List<DropdownOption>) : Parcelable {
    /**
     * Seeded in init from initialSelection; being a SnapshotStateList, each add, remove or clear
     * is seen by composables reading it.
     */
    val selectedOptions: SnapshotStateList<DropdownOption> = mutableStateListOf()
    private val expanded = mutableStateOf(false)
    /**
     * Wraps the snapshot-backed expanded flag, so chevronRotation recomposes when the menu opens
     * or closes.
     */
    var isExpanded: Boolean
        get() = expanded.value
        set(value) {
            expanded.value = value
        }

    init {
        // Start with the initial selection
        selectedOptions.addAll(initialSelection)
    }

    /**
     * Clears without closing the menu, then reports an empty list so the caller's copy matches.
     */
    fun resetSelection(selectionType: SelectionType) {
        selectedOptions.clear()
        selectionType.onSelectionChange(emptyList())
    }

    val chevronRotation: State<Float>
        /**
         * Must be read inside composition; it animates from 0 to 180 degrees over AnimationTween
         * milliseconds while opening, and back to 0 while closing.
         */
        @Composable
        get() = animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            animationSpec = tween(
                durationMillis = AnimationTween,
                easing = LinearEasing,
            ),
            label = "chevronRotation",
        )

    fun getSelectionLabel(selectionType: SelectionType): String = when (selectionType) {
        is SelectionType.Single -> {
            // An empty string when nothing is selected.
            selectedOptions.firstOrNull()?.primaryText ?: ""
        }
        is SelectionType.Multiple -> {
            // The label text comes from the caller's lambda given the count, for example 3 when
            // three options are selected.
            selectionType.label(selectedOptions.size)
        }
    }

    fun selectOption(option: DropdownOption, selectionType: SelectionType) {
        when (selectionType) {
            is SelectionType.Single -> {
                selectedOptions.clear()
                selectedOptions.add(option)
                // toList hands the callback a separate copy of the selection.
                selectionType.onSelectionChange(selectedOptions.toList())
                // Closing after a single pick is what hides the menu.
                isExpanded = false
            }
            is SelectionType.Multiple -> {
                // Data class equality on all three fields decides the toggle, so choosing the same
                // option twice selects and then removes it.
                if (selectedOptions.contains(option)) {
                    selectedOptions.remove(option)
                } else {
                    selectedOptions.add(option)
                }
                selectionType.onSelectionChange(selectedOptions.toList())
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the initial selection is written, not the current one
        dest.writeInt(initialSelection.size)
        initialSelection.forEach { option ->
            option.writeToParcel(dest, flags)
        }
    }

    class StateCreator : Parcelable.Creator<DropdownComponentState> {
        override fun createFromParcel(source: Parcel): DropdownComponentState {
            val selectionSize = source.readInt()
            val selection = List(selectionSize) {
                DropdownOption.CREATOR.createFromParcel(source)
            }
            return DropdownComponentState(selection)
        }

        override fun newArray(size: Int): Array<DropdownComponentState?> = arrayOfNulls(size)
    }

    internal companion object {
        /**
         * Milliseconds, used as the chevron rotation duration.
         */
        const val AnimationTween = 300
        @JvmField
        val CREATOR: Parcelable.Creator<DropdownComponentState> = StateCreator()
    }
}
