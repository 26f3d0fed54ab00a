/*
 * Draws one menu line item as an elevated card, with its image on the left and a text column on
 * the right. The column holds the quantity-prefixed display name, the total price formatted as
 * currency, and a modifier summary when the item has any meal-part or modifier groups. The public
 * card only supplies surface colour, elevation and outer sizing, and it leaves all content to the
 * private details composable.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.privomex.assistant.model.display.DisplayMenuItem
import java.text.DecimalFormat
import java.util.Locale
import menu.summary.displayTotalPrice
import menu.summary.formatDisplayName
import menu.summary.modifierSummary
import util.currency.CurrencyFormatter

private val priceFormat = DecimalFormat("#,##0.00")

@Composable
fun InstantMenuItemCard(
    modifier: Modifier = Modifier,
    menuItem: DisplayMenuItem
) {
    // The caller's modifier comes first in the chain, and the 4dp padding and full width are added
    // after it.
    ElevatedCard(
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth(),
        colors = CardDefaults.elevatedCardColors(
            containerColor = AppTheme.colors.surface
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 2.dp
        ),
        content = { MenuItemDetails(menuItem) }
    )
}

@Composable
private fun MenuItemDetails(
    menuItem: DisplayMenuItem
) {
    // The prefix appears only for quantities above one: quantity 3 of an item displayed as
    // "Burger" gives "3 x Burger", and quantity 1 gives plain "Burger".
    val titlePrefix = if (menuItem.quantity > 1) "${menuItem.quantity} x " else ""
    val title = "${titlePrefix}${menuItem.formatDisplayName()}"
    val totalPrice = menuItem.displayTotalPrice()
    // CurrencyFormatter is brought in as a receiver so that its format extension applies to the
    // total. The locale is fixed to UK rather than taken from the device.
    val priceText = with(CurrencyFormatter) { totalPrice.format(Locale.UK) }
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A missing image path is passed as an empty string, so the image composable always
        // receives a non-null source.
        MenuItemImage(
            imageSrc = menuItem.imagePath.orEmpty(),
            description = menuItem.name,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.Top)
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.align(Alignment.Top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.titleSmall
            )
            Text(
                text = priceText,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.bodySmall
            )
            // The summary row is added only when either group list is non-empty. An item with
            // neither kind of group shows just the title and price lines.
            val hasGroups = menuItem.mealPartGroups.isNotEmpty() || menuItem.modifierGroups.isNotEmpty()
            if (hasGroups) {
                val summary = menuItem.modifierSummary()
                Text(
                    text = summary,
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.labelSmall
                )
            }
        }
    }
}
