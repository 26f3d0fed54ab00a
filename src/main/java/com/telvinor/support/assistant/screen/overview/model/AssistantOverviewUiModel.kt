/*
 * Models the three states of the assistant overview screen: loading, loaded content with clickable
 * items, or a failure offering exactly two actions.
 */
package com.telvinor.support.assistant.screen.overview.model

sealed class AssistantOverviewUiModel {
    object Loading : AssistantOverviewUiModel()

    data class Success(
        val title: String,
        val description: String,
        val items: List<Item>,
    ) : AssistantOverviewUiModel() {

        /**
         * Lambdas compare by identity, so two Items with the same title but separately created
         * actions are not equal.
         */
        data class Item(
            val title: String,
            val action: () -> Unit,
        )
    }

    data class Error(
        val title: String,
        val description: String,
        val primaryAction: Action,
        val secondaryAction: Action,
    ) : AssistantOverviewUiModel() {

        data class Action(
            val title: String,
            val action: () -> Unit,
        )
    }
}
