package checkout.customerdetails.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.checkout.CheckoutField
import app.checkout.ViewAction
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import com.renvalio.checkout.customerdetails.view.events.ReloadDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies a view action from the view model to the screen: the sheet, focus, keyboard and scroll
 * position. Only the four personal-detail requesters are attached to fields, so only those fields
 * are focused.
 */
@OptIn(ExperimentalMaterialApi::class)
fun handleScreenEvent(
    event: ViewAction,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    focusRequesterFirstName: FocusRequester,
    focusRequesterLastName: FocusRequester,
    focusRequesterPhone: FocusRequester,
    focusRequesterTable: FocusRequester,
    focusRequesterOther: FocusRequester,
    focusRequesterExtra: FocusRequester,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    viewModel: CustomerDetailsViewModel,
) {
    when (event) {
        ViewAction.Dismiss -> {
            keyboardController?.hide()
            coroutineScope.launch { sheetState.hide() }
            viewModel.resetBottomSheet()
        }
        ViewAction.Retry -> viewModel.dispatchUiEvent(ReloadDetails)
        ViewAction.Clear -> focusManager.clearFocus()
        is ViewAction.UpdateKeyboard -> if (event.show) keyboardController?.show() else keyboardController?.hide()
        is ViewAction.ScrollToField -> coroutineScope.launch { scrollState.animateScrollTo(event.scrollToPosition.toInt()) }
        is ViewAction.FocusField -> when (event.customerDetailsField) {
            CheckoutField.FIRST_NAME -> focusRequesterFirstName.requestFocus()
            CheckoutField.LAST_NAME -> focusRequesterLastName.requestFocus()
            CheckoutField.PHONE -> focusRequesterPhone.requestFocus()
            CheckoutField.TABLE -> focusRequesterTable.requestFocus()
            else -> Unit
        }
    }
}
