/*
 * Value holder for a user's first name, last name and address list.
 */
package com.telvinor.android.repositories.userinfo.models

data class UserInfo(
    val firstName: String,
    val lastName: String,
    val addresses: List<UserAddress>
)
