/*
 * Looks up client ids per country and for the current country.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.domain.country.Country

interface ClientIdsRepository {
    fun getClientId(country: Country): String?
    var clientId: String?
}
