package com.telvinor.android.ui.widget

/** State of the post-tip card: the tip payment's outcome as the card shows it. */
enum class CardState {
    PENDING,
    SUCCESS,
    FAILED,
    TIMEOUT,
    CANCELLED,
    ERROR_NO_RETRY
}
