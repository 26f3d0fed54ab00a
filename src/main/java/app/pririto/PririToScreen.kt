/*
 * Shows a list of notes inside a dialog that animates in, one note per horizontally swiped page,
 * with a Close button on the last page. DialogScreen collects the view model's state and hands it
 * to Dialog, which shows a spinner while Loading and the pager once ShowContent arrives. Pressing
 * Close only sets the transition's target to hidden. When the exit animation has settled, a later
 * recomposition calls onDialogClosed, so the caller hears of the close after the animation ends,
 * not on the click.
 */
package app.pririto

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize

@Composable
fun PririToScreen(
    items: List<BetaNote>,
    onCloseClicked: () -> Unit
) {
    // Both the pager and the indicator read this one state, so the dots follow the page currently
    // shown.
    val pagerState = rememberPagerState()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight of 1 gives the pager all height left over after the indicator, so the dots
        // stay visible below it. Pages run from 0 to items.size - 1; an empty list gives no pages
        // and so no Close button.
        HorizontalPager(
            count = items.size,
            state = pagerState,
            modifier = Modifier.weight(weight = 1f).fillMaxHeight()
        ) { page ->
            val item = items[page]
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Each page scrolls on its own, so a long text does not push the page past the
                // pager's height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = item.title, style = AppTheme.typography.h6)
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(text = item.text)
                }
                // Only the last page gets the button; with 3 notes only page 2 shows it. It is
                // aligned to the bottom of the Box, over the text column.
                if (page == items.size - 1) {
                    PrimaryButton(
                        onCloseClicked,
                        ComponentSize.LARGE,
                        Modifier.align(Alignment.BottomCenter),
                        "Close"
                    )
                }
            }
        }
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
        )
    }
}

/**
 * Turns the view model's state flow into Compose state, so each new state recomposes the dialog.
 */
@Composable
fun DialogScreen(viewModel: PririToViewModel, onDialogClosed: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    Dialog(uiState, onDialogClosed)
}

@Composable
fun Dialog(state: PririToState, onDialogClosed: () -> Unit) {
    // It starts hidden with target visible, so the enter animation plays on first composition.
    // remember keeps it across recompositions, so a close request is not reset.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    // This is true only once the exit animation has finished hidden. On first composition
    // currentState is false but the state is not idle, because it is heading toward visible.
    if (visibleState.isIdle && !visibleState.currentState) {
        onDialogClosed()
    }
    AppTheme {
        AnimatedVisibility(visibleState = visibleState) {
            Surface(Modifier
                .padding(16.dp)
                .background(AppTheme.colors.uiBackground)
                .fillMaxWidth()
            ) {
                // The when needs no else branch, because the sealed interface has only these two
                // cases.
                when(state) {
                    is PririToState.Loading -> DialogLoadingScreen()
                    is PririToState.ShowContent ->
                        PririToScreen(items = state.notes, onCloseClicked = {
                            visibleState.targetState = false
                        })
                }
            }
        }
    }
}

@Composable
fun DialogLoadingScreen() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
