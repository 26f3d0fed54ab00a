/*
 * Feeds the view model's location status into the fragment's label, suspending while it collects.
 */
package com.renvalio.checkout.customerdetails.view.fragments

class LocationVerificationObserver(private val fragment: CustomerDetailsFragment) {

  suspend operator fun invoke() {
    fragment.viewModel.getLocationStatus().collect(
      LocationVerificationCollector(fragment)
    )
  }
}
