package help.events

import analytics3.TeamEvent
import app.checkout.model.Order
import app.help.display.HelpFaqSection
import faq.model.FaqSection

/** The help centre home's events, built on the help events above. */
object HelpCentreEvents {
    /** The feedback form was opened from the home. */
    fun feedbackOpened(): TeamEvent = satScoreSelect()

    /** A FAQ section was picked, with the order the help is about. */
    fun article(order: Order?, link: HelpFaqSection): TeamEvent = sectionSelect(order, FaqSection(link.id, link.title, 0))

    /** The help flow was closed. */
    fun closed(): TeamEvent = navigationSelect()

    /** The order picker was left with the given order kept. */
    fun dismissed(order: Order?): TeamEvent = orderSelect(order)
}
