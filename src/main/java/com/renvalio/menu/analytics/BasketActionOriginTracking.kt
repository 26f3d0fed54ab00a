/*
 * Defines a closed set of Parcelable values that record where a basket action came from, so an
 * origin can be put into a Parcel and rebuilt on the other side. Each data-class variant writes
 * its fields in a fixed order, and its CREATOR reads them back in that same order. Each object
 * variant writes one placeholder int; its CREATOR reads that int and returns the singleton.
 * Booleans travel as ints, with 1 for true and 0 for false, and any non-zero int is read back as
 * true.
 */
package com.renvalio.menu.analytics

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.domain.model.DishType

/**
 * The sealed parent has no CREATOR of its own, so each concrete subtype has to supply one. A
 * subtype added here needs both writeToParcel and a matching CREATOR.
 */
sealed class BasketActionOriginTracking() : Parcelable {
    data class ItemSelector(val isComplexItem: Boolean) : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Parcel has no boolean field here, so the flag is written as 1 for true and 0 for
            // false.
            out.writeInt(if (isComplexItem) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * A companion object named CREATOR becomes a static CREATOR field on ItemSelector, which
         * is the field the Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<ItemSelector> {
            /**
             * Reads exactly the one int that writeToParcel wrote. A stored 0 gives false, and 1 or
             * any other value gives true.
             */
            override fun createFromParcel(parcel: Parcel): ItemSelector = ItemSelector(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ItemSelector?> = arrayOfNulls(size)
        }
    }

    /**
     * QuickAdd has the same single-int layout as ItemSelector, so only the class or CREATOR chosen
     * tells the two apart when reading.
     */
    data class QuickAdd(val isComplexItem: Boolean) : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isComplexItem) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QuickAdd> {
            override fun createFromParcel(parcel: Parcel): QuickAdd = QuickAdd(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<QuickAdd?> = arrayOfNulls(size)
        }
    }

    object Favourites : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value is a placeholder that the reader ignores. It still has to be written,
            // because createFromParcel consumes one int.
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Favourites> = object : Parcelable.Creator<Favourites> {
            override fun createFromParcel(parcel: Parcel): Favourites {
                // The int is discarded, but reading it keeps the parcel position in step with the
                // one int writeToParcel wrote. Any data after this value would otherwise be read
                // from the wrong place.
                parcel.readInt()
                return Favourites
            }

            override fun newArray(size: Int): Array<Favourites?> = arrayOfNulls(size)
        }
    }

    /**
     * The layout is a string, then an int, then the boolean as an int. For example, Search("soup",
     * 3, true) writes "soup", 3, 1 in that order.
     */
    data class Search(val searchText: String, val searchResultsCount: Int, val isComplexItem: Boolean) : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(searchText)
            out.writeInt(searchResultsCount)
            out.writeInt(if (isComplexItem) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Search> {
            /**
             * Arguments are read in the same order they were written. The !! throws if the parcel
             * holds a null string at that position, since searchText cannot be null.
             */
            override fun createFromParcel(parcel: Parcel): Search = Search(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same placeholder-int pattern as Favourites. The same applies to the singleton
     * variants that follow.
     */
    object BasketStepperAdd : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<BasketStepperAdd> = object : Parcelable.Creator<BasketStepperAdd> {
            override fun createFromParcel(parcel: Parcel): BasketStepperAdd {
                parcel.readInt()
                return BasketStepperAdd
            }

            override fun newArray(size: Int): Array<BasketStepperAdd?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes and reads one discarded int, like the other singleton variants.
     */
    object BasketStepperRemove : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<BasketStepperRemove> = object : Parcelable.Creator<BasketStepperRemove> {
            override fun createFromParcel(parcel: Parcel): BasketStepperRemove {
                parcel.readInt()
                return BasketStepperRemove
            }

            override fun newArray(size: Int): Array<BasketStepperRemove?> = arrayOfNulls(size)
        }
    }

    /**
     * Same one-int placeholder layout as the other object variants.
     */
    object BasketRemove : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<BasketRemove> = object : Parcelable.Creator<BasketRemove> {
            override fun createFromParcel(parcel: Parcel): BasketRemove {
                parcel.readInt()
                return BasketRemove
            }

            override fun newArray(size: Int): Array<BasketRemove?> = arrayOfNulls(size)
        }
    }

    /**
     * Same one-int placeholder layout as the other object variants.
     */
    object SwipeToRemove : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<SwipeToRemove> = object : Parcelable.Creator<SwipeToRemove> {
            override fun createFromParcel(parcel: Parcel): SwipeToRemove {
                parcel.readInt()
                return SwipeToRemove
            }

            override fun newArray(size: Int): Array<SwipeToRemove?> = arrayOfNulls(size)
        }
    }

    /**
     * Same one-int placeholder layout as the other object variants.
     */
    object FreeItemPopUp : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<FreeItemPopUp> = object : Parcelable.Creator<FreeItemPopUp> {
            override fun createFromParcel(parcel: Parcel): FreeItemPopUp {
                parcel.readInt()
                return FreeItemPopUp
            }

            override fun newArray(size: Int): Array<FreeItemPopUp?> = arrayOfNulls(size)
        }
    }

    /**
     * Same one-int placeholder layout as the other object variants.
     */
    object UndoingBasketRemove : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<UndoingBasketRemove> = object : Parcelable.Creator<UndoingBasketRemove> {
            override fun createFromParcel(parcel: Parcel): UndoingBasketRemove {
                parcel.readInt()
                return UndoingBasketRemove
            }

            override fun newArray(size: Int): Array<UndoingBasketRemove?> = arrayOfNulls(size)
        }
    }

    /**
     * Same one-int placeholder layout as the other object variants.
     */
    object Submit : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Submit> = object : Parcelable.Creator<Submit> {
            override fun createFromParcel(parcel: Parcel): Submit {
                parcel.readInt()
                return Submit
            }

            override fun newArray(size: Int): Array<Submit?> = arrayOfNulls(size)
        }
    }

    /**
     * Same one-int placeholder layout as the other object variants.
     */
    object Other : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                parcel.readInt()
                return Other
            }

            override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
        }
    }

    /**
     * The flag is written before the string here, which is the reverse of the order in Search.
     * Reads must follow this order exactly.
     */
    data class CrossSell(val isComplexItem: Boolean, val conversationId: String): BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isComplexItem) 1 else 0)
            out.writeString(conversationId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CrossSell> {
            /**
             * The boolean int is read first and the conversationId string second, mirroring
             * writeToParcel. The !! throws if a null string is found.
             */
            override fun createFromParcel(parcel: Parcel): CrossSell = CrossSell(
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CrossSell?> = arrayOfNulls(size)
        }
    }

    /**
     * BrandedCrossSell has the same byte layout as CrossSell, so the bytes alone cannot tell the
     * two apart.
     */
    data class BrandedCrossSell(val isComplexItem: Boolean, val conversationId: String) : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isComplexItem) 1 else 0)
            out.writeString(conversationId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BrandedCrossSell> {
            override fun createFromParcel(parcel: Parcel): BrandedCrossSell = BrandedCrossSell(
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BrandedCrossSell?> = arrayOfNulls(size)
        }
    }


    data class DishShowcase(val type: DishType, val isComplexItem: Boolean) : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the DishType class name before its contents, so the nested
            // value can be rebuilt by its own CREATOR.
            out.writeParcelable(type, flags)
            out.writeInt(if (isComplexItem) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DishShowcase> {
            /**
             * The DishShowcase class loader is passed so that the recorded DishType class name can
             * be resolved. The !! throws if a null was stored, since type cannot be null.
             */
            override fun createFromParcel(parcel: Parcel): DishShowcase = DishShowcase(
                parcel.readParcelable<DishType>(DishShowcase::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<DishShowcase?> = arrayOfNulls(size)
        }
    }

    /**
     * QuickAddFromDishShowcase has the same layout as DishShowcase: a nested DishType followed by
     * the boolean as an int.
     */
    data class QuickAddFromDishShowcase(val type: DishType, val isComplexItem: Boolean) : BasketActionOriginTracking() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(type, flags)
            out.writeInt(if (isComplexItem) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<QuickAddFromDishShowcase> {
            /**
             * Reads the DishType first and the flag second, in the order writeToParcel used. A
             * missing DishType fails at the !!.
             */
            override fun createFromParcel(parcel: Parcel): QuickAddFromDishShowcase {
                return QuickAddFromDishShowcase(
                    parcel.readParcelable<DishType>(QuickAddFromDishShowcase::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, which the Parcelable
             * machinery fills in afterwards.
             */
            override fun newArray(size: Int): Array<QuickAddFromDishShowcase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
