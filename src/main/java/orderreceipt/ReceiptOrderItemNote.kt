/*
 * Draws one note line for a receipt item: a decorative tinted icon followed by the note text,
 * centred vertically in a row and separated by the theme's icon gap.
 */
package orderreceipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds

@Composable
fun ReceiptOrderItemNote(
    notes: String,
    index: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.iconGap.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, accessibility services skip the icon; its 16.dp padding
        // adds to the row's icon gap.
        Icon(
            painterResource(id = DrawableIds.ic_pie_restaurant_order),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .testTag("receipt_menu_note_icon$index"),
            tint = JetTheme.colors.iconTint
        )
        // Both test tags end in the index, so index 2 yields receipt_menu_note_icon2 and
        // receipt_menu_note_text2, which keeps each note distinct in tests.
        Text(
            text = notes,
            modifier = Modifier
                .testTag("receipt_menu_note_text$index"),
            color = JetTheme.colors.noteText,
            style = JetTheme.typography.noteStyle
        )
    }
}
