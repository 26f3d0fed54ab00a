/*
 * Shows caller content in a modal bottom sheet that, with the default state, opens straight to
 * full screen and skips the half-expanded stop. The sheet's settled value drives the corner shape,
 * whether the app bar with back and close buttons appears, and the onHidden callback. System back,
 * the back icon and the close button only invoke caller callbacks; none of them changes sheetState
 * here.
 */
package helpcentre.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import jet.ui.compose.JetAppBar
import app.appbar.backNavigationIcon
import app.elevation.JetTheme

/**
 * onBackClicked defaults to onDismissRequest, so the app bar back icon and system back act the
 * same unless a caller passes a separate handler.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
 fun HelpBottomSheet(
    modifier: Modifier = Modifier,
    title: String = "",
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    ),
    onDismissRequest: () -> Unit = {},
    onBackClicked: () -> Unit = onDismissRequest,
    onCloseClick: () -> Unit = {},
    onHidden:() -> Unit = {},
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // currentValue changes only when the sheet settles, so isExpanded, and with it the shape and
    // app bar, follow the resting state rather than a drag in progress.
    val isExpanded = sheetState.currentValue == ModalBottomSheetValue.Expanded

    val shape = when {
        // Any resting state other than Expanded gets 12dp rounded top corners and square bottom
        // corners.
        isExpanded -> JetTheme.shapes.fullScreen
        else -> RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    }

    // Keyed on currentValue, so the effect restarts on each settled-state change and calls
    // onHidden once per arrival at Hidden; a state created as Hidden would fire it on first
    // composition.
    LaunchedEffect(sheetState.currentValue) {
        if(sheetState.currentValue == ModalBottomSheetValue.Hidden){
            onHidden()
        }
    }

    // Back is intercepted only while the sheet is visible; once hidden, back presses go to the
    // next handler.
    BackHandler(enabled = sheetState.isVisible) {
        onDismissRequest.invoke()
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Scaffold(
                modifier = Modifier,
                topBar = {
                    // The app bar is only shown while the sheet is fully expanded
                    AnimatedVisibility(visible = isExpanded) {
                        JetAppBar(
                            title = title,
                            navigationIcon = backNavigationIcon({ onBackClicked() }),
                            actions = {
                                IconButton(
                                    onClick = { onCloseClick() },
                                    modifier = Modifier.testTag("Close"),
                                    content = HelpBottomSheetComposables.UpIconComposable
                                )
                            },
                        )
                    }
                },
                backgroundColor = JetTheme.colors.background,
            ) { paddingValues ->
                Surface(
                    modifier = modifier.padding(paddingValues)
                ) {
                    // The caller's modifier, plus the Scaffold padding, applies to the Surface
                    // around this content, not to the whole sheet.
                    content()
                }
            }
        },
        sheetState = sheetState,
        sheetShape = shape,
        scrimColor = Color.Black.copy(alpha = 0.32f),
        content = HelpBottomSheetComposables.ContentComposable
    )
}
