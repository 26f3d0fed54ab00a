package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantContactActionsDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantActionNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantActionTypeDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import javax.inject.Inject

internal class AssistantContactActionsDataMapper @Inject constructor() {
    fun mapToDomain(model: AssistantContactActionsDataModel): AssistantContactActionsDomainModel =
        AssistantContactActionsDomainModel(
            AssistantActionNameDomainEnum.values().firstOrNull { it.actionName == model.name },
            AssistantActionTypeDomainEnum.values().firstOrNull { it.name == model.type.uppercase() },
            model.title,
            model.restaurantPhoneNumber
        )
}
