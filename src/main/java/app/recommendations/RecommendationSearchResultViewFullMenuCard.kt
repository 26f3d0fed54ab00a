/*
 * Renders a card that opens a retailer's full menu. It uses the same 256 dp width and 72 dp row
 * height as the product cards, so it matches them in size. Tapping the row or the arrow button
 * calls onRetailerClicked with the retailer and -1 as the index instead of an item position.
 */
package app.recommendations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import com.privomex.assistant.model.RetailerRecommendation

@Composable
fun FullMenuCard(onRetailerClicked: (RetailerRecommendation, index: Int) -> Unit, retailer: RetailerRecommendation) {

    ElevatedCard(
        modifier = Modifier.width(256.dp).padding(8.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = JetTheme.colors.containerDefault)) {

        Row(
            modifier = Modifier.height(72.dp).clickable { onRetailerClicked(retailer, -1) },
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Weight 1f lets the label fill the space beside the icon, and it is cut off with an
            // ellipsis after two lines.
            Text(
                text = stringResource(R.string.assistant_view_full_menu),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp).width(128.dp).weight(1f),
                color = JetTheme.colors.contentDefault,
                fontWeight = FontWeight.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = JetTheme.typography.subheading,
            )

            IconButton(
                onClick = { onRetailerClicked(retailer, -1)  },
                modifier = Modifier.align(Alignment.CenterVertically),
                content = {
                    // aligned through the enclosing Row's scope
                    Icon(
                    painter = painterResource(DrawableIds.ic_pie_arrow_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = JetTheme.colors.iconDefault)
                }
            )
        }
    }
}
