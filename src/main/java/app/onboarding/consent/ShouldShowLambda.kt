package app.onboarding.consent

import androidx.compose.foundation.ScrollState

// True while the content is not scrolled to its end.
internal class ShouldShowLambda(private val scrollState: ScrollState) : () -> Boolean {

    /**
     * At maxValue 0 (nothing to scroll) this is false once the value is also 0.
     */
    override fun invoke() = scrollState.value != scrollState.maxValue
}
