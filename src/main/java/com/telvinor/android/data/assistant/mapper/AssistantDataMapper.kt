/*
 * Builds the domain assistant model from its data model. Title, description, order type, order
 * status and the ETA flag pass through unchanged, and each contact reason goes through the reasons
 * mapper.
 */
package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import javax.inject.Inject

internal class AssistantDataMapper @Inject constructor(
    private val assistantContactReasonsDataMapper: AssistantContactReasonsDataMapper
) {

    fun mapToDomain(model: AssistantDataModel): AssistantDomainModel {
        return AssistantDomainModel(
            title = model.title,
            description = model.description,
            contactReasons = model.contactReasons.map {
                // Reasons keep their order, and each reason's actions are mapped inside this call.
                assistantContactReasonsDataMapper.mapToDomain(it)
            },
            orderType = model.orderType,
            orderStatus = model.orderStatus,
            etaExceeded = model.etaExceeded
        )
    }
}
