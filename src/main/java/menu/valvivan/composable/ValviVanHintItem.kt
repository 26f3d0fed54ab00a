/*
 * Draws a hint card with a border, full width and default background. The card holds a 48dp icon
 * next to a line of text, and the caller may add its own content below them. The content slot is
 * nullable: null gives the icon row alone, while a lambda adds a small spacer and then runs the
 * lambda inside the same Column.
 */
package menu.valvivan.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ui.compose.JetText
import app.elevation.AppTheme

/**
 * textStyle defaults to the theme's caption typography, so callers only pass it when the hint text
 * needs a different weight or size.
 */
@Composable
fun ValviVanHintItem(
    @DrawableRes iconId: Int,
    text: String,
    textStyle: TextStyle = AppTheme.typography.caption,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Padding is the last modifier in the chain, so the medium horizontal and small vertical
    // spacing sits inside the border and background rather than outside the card.
    Column(
        modifier = Modifier
            .border(1.dp, AppTheme.colors.borderDefault, AppTheme.shapes.rounded)
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundDefault)
            .padding(horizontal = AppTheme.spacings.medium.size, vertical = AppTheme.spacings.small.size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.medium.size),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, which marks the icon as decorative, so accessibility
            // services announce only the hint text.
            Image(painter = painterResource(iconId), contentDescription = null, modifier = Modifier.size(48.dp))
            JetText(
                text = text,
                style = textStyle,
            )
        }
        // Optional extra content below the hint, separated by a spacer
        content?.let {
            // Because the spacer sits inside let, a card without extra content has no trailing gap
            // under the icon row.
            Spacer(modifier = Modifier.height(AppTheme.spacings.small.size))
            // The lambda runs with the Column's ColumnScope receiver, so the caller's content can
            // use column-only modifiers such as align or weight.
            it()
        }
    }
}
