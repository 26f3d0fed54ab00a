/*
 * Renders an assistant reply to an order enquiry as a list of tappable order cards under the reply
 * text. AnimatedAssistantContentMessage shows the message text, and the cards are passed to it as
 * its content. Each order in the response history becomes one card with the retailer logo and
 * name, a star icon and the order number. Tapping a card reports that order and its position to
 * the caller. The didAnimate flag on the DisplayMessage carries the animation state: it is set
 * once the animation completes, so later recompositions show the content straight away.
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
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.CardDefaults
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
internal fun AssistantOrderEnquiryMessage(
    isLatest: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.OrderEnquiryResponse,
    onOrderClicked: (detail: OrderDetails, index: Int) -> Unit,
    jumpToBottom: MutableState<Long>
) {
    // Content becomes visible only once the message has animated. The loading state shows only for
    // the newest message that has not animated yet, so an older message that never finished
    // animating gets neither.
    AnimatedAssistantContentMessage(
        visible = assistantMessage.didAnimate,
        showLoading = !assistantMessage.didAnimate && isLatest,
        messageText = assistantMessage.assistantResponse.message,
        onComplete = { assistantMessage.didAnimate = true },
        jumpToBottom = jumpToBottom
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index is the order's position in history.orders and is passed back with the
            // order on click. An empty list adds no cards inside the message content.
            assistantResponse.history.orders.forEachIndexed { index, orderDetails ->
                ElevatedCard(
                    modifier = Modifier.clickable { onOrderClicked(orderDetails, index) },
                    colors = CardDefaults.elevatedCardColors(
                        containerColor = JetTheme.colors.surface
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RetailerLogo(
                            logoUrl = orderDetails.retailer.restaurantImage?.thumbnail?.uri ?: "",
                            title = orderDetails.retailer.displayName
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = orderDetails.retailer.displayName,
                                color = JetTheme.colors.onSurface,
                                style = JetTheme.typography.bodySmall
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The star has a null contentDescription, so accessibility
                                // services treat it as decoration and skip it.
                                Image(
                                    painter = painterResource(id = R.drawable.star),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = stringResource(
                                        id = R.string.assistant_chat_order_number,
                                        orderDetails.friendlyId ?: ""
                                    ),
                                    color = JetTheme.colors.onSurface,
                                    style = JetTheme.typography.labelMedium
                                )
                            }
                        }
                    }
                }
                // This spacer follows every card, including the last, so the list always ends with
                // an 8dp gap.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
