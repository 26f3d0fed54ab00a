/*
 * Carries a single modifier choice across an Android Parcel. writeToParcel writes its strings,
 * flags, limits and price, then the nested calories-and-servings data and an optional initial
 * product information block. ModifierCreator reads the same sequence back to rebuild the modifier.
 * The read order in createFromParcel must stay identical to the write order, since Parcel values
 * carry no field names.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.network.model.InitialProductInformation

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorModifier(
    val id: String,
    val groupId: String,
    val dealGroupId: String?,
    val name: String,
    val isOffline: Boolean,
    val minChoices: Int,
    val maxChoices: Int,
    val quantity: Int,
    val additionalPrice: Double,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val initialProductInformation: InitialProductInformation?
) : Parcelable {

    class ModifierCreator : Parcelable.Creator<DisplayItemSelectorModifier> {
        override fun createFromParcel(parcel: Parcel): DisplayItemSelectorModifier {
            val id = parcel.readString()!!
            val groupId = parcel.readString()!!
            // There is no non-null assertion here because dealGroupId is nullable; writeString and
            // readString carry a null through the parcel, so a modifier without a deal group comes
            // back with null.
            val dealGroupId = parcel.readString()
            val name = parcel.readString()!!
            val isOffline = parcel.readInt() != 0
            val minChoices = parcel.readInt()
            val maxChoices = parcel.readInt()
            // This holds the value written from quantity and is passed to the constructor as the
            // quantity argument.
            val count = parcel.readInt()
            val additionalPrice = parcel.readDouble()
            val caloriesAndServings = DisplayCaloriesAndServings.CREATOR.createFromParcel(parcel)
            val initialProductInformationExists = parcel.readInt()
            // A flag of 0 means no object data follows; any other value reads a full
            // InitialProductInformation from the parcel.
            val initialProductInformation = if (initialProductInformationExists == 0) {
                null
            } else {
                InitialProductInformation.CREATOR.createFromParcel(parcel)
            }

            return DisplayItemSelectorModifier(
                id,
                groupId,
                dealGroupId,
                name,
                isOffline,
                minChoices,
                maxChoices,
                count,
                additionalPrice,
                caloriesAndServings,
                initialProductInformation
            )
        }

        override fun newArray(size: Int): Array<DisplayItemSelectorModifier?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayItemSelectorModifier> = ModifierCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(groupId)
            writeString(dealGroupId)
            writeString(name)
            writeInt(if (isOffline) 1 else 0)
            writeInt(minChoices)
            writeInt(maxChoices)
            // This is written after maxChoices so that it lines up with the count read in
            // ModifierCreator.
            writeInt(quantity)
            writeDouble(additionalPrice)
            caloriesAndServings.writeToParcel(out, flags)
            if (initialProductInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                initialProductInformation.writeToParcel(out, flags)
            }
        }
    }
}
