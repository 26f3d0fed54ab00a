/*
 * Result of a user info request: an optional takeaway pay allowance and an address list that
 * defaults to empty.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.userinfo.models.UserAddress

data class UserInfoResponse(
    val takeawayPay: Allowance?,
    val addresses: List<UserAddress> = emptyList()
)
