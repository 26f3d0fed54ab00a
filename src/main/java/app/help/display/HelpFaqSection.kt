package app.help.display

/** A FAQ section as the help centre home lists it: its id and title. */
data class HelpFaqSection(
    val id: String,
    val title: String,
)
