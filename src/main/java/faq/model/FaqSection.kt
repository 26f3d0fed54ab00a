package faq.model

/**
 * A help-centre FAQ section (an article category); forwardCount is the section's position in the list.
 */
data class FaqSection(
    val sectionId: String,
    val name: String,
    val forwardCount: Int,
)
