/*
 * Renders a chat transcript in a lazy column: a logo header, one row per display message chosen by
 * its subtype, and a trailing loading bubble while no reply has arrived. A keyed effect scrolls
 * the list down when the message count or a shared offset counter changes, but only after the last
 * message row has composed and raised a shared flag that the effect then clears. A second effect
 * waits a second after the list's ability to scroll forward changes before a floating bottom
 * button may appear.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.chat.JetAssistantViewModel
import com.privomex.assistant.sdk.model.DisplayMessage
import app.elevation.JetTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanrira.AssistantState
import lanrira.SearchState
import app.res2.DrawableIds

/**
 * The container for managing display of the conversation.
 * This is responsible for showing the conversation, and for scrolling to the bottom as new messages are received.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AssistantConversationContainer(
    modifier: Modifier = Modifier,
    vm: JetAssistantViewModel,
    listState: LazyListState,
    actionHandler: (AssistantAction) -> Unit,
    messages: SnapshotStateList<DisplayMessage>,
    replyLoadingState: State<AssistantState>,
    loginState: State<SearchState?>,
) {
    // Used only by the button's click handler, so the scroll animation runs outside composition
    // and is cancelled when this composable leaves.
    val coroutineScope = rememberCoroutineScope()
    // Handed to each assistant message as jumpToBottom; because its value keys the auto-scroll
    // effect, any change to it re-runs that effect.
    val scrollOffset = remember { mutableStateOf(0L) }
    val pieLogo = rememberVectorPainter(ImageVector.vectorResource(id = DrawableIds.img_pie_jet_help_2_large))
    // Despite its name, this gates the auto-scroll effect: the last message row sets it true and
    // the effect sets it false after each run.
    val shouldShowScrollToBottom = remember { mutableStateOf(false) }

    // Jump to bottom when a new message comes in or the scroll offset changes
    jumpToBottomLaunchEffect(messages, scrollOffset, listState, shouldShowScrollToBottom)

    // A Box lets the scroll button overlay the bottom centre of the list.
    Box(modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("TAG_CHAT_CONTAINER"),
            state = listState,
            verticalArrangement = Arrangement.Top
        ) {

            // The header is list item 0, so positions in the list are one ahead of positions in
            // messages.
            item {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .animateItemPlacement(spring(dampingRatio = 0.5f, stiffness = 50f))
                        .align(Alignment.Center)
                ) {
                    // Decorative logo with no content description; it is 232dp wide and centred
                    // within the full-width box.
                    Image(
                        pieLogo,
                        null,
                        modifier = Modifier.width(232.dp).align(Alignment.Center)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // Lazy list keys must be unique, so two messages sharing a messageId make the list
            // throw. Stable keys also let animateItemPlacement follow a message when others are
            // inserted.
            items(messages.size, key = { messages[it].messageId }) { index ->
                val message = messages[index]
                when (message) {
                    is DisplayMessage.Assistant -> {
                        // True only when this assistant message is the sole entry, for example the
                        // greeting in a one-message list; with two messages, index 0 is not first.
                        val isFirstMessage = index == 0 && messages.size == 1
                        val isLastMessage = index == messages.lastIndex
                        // Both feature lookups on the view model are called again each time this
                        // row recomposes.
                        AssistantMessage(
                            modifier = Modifier.testTag("TAG_CHAT_MESSAGE_ASSISTANT").animateItemPlacement(),
                            isFirst = isFirstMessage,
                            isLatest = isLastMessage,
                            displayMessage = message,
                            actionHandler = actionHandler,
                            loginState = loginState,
                            showMenu = vm.isFeatureEnabled(),
                            jumpToBottom = scrollOffset,
                            userQuickChips = vm.getSavedQuickChips()
                        )
                    }
                    is DisplayMessage.User -> {
                        // The user row takes no action handler or state, only the message itself.
                        UserMessage(
                            modifier = Modifier.animateItemPlacement().testTag("TAG_CHAT_MESSAGE_USER"),
                            message = message
                        )
                    }
                    is DisplayMessage.Developer -> {
                        // Developer text is monospace and wrapped in SelectionContainer so it can
                        // be selected and copied.
                        Row(
                            modifier = Modifier.padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AssistantMessageBubble {
                                SelectionContainer {
                                    Text(
                                        text = message.message,
                                        color = JetTheme.colors.textPrimary,
                                        fontFamily = FontFamily.Monospace,
                                        style = JetTheme.typography.body1
                                    )
                                }
                            }
                        }
                    }
                    is DisplayMessage.Warning -> {
                        // The padding is 16dp at start, end and bottom and 0dp at top, so a
                        // warning sits close to the row above it.
                        Row(
                            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AssistantMessageBubble {
                                Text(
                                    text = message.message,
                                    color = JetTheme.colors.textPrimary,
                                    style = JetTheme.typography.body2
                                )
                            }
                        }
                    }
                    else -> {}
                }
                // The flag is raised only when the last row composes. The effect that follows a
                // size change therefore scrolls only once the newest message has been laid out.
                if (index == messages.lastIndex) {
                    shouldShowScrollToBottom.value = true
                }

            }
            // The indicator stays in the list for every state except Reply. Its fixed string key
            // gives it one stable identity apart from message ids.
            if (replyLoadingState.value !is AssistantState.Reply) {
                item(key = "loading-indicator") {
                    MessageLoadingIndicator(
                        modifier = Modifier.animateItemPlacement().testTag("TAG_CHAT_LOADING_BUBBLE"),
                        replyLoadingState = replyLoadingState,
                        onRetrySend = { actionHandler(AssistantAction.Retry) }
                    )
                }
            }
        }

        // Holds the value that canScrollForward had one second earlier, not whether a scroll is
        // happening now.
        val listCurrentlyScrolling = remember { mutableStateOf(false) }

        // Code to determine if we should show a scroll to bottom button. Note that the list state scrolling changes a lot just as it animates
        // so we use a launch effect to wait until things settle down before determining whether we're at the bottom or not.
        LaunchedEffect(listState.canScrollForward) {
            // If canScrollForward flips within a second, the effect restarts and this delay is
            // cancelled. Only a value that stays put for a full second is copied into the flag.
            delay(1000)
            listCurrentlyScrolling.setFlag(listState.canScrollForward)
        }

        // Both terms must be true: the settled flag and the live value. A scroll that reaches the
        // end hides the button at once, with no one-second wait.
        AnimatedVisibility(
            visible = listCurrentlyScrolling.getFlag() && listState.canScrollForward,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = expandVertically(expandFrom = Alignment.Bottom),
            exit = shrinkVertically(shrinkTowards = Alignment.Bottom),
        ) {
            // The size check avoids lastIndex being -1 on an empty list. The Int.MAX_VALUE offset
            // asks to scroll past that item as far as the list allows.
            IconButton(
                onClick = {
                    if (messages.size > 0)
                        coroutineScope.launch {
                            listState.animateScrollToItem(messages.lastIndex, Int.MAX_VALUE)
                        }
                },
                modifier = Modifier
                    .size(64.dp)
                    .padding(bottom = 4.dp)
                    .background(Color.White, RoundedCornerShape(64.dp))
            ) {
                Spacer(modifier = Modifier.size(64.dp))
            }
        }
    }
}

/**
 * Reads the boolean state. Reading it during composition makes the caller recompose when it
 * changes.
 */
private fun MutableState<Boolean>.getFlag(): Boolean {
    return this.value
}

/**
 * Writes the boolean state, which triggers recomposition of every reader.
 */
private fun MutableState<Boolean>.setFlag(value: Boolean) {
    this.value = value
}

/**
 * The effect is keyed on messages.size and scrollOffset.value, so it re-runs when a message is
 * added or removed or when the offset counter changes.
 */
@Composable
private fun jumpToBottomLaunchEffect(
    messages: SnapshotStateList<DisplayMessage>,
    scrollOffset: MutableState<Long>,
    listState: LazyListState,
    shouldShowScrollToBottom: MutableState<Boolean>
) {
    LaunchedEffect(messages.size, scrollOffset.value) {
        // With the flag down, the effect does nothing; it is raised only when the last message row
        // composes.
        if (shouldShowScrollToBottom.value) {
            // The effect skips any scroll the user or an animation is already doing, but still
            // clears the flag below.
            if (!listState.isScrollInProgress) {
                // The last visible item may be the loading indicator rather than a message. Offset
                // is its top edge measured from the viewport start.
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                val screenHeight = listState.layoutInfo.viewportSize.height
                if (lastVisibleItem != null) {
                    val offset = lastVisibleItem.offset
                    // With a viewport of 800 and an offset of 1000, the list scrolls by 200. With
                    // an offset of 500 it scrolls by 500, bringing that item's top up to the
                    // viewport top.
                    val finalOffset = if (offset > screenHeight) {
                        offset - screenHeight
                    } else {
                        offset
                    }

                    listState.animateScrollBy(finalOffset.toFloat())
                }
            }
            // The flag is cleared whether or not a scroll happened, so the next run needs the last
            // row to compose again.
            shouldShowScrollToBottom.value = false
        }
    }
}
