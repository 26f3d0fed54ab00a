/*
 * Renders a basket item's detail lines collapsed to the first two, with an underlined clickable
 * link that expands them to the whole list. Two remembered flags drive this. canShowExtraDetails
 * is set from the list size inside an effect, and showExtraDetails is set to true by the click. No
 * code here sets showExtraDetails back to false.
 */
package menu.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import app.elevation.JetTheme
import ui.compose.JetText

@Composable
fun BasketItemDetails(
    details: List<String>,
    extraDetails: String,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing, not even the link.
    if (details.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            var canShowExtraDetails by remember {
                mutableStateOf(false)
            }

            var showExtraDetails by remember {
                mutableStateOf(false)
            }

            // Runs again whenever details changes. With three details canShowExtraDetails becomes
            // true, and with two it becomes false because nothing is hidden. Since it is an
            // effect, the value takes hold only after the first composition.
            LaunchedEffect(key1 = details) {
                canShowExtraDetails = details.size > 2
            }

            // Only the first two details are shown until the extra details text is clicked
            if (!showExtraDetails) {
                // Indices 0 and 1 are drawn, and later items are visited but skipped.
                details.forEachIndexed { index, detail ->
                    if (index < 2) {
                        JetText(
                            text = detail,
                            color = JetTheme.colors.textSecondary,
                            style = JetTheme.typography.bodySmall,
                            modifier = Modifier.testTag("TAG_BASKET_ITEM_DETAILS"),
                        )
                    }
                }
            } else {
                // Expanded entries carry a different test tag from the collapsed ones.
                details.forEach { detail ->
                    JetText(
                        text = detail,
                        color = JetTheme.colors.textSecondary,
                        style = JetTheme.typography.bodySmall,
                        modifier = Modifier.testTag("TAG_BASKET_ITEM_ALL_DETAILS"),
                    )
                }
            }

            // The link shows only while lines are hidden and the list is still collapsed, so it
            // disappears once clicked.
            if (canShowExtraDetails && !showExtraDetails) {
                JetText(
                    text = extraDetails,
                    color = JetTheme.colors.textLink,
                    style = JetTheme.typography.bodySmall,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable {
                            showExtraDetails = true
                        }
                        .testTag("TAG_BASKET_ITEM_EXTRA_DETAILS"),
                )
            }
        }
    }
}
