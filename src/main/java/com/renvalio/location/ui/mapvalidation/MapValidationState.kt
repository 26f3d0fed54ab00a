/*
 * Screen states carry no data: idle, loading, error or success, each a singleton.
 */
package com.renvalio.location.ui.mapvalidation

sealed class MapValidationState {
    object Idle : MapValidationState()
    object Loading : MapValidationState()
    object Error : MapValidationState()
    object Success : MapValidationState()
}
