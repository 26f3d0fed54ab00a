/*
 * Five status tones, whose ordinals follow declaration order from Error to Neutral.
 */
package jet.ui.compose

enum class StatusTone {
    Error,
    Warning,
    Info,
    Positive,
    Neutral,
}
