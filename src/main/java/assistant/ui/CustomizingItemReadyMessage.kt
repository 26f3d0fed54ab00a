/*
 * Shows an assistant chat reply with a menu-item card under it that the user can confirm into the
 * basket. The response item is converted once into an editable item, the text goes through
 * AnimatedAssistantContentMessage, and the card is composed only while visible is true.
 */
package assistant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import com.privomex.assistant.sdk.model.EditableMenuItem
import menu.summary.toEditableItem
import com.privomex.assistant.sdk.ui.menuitemcard.MenuAgentMenuItemReadyCard

@Composable
fun CustomizingItemReadyMessage(
    visible: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.MenuAgentCustomizingItemReadyResponse,
    onConfirmAddItemToBasket: (Retailer, EditableMenuItem, Int) -> Unit,
    jumpToBottom: MutableState<Long>,
) {
    // Without a remember key the conversion runs only on first composition, so a new
    // assistantResponse does not replace item while this call site stays composed.
    val item by remember { mutableStateOf(assistantResponse.item.toEditableItem()) }
    Row(
        modifier = Modifier.padding(8.dp),
    ) {
        // Example: visible true and didAnimate false give showLoading true; onComplete stores true
        // on the message object, so later compositions pass showLoading false.
        AnimatedAssistantContentMessage(
            visible = assistantMessage.didAnimate,
            showLoading = !assistantMessage.didAnimate && visible,
            messageText = assistantMessage.assistantResponse.message,
            onComplete = {
                assistantMessage.didAnimate = true
            },
            jumpToBottom = jumpToBottom,
            footer = {
                if (visible) {
                    AssistantMessageBubble(position = ItemPosition.LAST) {
                        MenuAgentMenuItemReadyCard(
                            menuItem = item,
                            retailer = Retailer.empty,
                            onConfirmAddItemToBasket = onConfirmAddItemToBasket,
                        )
                    }
                }
            },
        )
    }
}
