/*
 * Renders disclaimer text in which privacy and terms spans are clickable, matching each tap to a
 * callback through string annotations. Both callbacks go through one debouncer that shares a
 * single last-click timestamp held in Compose state, so an accepted tap on either link blocks taps
 * on both for 500 ms.
 */
package app.warning

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

@Composable
fun DisclaimerClickableText(
    disclaimerAnnotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle,
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    val action = rememberDebouncedAction(
        onTermsAndConditionsClicked,
        onPrivacyPolicyClicked
    )

    // Both tags are checked at the tapped offset; where a position carried both, privacy would run
    // first and the terms call would then be dropped by the shared debounce.
    ClickableText(
        text = disclaimerAnnotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            disclaimerAnnotatedString.getStringAnnotations(
                tag = "TAG_WELCOME_PRIVACY_URL",
                start = offset,
                end = offset
            )
                .firstOrNull()
                ?.also {
                    action.onPrivacyPolicy()
                }
            disclaimerAnnotatedString.getStringAnnotations(
                tag = "TAG_WELCOME_TERMS_URL",
                start = offset,
                end = offset
            )
                .firstOrNull()
                ?.also {
                    action.onTermsAndConditions()
                }
        }
    )
}

// Ignores clicks that arrive within 500 ms of the previous accepted one.
private fun debounceClick(
    lastClickTime: Long,
    updateLastClickTime: (Long) -> Unit,
    block: () -> Unit
) {
    val now = System.currentTimeMillis()
    // The timestamp starts at 0, so the first click passes; after a click accepted at 10000 ms, a
    // click at 10300 gives 300 < 500 and is dropped without moving the timestamp.
    if (now - lastClickTime < 500) return
    updateLastClickTime(now)
    block()
}

@Composable
private fun rememberDebouncedAction(
    onTermsAndConditions: () -> Unit,
    onPrivacyPolicy: () -> Unit,
): ClickableTextAction {
    // This state has no keys, so the timestamp survives when the callbacks change and the action
    // below is rebuilt.
    val lastClickTime = remember { mutableStateOf(0L) }

    // The lambdas read the state when invoked rather than when built, so each one sees the latest
    // accepted time.
    return remember(onTermsAndConditions, onPrivacyPolicy) {
        ClickableTextAction(
            onTermsAndConditions = {
                debounceClick(
                    getLastClickTime(lastClickTime),
                    { setLastClickTime(lastClickTime, it) },
                    onTermsAndConditions
                )
            },
            onPrivacyPolicy = {
                debounceClick(
                    getLastClickTime(lastClickTime),
                    { setLastClickTime(lastClickTime, it) },
                    onPrivacyPolicy
                )
            },
        )
    }
}

private fun getLastClickTime(state: MutableState<Long>): Long = state.value
private fun setLastClickTime(state: MutableState<Long>, value: Long) {
    state.value = value
}
