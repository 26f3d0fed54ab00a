package feedback

/** Whether the help centre shows its feedback button. */
enum class FeedbackButtonState {
    Visible,
    Hidden,
}
