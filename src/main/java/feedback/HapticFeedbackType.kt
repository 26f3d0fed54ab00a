package feedback

/** The haptic pulses the app plays: a soft one for success, a warning one for failure. */
enum class HapticFeedbackType {
    Soft,
    Warning
}
