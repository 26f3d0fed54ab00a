/*
 * Holds one modifier group of an item selector and converts it to and from an Android Parcel.
 * writeToParcel and ModifierGroupCreator.createFromParcel must handle the fields in the same
 * order: the two strings, the three counts, booleans stored as 1 or 0 ints, a size-prefixed run of
 * nested modifiers, and then the error flag. Each modifier is written and read by
 * DisplayItemSelectorModifier's own parcel code, so a change in that layout also shifts this one.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorModifierGroup(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val quantity: Int,
    val isAutoSelected: Boolean,
    val modifiers: List<DisplayItemSelectorModifier>,
    val hasError: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(minChoices)
        dest.writeInt(maxChoices)
        dest.writeInt(quantity)
        dest.writeInt(if (isAutoSelected) 1 else 0)
        // The count prefix tells the reader how many modifier records follow. An empty list writes
        // 0 and no modifier data.
        dest.writeInt(modifiers.size)
        modifiers.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (hasError) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ModifierGroupCreator()
    }

    class ModifierGroupCreator : Parcelable.Creator<DisplayItemSelectorModifierGroup> {

        override fun createFromParcel(source: Parcel): DisplayItemSelectorModifierGroup {
            // The !! makes a null id or name read from the parcel throw instead of producing a
            // group.
            val id = source.readString()!!
            val name = source.readString()!!
            val minChoices = source.readInt()
            val maxChoices = source.readInt()
            val quantity = source.readInt()
            val isAutoSelected = source.readInt() != 0
            val modifierSize = source.readInt()
            // Exactly modifierSize modifiers are read in sequence. For example, a size of 3
            // consumes three modifier records before hasError is read.
            val modifiers = mutableListOf<DisplayItemSelectorModifier>()
            (0 until modifierSize).forEach { _ ->
                modifiers.add(DisplayItemSelectorModifier.CREATOR.createFromParcel(source))
            }
            val hasError = source.readInt() != 0
            return DisplayItemSelectorModifierGroup(
                id,
                name,
                minChoices,
                maxChoices,
                quantity,
                isAutoSelected,
                modifiers,
                hasError
            )
        }

        override fun newArray(size: Int): Array<DisplayItemSelectorModifierGroup?> {
            return arrayOfNulls(size)
        }
    }
}
