/*
 * Draws the help centre screen body inside the scaffold padding: a Surface holding a Box whose
 * content is chosen by the type of the UI state, with a snackbar host layered on top. State and
 * callbacks all come in through the constructor. zendeskLoadingState and infoState are read during
 * composition, so changes to either recompose this content. The error content sends Retry back
 * through onEvent rather than retrying itself.
 */
package helpcentre.ui.help

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiState
import events.HelpCentreEvent
import jet.ui.compose.StatusTone
import jetui.showSnackbar
import orders.HelpCentreOrderInfo
import zendesk.ZendeskLoadingState

internal class ScaffoldContentLambda(
    private val uiState: HelpCentreUiState,
    private val orderInfo: HelpCentreOrderInfo,
    private val showOrderInfo: Boolean,
    private val onEvent: (HelpCentreEvent) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val zendeskLoadingState: State<ZendeskLoadingState>,
    private val infoState: MutableState<StatusTone>
) {

    @Composable
    fun drawScaffoldContent(paddingValues: PaddingValues) {

        Surface(
            modifier = Modifier.padding(paddingValues)
        ) {

            Box(modifier = Modifier) {

                // Loading, content and error states each draw their own content. Any other state
                // draws nothing, but the snackbar host below is still placed.
                when (uiState) {

                    is HelpCentreUiState.HelpCentreUiLoading -> helpCentreLoading()
                    is HelpCentreUiState.HelpCentreUiContent -> helpCentreContent(
                        uiState = uiState,
                        zendeskLoadingState = zendeskLoadingState.value,
                        orderInfo = orderInfo,
                        showOrderInfo = showOrderInfo,
                        onEvent = onEvent
                    )

                    is HelpCentreUiState.HelpCentreUiError -> {
                        // The remember keyed on onEvent keeps the same retry lambda across
                        // recompositions until onEvent changes, so the error content is not handed
                        // a new instance on every pass.
                        helpCentreErrorContent(remember(onEvent) {
                            { onEvent(HelpCentreEvent.Retry) }
                        })
                    }
                    else -> {}
                }

                // This is declared after the when block, so the Box draws it above the content. It
                // is anchored bottom centre and raised 64 dp, and each snackbar is drawn with the
                // tone in infoState at that moment.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 64.dp),
                    snackbar = { snackbarData ->
                        showSnackbar(snackbarData, infoState.value)
                    }
                )
            }
        }
    }
}
