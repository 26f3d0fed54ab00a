/*
 * Order-history user variant holding an email and a token, made parcelable through @Parcelize.
 */
package com.telvinor.android.repositories.orderhistory

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoggedInOrderHistoryUser(
    override val email: String,
    val token: String
) : OrderHistoryUser()
