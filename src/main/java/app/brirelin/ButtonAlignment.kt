package app.brirelin

/**
 * Lists five internal alignment cases: Baseline, plus Primary or Secondary for horizontal and
 * vertical.
 */
internal enum class ButtonAlignment { Baseline, PrimaryHorizontal, SecondaryHorizontal, PrimaryVertical, SecondaryVertical }
