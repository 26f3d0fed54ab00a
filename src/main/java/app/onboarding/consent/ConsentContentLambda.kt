/*
 * Renders the consent buttons inside a full-width box with padding on the sides and top but none
 * at the bottom. The button section is centred and its width capped at maxContentWidth, so a wide
 * screen does not stretch it. The state and the accept and reject callbacks pass through
 * unchanged.
 */
package app.onboarding.consent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import consentdimens.maxContentWidth
import notificationprefs.factory.CyvoTraState

internal class ConsentContentLambda(
    private val uiState: CyvoTraState,
    private val onAccept: () -> Unit,
    private val onReject: () -> Unit
) {

    @Composable
    fun composeContent() = Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 0.dp
            )
    ) {
        // uiState must be CyvoTraState.Content; any other state fails this cast with
        // ClassCastException.
        buttonSection(
            uiState = uiState as CyvoTraState.Content,
            onAccept = onAccept,
            onReject = onReject,
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn(max = maxContentWidth)
                .wrapContentHeight(),
        )
    }
}
