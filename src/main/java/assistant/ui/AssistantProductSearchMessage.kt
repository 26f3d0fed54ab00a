/*
 * Renders an assistant product-search reply as an animated text message with the search result
 * card as its footer. The retailer and product click callbacks go straight to the card. The
 * message's mutable didAnimate flag decides between the settled and the animating states.
 */
package assistant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.privomex.assistant.model.ProductSearchItemResult
import com.privomex.assistant.model.Retailer
import com.privomex.assistant.model.UserAssistantResponse
import com.privomex.assistant.sdk.model.DisplayMessage

@Composable
fun AssistantProductSearchMessage(
    isLatest: Boolean,
    assistantMessage: DisplayMessage.Assistant,
    assistantResponse: UserAssistantResponse.ProductSearchResponse,
    onRetailerClicked: (Retailer, Int) -> Unit,
    onProductClicked: (Retailer, ProductSearchItemResult, Int) -> Unit,
    jumpToBottom: MutableState<Long>
) {
    AnimatedAssistantContentMessage(
        visible = assistantMessage.didAnimate,
        showLoading = !assistantMessage.didAnimate && isLatest,
        messageText = assistantResponse.message,
        onComplete = { assistantMessage.didAnimate = true },
        jumpToBottom = jumpToBottom,
        footer = {
            ProductSearchResultCard(
                onRetailerClicked = onRetailerClicked,
                onProductClicked = onProductClicked,
                results = assistantResponse.results
            )
        },
    )
}
