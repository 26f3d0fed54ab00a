/*
 * Immutable data for displaying one promotion: an id, name and content type, the content itself
 * (icons, optional colors, title, body lines, optional footer, accessibility text), and optional
 * dismiss and link policies. The nested types hold values only.
 */
package com.telvinor.android.promotions.model

data class PromotionUiModel(
    val id: String,
    val name: String,
    val type: ContentType,
    val content: Content,
    val dismissPolicy: DismissPolicy?,
    val linkPolicy: LinkPolicy?,
) {

    data class Content(
        val backgroundIcon: Int,
        val backgroundColor: String?,
        val icon: Int,
        val title: ContentText,
        val body: List<ContentText>,
        val footer: ContentText?,
        val accessibilityDescription: CharSequence,
    )

    data class ContentText(
        val text: CharSequence,
        val color: String?,
    )

    /**
     * resetTimestamp defaults to null, so callers may omit it; no check here ties it to
     * persistenceType.
     */
    data class DismissPolicy(
        val dismissible: Boolean,
        val persistenceType: PersistenceType,
        val resetTimestamp: Long? = null,
    )

    data class LinkPolicy(
        val linkType: LinkType,
        val destination: String,
    )

    /**
     * Each of the three enums has a NONE value, separate from the nullable policy fields.
     */
    enum class ContentType {
        BANNER, MODAL, TOGGLE, NONE,
    }

    enum class PersistenceType {
        EPHEMERAL, PERSISTENT, TIMED, NONE,
    }

    enum class LinkType {
        URL, INTERNAL, LOCALE_URL, NONE,
    }
}
