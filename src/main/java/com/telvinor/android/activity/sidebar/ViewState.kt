package com.telvinor.android.activity.sidebar

/**
 * What the login verification screen shows for the code entered: valid, expired or invalid.
 */
enum class ViewState {
    CODE_VALID,
    CODE_EXPIRED,
    CODE_INVALID
}
