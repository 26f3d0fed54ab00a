package checkout.customerdetails.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.resources7.StringIds
import checkout.customerdetails.dispatch.CustomerDetailsEventEmitter
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import kotlinx.coroutines.launch

/**
 * The checkout title with an up button. Up first hides the keyboard; an open sheet is closed
 * instead of leaving the screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomerDetailsTopBar(
    details: DisplayCustomerDetails,
    sheetState: ModalBottomSheetState,
    keyboardController: SoftwareKeyboardController?,
    customerDetailComposeActions: CustomerDetailsEventEmitter,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    JetAppBar(
        title = stringResource(StringIds.checkout_screen_title_checkout),
        navigationIcon = defaultUpButton(
            onClick = {
                keyboardController?.hide()
                if (sheetState.isVisible) scope.launch { sheetState.hide() } else onBack()
            },
            contentDescription = stringResource(StringIds.checkout_details_content_description_back_icon),
        ),
    )
}
