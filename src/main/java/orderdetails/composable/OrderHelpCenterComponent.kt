/*
 * Renders a help card as one row, with a column of title, body and button on the left and a fixed
 * illustration on the right. The title, body and button label are resource ids taken from the ui
 * model. The button passes the current Android context to the model's action, so the click
 * behaviour is defined by the model, not by this layout.
 */
package orderdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.order.ui.HelpCenterUiModel
import app.res2.DrawableIds
import jet.ui.compose.PrimaryButton
import ui.compose.dropdown.ComponentSize

@Composable
fun OrderHelpCenterComponent(
    uiModel: HelpCenterUiModel,
    modifier: Modifier = Modifier,
) {
    // LocalContext can only be read during composition, so it is captured here for the onClick
    // lambda, which runs later, outside composition.
    val context = LocalContext.current
    Row(
        modifier
            .background(JetTheme.colors.background)
            .fillMaxWidth()
            .padding(horizontal = JetTheme.spacings.pageMargin.size, vertical = JetTheme.spacings.verticalGap.size),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.pageMargin.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the column all the width left after the image and spacing, so long text
        // wraps instead of pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = uiModel.title),
                style = JetTheme.typography.title,
            )

            Spacer(Modifier.height(JetTheme.spacings.small.size))

            Text(
                text = stringResource(id = uiModel.text),
                style = JetTheme.typography.body
            )

            Spacer(Modifier.height(JetTheme.spacings.medium.size))

            PrimaryButton(
                onClick = { uiModel.action(context) },
                size = ComponentSize.MEDIUM,
                text = stringResource(id = uiModel.button)
            )
        }

        // align(Alignment.Top) overrides the row's CenterVertically, which keeps the image at the
        // top as the column grows. The null contentDescription leaves this image out of
        // accessibility.
        Image(
            modifier = Modifier.size(64.dp).align(Alignment.Top),
            imageVector = ImageVector.vectorResource(id = DrawableIds.img_pie_help_small),
            contentDescription = null,
        )
    }
}
