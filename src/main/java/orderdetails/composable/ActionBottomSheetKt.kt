/*
 * Builds the content of an action bottom sheet. A close button row sits at the top, and a
 * scrollable list holds an illustration, a title and a body. A footer with two buttons is pinned
 * over the bottom of that list. The footer's measured height is written into state and fed back as
 * the list's bottom padding, so the last item can scroll clear of the footer. The footer gets a
 * shadow only while the list can still scroll forward.
 */
package orderdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.renvalio.utilities.text.asString
import pie.components.ButtonVariant2
import pie.components.PieButton
import app.elevation.JetTheme
import app.order.ui.ActionBottomSheetUiModel
import pie.extensions.pxToDp

@Composable
fun ActionBottomSheetContent(
    uiModel: ActionBottomSheetUiModel,
    onPrimaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list's scroll state is hoisted here because the footer reads its canScrollForward to
    // decide whether to draw a shadow.
    val lazyListState = rememberLazyListState()
    // This is a placeholder bottom padding used until the footer is first measured; after that,
    // the padding follows the footer's real height.
    var heightDp by remember { mutableStateOf(80.dp) }
    val density = LocalDensity.current
    // Box stacks its children, so the footer aligned to BottomEnd is drawn over the list rather
    // than after it.
    Box(
        modifier = modifier
            .padding(top = JetTheme.dimensions.spacing4.size),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(JetTheme.colors.backgroundDefault)
                .padding(end = JetTheme.dimensions.spacing4.size),
            horizontalArrangement = Arrangement.End,
        ) {
            // Dismissal is delegated entirely to the model's onDismissModal and does not go
            // through onPrimaryButtonClicked.
            IconButton(
                onClick = uiModel.onDismissModal,
                modifier = Modifier
                    .background(JetTheme.colors.backgroundSubtle, JetTheme.shapes.circle)
                    .size(32.dp)
                    .testTag("action_bottom_sheet_close_button"),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                // Leaves room for the footer, which is drawn over the bottom of the list.
                .padding(
                    start = JetTheme.dimensions.spacing4.size,
                    end = JetTheme.dimensions.spacing4.size,
                    bottom = heightDp,
                ),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(JetTheme.dimensions.spacing4.size),
        ) {
            item {
                Image(
                    imageVector = ImageVector.vectorResource(uiModel.illustrationId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(180.dp)
                        .align(Alignment.TopCenter)
                        .testTag("action_bottom_sheet_illustration")
                )
            }
            item {
                // The title is a text wrapper resolved with asString, while the body is a string
                // resource id resolved with stringResource.
                Text(
                    text = uiModel.title.asString(),
                    modifier = Modifier.testTag("action_bottom_sheet_title"),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.heading,
                )
            }
            item {
                Text(
                    text = stringResource(uiModel.body),
                    modifier = Modifier.testTag("action_bottom_sheet_body"),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.body,
                )
            }
        }
        val footerModifier = Modifier
            .align(Alignment.BottomEnd)
            .fillMaxWidth()
        // Both actions come from the model, but only the primary button also notifies this
        // composable's caller.
        Footer(uiModel.primaryAction, uiModel.secondaryAction,
            modifier = footerModifier
                // Shadow only while more content can be scrolled beneath the footer.
                .then(if (lazyListState.canScrollForward) footerModifier.shadow(12.dp, RectangleShape) else footerModifier)
                .background(JetTheme.colors.backgroundDefault)
                .onGloballyPositioned {
                    // Writing state during layout triggers recomposition, which updates the list's
                    // bottom padding. For example, if the result is 96.dp, the list reserves 96.dp
                    // under its last item. The height is taken before the inner padding modifier
                    // below, so it includes the footer's own padding.
                    heightDp = pxToDp(it.size.height, density)
                }
                .padding(JetTheme.dimensions.spacing4.size),
            onPrimaryButtonClicked = onPrimaryButtonClicked,
        )
    }
}

/**
 * Lays out the secondary button and then the primary button in one row, packed toward the end and
 * separated by spacing4.
 */
@Composable
private fun Footer(
    primaryAction: ActionBottomSheetUiModel.BottomSheetAction,
    secondaryAction: ActionBottomSheetUiModel.BottomSheetAction,
    modifier: Modifier = Modifier,
    onPrimaryButtonClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(JetTheme.dimensions.spacing4.size, Alignment.End),
    ) {
        // Runs only the secondary action's own lambda and does not notify the caller.
        PieButton(
            text = stringResource(secondaryAction.label),
            variant = ButtonVariant2.Secondary,
            modifier = Modifier.testTag("action_bottom_sheet_secondary_button"),
            onClick = secondaryAction.action,
        )

        // Runs the model's primary action first, then onPrimaryButtonClicked, so the caller always
        // sees the click after the model has handled it.
        PieButton(
            text = stringResource(primaryAction.label),
            variant = ButtonVariant2.Primary,
            modifier = Modifier.testTag("action_bottom_sheet_primary_button"),
            onClick = {
                primaryAction.action()
                onPrimaryButtonClicked()
            },
        )

    }
}
