/*
 * Callback that sets the shared flag to true on each call.
 */
package app.onboarding.consent

import androidx.compose.runtime.MutableState

internal class SetFlagTrueLambda(private val flag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        flag.value = true
    }
}
