/*
 * Turns each navigation event from the UI state flow into a call to handleNavigationEvent. The
 * call receives the fragment's activity, view model, navigator and result launchers.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import app.checkout.CustomerDetailsNavigation
import app.checkout.NoNavigation
import app.livedata.SingleLiveEvent
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import kotlinx.coroutines.flow.FlowCollector
import taltatra.handleNavigationEvent

class NavigationCollector(private val fragment: CustomerDetailsFragment) :
  FlowCollector<SingleLiveEvent<out CustomerDetailsNavigation>> {
  override suspend fun emit(value: SingleLiveEvent<out CustomerDetailsNavigation>) {
    handleNavigation(value)
  }

  private suspend fun handleNavigation(event: SingleLiveEvent<out CustomerDetailsNavigation>) {
    with(fragment) {
      // getContentIfNotHandled yields the content only the first time. A repeated or empty event
      // is passed on as NoNavigation rather than dropped, so handleNavigationEvent runs once per
      // emission.
      event.getContentIfNotHandled()?.let {
        // requireActivity throws when the fragment is detached, and the cast throws unless the
        // host is a CustomerDetailsActivity.
        handleNavigationEvent(
          navigationEvent = it,
          customerDetailsActivity = requireActivity() as CustomerDetailsActivity,
          customerDetailsViewModel = viewModel,
          mapValidationDestinationForResult = mapValidationDestinationForResult,
          navigator = navigator,
          idVerificationForResult = idVerificationDestinationForResult
        )
      } ?: handleNavigationEvent(
        navigationEvent = NoNavigation,
        customerDetailsActivity = requireActivity() as CustomerDetailsActivity,
        customerDetailsViewModel = viewModel,
        mapValidationDestinationForResult = mapValidationDestinationForResult,
        navigator = navigator,
        idVerificationForResult = idVerificationDestinationForResult
      )
    }
  }
}
