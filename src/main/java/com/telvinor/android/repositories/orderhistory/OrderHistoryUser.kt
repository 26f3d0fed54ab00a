/*
 * Sealed Parcelable base for order-history users, where every subclass must supply an email.
 */
package com.telvinor.android.repositories.orderhistory

import android.os.Parcelable

sealed class OrderHistoryUser : Parcelable {
    abstract val email: String
}
