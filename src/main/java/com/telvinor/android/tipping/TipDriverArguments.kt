/*
 * Carries the inputs of a tip flow across Android components as a Parcelable, keyed either by a
 * restaurant or by an order. Each subclass writes its fields into a Parcel in a fixed sequence,
 * and its companion CREATOR reads them back in that same sequence. Both sides must change
 * together, since reordering one shifts every later read onto the wrong value.
 */
package com.telvinor.android.tipping

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * These arguments contain all meaningful information relative to a tip flow.
 * They have two main implementations, [TipDriverArguments.RestaurantBased] and
 * [TipDriverArguments.OrderBased] that denote what object the tip is related to.
 */
public sealed class TipDriverArguments : Parcelable {

  /**
   * These are shared by both forms, so a holder of the sealed type can read them without knowing
   * which subclass it has.
   */
  abstract val orderAmount: BigDecimal
  abstract val returnUrl: String
  abstract val googlePaySupportedDevice: Boolean
  abstract val orderNumber: String?

  /**
   * Parcelable object to pass arguments to tip drivers for restaurants who can be fetched using their [restaurantId].
   */
  public data class RestaurantBased(
    val restaurantId: String,
    val orderInformation: String,
    override val orderAmount: BigDecimal,
    override val returnUrl: String,
    override val googlePaySupportedDevice: Boolean = true,
    override val orderNumber: String? = null,
  ) : TipDriverArguments(),
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      with(out) {
        writeString(restaurantId)
        writeString(orderInformation)
        // BigDecimal goes through Java serialization, which keeps its scale, e.g. 12.50 comes back
        // as 12.50 rather than 12.5.
        writeSerializable(orderAmount)
        writeString(returnUrl)
        // A Boolean is stored as an Int, with true written as 1 and false as 0; the reader treats
        // any nonzero value as true.
        writeInt(if (googlePaySupportedDevice) 1 else 0)
        writeString(orderNumber)
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<RestaurantBased> =
        object : Parcelable.Creator<RestaurantBased> {

          // Fields are read in exactly the write order; the non-null assertions throw if a
          // required string was written as null, so only orderNumber may be null.
          override fun createFromParcel(parcel: Parcel): RestaurantBased =
            with(parcel) {
              RestaurantBased(
                restaurantId = readString()!!,
                orderInformation = readString()!!,
                orderAmount = readSerializable() as BigDecimal,
                returnUrl = readString()!!,
                googlePaySupportedDevice = readInt() != 0,
                orderNumber = readString(),
              )
            }

          override fun newArray(size: Int): Array<RestaurantBased?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Parcelable object to pass arguments to tip drivers for orders that can be fetched using their [orderId].
   */
  public data class OrderBased(
    val orderId: String,
    override val orderAmount: BigDecimal,
    override val returnUrl: String,
    override val googlePaySupportedDevice: Boolean = true,
    override val orderNumber: String? = null,
  ) : TipDriverArguments(),
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The layout matches RestaurantBased without its two leading restaurant fields, so reading a
     * parcel with the other subclass's CREATOR would misalign every field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      with(out) {
        writeString(orderId)
        writeSerializable(orderAmount)
        writeString(returnUrl)
        writeInt(if (googlePaySupportedDevice) 1 else 0)
        writeString(orderNumber)
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<OrderBased> =
        object : Parcelable.Creator<OrderBased> {

          override fun createFromParcel(parcel: Parcel): OrderBased =
            with(parcel) {
              OrderBased(
                orderId = readString()!!,
                orderAmount = readSerializable() as BigDecimal,
                returnUrl = readString()!!,
                googlePaySupportedDevice = readInt() != 0,
                orderNumber = readString(),
              )
            }

          override fun newArray(size: Int): Array<OrderBased?> = arrayOfNulls(size)
        }
    }
  }
}
