/*
 * Holds the inputs that request needs; a null subscribe leaves the newsletter setting out of the
 * payload.
 */
package com.telvinor.android.repositories.personalinformation.datasources

import com.telvinor.android.repositories.service.IRequestParameters

data class PersonalInformationParameters(
    val email: String,
    val loggedIn: Boolean,
    val subscribe: Boolean?,
    val countryCode: String,
    val siteCode: Int,
    val language: String
) : IRequestParameters
