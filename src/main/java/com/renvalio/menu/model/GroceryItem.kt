/*
 * Two display forms of one grocery product, a list row and a grid cell, carry the same fields and
 * copy themselves into an Android Parcel and back by hand. writeToParcel puts each field down in a
 * fixed order, and the companion CREATOR reads them back in that same order, so the two halves of
 * each class must stay paired. Nullable values go behind an int flag (1 present, 0 absent),
 * booleans go as 1 or 0, and lists go behind their size. The grid class repeats the list class's
 * layout exactly, so a field change has to be made in four places.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

/**
 * Sealed, so the list and grid product items below are the only direct subclasses declared in this
 * file.
 */
sealed class GroceryItem : ProductItem() {

    /**
     * Each constructor parameter here is written and read by position in the parcel code below, so
     * reordering parameters means reordering both the writes and the reads.
     */
    @SuppressLint("ParcelCreator")
    public data class DisplayGroceryListProductItem(
        override val id: String,
        override val name: String,
        override val price: Double,
        override val basketQuantity: Int,
        override val basketProductIds: List<String>,
        private val sortOrder: Int,
        override val categoryId: String?,
        override val isOffline: Boolean,
        override val priceBeforeDiscount: Double?,
        override val hasVariablePrice: Boolean,
        override val category: String,
        override val description: String?,
        val type: String,
        override val labels: List<Labels.Type>,
        override val isComplex: Boolean,
        override val variations: List<DisplayItemVariation>,
        val images: List<ImageSource>,
        override val caloriesAndServings: DisplayCaloriesAndServings,
        override val offerMessage: DisplayCategoryItemOfferMessage,
        override val initialProductInformation: InitialProductInformation?
    ) : GroceryItem() {

    /**
     * Rebuilds an item from a parcel that writeToParcel filled and returns empty arrays for
     * typed-array creation.
     */
    companion object CREATOR : Parcelable.Creator<DisplayGroceryListProductItem> {
        // Reads the fields in the same order as writeToParcel writes them.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DisplayGroceryListProductItem {
            // Arguments are read in constructor order. A nullable double reads its flag first: for
            // priceBeforeDiscount of 12.5 the writer put 1 then 12.5, and the reader takes the
            // double. For null the writer put only 0, so the reader yields null without consuming
            // a double.
            return DisplayGroceryListProductItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                List(parcel.readInt()) {
                    // readParcelable gives a nullable Labels.Type, and the cast of the whole list
                    // to non-null elements is what the unchecked-cast suppression covers. The
                    // class loader is needed because writeParcelable stored each label with its
                    // class name.
                    parcel.readParcelable<Labels.Type>(DisplayGroceryListProductItem::class.java.classLoader)
                } as List<Labels.Type>,
                parcel.readInt() != 0,
                List(parcel.readInt()) {
                    // Variations and images were written with writeToParcel directly, with no
                    // class name, so they are read straight through their CREATOR rather than with
                    // readParcelable.
                    DisplayItemVariation.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()) {
                    // The count read before this list was written just before the images, so it
                    // yields exactly that many entries.
                    ImageSource.CREATOR.createFromParcel(parcel)
                },
                DisplayCaloriesAndServings.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<DisplayCategoryItemOfferMessage>(DisplayGroceryListProductItem::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else InitialProductInformation.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Part of the Parcelable.Creator contract; the slots start out null.
         */
        override fun newArray(size: Int): Array<DisplayGroceryListProductItem?> {
            return arrayOfNulls(size)
        }
    }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The write order must match the argument order in createFromParcel exactly. One missed or
         * extra write shifts every later read onto the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeDouble(price)
            parcel.writeInt(basketQuantity)
            // Paired with createStringArrayList on the read side. The list is never null here,
            // which is why the reader's non-null assertion holds.
            parcel.writeStringList(basketProductIds)
            // sortOrder is private and not part of ProductItem, but it is still written so that a
            // round trip keeps it and data class equality still holds.
            parcel.writeInt(sortOrder)
            // categoryId and description may be null. writeString accepts null, and the matching
            // readString calls return it without an assertion.
            parcel.writeString(categoryId)
            parcel.writeInt(if (isOffline) 1 else 0)
            // A flag of 1 is followed by the double, and a flag of 0 stands alone. The reader
            // checks this flag before it decides whether to read a double.
            priceBeforeDiscount?.let { value ->
                parcel.writeInt(1)
                parcel.writeDouble(value)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (hasVariablePrice) 1 else 0)
            parcel.writeString(category)
            parcel.writeString(description)
            parcel.writeString(type)

            // The size goes first because the reader builds the list with List(size) before it
            // reads any element.
            parcel.writeInt(labels.size)
            // writeParcelable adds the class name to each label, unlike the variations and images
            // below.
            labels.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeInt(if (isComplex) 1 else 0)
            parcel.writeInt(variations.size)
            variations.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
            caloriesAndServings.writeToParcel(parcel, flags)
            // Written with its class name, so the reader uses readParcelable and asserts the
            // result is non-null.
            parcel.writeParcelable(offerMessage, flags)

            // Same presence flag as priceBeforeDiscount. This is the last write, matching the last
            // constructor argument read.
            initialProductInformation?.let { value ->
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

    }

    /**
     * Same fields, order and parcel layout as DisplayGroceryListProductItem. Only the class type
     * differs, so changes must be mirrored in both classes.
     */
    @SuppressLint("ParcelCreator")
    public data class DisplayGroceryGridProductItem(
        override val id: String,
        override val name: String,
        override val price: Double,
        override val basketQuantity: Int,
        override val basketProductIds: List<String>,
        private val sortOrder: Int,
        override val categoryId: String?,
        override val isOffline: Boolean,
        override val priceBeforeDiscount: Double?,
        override val hasVariablePrice: Boolean,
        override val category: String,
        override val description: String?,
        val type: String,
        override val labels: List<Labels.Type>,
        override val isComplex: Boolean,
        override val variations: List<DisplayItemVariation>,
        val images: List<ImageSource>,
        override val caloriesAndServings: DisplayCaloriesAndServings,
        override val offerMessage: DisplayCategoryItemOfferMessage,
        override val initialProductInformation: InitialProductInformation?
    ) : GroceryItem() {

        /**
         * Mirrors the list item's creator. The field reads must keep the order used by this
         * class's writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<DisplayGroceryGridProductItem> {
            // Reads the fields in the same order as writeToParcel writes them.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DisplayGroceryGridProductItem {
                // Same positional read sequence as the list variant, including the
                // flag-before-value pattern for the two nullable objects.
                return DisplayGroceryGridProductItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        // The class loader comes from this grid class, because labels were stored
                        // with their class names through writeParcelable.
                        parcel.readParcelable<Labels.Type>(DisplayGroceryGridProductItem::class.java.classLoader)
                    } as List<Labels.Type>,
                    parcel.readInt() != 0,
                    List(parcel.readInt()) {
                        DisplayItemVariation.CREATOR.createFromParcel(parcel)
                    },
                    List(parcel.readInt()) {
                        ImageSource.CREATOR.createFromParcel(parcel)
                    },
                    DisplayCaloriesAndServings.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<DisplayCategoryItemOfferMessage>(DisplayGroceryGridProductItem::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else InitialProductInformation.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * Returns an all-null array of the requested size, as the Creator contract expects.
             */
            override fun newArray(size: Int): Array<DisplayGroceryGridProductItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * No file descriptors are written, so zero is reported.
         */
        override fun describeContents() = 0

        /**
         * Writes in the same sequence that createFromParcel above reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeDouble(price)
            parcel.writeInt(basketQuantity)
            parcel.writeStringList(basketProductIds)
            parcel.writeInt(sortOrder)
            parcel.writeString(categoryId)
            parcel.writeInt(if (isOffline) 1 else 0)
            // A 1 followed by the value, or a lone 0 for null, as checked by the matching reader.
            priceBeforeDiscount?.let { value ->
                parcel.writeInt(1)
                parcel.writeDouble(value)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (hasVariablePrice) 1 else 0)
            parcel.writeString(category)
            parcel.writeString(description)
            parcel.writeString(type)

            parcel.writeInt(labels.size)
            // Each label carries its class name, so the reader must pass a class loader.
            labels.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeInt(if (isComplex) 1 else 0)
            parcel.writeInt(variations.size)
            // Nested items go straight through their own writeToParcel, with their count written
            // just before them.
            variations.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
            caloriesAndServings.writeToParcel(parcel, flags)
            parcel.writeParcelable(offerMessage, flags)

            // The final presence flag and optional payload. Anything added after this must also be
            // read after it.
            initialProductInformation?.let { value ->
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

    }
}
