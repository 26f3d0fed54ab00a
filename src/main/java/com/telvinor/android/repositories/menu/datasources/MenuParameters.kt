/*
 * Identifies the restaurant and language of a menu request; the last-modified date comes from
 * FastlyRequestParameters.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.service.FastlyRequestParameters

data class MenuParameters(
    val restaurantId: String,
    val language: Language
) : FastlyRequestParameters()
