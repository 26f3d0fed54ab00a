package com.telvinor.android.data.assistant.mapper

import com.telvinor.android.data.assistant.model.AssistantContactActionsDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import javax.inject.Inject

internal class AssistantContactActionsDataMapper @Inject constructor() {
    fun mapToDomain(model: AssistantContactActionsDataModel): AssistantContactActionsDomainModel =
        AssistantContactActionsDomainModel(model.description, model.footerDescription)
}
