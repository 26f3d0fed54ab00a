package com.renvalio.menu.offers.landingoffers.composable

import offermodel.Offer

/**
 * Singleton no-op click handler, so the same instance is passed on every recomposition.
 */
internal object EmptyContentLambda : (Int, Offer) -> Unit {
    override operator fun invoke(int: Int, offer: Offer) = Unit
}
