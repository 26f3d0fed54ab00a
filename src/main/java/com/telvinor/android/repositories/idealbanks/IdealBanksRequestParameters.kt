/*
 * As a data class, equal restaurant ids make equal cache keys.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.IRequestParameters

data class IdealBanksRequestParameters(val restaurantId: String) : IRequestParameters {
}
