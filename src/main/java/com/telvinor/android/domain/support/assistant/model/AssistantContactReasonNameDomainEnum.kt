/*
 * Names each support contact reason the assistant can offer, one constant per reason;
 * AssistantContactReasonsDomainModel uses one of these values to identify each reason it holds.
 */
package com.telvinor.android.domain.support.assistant.model

enum class AssistantContactReasonNameDomainEnum {
    WHERE_IS_MY_ORDER,
    CAN_I_MODIFY_MY_ORDER_AFTER_I_HAVE_PLACED_IT,
    WHY_WAS_MY_ORDER_CANCELLED,
    I_NEED_A_REFUND,
    I_RECEIVED_THE_WRONG_ORDER,
    THERE_ARE_MISSING_AND_OR_SPLIT_ITEMS,
    I_AM_NOT_HAPPY_WITH_THE_FOOD,
    I_AM_NOT_HAPPY_WITH_THE_DELIVERY,
    HOW_CAN_I_GET_AN_INVOICE_FOR_MY_ORDER,
    I_RECEIVED_MY_ORDER_BUT_THERE_IS_A_PROBLEM,
    IT_IS_SOMETHING_ELSE,
    HOW_CAN_WE_HELP,

}
