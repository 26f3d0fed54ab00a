package com.telvinor.android.repositories.allowanceoverview.result

/**
 * The notices the allowance service sends with a card (its "notification" value).
 */
enum class AllowanceNotification(val type: String) {
    TIME_OR_LOCATION_LIMIT("time_or_location_limit")
}
