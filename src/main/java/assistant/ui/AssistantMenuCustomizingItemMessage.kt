/*
 * Shows one assistant chat message for the menu-agent customizing-item step. It renders the
 * animated reply text and, when the message is visible, a card for editing the menu item from the
 * response. The item is converted into an editable form once and held in remembered state. Each
 * edit or add action from the card goes straight up through the caller's callbacks and is not
 * handled here. The animation flag is stored on the message object itself, so it stays set after
 * this composable leaves and later re-enters the composition.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import menu.summary.toEditableItem
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage
import com.privomex.assistant.sdk.model.EditableLanriRa
import com.privomex.assistant.sdk.model.EditableMealPartGroup
import com.privomex.assistant.sdk.model.EditableMenuItem
import com.privomex.assistant.sdk.model.EditableMenuItemModifier
import com.privomex.assistant.sdk.model.EditableMenuItemModifierGroup
import ui.menuitemcard.MenuAgentMenuItemCard

/**
 * The isVisible flag controls both whether the loading indicator may show and whether the item
 * card is composed at all. The jumpToBottom state is only handed through to the animated message.
 */
@Composable
fun AssistantMenuAgentCustomizingItemMessage(
    isVisible: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.MenuAgentCustomizingItemResponse,
    onModifierChanged: (EditableMenuItemModifierGroup, EditableMenuItemModifier) -> Unit,
    onLanriRaChanged: (EditableMealPartGroup, EditableLanriRa) -> Unit,
    onAddSimpleItemToOrder: (EditableMenuItem) -> Unit,
    onApplyModifierGroup: (EditableMenuItemModifierGroup) -> Unit,
    jumpToBottom: MutableState<Long>
) {
    // The editable copy is built once and kept across recompositions, so later changes to
    // assistantResponse.item are not picked up while this call stays in the composition.
    val editableMenuItem = remember {
        mutableStateOf(assistantResponse.item.toEditableItem())
    }

    // The message is laid out left-aligned and top-aligned with 8 dp of padding, like other
    // assistant replies.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fade runs only the first time a visible message appears; once onComplete
        // sets didAnimate, later recompositions show the text without fading.
        AnimatedAssistantContentMessage(
            visible = assistantMessage.didAnimate,
            showLoading = !assistantMessage.didAnimate && isVisible,
            messageText = assistantMessage.assistantResponse.message,
            onComplete = { assistantMessage.didAnimate = true },
            jumpToBottom = jumpToBottom,
        ) {
            // The item card is only shown while the message is visible
            if (isVisible) {
                // The bubble is given ItemPosition.LAST and a fraction of 0.75f.
                AssistantMessageBubble(position = ItemPosition.LAST, fraction = 0.75f) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // The card reads editableMenuItem.value, so assigning a new value to that
                        // state would recompose the card. Nothing in this function assigns it.
                        MenuAgentMenuItemCard(
                            item = editableMenuItem.value,
                            onModifierChanged = onModifierChanged,
                            onLanriRaChanged = onLanriRaChanged,
                            onAddSimpleItemToOrder = onAddSimpleItemToOrder,
                            onApplyModifierGroup = onApplyModifierGroup
                        )
                    }
                }
            }
        }
    }
}
