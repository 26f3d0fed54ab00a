/*
 * Exposes whether EmojiCompat can render emoji as a Compose boolean state. Until EmojiCompat is
 * configured, each read returns the shared false state and tries again on the next read. Once
 * configured, a state is built and cached: fixed true if loading already succeeded, or else a
 * mutable false that the init callback sets to true. The callback then swaps the cache for fixed
 * true, or for the shared false on failure.
 */
package app.text2

import androidx.emoji2.text.EmojiCompat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

internal class EmojiSupportState : EmojiSupportChecker {

    private var state: State<Boolean>? = if (EmojiCompat.isConfigured()) {
        createState()
    } else null

    override val supportState: State<Boolean>
        get() {
            return state ?: if (EmojiCompat.isConfigured()) {
                val createdState = createState()
                state = createdState
                createdState
            } else {
                EmojiStates.unsupportedState
            }
        }

    private fun createState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            FixedBooleanState(true)
        } else {
            // Callers already holding this state see it turn true after loading; on failure it
            // stays false.
            mutableStateOf(false).also { mutableState ->
                emojiCompat.registerInitCallback(EmojiInitCallback(mutableState, this))
            }
        }
    }

    private fun setState(newState: State<Boolean>?) {
        state = newState
    }

    private class EmojiInitCallback(
        private val mutableState: MutableState<Boolean>,
        private val owner: EmojiSupportState,
    ) : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            mutableState.value = true
            owner.setState(FixedBooleanState(true))
        }

        override fun onFailed(throwable: Throwable?) {
            owner.setState(EmojiStates.unsupportedState)
        }
    }
}
