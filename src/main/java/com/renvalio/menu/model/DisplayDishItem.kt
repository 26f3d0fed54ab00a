/*
 * Holds the display data for one dish variation and converts it to and from an Android Parcel. A
 * Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must go through the
 * fields in exactly the same order, and adding or reordering a property means changing both.
 * Nested image, tracking, calorie and product-information objects are written inline by their own
 * writeToParcel and read back through their own CREATOR. The dish type and labels go through
 * writeParcelable, which also records their class, so readParcelable can rebuild them using this
 * class's loader.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

data class DisplayDishItem(
  val itemId: String,
  val variationId: String,
  val itemName: String,
  val variationName: String,
  val category: String,
  val price: Double,
  val type: DishType,
  val isOffline: Boolean,
  val images: List<ImageSource>,
  val restaurantId: String,
  val tracking: DishTracking,
  val isMaxHeight: Boolean,
  val caloriesAndServings: DisplayCaloriesAndServings,
  val initialProductInformation: InitialProductInformation?,
  val isComplex: Boolean,
  val basketQuantity: Int,
  val labels: List<Labels.Type>,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(itemId)
    parcel.writeString(variationId)
    parcel.writeString(itemName)
    parcel.writeString(variationName)
    parcel.writeString(category)
    parcel.writeDouble(price)
    parcel.writeParcelable(type, flags)
    // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
    parcel.writeInt(if (isOffline) 1 else 0)
    // The count comes first so the reader knows how many inline ImageSource records follow; for
    // example, two images write 2 and then two records.
    parcel.writeInt(images.size)
    images.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeString(restaurantId)
    tracking.writeToParcel(parcel, flags)
    parcel.writeInt(if (isMaxHeight) 1 else 0)
    caloriesAndServings.writeToParcel(parcel, flags)
    // A 0 or 1 marker records whether product information follows, because the inline record has
    // no way to say null.
    if (initialProductInformation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      initialProductInformation.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (isComplex) 1 else 0)
    parcel.writeInt(basketQuantity)
    parcel.writeInt(labels.size)
    labels.forEach { parcel.writeParcelable(it, flags) }
  }

  companion object CREATOR : Parcelable.Creator<DisplayDishItem> {

    override fun createFromParcel(parcel: Parcel): DisplayDishItem =
      DisplayDishItem(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readParcelable(DisplayDishItem::class.java.classLoader)!!,
        parcel.readInt() != 0,
        ArrayList<ImageSource>().apply {
          // The loop runs as many times as the count written above, reading one record each time.
          repeat(parcel.readInt()) {
            add(ImageSource.CREATOR.createFromParcel(parcel))
          }
        },
        parcel.readString()!!,
        DishTracking.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        DisplayCaloriesAndServings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
          null
        } else {
          InitialProductInformation.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        ArrayList<Labels.Type>().apply {
          repeat(parcel.readInt()) {
            add(parcel.readParcelable(DisplayDishItem::class.java.classLoader)!!)
          }
        },
      )

    override fun newArray(size: Int): Array<DisplayDishItem?> =
      arrayOfNulls(size)
  }
}
