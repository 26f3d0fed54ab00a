package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

/**
 * View state for the free delivery option.
 *
 * @param isEnabled Denotes whether the option is enabled or not.
 * @param isSelected Denotes whether the option is selected or not.
 * @param isSelectable Denotes whether the option is selectable.
 * @param notApplicableMessage The message to be displayed to the user when this option is not
 * applicable.
 * @param shouldShowIcon Describes whether an icon should be shown with this option.
 * @param additionalText Optional text associated with the delivery option.
 * @param isCommercialPartnership Denotes whether we are dealing with a Commercial Partner brand.
 */
data class FreeDeliveryOptionState(
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val notApplicableMessage: TextResource?,
    val shouldShowIcon: Boolean,
    val additionalText: TextResource?,
    val isCommercialPartnership: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false. The read side treats any non-zero
     * value as true, so the mapping stays symmetric.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isSelectable) 1 else 0)
            // A null TextResource is allowed here and comes back as null, which keeps both
            // optional messages nullable across the round trip.
            writeParcelable(notApplicableMessage, flags)
            writeInt(if (shouldShowIcon) 1 else 0)
            writeParcelable(additionalText, flags)
            writeInt(if (isCommercialPartnership) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeDeliveryOptionState> = FreeDeliveryOptionStateCreator()
    }

    class FreeDeliveryOptionStateCreator : Parcelable.Creator<FreeDeliveryOptionState> {
        override fun createFromParcel(parcel: Parcel): FreeDeliveryOptionState {
            // The reads must mirror writeToParcel one-for-one: the two parcelables sit between the
            // third and fourth ints. Moving a field on only one side misreads every field after
            // it.
            return FreeDeliveryOptionState(
                isEnabled = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                isSelectable = parcel.readInt() != 0,
                notApplicableMessage = parcel.readParcelable<TextResource>(FreeDeliveryOptionState::class.java.classLoader),
                shouldShowIcon = parcel.readInt() != 0,
                additionalText = parcel.readParcelable<TextResource>(FreeDeliveryOptionState::class.java.classLoader),
                isCommercialPartnership = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FreeDeliveryOptionState?> {
            return arrayOfNulls(size)
        }
    }
}
