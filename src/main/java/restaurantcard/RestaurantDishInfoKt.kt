/*
 * Shows a panel with the first of a restaurant's best products, on LIST cards only. The panel
 * holds the product name, an optional formatted price and an optional servings line built from the
 * product's calories text. Nothing is drawn, not even the top gap, when dishes is null, has no
 * best products or the card is a CAROUSEL one.
 */
package restaurantcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dorbenor.DisplayDishes
import app.resources12.Strings
import app.elevation.AppTheme

@Composable
internal fun RestaurantDishInfo(
    dishes: DisplayDishes?,
    restaurantCardMode: RestaurantCardMode,
    isPriceHidden: Boolean,
    formatMoney: (fee: Double, isWhole: Boolean) -> String
) {
    if (dishes != null && dishes.bestProducts.isNotEmpty() && restaurantCardMode == RestaurantCardMode.LIST) {
        dishes.bestProducts[0].let { displayDishProduct ->
            Spacer(modifier = Modifier.height(8.dp))

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = AppTheme.shapes.panel,
                color = AppTheme.colors.panelBackground
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the name take whatever row width is left after the fixed
                        // 20dp gap and 60dp price, or the whole row when the price is hidden.
                        Text(
                            text = displayDishProduct.fullName,
                            color = AppTheme.colors.contentDefault,
                            style = AppTheme.typography.body,
                            modifier = Modifier.weight(1f)
                        )

                        if (!isPriceHidden) {
                            Spacer(modifier = Modifier.width(20.dp))
                            // The price is divided by 100.0 before formatting and isWhole is
                            // false. For example, a price of 1250 is passed as 12.5.
                            val itemPrice = formatMoney(displayDishProduct.price / 100.0, false)
                            Text(
                                text = itemPrice,
                                color = AppTheme.colors.contentDefault,
                                style = AppTheme.typography.body,
                                textAlign = TextAlign.End,
                                modifier = Modifier.width(60.dp)
                            )
                        }
                    }

                    // A blank calories text, including an empty one, drops the line. Every
                    // %servings% token is replaced with the localized servings string, so "350
                    // kcal %servings%" ends with that string instead of the token.
                    if (!displayDishProduct.caloriesInfo.isBlank()) {
                        val servingsText = displayDishProduct.caloriesInfo.replace(
                            oldValue = "%servings%",
                            newValue = stringResource(Strings.restaurant_card_dish_servings)
                        )

                        Text(
                            text = servingsText,
                            color = AppTheme.colors.contentSubdued,
                            style = AppTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}
