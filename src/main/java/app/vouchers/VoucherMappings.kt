/*
 * Maps network result types to presentation values: a string id for redemption errors and a
 * RedemptionTarget for balance-load failures.
 */
package app.vouchers

import app.network.result.ApiOutcome
import app.network.result.ResultMarker

/**
 * Extensions for converting Rewards API result types into presentation-layer representations.
 */

internal fun ResultMarker.toErrorMessageRes(): Int = when (this) {
    // Loading and Finished share one message; every other marker gets the generic one.
    ResultMarker.Loading,
    ResultMarker.Finished -> VouchersStringIds.vouchers_error_redemption_text
    else -> VouchersStringIds.vouchers_error_redemption_generic_text
}

internal fun ApiOutcome.toRedemptionTarget(): RedemptionTarget = when (this) {
    ApiOutcome.Unknown -> RedemptionTarget.Specific
    else -> RedemptionTarget.Generic
}
