/*
 * Turns the assistant API response into AssistantDataModel, copying the welcome and order fields
 * and handing each contact reason to AssistantContactReasonsApiMapper in list order.
 */
package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.model.AssistantApiModel
import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.data.assistant.model.AssistantDataModel
import javax.inject.Inject

class AssistantApiMapper @Inject constructor(
    private val assistantContactReasonsApiMapper: AssistantContactReasonsApiMapper
) {

    fun mapToData(model: AssistantApiModel): AssistantDataModel = try {
        AssistantDataModel(
            title = model.welcomeContent.title,
            description = model.welcomeContent.description,
            contactReasons = model.contactReasons.map {
                assistantContactReasonsApiMapper.mapToData(it)
            },
            orderType = model.orderType,
            orderStatus = model.orderStatus,
            etaExceeded = model.etaExceeded
        )
    } catch (e: Exception) {
        // Any exception inside the block becomes an ApiMapperException without its cause,
        // including a null field left by Gson or a failure in the nested mapper.
        throw ApiMapperException()
    }
}
