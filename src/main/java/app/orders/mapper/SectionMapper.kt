package app.orders.mapper

import faq.model.FaqSection
import app.help.display.HelpFaqSection

/**
 * Copies the section's id and name across unchanged.
 */
class SectionMapper {
    fun map(section: FaqSection): HelpFaqSection {
        return HelpFaqSection(
            id = section.sectionId,
            title = section.name
        )
    }
}
