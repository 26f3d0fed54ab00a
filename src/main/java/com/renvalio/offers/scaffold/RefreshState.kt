/*
 * Three refresh outcomes that ContentCardsViewModel publishes through its refresh state.
 */
package com.renvalio.offers.scaffold

sealed class RefreshState {
    object Loading : RefreshState()

    object Done : RefreshState()

    object LoggedOut : RefreshState()
}
