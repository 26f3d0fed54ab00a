package com.renvalio.menu.valvivan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvalio.menu.model.ValviVanDialogActions
import com.renvalio.menu.model.ValviVanError
import event.CloseUiEvent
import event.DismissNavigation
import app.menu.event.GoToStartNewGroupOrderScreen
import app.menu.event.OrderCompletedNavigation
import event.StartNewGroupOrderDialogUiEvent
import menu.valvivan.basket.ValviVanBasketErrorContent
import app.menu.viewmodel.MenuViewModel

@Composable
private fun ValviVanErrorScreen(
    error: ValviVanError,
    menuViewModel: MenuViewModel,
    factory: ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory,
    errorViewModel: ValviVanErrorViewModel = viewModel(
        factory = ValviVanErrorViewModel.factory(factory, error)
    ),
    onDismiss: () -> Unit = {},
) {
    // Null means no UI model exists, and then nothing is drawn.
    val uiModel by errorViewModel.uiModelStateReadOnly
    val uiEvent by errorViewModel.uiEvents.observeAsState()
    // Restarts whenever a new pending event arrives; the event is consumed inside.
    val value = uiEvent?.peekContent()
    // Keyed on the peeked content so the effect reruns only when a different event value arrives.
    LaunchedEffect(value) {
        // Consuming here means a recomposition or rotation will not replay the same navigation.
        val value = uiEvent?.getContentIfNotHandled()
        when (value) {
            GoToStartNewGroupOrderScreen -> {
                // The menu screen starts the new group order before this sheet closes.
                menuViewModel.handleEvent(
                    StartNewGroupOrderDialogUiEvent(ValviVanDialogActions.StartNewGroupOrder)
                )
                onDismiss()
            }
            OrderCompletedNavigation -> {
                // The menu screen is closed as well as the sheet, since the order has completed.
                menuViewModel.handleEvent(CloseUiEvent)
                onDismiss()
            }
            DismissNavigation -> {
                onDismiss()
            }
            else -> Unit
        }
    }
    // The error content is drawn only after the view model has mapped the error.
    uiModel?.let {
        ValviVanBasketErrorContent(valviVanErrorUiModel = it)
    }
}
