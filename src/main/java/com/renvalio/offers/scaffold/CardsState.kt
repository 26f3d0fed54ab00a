package com.renvalio.offers.scaffold

import app.cards.braze.VoucherCard

/**
 * Whether a clicked voucher card is shown.
 */
sealed class CardsState {
    /**
     * The initial state, and the state again after CardsHidden.
     */
    object Hidden : CardsState()

    /**
     * Only a clicked VoucherCard is ever put here.
     */
    data class Visible(
        val card: VoucherCard,
    ) : CardsState()
}
