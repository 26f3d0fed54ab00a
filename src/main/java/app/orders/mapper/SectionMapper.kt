package app.orders.mapper

import app.help.display.FaqSection
import app.help.display.HelpFaqSection

/**
 * Copies title and items across unchanged, so both types must keep matching shapes.
 */
class SectionMapper {
    fun map(section: FaqSection): HelpFaqSection {
        return HelpFaqSection(
            title = section.title,
            items = section.items
        )
    }
}
