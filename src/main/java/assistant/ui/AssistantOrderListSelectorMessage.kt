/*
 * Renders an assistant chat message that offers a list of orders as tappable cards inside the
 * shared animated message container. Each option in the response becomes one card showing the
 * retailer logo, retailer name, a star icon and the order number. Tapping a card hands that order
 * and its list position back to the caller. The message's didAnimate flag is shared state: it
 * decides whether the container animates and is set once the animation finishes. The jumpToBottom
 * state is passed through to the container untouched.
 */
package assistant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import assistant.R
import com.privomex.assistant.model.OrderDetails
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage

@Composable
fun AssistantOrderListSelector(
    isLatest: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.OrderListSelection,
    onOrderConfirmed: (OrderDetails, Int) -> Unit,
    jumpToBottom: MutableState<Long>
) {
    // The second argument is true only while this is the newest message and it has not animated
    // yet, so older messages and repeat compositions pass false.
    AnimatedAssistantContentMessage(
        assistantMessage.didAnimate,
        isLatest && !assistantMessage.didAnimate,
        assistantMessage.assistantResponse.message,
        {
            // Setting the flag on the message object itself means a later composition of the same
            // message sees didAnimate true and does not ask for the animation again.
            assistantMessage.didAnimate = true
        },
        jumpToBottom
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cards follow the order of the options list, and index is zero-based, so the third
            // card reports 2 to onOrderConfirmed.
            assistantResponse.options.forEachIndexed { index, v ->
                val orderDetails = (v.value as OrderDetails)
                ElevatedCard(
                    modifier = Modifier.clickable {
                        // The whole card is the click target, and the callback receives both the
                        // order and its index, so the caller can tell apart two options with equal
                        // details.
                        onOrderConfirmed(orderDetails, index)
                    },
                    colors = CardDefaults.elevatedCardColors(
                        containerColor = JetTheme.colors.cardBackground
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // If the restaurant image, its thumbnail or the thumbnail uri is null, an
                        // empty string is passed instead of null.
                        RetailerLogo(
                            orderDetails.retailer.restaurantImage?.thumbnail?.uri ?: "",
                            orderDetails.retailer.displayName
                        )

                        Spacer(
                            modifier = Modifier
                                .width(8.dp)
                        )

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = orderDetails.retailer.displayName,
                                style = JetTheme.typography.heading,
                                color = JetTheme.colors.textPrimary
                            )

                            Spacer(
                                modifier = Modifier
                                    .height(4.dp)
                            )

                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {

                                Image(
                                    painter = painterResource(id = R.drawable.star),
                                    contentDescription = null
                                )

                                Spacer(
                                    modifier = Modifier
                                        .width(4.dp)
                                )

                                // A null friendlyId is formatted into the string resource as an
                                // empty string, so the label still shows with no number.
                                Text(
                                    text = stringResource(
                                        R.string.assistant_chat_order_number,
                                        orderDetails.friendlyId ?: ""
                                    ),
                                    style = JetTheme.typography.caption,
                                    color = JetTheme.colors.textPrimary
                                )
                            }
                        }
                    }
                }
                // The 8 dp gap is added after every card, including the last, so the list always
                // ends with trailing space.
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )
            }
        }
    }
}
