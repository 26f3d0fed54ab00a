/*
 * Carries an order's ids, restaurant and tracking details, price breakdown, screen flags and
 * locations across an Intent as an Android Parcel. writeToParcel writes the fields in declaration
 * order. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. Nullable ints, doubles and the order mode get a presence
 * flag first, while strings, amounts and the location use the Parcel methods' own null handling.
 */
package com.telvinor.android.orderdetails

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal

/**
 * This is a temporary Parcelable struct for storing all the values required to pass
 * between the after-order flows via an Intent. It will be needed until current after-order
 * flows are refactored to use Use Cases instead.
 */
@Deprecated("Legacy struct used to pass order details via intent to after order flows - to be replaced with Use Cases")
data class OrderDetailsArguments(
    val orderId: String,
    val orderNumber: String?,
    val foodTrackerUrl: String?,
    val foodTrackerSharableUrl: String? = null,
    val foodTrackerEnabled: Boolean = true,
    val restaurantId: String?,
    val restaurantName: String?,
    val restaurantLogoUrl: String?,

    val customerLocation: RestaurantListLocation? = null,

    val orderMode: OrderMode? = null,
    val discount: BigDecimal? = null,
    val takeawayPay: BigDecimal? = null,
    val voucher: BigDecimal? = null,
    val deliveryCost: BigDecimal? = null,
    val transactionCost: BigDecimal? = null,
    val paymentMethodReference: Int? = null,
    val totalPrice: BigDecimal? = null,
    val showHeaderLogo: Boolean = false,
    val showUpButton: Boolean = true,
    val showNewOrderButton: Boolean = false,

    val deliveryAreaId: String? = null,
    val deliveryAreaName: String? = null,
    val postcode: String? = null,

    val restaurantLatitude: Double? = null,
    val restaurantLongitude: Double? = null,
    val orderInformation: String? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them, so a reordered or missing read
     * shifts every later field. orderId is forced non-null, so a null string in that slot fails
     * with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(OrderDetailsArguments::class.java.classLoader),
        if (parcel.readInt() == 0) null else OrderMode.valueOf(parcel.readString()!!),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderNumber)
        dest.writeString(foodTrackerUrl)
        dest.writeString(foodTrackerSharableUrl)
        // Booleans go out as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (foodTrackerEnabled) 1 else 0)
        dest.writeString(restaurantId)
        dest.writeString(restaurantName)
        dest.writeString(restaurantLogoUrl)
        // Written with the caller's flags and read back with this class's class loader.
        dest.writeParcelable(customerLocation, flags)
        // The order mode is sent as its enum name after a flag. valueOf restores it and throws if
        // the name is not an OrderMode constant.
        if (orderMode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(orderMode.name)
        }
        // Amounts use Java serialization, which keeps each BigDecimal's exact scale and also
        // carries null.
        dest.writeSerializable(discount)
        dest.writeSerializable(takeawayPay)
        dest.writeSerializable(voucher)
        dest.writeSerializable(deliveryCost)
        dest.writeSerializable(transactionCost)
        // For example, a reference of 3 writes 1 then 3, while null writes only 0. The reader
        // takes a second int only after a non-zero flag.
        if (paymentMethodReference == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(paymentMethodReference)
        }
        dest.writeSerializable(totalPrice)
        dest.writeInt(if (showHeaderLogo) 1 else 0)
        dest.writeInt(if (showUpButton) 1 else 0)
        dest.writeInt(if (showNewOrderButton) 1 else 0)
        dest.writeString(deliveryAreaId)
        dest.writeString(deliveryAreaName)
        dest.writeString(postcode)
        // Each coordinate has its own flag, so one can be null while the other is kept.
        if (restaurantLatitude == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(restaurantLatitude)
        }
        if (restaurantLongitude == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(restaurantLongitude)
        }
        // This is the last field, so a new field must be appended here and in the constructor at
        // the matching position.
        dest.writeString(orderInformation)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsArguments> =
            object : Parcelable.Creator<OrderDetailsArguments> {
                override fun createFromParcel(parcel: Parcel): OrderDetailsArguments {
                    return OrderDetailsArguments(parcel)
                }

                // Returns an array of the requested size filled with nulls, used when arrays of
                // this type are unparcelled.
                override fun newArray(size: Int): Array<OrderDetailsArguments?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
