/*
 * Holds what the assistant detail screen renders: title, body, action buttons, an optional footer
 * and the restaurant phone number.
 */
package com.telvinor.support.assistant.screen.detail.model

data class AssistantDetailUiModel(
    val title: String,
    val body: String,
    val actions: List<Action>,
    val footerUiModel: FooterUiModel?,
    val restaurantPhoneNumber: String? = null
) {
    data class FooterUiModel(
        val description: String,
        val footerAction: Action?
    )

    /**
     * A null action leaves the label without a tap handler.
     */
    data class Action(
        val label: String,
        val action: (() -> Unit)?
    )
}
