/*
 * Places the button panel as a Surface inside a ConstraintLayout, with ConstrainCheckboxLambda
 * supplying its constraints, and raises the panel with elevation while the checked state is true.
 * ConsentContentLambda builds the panel's content from the same state and callbacks.
 */
package app.onboarding.consent

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import notificationprefs.factory.CyvoTraState

internal class ConsentSwitchLambda(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val checkboxReference: ConstrainedLayoutReference,
    private val checked: State<Boolean>,
    private val uiState: CyvoTraState,
    private val onAccept: () -> Unit,
    private val onReject: () -> Unit,
) {

    @Composable
    fun composeSwitch() = with(checked) {
        Surface(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .wrapContentHeight()
                    .constrainAs(checkboxReference, ConstrainCheckboxLambda)
            },
            elevation = if (value) 12.dp else 0.dp,
            content = {
                ConsentContentLambda(
                    uiState,
                    onAccept,
                    onReject,
                ).composeContent()
            },
        )
    }
}
