/*
 * Sealed payment states: activated carrying allowance text and availability, unavailable, or
 * supported with a registration URL.
 */
package com.telvinor.android.core.allowanceoverview.models

sealed class TakeawayPayStatusUiModel {
    data class Activated(val allowance: String, val isAvailable: Boolean) :
        TakeawayPayStatusUiModel()

    object Unavailable : TakeawayPayStatusUiModel()

    data class Supported(val countryRegistrationUrl: String) : TakeawayPayStatusUiModel()
}
