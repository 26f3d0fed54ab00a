/*
 * Shows an assistant reply about a retailer's items: the animated assistant text, then a bubble
 * with the retailer header and one card per menu item, then an upsell bubble and, only when
 * showBasket is true, quick-reply chips. A tap on an item card reports the retailer together with
 * that item. A tap on a chip goes to one of three callbacks, chosen by the action's type. The
 * didAnimate flag on the message is read to choose visibility and loading, and onComplete writes
 * it back onto the message object, so later compositions of that message treat it as already
 * animated.
 */
package assistant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.model.SuggestedAction
import com.privomex.assistant.model.display.DisplayMenuItem
import com.privomex.assistant.sdk.model.DisplayMessage
import app.menu2.MenuActions
import app.elevation.JetTheme

@Composable
fun AddToBasketMessage(
    showBasket: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    retailer: Retailer,
    items: List<DisplayMenuItem>,
    upsellMessage: String,
    suggestedActions: List<SuggestedAction>,
    onMenuItemClicked: (Retailer, DisplayMenuItem) -> Unit,
    onSuggestedActionClicked: (SuggestedAction) -> Unit,
    onBasketActionClicked: () -> Unit,
    onRetailerClicked: (Retailer) -> Unit,
    jumpToBottom: MutableState<Long>
) {
    Row(
        modifier = Modifier.padding(8.dp),
    ) {
        // Both flags derive from didAnimate. Before completion, visible is false and the loader
        // appears only when showBasket is true (didAnimate=false, showBasket=false shows no
        // loader). Once onComplete sets the flag, visible becomes true and showLoading false.
        AnimatedAssistantContentMessage(
            visible = assistantMessage.didAnimate,
            showLoading = !assistantMessage.didAnimate && showBasket,
            messageText = assistantMessage.assistantResponse.message,
            onComplete = {
                assistantMessage.didAnimate = true
            },
            jumpToBottom = jumpToBottom,
            widthFraction = 1f,
            footer = {
                AssistantMessageBubble(
                    position = ItemPosition.MIDDLE,
                    content = {
                        Column {
                            // Only the first two cuisine titles are passed, and a shorter list is
                            // passed whole. The header's onClick does nothing, so from this
                            // message the retailer can be opened only through the full-menu chip.
                            RetailerInfoHeader(
                                title = retailer.name,
                                logoUrl = retailer.logoUrl,
                                rating = retailer.starRating,
                                reviewCount = retailer.ratingCount,
                                cuisineTitles = retailer.cuisines.take(2).map { it.title },
                                onClick = {}
                            )

                            // Each card sits in a clickable Box so that the tap carries both the
                            // retailer and that item to the caller. An empty list leaves only the
                            // header in the bubble.
                            items.forEach { item ->
                                Box(
                                    modifier = Modifier.clickable { onMenuItemClicked(retailer, item) }
                                ) {
                                    InstantMenuItemCard(
                                        menuItem = item
                                    )
                                }
                            }
                        }
                    }
                )
            },
            // The header slot is drawn below the footer, under the retailer's items.
            header = {
                Column {
                    Row(modifier = Modifier.padding(top = 8.dp)) {
                        AssistantMessageBubble(
                            position = ItemPosition.LAST,
                            content = {
                                Text(
                                    text = upsellMessage,
                                    color = JetTheme.colors.onSurface,
                                    style = JetTheme.typography.body,
                                )
                            },
                        )
                    }

                    // When showBasket is false, no chips are drawn, so none of the chip callbacks
                    // can fire from this message.
                    if (showBasket) {
                        QuickReplyChips(
                            jumpToBottom = jumpToBottom,
                            suggestedActions = suggestedActions,
                            // Menu and basket actions are handled here; anything else goes to the caller
                            onSuggestedActionClicked = { menuAction ->
                                if (menuAction.type == MenuActions.viewFullMenuAction) {
                                    // The caller receives this message's retailer, not data taken
                                    // from the action itself.
                                    onRetailerClicked(retailer)
                                } else if (menuAction.type == MenuActions.goToBasketAction) {
                                    onBasketActionClicked()
                                } else {
                                    onSuggestedActionClicked(menuAction)
                                }
                            }
                        )
                    }
                }
            }
        )
    }
}
