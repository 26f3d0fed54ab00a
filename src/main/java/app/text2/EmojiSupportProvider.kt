/*
 * Singleton that answers supportState by reading it from an EmojiSupportState it creates when the
 * object first initializes.
 */
package app.text2

import androidx.compose.runtime.State

object EmojiSupportProvider : EmojiSupportChecker {

    /**
     * 判断是否支持表情符号显示
     */
    private var delegate: EmojiSupportChecker = EmojiSupportState()

    /**
     * 判断是否支持表情符号显示
     */
    override val supportState: State<Boolean>
        get() = delegate.supportState
}
