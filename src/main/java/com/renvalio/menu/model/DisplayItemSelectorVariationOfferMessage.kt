/*
 * Models the offer message shown for an item variation as a closed set of cases, each of which can
 * be flattened into an Android Parcel. The three singleton cases carry no data, so each writes a
 * single placeholder int that its creator reads back and discards before returning the same
 * instance, which keeps object identity after a round trip. The two item-level discount cases
 * write their amount as an int followed by offerId as a string, and their creators read them back
 * in that same order. No marker for the case is written, so whoever reads the parcel must already
 * pick the matching CREATOR.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable
import app.basket.BasketItemMarker

sealed interface DisplayItemSelectorVariationOfferMessage : Parcelable, BasketItemMarker {
    object None : DisplayItemSelectorVariationOfferMessage {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the placeholder int written by writeToParcel so that anything written
                // after this object in the same parcel is read from the right position.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only fills the slot that createFromParcel skips; the value itself is never checked
            // on read.
            parcel.writeInt(1)
        }
    }

    object Bogof : DisplayItemSelectorVariationOfferMessage {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Bogof> = object : Parcelable.Creator<Bogof> {
            override fun createFromParcel(parcel: Parcel): Bogof {
                parcel.readInt()
                return Bogof
            }

            override fun newArray(size: Int): Array<Bogof?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object FreeItem : DisplayItemSelectorVariationOfferMessage {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FreeItem> = object : Parcelable.Creator<FreeItem> {
            override fun createFromParcel(parcel: Parcel): FreeItem {
                parcel.readInt()
                return FreeItem
            }

            override fun newArray(size: Int): Array<FreeItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    sealed class ItemLevelDiscount : DisplayItemSelectorVariationOfferMessage {
        /**
         * Shared by both discount cases and always parcelled after the amount; it defaults to an
         * empty string when not given.
         */
        abstract val offerId: String

        data class WithPercentOff(
            val discountPercentage: Int,
            override val offerId: String = ""
        ) : ItemLevelDiscount() {
            class WithPercentOffCreator : Parcelable.Creator<WithPercentOff> {
                /**
                 * Reads discountPercentage then offerId, mirroring writeToParcel; the !! throws if
                 * the string slot holds null, which writeToParcel does not produce because offerId
                 * is non-null.
                 */
                override fun createFromParcel(parcel: Parcel): WithPercentOff =
                    WithPercentOff(
                        discountPercentage = parcel.readInt(),
                        offerId = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<WithPercentOff?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(discountPercentage)
                parcel.writeString(offerId)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = WithPercentOffCreator()
            }
        }

        data class WithValueOff(
            val discountAmount: Int,
            override val offerId: String = ""
        ) : ItemLevelDiscount() {

            class WithValueOffCreator : Parcelable.Creator<WithValueOff> {
                override fun createFromParcel(parcel: Parcel): WithValueOff =
                    WithValueOff(
                        discountAmount = parcel.readInt(),
                        offerId = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<WithValueOff?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            /**
             * Same layout as WithPercentOff, an int then a string, so both discount cases have the
             * same parcel shape and only the chosen CREATOR tells them apart.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(discountAmount)
                parcel.writeString(offerId)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = WithValueOffCreator()
            }
        }
    }
}
