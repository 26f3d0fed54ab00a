/*
 * Builds the Compose consent flow: a three-page pager (welcome, unusual replies, consent with
 * accept and reject) and a separate single-page screen for changing an earlier choice. Every user
 * action is reported as a ConsentScreenEvent through one onUiAction callback. The shared
 * PagerState drives the swipe-reporting effect, the continue buttons, the footer and the dot
 * indicator. Buttons move forward through goToNextPage, which launches an animated scroll on the
 * composition's coroutine scope. Page bodies reuse ConsentCommonPage for the image, title and
 * message layout, while AssistantConsent adds a tappable privacy link found through a string
 * annotation.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package cyvotra

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import assistant.res.R
import consent.events.ConsentScreenEvent
import consent.events.ConsentScreenEvent.ConsentScreenClosed
import consent.events.ConsentScreenEvent.ConsentScreenConfirmed
import consent.events.ConsentScreenEvent.ConsentScreenDismissed
import consent.events.ConsentScreenEvent.ConsentScreenOpened
import consent.events.ConsentScreenEvent.ConsentScreenSkipped
import consent.events.ConsentScreenEvent.ConsentScreenStarted
import consent.events.ConsentScreenEvent.ConsentWeirdRepliesScreenSwiped
import consent.events.ConsentScreenEvent.ConsentWelcomeScreenSwiped
import consent.events.SwipeDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.LabelOverflow

/**
 * Hosts the three-page consent pager and emits events for button taps, page changes and the
 * privacy link. The screen never removes itself; it only reports events to the caller.
 */
@Composable
fun ConsentScreen(onUiAction: (ConsentScreenEvent) -> Unit) {
    // The count of 3 must match the page branches 0 to 2 below and the dot count in
    // PagerIndicator.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // Scrolls launched from this scope are tied to the composition and are cancelled when
    // ConsentScreen leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Report swipes by comparing the settled page with the newly current page
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when currentPage changes. settledPage still holds the page the
        // move started from. For example, dragging from page 0 past the midpoint makes currentPage
        // 1 while settledPage is still 0, which reports the welcome page swiped Right. Animated
        // scrolls started by the buttons also change currentPage, so they pass through the same
        // checks.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                val previous = pagerState.settledPage
                // Right means moving to a higher page index. Any pair not matched here, such as 0
                // to 2 or moves away from page 2, emits nothing.
                if (previous == 0 && page == 1) {
                    onUiAction(ConsentWelcomeScreenSwiped(SwipeDirection.Right))
                } else if (previous == 1 && page == 0) {
                    // Going back from page 1 to 0 is reported under the page being left, with
                    // direction Left.
                    onUiAction(ConsentWeirdRepliesScreenSwiped(SwipeDirection.Left))
                } else if (previous == 1 && page == 2) {
                    onUiAction(ConsentWeirdRepliesScreenSwiped(SwipeDirection.Right))
                }
            }
    }

    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.background)
            .padding(16.dp),
    ) {
        // weight(1f) gives the pager all the height left over after the indicator row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = pagerState.currentPage < 2,
            pageSpacing = 32.dp
        ) { page ->
            Column {
                // The inner weight centres the page body in the free space and keeps the buttons
                // pinned below it.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    when (page) {
                        0 -> AssistantConsentWelcome()
                        1 -> AssistantConsentWeirdReplies()
                        // Tapping the privacy link is reported as ConsentScreenClosed.
                        2 -> AssistantConsent(onPrivacyPolicyClicked = { onUiAction(ConsentScreenClosed) })
                    }
                }
                Spacer(Modifier.height(16.dp))
                when (page) {
                    // The continue button on page 0 reports ConsentScreenOpened, and the one on
                    // page 1 reports ConsentScreenSkipped. Both advance the pager as well.
                    0 -> AssistantConsentContinueButton(coroutineScope, pagerState, onClick = { onUiAction(ConsentScreenOpened) })
                    1 -> AssistantConsentContinueButton(coroutineScope, pagerState, onClick = { onUiAction(ConsentScreenSkipped) })
                    // The footer gets the whole callback because each of its taps emits two
                    // events.
                    2 -> ConsentFooter(onUiAction, onDone = { goToNextPage(coroutineScope, pagerState) })
                }
                Spacer(Modifier.height(16.dp))
            }
        }

        // The indicator is left out on the last page, so the pager takes that height.
        if (pagerState.currentPage < 2) {
            PagerIndicator(selectedIndex = pagerState.currentPage)
        }
    }
}

/**
 * Returns at once; the animation runs in the launched coroutine. The target page is one past
 * currentPage, read when the coroutine starts.
 */
private fun goToNextPage(coroutineScope: CoroutineScope, pagerState: PagerState) {
    coroutineScope.launch {
        pagerState.animateScrollToPage(pagerState.currentPage.plus(1))
    }
}

@Composable
private fun ConsentFooter(
    onUiAction: (ConsentScreenEvent) -> Unit,
    onDone: () -> Unit,
) {
    // The order is: advance the pager, then report ConsentScreenStarted, then
    // ConsentScreenConfirmed.
    PieButton(
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant2.Primary,
        size = ButtonSize.Medium,
        text = stringResource(id = R.string.assistant_chat_consent_user_accept_label),
        onClick = {
            onDone.invoke()
            onUiAction(ConsentScreenStarted)
            onUiAction(ConsentScreenConfirmed)
        },
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Rejecting reports ConsentScreenDismissed followed by ConsentScreenConfirmed. Confirmed
    // follows either choice, so it marks that a decision was made, whatever the outcome.
    PieButton(
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant2.Secondary,
        size = ButtonSize.Medium,
        text = stringResource(id = R.string.assistant_chat_consent_user_reject_label),
        onClick = {
            onDone.invoke()
            onUiAction(ConsentScreenDismissed)
            onUiAction(ConsentScreenConfirmed)
        },
    )
}

@Composable
private fun AssistantConsentContinueButton(coroutineScope: CoroutineScope, pagerState: PagerState, onClick: () -> Unit) {
    // The scroll is launched before the caller's onClick runs, so the event is sent while the
    // animation is already under way.
    PieButton(
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant2.Primary,
        size = ButtonSize.Medium,
        text = stringResource(id = R.string.assistant_chat_consent_continue),
        onClick = {
            goToNextPage(coroutineScope, pagerState)
            onClick.invoke()
        },
    )
}

/**
 * Draws a row of circular dots with a border. The selected dot is filled with the primary colour
 * and the rest with light grey.
 */
@Composable
private fun PagerIndicator(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = AppTheme.colors.primary,
    indexOffset: Int = 0,
) {
    Row(
        modifier = modifier
            .height(24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the defaults and selectedIndex 1, three dots are drawn and the middle one is
        // filled. With indexOffset 1 and selectedIndex 2, two dots are drawn and index 1 is
        // filled. If selectedIndex minus indexOffset falls outside the range, no dot is filled.
        repeat(3 - indexOffset) { index ->
            val backgroundColor =
                if (selectedIndex - indexOffset == index) AppTheme.colors.primary else Color.LightGray
            Box(
                modifier = modifier
                    .padding(4.dp)
                    .size(dotSize)
                    .border(borderWidth, color = borderColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The Circle fills the bordered box, so its fill sits inside the border the Box
                // draws.
                Circle(
                    modifier = Modifier.fillMaxSize(),
                    color = backgroundColor,
                )
            }
        }
    }
}

/**
 * A single page for revisiting consent. Withdraw reports ConsentScreenDismissed, accept reports
 * ConsentScreenStarted, and the privacy button reports ConsentScreenClosed. Unlike the pager
 * footer, it never sends ConsentScreenConfirmed.
 */
@Composable
fun ConsentAmendPreferencesScreen(onUiAction: (ConsentScreenEvent) -> Unit) {
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.background)
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Center,
        ) {
            // The message is left empty, so only the image and title show text. The spacers around
            // the message still take space.
            ConsentCommonPage(
                imagePainter = DrawableIds.img_pie_communicate_3_large,
                titleRes = stringResource(id = R.string.assistant_chat_consent_page_amend_consent_title),
                message = "",
            )
        }
        PieButton(
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant2.Secondary,
            size = ButtonSize.Medium,
            overflow = LabelOverflow.Wrap,
            text = stringResource(id = R.string.assistant_chat_consent_page_amend_consent_withdraw_label),
            onClick = {
                onUiAction.invoke(ConsentScreenDismissed)
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        PieButton(
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant2.Secondary,
            size = ButtonSize.Medium,
            overflow = LabelOverflow.Wrap,
            text = stringResource(id = R.string.assistant_chat_consent_page_amend_consent_accept_label),
            onClick = {
                onUiAction.invoke(ConsentScreenStarted)
            },
        )

        Spacer(modifier = Modifier.height(16.dp))

        PieButton(
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant2.Outline,
            size = ButtonSize.Medium,
            text = stringResource(id = R.string.assistant_chat_consent_page_amend_consent_view_privacy_policy_label),
            onClick = {
                onUiAction.invoke(ConsentScreenClosed)
            },
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Page 0 of the pager: the welcome image, title and message in the shared layout.
 */
@Composable
fun AssistantConsentWelcome(modifier: Modifier = Modifier) {
    ConsentCommonPage(
        modifier = modifier,
        imagePainter = DrawableIds.img_pie_communicate_2_large,
        titleRes = stringResource(R.string.assistant_chat_consent_page_welcome_title),
        message = stringResource(R.string.assistant_chat_consent_page_welcome_message),
    )
}

/**
 * Page 1 of the pager: the unusual-replies image, title and message in the shared layout.
 */
@Composable
fun AssistantConsentWeirdReplies(modifier: Modifier = Modifier) {
    ConsentCommonPage(
        modifier = modifier,
        imagePainter = DrawableIds.img_pie_error_sorry_1_large,
        titleRes = stringResource(R.string.assistant_chat_consent_page_weird_replies_title),
        message = stringResource(R.string.assistant_chat_consent_page_weird_replies_message),
    )
}

/**
 * Page 2 of the pager. It lays out its own column, without the vertical scroll that
 * ConsentCommonPage applies, and adds the clickable privacy sentence.
 */
@Composable
fun AssistantConsent(
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(ImageSize),
            painter = rememberVectorPainter(ImageVector.vectorResource(id = DrawableIds.img_pie_communicate_3_large)),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            color = AppTheme.colors.textPrimary,
            text = stringResource(
                id = R.string.assistant_chat_consent_page_consent_title,
            ),
            style = AppTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            color = AppTheme.colors.textPrimary,
            text = stringResource(
                R.string.assistant_chat_consent_page_consent_message,
            ),
            style = AppTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The same string serves as both the annotation's tag and its value. The lookup below
        // matches on the tag only.
        val privacyTag = "TAG_CONSENT_PRIVACY_URL"
        val annotatedString = buildAnnotatedString {
            append(
                stringResource(id = R.string.assistant_chat_consent_page_data_privacy_message_part_1),
            )
            append(" ")
            // start is taken after the separating space, so the annotation covers only the
            // underlined label. For example, if part 1 is 20 characters long, start is 21 and end
            // is 21 plus the label's length.
            val start = this.length
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                val label = stringResource(id = R.string.assistant_chat_consent_page_1_message_part_2)
                append(label)
                // The range is given explicitly, so the annotation does not depend on the style
                // block it sits in.
                addStringAnnotation(
                    tag = privacyTag,
                    annotation = privacyTag,
                    start = start,
                    end = start + label.length,
                )
            }
            append(" ")
            append(
                stringResource(id = R.string.assistant_chat_consent_page_data_privacy_message_part_3),
            )
        }
        // ClickableText passes the character offset of the tap, and the handler maps it back to an
        // annotation.
        ClickableText(
            text = annotatedString,
            style = AppTheme.typography.bodyMedium.copy(
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            ),
            onClick = { offset ->
                val annotation =
                    annotatedString.getStringAnnotations(
                        tag = privacyTag,
                        start = offset,
                        end = offset,
                    ).firstOrNull()

                if (annotation != null) {
                    onPrivacyPolicyClicked.invoke()
                }
            },
        )
    }
}

@Composable
private fun ConsentCommonPage(
    @DrawableRes imagePainter: Int,
    titleRes: String,
    message: String,
    modifier: Modifier = Modifier,
) {
    // The vertical scroll keeps the image, title and message reachable when the page height is
    // smaller than the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,

        ) {
            // The vector drawable is wrapped in a painter. A null contentDescription leaves the
            // image out of accessibility announcements.
            Image(
                modifier = Modifier
                    .size(ImageSize),
                painter = rememberVectorPainter(ImageVector.vectorResource(id = imagePainter)),
                contentDescription = null,
                alignment = Alignment.Center,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            text = titleRes,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headlineSmall,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            text = message,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium,
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The radius is half the smaller side of the canvas, so the circle fits inside a non-square area,
 * centred.
 */
@Composable
private fun Circle(modifier: Modifier = Modifier, color: Color = Color.Black) {
    Canvas(modifier = modifier) {
        drawCircle(
            color = color,
            radius = size.minDimension / 2,
            center = this.center,
        )
    }
}

/**
 * Shared by ConsentCommonPage and AssistantConsent, so every consent image is drawn at the same
 * size.
 */
private val ImageSize = 160.dp
