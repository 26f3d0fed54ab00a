/*
 * Holds the values SectionHeader reads through getters: the message, the optional trailing part
 * shown as a link, and the status that picks the background.
 */
package app.restaurantslist.ui

import dorbenor.RestaurantStatus

data class SectionHeaderData(
    private val message: String,
    private val messageClickablePart: String?,
    private val sectionHeaderType: RestaurantStatus,
    private val showOmnibusIcon: Boolean,
) {
    fun getMessage(): String {
        return message
    }

    fun getMessageClickablePart(): String? {
        return messageClickablePart
    }

    fun getSectionHeaderType(): RestaurantStatus {
        return sectionHeaderType
    }
}
