/*
 * Carries one menu product's display data across Android Parcel boundaries: price, basket state,
 * labels, variations, images, nutrition, offer message and optional initial product information.
 * writeToParcel writes each field in a fixed sequence, and ParcelCreator.createFromParcel reads
 * them back in the same sequence. A Parcel stores no field names, so the two methods must stay in
 * lockstep. The companion CREATOR field gives the Android framework access to ParcelCreator.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.basket.DisplayItemMarker
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

@SuppressLint("ParcelCreator")
data class DisplayCategoryProductItem(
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
    private val type: String,
    override val labels: List<Labels.Type>,
    override val isComplex: Boolean,
    override val variations: List<DisplayItemVariation>,
    val images: List<ImageSource>,
    override val caloriesAndServings: DisplayCaloriesAndServings,
    override val offerMessage: DisplayCategoryItemOfferMessage,
    override val initialProductInformation: InitialProductInformation?
) : ProductItem(), DisplayItemMarker {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the constructor argument order read in createFromParcel.
     * Adding, removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeDouble(price)
        writeInt(basketQuantity)
        writeStringList(basketProductIds)
        writeInt(sortOrder)
        writeString(categoryId)
        // Booleans go out as int 1 or 0. The reader treats any nonzero int as true.
        writeInt(if (isOffline) 1 else 0)
        // A presence flag comes before the value. For example, 4.5 writes 1 and then 4.5, while
        // null writes only 0. Nullable strings such as categoryId skip the flag because
        // writeString accepts null.
        priceBeforeDiscount?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        writeInt(if (hasVariablePrice) 1 else 0)
        writeString(category)
        writeString(description)
        writeString(type)
        // The list length is written first so the reader knows how many elements follow and can
        // presize its ArrayList.
        writeInt(labels.size)
        labels.forEach { writeParcelable(it, flags) }
        writeInt(if (isComplex) 1 else 0)
        writeInt(variations.size)
        // Variations and images are written inline through their own writeToParcel, with no class
        // tag. The reader must therefore call their CREATORs directly.
        variations.forEach { it.writeToParcel(this, flags) }
        writeInt(images.size)
        images.forEach { it.writeToParcel(this, flags) }
        caloriesAndServings.writeToParcel(this, flags)
        // writeParcelable records the concrete class, so the reader restores offerMessage with
        // readParcelable and a class loader.
        writeParcelable(offerMessage, flags)
        initialProductInformation?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    class ParcelCreator : Parcelable.Creator<DisplayCategoryProductItem> {

        /**
         * Each read consumes the next value in the exact order writeToParcel produced. A
         * forced-non-null read that meets a null throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DisplayCategoryProductItem = with(parcel) {
            DisplayCategoryProductItem(
                readString()!!,
                readString()!!,
                readDouble(),
                readInt(),
                createStringArrayList()!!,
                readInt(),
                readString(),
                readInt() != 0,
                if (readInt() == 0) {
                    // A flag of 0 means priceBeforeDiscount was null when written, and no double
                    // follows.
                    null
                } else {
                    readDouble()
                },
                readInt() != 0,
                readString()!!,
                readString(),
                readString()!!,
                readInt().let { size ->
                    ArrayList<Labels.Type>(size).apply {
                        // Each label is read with readParcelable, mirroring writeParcelable, and
                        // uses this class's class loader to resolve the recorded class.
                        repeat(size) { _ ->
                            add(readParcelable<Labels.Type>(DisplayCategoryProductItem::class.java.classLoader)!!)
                        }
                    }
                },
                readInt() != 0,
                readInt().let { size ->
                    ArrayList<DisplayItemVariation>(size).apply {
                        repeat(size) { _ ->
                            add(DisplayItemVariation.CREATOR.createFromParcel(this@with))
                        }
                    }
                },
                readInt().let { size ->
                    ArrayList<ImageSource>(size).apply {
                        repeat(size) { _ ->
                            add(ImageSource.CREATOR.createFromParcel(this@with))
                        }
                    }
                },
                DisplayCaloriesAndServings.CREATOR.createFromParcel(this),
                readParcelable(DisplayCategoryProductItem::class.java.classLoader)!!,
                if (readInt() == 0) {
                    // A flag of 0 means no InitialProductInformation payload follows in the
                    // parcel.
                    null
                } else {
                    InitialProductInformation.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<DisplayCategoryProductItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayCategoryProductItem> = ParcelCreator()
    }
}
