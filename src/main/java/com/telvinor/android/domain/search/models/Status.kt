package com.telvinor.android.domain.search.models

/** Whether a searched restaurant or dish can be ordered now, only for later, or not at all. */
sealed class Status {
    object Opened : Status()
    data class PreOrder(val nextAvailableHour: String) : Status()
    object Closed : Status()
}
