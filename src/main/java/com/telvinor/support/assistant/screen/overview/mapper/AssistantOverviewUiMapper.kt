/*
 * Turns a nullable assistant domain model into the UI state the overview screen renders. Null
 * becomes an Error state with fixed texts and two caller-supplied actions, and anything else
 * becomes a Success state listing the contact reasons. The mapper keeps no state because callbacks
 * are passed into each call, so every map call builds a fresh model.
 */
package com.telvinor.support.assistant.screen.overview.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel

import javax.inject.Inject

class AssistantOverviewUiMapper @Inject constructor() {

    fun map(
        domainModel: AssistantDomainModel?,
        itemClickAction: (AssistantContactReasonsDomainModel) -> Unit,
        errorPrimaryAction: () -> Unit,
        errorSecondaryAction: () -> Unit
    ): AssistantOverviewUiModel {
        // Null is the only failure signal here. An empty contactReasons list still maps to
        // Success, with no items.
        val uiModel: AssistantOverviewUiModel = if (domainModel == null) {
            mapError(errorPrimaryAction, errorSecondaryAction)
        } else {
            mapSuccess(domainModel, itemClickAction)
        }
        return uiModel
    }

    /**
     * Every text is looked up through TextProvider using the same first two keys. The first action
     * gets the contact-us label and the second gets the help-centre label.
     */
    private fun mapError(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit
    ): AssistantOverviewUiModel.Error =
        AssistantOverviewUiModel.Error(
            TextProvider.get("assistant", "api_error", "help_sheet_error_title"),
            TextProvider.get("assistant", "api_error", "help_sheet_error_body"),
            AssistantOverviewUiModel.Error.Action(
                TextProvider.get("assistant", "api_error", "contact_us_button"),
                primaryAction
            ),
            AssistantOverviewUiModel.Error.Action(
                TextProvider.get("assistant", "api_error", "visit_help_centre_button"),
                secondaryAction
            )
        )

    private fun mapSuccess(
        domainModel: AssistantDomainModel,
        itemClickAction: (AssistantContactReasonsDomainModel) -> Unit
    ): AssistantOverviewUiModel.Success =
        AssistantOverviewUiModel.Success(
            domainModel.title,
            domainModel.description,
            domainModel.contactReasons.map { item ->
                AssistantOverviewUiModel.Success.Item(item.title) {
                    // Each row's lambda captures its own domain item. Tapping the second row
                    // therefore passes the second contact reason back to itemClickAction.
                    itemClickAction.invoke(item)
                }
            }
        )
}
