/*
 * Maps one contact reason from the API into its data model. The name string becomes an enum value
 * and the title is copied. An empty default description or footer falls back to the first action's
 * text, and each action is mapped by AssistantContactActionsApiMapper. AssistantApiMapper calls
 * this once per reason and turns any exception thrown here into ApiMapperException.
 */
package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.model.AssistantContactReasonsApiModel
import com.telvinor.android.data.assistant.model.AssistantContactReasonNameDataEnum
import com.telvinor.android.data.assistant.model.AssistantContactReasonsDataModel
import javax.inject.Inject

class AssistantContactReasonsApiMapper @Inject constructor(
    private val assistantContactActionsApiMapper: AssistantContactActionsApiMapper
) {

    fun mapToData(model: AssistantContactReasonsApiModel): AssistantContactReasonsDataModel {
        return AssistantContactReasonsDataModel(
            name = getReasonName(model.name),
            title = model.defaultTitle,
            description = if (model.defaultDescription.isEmpty()) {
                // With no actions, getOrNull gives null and orEmpty gives an empty string, so the
                // description stays empty; with a default of "" and a first action described as
                // "Track it", the result is "Track it".
                model.actions.getOrNull(0)?.description.orEmpty()
            } else {
                model.defaultDescription
            },
            footer = if (model.defaultFooterDescription.isEmpty()) {
                // This is the same fallback as the description, but it reads the first action's
                // footer description.
                model.actions.getOrNull(0)?.footerDescription.orEmpty()
            } else {
                model.defaultFooterDescription
            },
            actions = model.actions.map { assistantContactActionsApiMapper.mapToData(it) }
        )
    }

    /**
     * Only the exact upper-case, hyphenated names match, so any other string, including the same
     * words in another casing, maps to IT_IS_SOMETHING_ELSE rather than failing.
     */
    private fun getReasonName(name: String) = when (name) {
        "I-RECEIVED-MY-ORDER-BUT-THERE-IS-A-PROBLEM" -> AssistantContactReasonNameDataEnum.I_RECEIVED_MY_ORDER_BUT_THERE_IS_A_PROBLEM
        "WHERE-IS-MY-ORDER" -> AssistantContactReasonNameDataEnum.WHERE_IS_MY_ORDER
        "CAN-I-MODIFY-MY-ORDER-AFTER-I-HAVE-PLACED-IT" -> AssistantContactReasonNameDataEnum.CAN_I_MODIFY_MY_ORDER_AFTER_I_HAVE_PLACED_IT
        "I-AM-NOT-HAPPY-WITH-THE-DELIVERY" -> AssistantContactReasonNameDataEnum.I_AM_NOT_HAPPY_WITH_THE_DELIVERY
        "HOW-CAN-I-GET-AN-INVOICE-FOR-MY-ORDER" -> AssistantContactReasonNameDataEnum.HOW_CAN_I_GET_AN_INVOICE_FOR_MY_ORDER
        "I-AM-NOT-HAPPY-WITH-THE-FOOD" -> AssistantContactReasonNameDataEnum.I_AM_NOT_HAPPY_WITH_THE_FOOD
        "I-RECEIVED-THE-WRONG-ORDER" -> AssistantContactReasonNameDataEnum.I_RECEIVED_THE_WRONG_ORDER
        "HOW-CAN-WE-HELP" -> AssistantContactReasonNameDataEnum.HOW_CAN_WE_HELP
        "THERE-ARE-MISSING-AND-OR-SPILT-ITEMS" -> AssistantContactReasonNameDataEnum.THERE_ARE_MISSING_AND_OR_SPLIT_ITEMS
        "WHY-WAS-MY-ORDER-CANCELLED" -> AssistantContactReasonNameDataEnum.WHY_WAS_MY_ORDER_CANCELLED
        "I-NEED-A-REFUND" -> AssistantContactReasonNameDataEnum.I_NEED_A_REFUND
        else -> AssistantContactReasonNameDataEnum.IT_IS_SOMETHING_ELSE
    }
}
