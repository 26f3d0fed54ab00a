/*
 * Holds the Compose state for starting a group order: a UI model built by the invite factory, a
 * dialog flag and a loading flag. The UI model gets two callbacks. One raises the dialog flag, and
 * the other asks the use case to create a group basket. On success the UI model is rebuilt around
 * the returned basket, and the creation is tracked if setMenuData was called earlier. On error
 * only the loading flag is cleared. Dagger assisted injection builds the instance, and the
 * companion factory supplies the CreateGroupOrderParams.
 */
package com.renvalio.menu.valvivan

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.basket3.Basket
import menu.domain.CreateGroupBasket
import menu.domain.CreateGroupBasketUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.basket.GroupOrderMenuData
import app.result.Result
import app.di.factory.GroupOrderTracker
import app.valvivan.ui.GroupOrderInviteModelFactory
import app.group.state.ValviVanCreateGroupUiModel

class ValviVanCreateGroupViewModel @AssistedInject constructor(
    private val createGroupUiModelFactory: GroupOrderInviteModelFactory,
    private val createGroupBasketUseCase: CreateGroupBasketUseCase,
    private val valviVanTracker: GroupOrderTracker,

    @Assisted private val createGroupOrderParams: CreateGroupOrderParams,
) : ViewModel() {

    /**
     * Set only through setMenuData; while it is still null, a successful basket creation is not
     * tracked.
     */
    private var menuData: GroupOrderMenuData? = null

    /**
     * Starts as a model with no basket; it is replaced only after the use case returns a success.
     */
    private val basketMutableState = mutableStateOf(createBasketState())
    val basketState: State<ValviVanCreateGroupUiModel> = basketMutableState

    private val showDialogMutableState = mutableStateOf(false)
    val showDialogState: State<Boolean> = showDialogMutableState

    private val loadingMutableState = mutableStateOf(false)
    val loadingState: State<Boolean> = loadingMutableState

    /**
     * Reached through the callback handed to the UI model factory; each call launches a new
     * coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    private fun onInvitePeople(): Job {
        return viewModelScope.launch {
            loadingMutableState.value = true

            // The arguments are positional, so their order must match the CreateGroupBasket
            // constructor.
            val params = CreateGroupBasket(
                createGroupOrderParams.restaurantSeoName,
                createGroupOrderParams.menuGroupId,
                createGroupOrderParams.serviceType,
                createGroupOrderParams.postcode,
                createGroupOrderParams.latitude,
                createGroupOrderParams.longitude,
                createGroupOrderParams.isCertifiedPharmacy,
            )

            when (val basketResult = createGroupBasketUseCase.createGroupBasket(params)) {
                is Result.Success -> {
                    val basket = basketResult.value
                    // The loading flag is cleared in both result branches, so neither outcome
                    // leaves the spinner state raised.
                    loadingMutableState.value = false
                    basketMutableState.value = createBasketState(basket)
                    // Tracking reads whatever menu data is stored when the result arrives, not
                    // when the request started.
                    menuData?.let {
                        valviVanTracker.trackCreate(
                            domainMenu = it.domainMenu,
                            menuOverride = it.menuOverride,
                            basket = basket,
                        )
                    }
                }

                is Result.Error -> {
                    loadingMutableState.value = false
                }
            }
        }
    }

    /**
     * Passing null gives the initial model; the lambda raises the dialog flag and the
     * onInvitePeople reference serves as the invite action.
     */
    private fun createBasketState(basket: Basket? = null) =
        createGroupUiModelFactory.buildInviteModel(
            basket,
            { setShowDialog(true) },
            ::onInvitePeople,
        )

    fun setShowDialog(showDialog: Boolean) {
        showDialogMutableState.value = showDialog
    }

    fun setMenuData(menuData: GroupOrderMenuData) {
        this.menuData = menuData
    }

    companion object {
        /**
         * Gives Android a provider that ignores modelClass and returns the assisted-built instance
         * for these params, cast unchecked to T.
         */
        fun factory(
            factory: CreateGroupViewModelAssistedFactory,
            createGroupOrderParams: CreateGroupOrderParams
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(createGroupOrderParams) as T
        }
    }

    @AssistedFactory
    interface CreateGroupViewModelAssistedFactory {
        fun create(createGroupOrderParams: CreateGroupOrderParams): ValviVanCreateGroupViewModel
    }
}
