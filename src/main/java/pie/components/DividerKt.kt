/*
 * Draws a divider as an empty Box. The Box fills the width or the height along the chosen axis and
 * takes a fixed thickness across it. It is filled with the variant's color and then given divider
 * semantics. Both the color and the thickness come from PieDividerTokens.
 */
package pie.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.semantics.divider

@Composable
fun PieDivider(
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    variant: ThemeVariant = ThemeVariant.Default,
) {
    val color = PieDividerTokens.color(variant)
    val thickness = PieDividerTokens.thickness
    // The caller's modifier comes first in the chain, so its padding or size limits constrain the
    // fill and thickness set after it.
    val sizedModifier =
        when (orientation) {
            Orientation.Horizontal ->
                modifier.then(Modifier.fillMaxWidth().height(thickness))
            Orientation.Vertical ->
                modifier.then(Modifier.fillMaxHeight().width(thickness))
        }
    // The divider semantics wrap the sized, colored modifier and attach semantics for the
    // orientation and variant.
    Box(
        modifier =
            sizedModifier.background(color).divider(
                orientation = orientation,
                variant = variant,
            ),
    )
}
