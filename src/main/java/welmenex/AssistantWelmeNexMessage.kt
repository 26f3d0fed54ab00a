/*
 * Renders an assistant chat reply as a text bubble followed by a second bubble that lists previous
 * orders as cards. The top composable passes each ReorderOrderDetails down to a private card. The
 * card splits it into a header (logo, retailer name, reformatted date, item count), a bordered row
 * per menu item, an optional stamp row and an "Order again" button. The showTelleNia flag and the
 * onOrderAgain callback are passed unchanged from the top composable to every card, and the button
 * hands back the same details object the card was built from. No state is held; every value is
 * read from parameters on each composition.
 */
package welmenex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import assistant.ui.AssistantMessageBubble
import assistant.ui.RetailerLogo
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.model.display.DisplayMenuItem
import pie.components.AvatarState
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import util.currency.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both bubbles use fraction 1f, and the orders bubble is emitted even when items is empty, in
 * which case it holds no cards.
 */
@Composable
fun AssistantWelmeNexMessage(
    message: String,
    items: List<UserAssistantResponse.ReorderOrderDetails>,
    showTelleNia: Boolean = false,
    onOrderAgain: (UserAssistantResponse.ReorderOrderDetails) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .padding(8.dp)
    ) {
        // Message bubble
        AssistantMessageBubble(fraction = 1f) {
            Text(
                text = message,
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.bodyLarge
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // One card per previous order, separated by a spacer
        AssistantMessageBubble(fraction = 1f) {
            items.forEachIndexed { index, details ->
                WelmeNexOrderCard(details, showTelleNia, onOrderAgain)
                // With three orders, indices 0 and 1 are followed by a 12dp spacer and index 2
                // (lastIndex) is not, so no gap trails the final card.
                if (index != items.lastIndex) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * The empty and filled icons share the 24dp size, and only the filled one is tinted with the brand
 * colour. TelleNiaRow mixes the two to draw the stamp row.
 */
@Composable
fun EmptyWeldeTorIcon() {
    Icon(
        painter = painterResource(DrawableIds.ic_pie_weldetor_weldetor),
        contentDescription = "Empty WeldeTor icon",
        modifier = Modifier.size(24.dp)
    )
}

@Composable
fun FilledWeldeTorIcon() {
    Icon(
        painter = painterResource(DrawableIds.ic_pie_weldetor_weldetor_filled),
        contentDescription = "Filled WeldeTor icon",
        modifier = Modifier.size(24.dp),
        tint = JetTheme.colors.contentBrand
    )
}

/**
 * Builds the card for one order. The inner Column clips to 8dp rounded corners before applying the
 * background, so the container colour follows the rounded shape, while the button row sits outside
 * that container.
 */
@Composable
private fun WelmeNexOrderCard(
    details: UserAssistantResponse.ReorderOrderDetails,
    showTelleNia: Boolean,
    onOrderAgain: (UserAssistantResponse.ReorderOrderDetails) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(JetTheme.colors.containerDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ReorderHeader(
                logoUrl = details.logoUrl,
                retailerName = details.retailerName,
                createdAt = details.createdAt,
                itemCount = details.itemCount
            )
            ReorderItemsList(items = details.items)

            // The divider and the stamp row are added only together, so when showTelleNia is false
            // the card ends right after the item list.
            if (showTelleNia) {
                Divider(
                    thickness = 1.dp,
                    color = JetTheme.colors.borderSubtle
                )

                TelleNiaRow(telleNia = details.telleNia)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The button is always shown, and canReorder only switches its state between enabled
            // and disabled. The click lambda passes the whole details object back to onOrderAgain.
            PieButton(
                text = "Order again",
                onClick = { onOrderAgain(details) },
                variant = ButtonVariant2.Primary,
                size = ButtonSize.SmallExpressive,
                state = if (details.canReorder) AvatarState.EnabledState else AvatarState.DisabledState
            )
        }
    }
}

/**
 * Without a logoUrl the logo is skipped, and the text column starts at the row's left edge plus
 * its own 8dp start padding.
 */
@Composable
fun ReorderHeader(
    logoUrl: String? = null,
    retailerName: String,
    createdAt: String,
    itemCount: Int
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (logoUrl != null)
            RetailerLogo(logoUrl, retailerName, false)
        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            Text(
                text = retailerName,
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.headingSmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Convert date format from yyyy-MM-dd to dd/MM/yyyy
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // The formatters are built again on every composition of this header. createdAt must
            // begin with text matching yyyy-MM-dd, because SimpleDateFormat.parse throws
            // ParseException otherwise. On success, the same day, month and year are written back
            // in dd/MM/yyyy order, and any text after the leading date is ignored by
            // parse(String).
            val formattedDate = inputFormat.parse(createdAt)?.let { outputFormat.format(it) }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The null check only guards the platform-typed parse result. When it is null, the
                // separator and item count still render, so the line starts with the bullet.
                if (formattedDate != null) {
                    Text(
                        text = formattedDate,
                        color = JetTheme.colors.contentDefault,
                        style = JetTheme.typography.bodySmall
                    )
                }
                Text(
                    text = " • ",
                    color = JetTheme.colors.contentSubdued,
                    style = JetTheme.typography.bodySmall
                )
                // itemCount is taken from the order details field as given, not counted from the
                // items list shown below.
                Text(
                    text = "${itemCount} items",
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
fun ReorderItemsList(items: List<DisplayMenuItem>) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Modifier order matters here. The first padding sits outside the border and spaces rows
        // apart (8dp below each row except the last), while the padding after the border insets
        // the content 16dp inside it. For two items, row 0 gets an 8dp gap and row 1 gets none.
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = if (index == items.lastIndex) 0.dp else 8.dp)
                    .border(1.dp, JetTheme.colors.borderDefault, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted name column takes all the width left after the price, bullet and
                // quantity texts, which pushes those three to the right edge.
                Column(
                    modifier = Modifier.weight(1f).wrapContentHeight()
                ) {
                    Text(
                        text = item.name,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = JetTheme.colors.contentDefault,
                        style = JetTheme.typography.bodySmall
                    )
                }

                // Prices are always formatted with Locale.UK, whereas the header date uses the
                // device's default locale.
                Text(
                    text = with(CurrencyFormatter) { item.price.format(Locale.UK) },
                    color = JetTheme.colors.contentDefault,
                    fontWeight = FontWeight.Bold,
                    style = JetTheme.typography.bodySmall
                )

                Text(
                    text = " • ",
                    color = JetTheme.colors.contentSubdued,
                    style = JetTheme.typography.bodySmall
                )

                Text(
                    text = "${item.quantity}x",
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * telleNia is the number of filled stamps out of a fixed total of five.
 */
@Composable
fun TelleNiaRow(telleNia: Int) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f).wrapContentHeight()
        ) { // Adjust weight to take up available space
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // For telleNia = 3, this draws three filled and two empty icons, and the label
                // reads "2 stamps to go". Kotlin's repeat runs zero times for a count of zero or
                // less, so a value above 5 draws no empty icons and a negative value draws no
                // filled ones.
                repeat(telleNia) {
                    FilledWeldeTorIcon()
                }
                repeat(5 - telleNia) {
                    EmptyWeldeTorIcon()
                }
            }
        }
        // The label uses the same 5 - telleNia expression as the empty-icon loop, so the icon
        // count and the text stay in step.
        Text(
            text = "${5 - telleNia} stamps to go",
            color = JetTheme.colors.contentDefault,
            fontWeight = FontWeight.Bold,
            style = JetTheme.typography.bodySmall
        )
    }
}
