/*
 * Wraps optional user credentials as Parcelable arguments for order history.
 */
package com.telvinor.orderhistory

import android.os.Parcelable
import com.telvinor.android.UserCredentials
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderHistoryArguments(val user: UserCredentials?) : Parcelable
