package app.compensation.display

import ph.c_2

/**
 * The event is optional, so a banner may carry no button event.
 */
data class HelpInformationBanner(
    @c_2("title")
    val title: String,
    @c_2("message")
    val message: String,
    @c_2("event")
    val event: ButtonEvent?
)
