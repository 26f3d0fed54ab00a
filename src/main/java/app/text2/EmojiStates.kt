/*
 * Shares one fixed false state for every place that reports emoji as unavailable.
 */
package app.text2

internal object EmojiStates {
    /**
     * 不支持表情符号
     */
    val unsupportedState = FixedBooleanState(false)
}
