package com.telvinor.android.domain.country

/**
 * Both a null and an empty commercial URL mean the payment option is unavailable.
 */
fun Country.isTakeawayPayAvailable(): Boolean = !takeawayPayCommercialUrl.isNullOrEmpty()
