/*
 * A callback that points the fragment's shared result destination at the ID verification feature
 * and then routes to it through the fragment's navigator.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import app.idverification.IdVerificationFeatureItem

class IdVerificationRetryLauncher(private val fragment: CustomerDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.route(
            fragment.requireContext(),
            fragment.idVerificationDestinationForResult.apply {
                setDestination(IdVerificationFeatureItem())
            }
        )
    }
}
