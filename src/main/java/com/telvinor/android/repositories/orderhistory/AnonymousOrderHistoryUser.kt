/*
 * Order-history user variant holding an email and a client id, made parcelable through @Parcelize.
 */
package com.telvinor.android.repositories.orderhistory

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnonymousOrderHistoryUser(
    override val email: String,
    val clientId: String
) : OrderHistoryUser()
