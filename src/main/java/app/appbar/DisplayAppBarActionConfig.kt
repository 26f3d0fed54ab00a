/*
 * Holds which app bar actions are visible, plus the basket count as Compose mutable state, so
 * count changes can redraw while the flags stay fixed.
 */
package app.appbar

import androidx.compose.runtime.MutableState

data class DisplayAppBarActionConfig(
    val basketItemCount: MutableState<Int>,
    val isFeedbackButtonVisible: Boolean,
    val isReportABugButtonVisible: Boolean,
    val isConsentAndPrivacyButtonVisible: Boolean,
    val isSettingsButtonVisible: Boolean,
    val isClearChatButtonVisible: Boolean,
    val isSpeakerVisible: Boolean,
    val isSpeakerTalking: Boolean,
)
