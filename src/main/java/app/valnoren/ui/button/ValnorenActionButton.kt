package app.valnoren.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compensation.display.ButtonStyle
import app.compensation.display.ValnorenFlowItem
import app.elevation.JetTheme
import jet.ui.compose.GhostButton
import jet.ui.compose.PrimaryButton
import jet.ui.compose.SecondaryButton
import ui.compose.dropdown.ComponentSize

/**
 * A help flow action as a button in the style its [ValnorenFlowItem.buttonType] names; a text-only action is a
 * clickable line aligned by [textAlign]. A click passes the action to [onClick].
 */
@Composable
fun ValnorenActionButton(
    action: ValnorenFlowItem,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textAlign: TextAlign = TextAlign.Center,
    onClick: (ValnorenFlowItem) -> Unit,
) {
    val click = { onClick(action) }
    when (action.buttonType) {
        ButtonStyle.PRIMARY -> PrimaryButton(click, ComponentSize.LARGE, modifier, action.title, enabled)
        ButtonStyle.CLOSE_BUTTON -> GhostButton(click, ComponentSize.LARGE, modifier, action.title, enabled)
        ButtonStyle.TEXT_ONLY -> Text(
            text = action.title,
            modifier = modifier.clickable(enabled = enabled, onClick = click),
            color = JetTheme.colors.contentLink,
            textAlign = textAlign,
            style = JetTheme.typography.body,
        )
        else -> SecondaryButton(click, ComponentSize.LARGE, modifier, action.title, enabled)
    }
}
