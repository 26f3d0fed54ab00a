/*
 * Renders the post-order actions of a PostOrderActionsUiModel as a vertical stack of full-width
 * buttons, in list order. Primary and secondary actions map to the two button variants. Any other
 * action type renders nothing. Each button's click passes the composition's Android Context to the
 * action's own lambda.
 */
package orderdetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import app.order.ui.PostOrderActionsUiModel
import pie.components.ButtonVariant2
import pie.components.IconPlacement
import pie.components.PieButton
import pie.components.SizeMode

@Composable
fun PostOrderActionsContent(
    uiModel: PostOrderActionsUiModel,
    modifier: Modifier = Modifier
) {
    // The Context is captured during composition so the click lambdas, which run outside
    // composition, can hand it to action.action.
    val context = LocalContext.current

    // Buttons are separated by the small spacing, with extra-large side padding and a larger
    // bottom than top inset.
    Column(
        modifier = modifier
            .background(color = JetTheme.colors.background)
            .fillMaxWidth()
            .padding(
                start = JetTheme.spacings.extraLarge.size,
                top = JetTheme.spacings.medium.size,
                end = JetTheme.spacings.extraLarge.size,
                bottom = JetTheme.spacings.large.size
            ),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
        horizontalAlignment = Alignment.Start
    ) {
        // One button is created per action in the order given. An empty list yields an empty
        // padded column, and action types other than the two matched below fall to the empty else
        // branch.
        uiModel.postOrderActions.forEach { action ->
            when (action) {
                is PostOrderActionsUiModel.PostOrderAction.PrimaryAction -> {
                    // Only primary actions may carry an icon. When action.icon is null, the let
                    // yields null and the button has no icon.
                    PieButton(
                        text = stringResource(action.label),
                        variant = ButtonVariant2.Primary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("post_order_primary_button"),
                        icon = action.icon?.let { iconRes ->
                            IconPlacement.ofIconId(iconRes)
                        },
                        sizeMode = SizeMode.Fluid,
                        onClick = {
                            action.action(context)
                        }
                    )
                }
                is PostOrderActionsUiModel.PostOrderAction.SecondaryAction -> {
                    // Secondary buttons never receive an icon, even though they share the label,
                    // width and click handling of primary buttons.
                    PieButton(
                        text = stringResource(action.label),
                        variant = ButtonVariant2.Secondary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("post_order_secondary_button"),
                        sizeMode = SizeMode.Fluid,
                        onClick = {
                            action.action(context)
                        }
                    )
                }
                else -> {}
            }
        }
    }
}
