/*
 * Converts one data-layer contact reason into its domain model. Text fields are copied, footer is
 * renamed to footerDescription, the name enum is translated constant by constant, and each action
 * is handed to the injected actions mapper. AssistantDataMapper calls mapToDomain once for each
 * contact reason.
 */
package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantContactReasonNameDataEnum
import com.telvinor.android.data.assistant.model.AssistantContactReasonsDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import javax.inject.Inject

internal class AssistantContactReasonsDataMapper @Inject constructor(
    private val assistantContactActionsDataMapper: AssistantContactActionsDataMapper
) {

    fun mapToDomain(model: AssistantContactReasonsDataModel): AssistantContactReasonsDomainModel {
        // The data field footer is stored under the domain name footerDescription.
        return AssistantContactReasonsDomainModel(
            name = getReasonName(model.name),
            title = model.title,
            description = model.description,
            footerDescription = model.footer,
            actions = model.actions.map {
                // Actions keep their order, and an empty list maps to an empty list.
                assistantContactActionsDataMapper.mapToDomain(it)
            }
        )
    }

    /**
     * Each explicit branch maps a constant to the domain constant of the same name.
     * IT_IS_SOMETHING_ELSE has no branch of its own and reaches else, which also yields
     * IT_IS_SOMETHING_ELSE. For example, HOW_CAN_WE_HELP maps directly, while IT_IS_SOMETHING_ELSE
     * comes out through the fallback. Because of else, a constant added to the data enum compiles
     * without a new branch and maps to IT_IS_SOMETHING_ELSE.
     */
    private fun getReasonName(name: AssistantContactReasonNameDataEnum): AssistantContactReasonNameDomainEnum =
        when (name) {
            AssistantContactReasonNameDataEnum.WHERE_IS_MY_ORDER -> AssistantContactReasonNameDomainEnum.WHERE_IS_MY_ORDER
            AssistantContactReasonNameDataEnum.CAN_I_MODIFY_MY_ORDER_AFTER_I_HAVE_PLACED_IT -> AssistantContactReasonNameDomainEnum.CAN_I_MODIFY_MY_ORDER_AFTER_I_HAVE_PLACED_IT
            AssistantContactReasonNameDataEnum.WHY_WAS_MY_ORDER_CANCELLED -> AssistantContactReasonNameDomainEnum.WHY_WAS_MY_ORDER_CANCELLED
            AssistantContactReasonNameDataEnum.I_NEED_A_REFUND -> AssistantContactReasonNameDomainEnum.I_NEED_A_REFUND
            AssistantContactReasonNameDataEnum.I_RECEIVED_THE_WRONG_ORDER -> AssistantContactReasonNameDomainEnum.I_RECEIVED_THE_WRONG_ORDER
            AssistantContactReasonNameDataEnum.THERE_ARE_MISSING_AND_OR_SPLIT_ITEMS -> AssistantContactReasonNameDomainEnum.THERE_ARE_MISSING_AND_OR_SPLIT_ITEMS
            AssistantContactReasonNameDataEnum.I_RECEIVED_MY_ORDER_BUT_THERE_IS_A_PROBLEM -> AssistantContactReasonNameDomainEnum.I_RECEIVED_MY_ORDER_BUT_THERE_IS_A_PROBLEM
            AssistantContactReasonNameDataEnum.I_AM_NOT_HAPPY_WITH_THE_FOOD -> AssistantContactReasonNameDomainEnum.I_AM_NOT_HAPPY_WITH_THE_FOOD
            AssistantContactReasonNameDataEnum.I_AM_NOT_HAPPY_WITH_THE_DELIVERY -> AssistantContactReasonNameDomainEnum.I_AM_NOT_HAPPY_WITH_THE_DELIVERY
            AssistantContactReasonNameDataEnum.HOW_CAN_I_GET_AN_INVOICE_FOR_MY_ORDER -> AssistantContactReasonNameDomainEnum.HOW_CAN_I_GET_AN_INVOICE_FOR_MY_ORDER
            AssistantContactReasonNameDataEnum.HOW_CAN_WE_HELP -> AssistantContactReasonNameDomainEnum.HOW_CAN_WE_HELP
            else -> AssistantContactReasonNameDomainEnum.IT_IS_SOMETHING_ELSE
        }
}
