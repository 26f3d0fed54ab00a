/*
 * Draws the plus icon inside a Material IconButton and passes taps on to the caller with the
 * retailer, item and position. It does so only when the item reports itself online, so taps on
 * offline items do nothing.
 */
package app.recommendations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import com.privomex.assistant.model.RecommendedItem
import com.privomex.assistant.model.RetailerRecommendation

/**
    Enabled button
 */
@Composable
fun EnabledButton(
    item: RecommendedItem,
    retailer: RetailerRecommendation,
    position: Int,
    color: Color,
    onProductClicked: (RetailerRecommendation, RecommendedItem, Int) -> Unit,
    modifier: Modifier = Modifier
) {


    // IconButton supplies the ripple and its own touch handling. The icon inside is 32dp with 8dp
    // padding on each side, which makes a 48dp surface-coloured square.
    IconButton(
        onClick = {
            if (item.isOnline) {
                // The callback takes its arguments in a different order from this function's
                // parameters: retailer first, then item, then position.
                onProductClicked(retailer, item, position)
            }
        },
        modifier = modifier,
        content = {
            Icon(
                painter = painterResource(id = DrawableIds.ic_pie_functionality_plus),
                contentDescription = "Add",
                modifier = Modifier
                    .background(color = JetTheme.colors.surface, shape = RectangleShape)
                    .padding(8.dp)
                    .size(32.dp),
                tint = color
            )
        }
    )
}
