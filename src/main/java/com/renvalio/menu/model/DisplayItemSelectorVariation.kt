/*
 * Describes one variation of an item selector, including its price, flags, nested modifier and
 * deal groups, and optional product details, and converts it to and from an Android Parcel.
 * writeToParcel and VariationCreator.createFromParcel share a strict field order. Nested groups
 * are written by their own classes, and the nullable product information and discount price carry
 * a 1 or 0 presence marker ahead of the value. A field added on one side must be added at the same
 * position on the other, or every later read falls out of step.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.network.model.InitialProductInformation

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorVariation(
    val id: String,
    val name: String,
    val basePrice: Double,
    val isSelected: Boolean,
    val isDisplayable: Boolean,
    val isOffline: Boolean,
    val modifierGroups: List<DisplayItemSelectorModifierGroup>,
    val dealGroups: List<DisplayItemSelectorDealGroup>,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val initialProductInformation: InitialProductInformation?,
    val itemId: String? = null,
    val offerMessage: DisplayItemSelectorVariationOfferMessage = DisplayItemSelectorVariationOfferMessage.None,
    val priceBeforeDiscount: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(basePrice)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isDisplayable) 1 else 0)
        dest.writeInt(if (isOffline) 1 else 0)
        // Each list is prefixed by its size so the reader knows how many nested records to
        // consume. For example, two modifier groups are written as a 2 followed by two group
        // records.
        dest.writeInt(modifierGroups.size)
        modifierGroups.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(dealGroups.size)
        dealGroups.forEach { it.writeToParcel(dest, flags) }
        caloriesAndServings.writeToParcel(dest, flags)
        // A 0 marker on its own stands for null. A 1 marker is followed by the product
        // information's own parcel data.
        if (initialProductInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            initialProductInformation.writeToParcel(dest, flags)
        }
        // writeString accepts a null itemId directly, so this field needs no presence marker.
        dest.writeString(itemId)
        // writeParcelable stores the class name together with the data, so readParcelable can
        // rebuild the concrete offer message type.
        dest.writeParcelable(offerMessage, flags)
        // This uses the same presence pattern: a priceBeforeDiscount of 4.5 is written as 1 then
        // 4.5, and null is written as a lone 0.
        if (priceBeforeDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(priceBeforeDiscount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = VariationCreator()
    }

    class VariationCreator : Parcelable.Creator<DisplayItemSelectorVariation> {

        override fun createFromParcel(source: Parcel): DisplayItemSelectorVariation {
            val id = source.readString()!!
            val name = source.readString()!!
            val basePrice = source.readDouble()
            // The raw int is kept here and turned into isEnabled, which is then passed as the
            // constructor's isSelected argument.
            val isSelected = source.readInt()
            val isEnabled = isSelected != 0
            val isDisplayable = source.readInt() != 0
            val isOffline = source.readInt() != 0
            val modifierGroupSize = source.readInt()
            val modifierGroups = mutableListOf<DisplayItemSelectorModifierGroup>()
            (0 until modifierGroupSize).forEach { _ ->
                modifierGroups.add(DisplayItemSelectorModifierGroup.CREATOR.createFromParcel(source))
            }
            val dealGroupsSize = source.readInt()
            val dealGroups = mutableListOf<DisplayItemSelectorDealGroup>()
            (0 until dealGroupsSize).forEach { _ ->
                dealGroups.add(DisplayItemSelectorDealGroup.CREATOR.createFromParcel(source))
            }
            val caloriesAndServings = DisplayCaloriesAndServings.CREATOR.createFromParcel(source)
            val hasInformation = source.readInt() != 0
            val initialProductInformation = if (hasInformation) {
                InitialProductInformation.CREATOR.createFromParcel(source)
            } else {
                null
            }
            val itemId = source.readString()

            // The class loader of this class is passed so that the stored offer message class can
            // be resolved.
            val offerMessage = source.readParcelable<DisplayItemSelectorVariationOfferMessage>(
                DisplayItemSelectorVariation::class.java.classLoader
            )

            val hasDiscount = source.readInt() != 0
            val priceBeforeDiscount = if (hasDiscount) {
                source.readDouble()
            } else {
                null
            }

            // offerMessage!! throws if the parcel yields a null message rather than building a
            // variation without one.
            return DisplayItemSelectorVariation(
                id,
                name,
                basePrice,
                isEnabled,
                isDisplayable,
                isOffline,
                modifierGroups,
                dealGroups,
                caloriesAndServings,
                initialProductInformation,
                itemId,
                offerMessage!!,
                priceBeforeDiscount
            )
        }

        override fun newArray(size: Int): Array<DisplayItemSelectorVariation?> {
            return arrayOfNulls(size)
        }
    }
}
