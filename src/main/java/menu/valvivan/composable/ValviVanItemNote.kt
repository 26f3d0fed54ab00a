/*
 * Shows an item's note as one row. The row holds a 16dp icon tinted with the default content
 * color, followed by the note text in the secondary caption style. The two are separated by the
 * theme's extra-small spacing and centred vertically.
 */
package menu.valvivan.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.elevation.AppTheme

@Composable
fun ReceiptOrderItemNote(
    notes: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.extraSmall.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so the icon is decorative and only the note text is exposed
        // to accessibility services.
        Icon(
            painter = painterResource(DrawableIds.ic_pie_restaurant_order),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.contentDefault
        )
        Text(
            text = notes,
            color = AppTheme.colors.contentSecondary,
            style = AppTheme.typography.caption,
        )
    }
}
