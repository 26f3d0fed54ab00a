/*
 * Renders a Material SnackbarData as a card. Inside a Surface, an outer Box is painted in the type
 * colour and padded 5dp at the start. The inner Row paints the normal background over the rest, so
 * only a thin coloured strip stays visible on the start edge. The message takes the spare width.
 * An optional action label becomes a clickable text at the end, which calls performAction through
 * PerformActionLambda. Padding, shape, colours and text styles come from SnackbarDefaults.
 */
package jet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.SnackbarData
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.compose.dropdown.SnackbarDefaults

/**
 * type only chooses the strip colour through SnackbarDefaults.typeColor. snackbarData supplies the
 * message, the optional action label and the action callback.
 */
@Composable
fun JetSnackbar(
    snackbarData: SnackbarData,
    type: StatusTone
) {
    Surface(
        modifier = Modifier.padding(SnackbarDefaults.padding),
        shape = SnackbarDefaults.shape,
        elevation = SnackbarDefaults.iconSpacing,
        content = {
            // Coloured strip on the start edge, showing the type colour behind the content row
            Box(
                modifier = Modifier
                    .background(SnackbarDefaults.typeColor(type))
                    .fillMaxWidth()
                    .padding(start = 5.dp)
                    .height(IntrinsicSize.Min)
                    .defaultMinSize(minHeight = 50.dp)
            ) {
                // fillMaxHeight fills the height the parent Box fixes with IntrinsicSize.Min, at
                // least 50dp. As a result the background and the action's tap area span the whole
                // snackbar height.
                Row(
                    modifier = Modifier
                        .background(SnackbarDefaults.backgroundColor)
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weighted children are measured after unweighted ones, so the action box gets
                    // its width first. The message then takes what remains and wraps rather than
                    // pushing the action out of the row.
                    Text(
                        text = snackbarData.message,
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = SnackbarDefaults.bodyTextColor,
                        style = SnackbarDefaults.bodyTextStyle
                    )
                    // With a null actionLabel no action box is composed, and the message is alone
                    // in the row.
                    snackbarData.actionLabel?.let { actionLabel ->
                        Box(
                            modifier = Modifier
                                .wrapContentWidth(Alignment.End)
                                .fillMaxHeight()
                                .clickable(onClick = PerformActionLambda(snackbarData)),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Text(
                                text = actionLabel,
                                modifier = Modifier.padding(8.dp),
                                color = SnackbarDefaults.actionTextColor,
                                style = SnackbarDefaults.actionTextStyle
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Holds the SnackbarData so that each tap on the action box calls performAction on it.
 */
private class PerformActionLambda(private val snackbarData: SnackbarData): () -> Unit {
    override fun invoke() {
        snackbarData.performAction()
    }

}
