/*
 * Writes one deal variation to an Android Parcel and restores it, including its nested modifier
 * groups, calories-and-servings data and optional initial product information. writeToParcel
 * writes fields in a fixed order, and DealVariationCreator reads them back in exactly that order.
 * Each nested object goes through its own CREATOR or writeToParcel, so it consumes only its own
 * part of the parcel. The list is preceded by its size, and the nullable field by a 0 or 1
 * presence flag.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.network.model.InitialProductInformation

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorDealVariation(
    val id: String,
    val dealGroupId: String,
    val name: String,
    val description: String,
    val additionPrice: Double,
    val minChoices: Int,
    val maxChoices: Int,
    val quantity: Int,
    val isDisplayable: Boolean,
    val isOffline: Boolean,
    val modifierGroups: List<DisplayItemSelectorModifierGroup>,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val initialProductInformation: InitialProductInformation?
) : Parcelable {

    class DealVariationCreator : Parcelable.Creator<DisplayItemSelectorDealVariation> {
        override fun createFromParcel(parcel: Parcel): DisplayItemSelectorDealVariation {
            val id = parcel.readString()!!
            val dealGroupId = parcel.readString()!!
            val name = parcel.readString()!!
            val description = parcel.readString()!!
            // This read must sit between description and minChoices, matching the writeDouble in
            // writeToParcel; reading it out of place would shift every later value.
            val additionPrice = parcel.readDouble()
            val minChoices = parcel.readInt()
            val maxChoices = parcel.readInt()
            val quantity = parcel.readInt()
            val isDisplayable = parcel.readInt() != 0
            val isOffline = parcel.readInt() != 0
            // This is the size that writeToParcel writes before the groups; zero gives an empty
            // list, and the loop then makes no reads.
            val modifierGroupsSize = parcel.readInt()
            val modifierGroups = ArrayList<DisplayItemSelectorModifierGroup>(modifierGroupsSize)
            repeat(modifierGroupsSize) {
                modifierGroups.add(DisplayItemSelectorModifierGroup.CREATOR.createFromParcel(parcel))
            }
            // This object is always written, so it is read without a presence flag, unlike
            // initialProductInformation just after it.
            val caloriesAndServings = DisplayCaloriesAndServings.CREATOR.createFromParcel(parcel)
            // Presence flag: 0 means null and no further data was written for the field; 1 means
            // the object's own parcel data follows.
            val initialProductInformationExists = parcel.readInt()
            val initialProductInformation =
                if (initialProductInformationExists == 0) {
                    null
                } else {
                    InitialProductInformation.CREATOR.createFromParcel(parcel)
                }

            return DisplayItemSelectorDealVariation(
                id,
                dealGroupId,
                name,
                description,
                additionPrice,
                minChoices,
                maxChoices,
                quantity,
                isDisplayable,
                isOffline,
                modifierGroups,
                caloriesAndServings,
                initialProductInformation
            )
        }

        override fun newArray(size: Int): Array<DisplayItemSelectorDealVariation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayItemSelectorDealVariation> =
            DealVariationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(dealGroupId)
            writeString(name)
            writeString(description)
            writeDouble(additionPrice)
            writeInt(minChoices)
            writeInt(maxChoices)
            writeInt(quantity)
            writeInt(if (isDisplayable) 1 else 0)
            writeInt(if (isOffline) 1 else 0)
            writeInt(modifierGroups.size)
            modifierGroups.forEach { modifierGroup ->
                modifierGroup.writeToParcel(out, flags)
            }
            caloriesAndServings.writeToParcel(out, flags)
            // This writes the flag the creator checks before reading; the smart cast lets the else
            // branch call writeToParcel on the non-null value.
            if (initialProductInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                initialProductInformation.writeToParcel(out, flags)
            }
        }
    }
}
