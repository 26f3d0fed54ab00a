/*
 * Draws a radio button either on its own or as a full-width row with a label. JetRadioButton
 * chooses the layout from whether text or pieIcon is given, and RadioButtonWithImageLabel builds
 * the row. In the row, the whole row takes the click and the trailing radio button only shows the
 * state. Both paths pass the same colors, enabled flag and interaction source down to the material
 * radio button.
 */
package jet.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import app.elevation.JetTheme

/**
 * A painter alone does not produce a label: with text and pieIcon both null, the bare button is
 * drawn and the painter is not shown, even when one is passed.
 */
@Composable
fun JetRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    colors: RadioButtonColors = JetRadioButtonDefaults.colors(),
    painter: Painter? = null,
    pieIcon: ImageVector? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    text: String? = null,
) {

    // Plain radio button when there is neither a text nor an image vector label.
    if (text == null && pieIcon == null) {
        // The material radio button treats a null onClick as a button that does not handle input,
        // so callers can pass null for a display-only indicator.
        androidx.compose.material.RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = modifier.testTag("radio_no_text_tag"),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors
        )
    }
    // Render whole row as clickable. clicking on the text or image triggers onClick.
    else {
        // Arguments are passed by position, so their order must match the parameter list of
        // RadioButtonWithImageLabel exactly.
        RadioButtonWithImageLabel(
            modifier, colors, painter, pieIcon, interactionSource, enabled, text, onClick, selected
        )
    }
}

@Composable
private fun RadioButtonWithImageLabel(
    modifier: Modifier,
    colors: RadioButtonColors,
    painter: Painter?,
    pieIcon: ImageVector?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    text: String?,
    onClick: (() -> Unit)?,
    selected: Boolean,
) {
    // Filling the full width is what lets the SpaceBetween arrangement push the radio button to
    // the far end.
    val modifier1 = modifier
        .fillMaxWidth(1f)

    // selectable turns the whole row into one node with the radio role. Indication is null, so the
    // row draws no press feedback. A null onClick becomes an empty lambda because selectable needs
    // a non-null handler.
    Row(
        modifier = modifier1.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick ?: {}
        ).testTag("radio_row_tag"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keeps the image and text together at the start, apart from the trailing button.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // pieIcon takes priority over painter when both are given; with neither, only the text
            // is shown.
            if (pieIcon != null) {

                // The vector painter is remembered, so it is kept across recompositions for the
                // same ImageVector.
                val resPainter = rememberVectorPainter(pieIcon)

                // ContentScale.None with wrapContentSize draws the image at its own size plus
                // padding. Both image branches use the same test tag, so tests find either one the
                // same way.
                Image(
                    painter = resPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(JetRadioButtonDefaults.padding)
                        .testTag("radio_image_tag"),
                    contentScale = ContentScale.None
                )
            } else if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(JetRadioButtonDefaults.padding)
                        .testTag("radio_image_tag"),
                    contentScale = ContentScale.None
                )
            }

            text?.let {
                // A weight with fill set to false lets long text shrink to leave room for the
                // button, while short text does not stretch to fill the row.
                Text(
                    text = it, modifier = Modifier.weight(1f, false),
                    color = JetTheme.colors.onSurface
                )
            }
        }

        // The row handles the click, so the radio button itself has no click handler.
        androidx.compose.material.RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.testTag("radio_in_row_tag"),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors
        )

    }// End row


}
