/*
 * Forwards each location verification state emitted by a flow, in emission order, to the
 * fragment's location label binder on the collecting coroutine.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import location.resolution.LocationVerificationUiState
import kotlinx.coroutines.flow.FlowCollector

class LocationVerificationCollector(private val fragment: CustomerDetailsFragment) :
  FlowCollector<LocationVerificationUiState> {

  override suspend fun emit(value: LocationVerificationUiState) {
    updateLocationLabel(value)
  }

  private suspend fun updateLocationLabel(state: LocationVerificationUiState) {
    fragment.locationVerificationLabelBinder.setState(state)
  }
}
