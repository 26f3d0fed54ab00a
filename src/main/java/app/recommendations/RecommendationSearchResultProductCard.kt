/*
 * Renders one recommended item as a fixed-size card with its image, name, price and an action
 * button in a single row. The item's isOnline flag sets the shared text and button color and
 * chooses which button is shown. Only the online branch passes onProductClicked on, together with
 * the retailer, the item and the caller's index, so an offline item's disabled button gets no
 * callback.
 */
package app.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import util.currency.CurrencyFormatter
import assistant.ui.MenuItemImage
import com.privomex.assistant.model.RecommendedItem
import com.privomex.assistant.model.RetailerRecommendation
import java.util.Locale

@Composable
fun ProductCard(
    onProductClicked: (RetailerRecommendation, RecommendedItem, Int) -> Unit,
    retailer: RetailerRecommendation,
    item: RecommendedItem,
    index : Int) {

    // Computed once so that the name, the price and the button share one color and an offline item
    // is dimmed throughout.
    val contentColor = if (item.isOnline)
        JetTheme.colors.contentDefault else JetTheme.colors.contentDisabled

    ElevatedCard(
        modifier = Modifier.width(256.dp).padding(8.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = JetTheme.colors.containerDefault)) {

        Row(
            modifier = Modifier.height(72.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // A null imagePath is replaced with an empty string, so the image always receives a
            // non-null source.
            MenuItemImage(
                imageSrc = item.imagePath ?: "",
                description = item.name,
                modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically)
            )

            // Weight 1f gives the text column whatever width the image and button leave inside the
            // 256 dp card, which keeps the button at the end.
            Column(
                modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterVertically).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is capped at 128 dp and two lines with an ellipsis, so a long name
                // cannot push past the fixed 72 dp row.
                Text(
                    text = item.name,
                    modifier = Modifier.width(128.dp),
                    color = contentColor,
                    fontWeight = FontWeight.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = JetTheme.typography.subheading,
                )

                // The price is always formatted for Locale.UK, whatever the device locale, using
                // the format extension that with(CurrencyFormatter) brings into scope.
                Text(
                    with(CurrencyFormatter) { item.price.format(Locale.UK) },
                    color = contentColor,
                    style = JetTheme.typography.caption
                )
            }

            if (item.isOnline) {
                // The caller's index is passed on as position, so it reaches onProductClicked
                // along with the retailer and the item.
                EnabledButton(
                    item = item,
                    retailer = retailer,
                    position = index,
                    color = contentColor,
                    onProductClicked = onProductClicked,
                    modifier = Modifier.align(Alignment.CenterVertically).padding(end = 8.dp)    )
            } else {
                DisabledButton(modifier = Modifier.align(Alignment.CenterVertically).padding(end = 8.dp), color = contentColor)
            }
        }
    }
}
