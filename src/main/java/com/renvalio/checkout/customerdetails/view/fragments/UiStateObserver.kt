/*
 * Runs the fragment's observeCustomerDetailsFor with the fragment as receiver.
 */
package com.renvalio.checkout.customerdetails.view.fragments

class UiStateObserver(private val fragment: CustomerDetailsFragment) {
  suspend operator fun invoke() {
    fragment.run { observeCustomerDetailsFor() }
  }
}
