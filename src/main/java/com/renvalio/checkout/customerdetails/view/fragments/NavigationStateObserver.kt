/*
 * Routes the view model's UI state flow through NavigationCollector, suspending while it collects.
 */
package com.renvalio.checkout.customerdetails.view.fragments

class NavigationStateObserver(private val fragment: CustomerDetailsFragment) {
  suspend operator fun invoke() {
    fragment.viewModel.uiStateFlow.collect(
      NavigationCollector(fragment)
    )
  }
}
