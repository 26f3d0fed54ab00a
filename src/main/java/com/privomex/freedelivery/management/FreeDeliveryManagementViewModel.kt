package com.privomex.freedelivery.management

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.toLowerCaseName
import com.privomex.freedelivery.api.networking.FreeDeliveryMembership
import com.privomex.freedelivery.api.networking.FreeDeliveryMembershipService
import config.CountryCode
import coroutines.CoroutineContexts
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * The signed-in consumer's free delivery memberships for the tenant, and their cancelling.
 */
class FreeDeliveryManagementViewModel(
    private val service: FreeDeliveryMembershipService,
    private val countryCode: CountryCode,
    private val coroutineContexts: CoroutineContexts,
) : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState
        data class Memberships(val memberships: List<FreeDeliveryMembership>) : UiState
        data object Failed : UiState
    }

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        load()
    }

    fun load() {
        mutableUiState.value = UiState.Loading
        viewModelScope.launch { mutableUiState.value = fetch() }
    }

    /** Cancels [membership] and shows the memberships as they stand afterwards (a refused cancel leaves it active). */
    fun cancel(membership: FreeDeliveryMembership) {
        mutableUiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                withContext(coroutineContexts.ioContext) { service.cancelMembership(tenant(), membership.plan.id) }
            } catch (e: IOException) {
                // The list fetched next shows whether it was cancelled.
            }
            mutableUiState.value = fetch()
        }
    }

    private suspend fun fetch(): UiState = withContext(coroutineContexts.ioContext) {
        try {
            val response = service.getMemberships(tenant())
            response.body()?.takeIf { response.isSuccessful }?.let { UiState.Memberships(it.memberships) } ?: UiState.Failed
        } catch (e: IOException) {
            UiState.Failed
        } catch (e: SerializationException) {
            UiState.Failed
        }
    }

    private fun tenant() = countryCode.toLowerCaseName()
}
