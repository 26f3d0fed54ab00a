/*
 * Renders the top of a menu item card: an optional thumbnail on the left, then a column with the
 * item's title and its price. The title and price strings are built from the item and the passed
 * price before layout, and the theme supplies colours and text styles.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import assistant.ui.MenuItemImage
import com.privomex.assistant.sdk.model.EditableMenuItem
import util.currency.CurrencyFormatter
import java.util.Locale
import menu.summary.formatEditableName

@Composable
fun MenuItemHeader(
    editableItem: EditableMenuItem,
    price: Double,
    modifier: Modifier = Modifier,
) {

    // With quantity 2 and a formatted name of "Burger", the title reads "2 x Burger"; a quantity
    // of 1 or less shows the name alone.
    val text = if (editableItem.quantity > 1) {
        "${editableItem.quantity} x ${editableItem.formatEditableName()}"
    } else {
        editableItem.formatEditableName()
    }

    Row(
        modifier = modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        val imagePath = editableItem.imagePath
        // Items without an image path get no thumbnail, so the text column starts at the row's
        // left edge.
        if (imagePath != null) {
            MenuItemImage(
                imageSrc = imagePath,
                description = editableItem.name,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .heightIn(max = 80.dp)
                    .widthIn(max = 80.dp)
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Start),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.itemTitle
            )
            // A positive price is shown as it is; zero or a negative value shows "from " plus the
            // item's own price instead. Both are formatted for the UK locale through
            // CurrencyFormatter's format extension.
            val priceText = if (price > 0.0) {
                with(CurrencyFormatter) { price.format(Locale.UK) }
            } else {
                "from ${with(CurrencyFormatter) { editableItem.price.format(Locale.UK) }}"
            }
            Text(
                text = priceText,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.Start),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.itemPrice
            )

        }
    }
}
