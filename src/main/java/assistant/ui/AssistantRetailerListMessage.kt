/*
 * Renders an assistant message whose footer, placed in the last bubble position, stacks one card
 * per retailer. The message's own didAnimate flag selects between the loading and shown states,
 * and the completion callback sets it, so that state is kept on the message object across
 * compositions.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.sdk.model.DisplayMessage

@Composable
fun AssistantRetailerListMessage(
    visible: Boolean,
    jumpToBottom: MutableState<Long>,
    assistantMessage: DisplayMessage.Assistant,
    retailers: List<Retailer>,
    onRetailerClicked: (Retailer, Int) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(8.dp)
    ) {
        // Before the animation and while visible, this passes visible false and showLoading true.
        // After onComplete sets didAnimate, it passes true and false.
        AnimatedAssistantContentMessage(
            visible = assistantMessage.didAnimate,
            showLoading = !assistantMessage.didAnimate && visible,
            messageText = assistantMessage.assistantResponse.message,
            onComplete = { assistantMessage.didAnimate = true },
            jumpToBottom = jumpToBottom,
            footer = {
                AssistantMessageBubble(position = ItemPosition.LAST) {
                    Column(
                      verticalArrangement = Arrangement.Top,
                      horizontalAlignment = Alignment.Start,
                    ) {
                      // With three retailers lastIndex is 2, so only the third card is flagged as
                      // last. An empty list gives -1 and draws no cards.
                      val lastIndex = retailers.lastIndex
                      retailers.forEachIndexed { index, retailer ->
                        RetailerCard(
                            onRetailerClicked,
                            retailer,
                            index,
                            index == lastIndex
                        )
                        // This spacer is added after every card, including the last one.
                        Spacer(Modifier.height(8.dp))
                      }
                    }
                }
            }
        )
    }
}
