package com.telvinor.android.repositories.addresses.datasources

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * UserAddressParameters
 *
 * @property emailAddress [String] User email address.
 * @property password [String] User password.
 * @property countryCode [String]
 * @property siteCode [Int]
 */
data class UserAddressParameters(
    val emailAddress: String,
    val password: String,
    val countryCode: String,
    val siteCode: Int
) : IRequestParameters
