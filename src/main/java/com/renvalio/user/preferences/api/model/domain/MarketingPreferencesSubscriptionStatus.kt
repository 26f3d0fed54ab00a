/*
 * Holds one flag per marketing channel and parcels them by hand. writeToParcel stores each flag as
 * an int, 1 or 0. CREATOR reads them back in the same order, email, externally managed, push and
 * sms, treating any nonzero int as true.
 */
package com.renvalio.user.preferences.api.model.domain

import android.os.Parcel
import android.os.Parcelable

data class MarketingPreferencesSubscriptionStatus(
    val emailSubscribed: Boolean = false,
    val externallyManagedSubscribed: Boolean = false,
    val pushSubscribed: Boolean = false,
    val smsSubscribed: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (emailSubscribed) 1 else 0)
        parcel.writeInt(if (externallyManagedSubscribed) 1 else 0)
        parcel.writeInt(if (pushSubscribed) 1 else 0)
        parcel.writeInt(if (smsSubscribed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MarketingPreferencesSubscriptionStatus> {
        /**
         * The reads must follow the write order because the parcel holds four unlabeled ints; a
         * new field has to go in the same position in both methods.
         */
        override fun createFromParcel(parcel: Parcel): MarketingPreferencesSubscriptionStatus {
            return MarketingPreferencesSubscriptionStatus(
                emailSubscribed = parcel.readInt() != 0,
                externallyManagedSubscribed = parcel.readInt() != 0,
                pushSubscribed = parcel.readInt() != 0,
                smsSubscribed = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MarketingPreferencesSubscriptionStatus?> {
            return arrayOfNulls(size)
        }
    }
}
