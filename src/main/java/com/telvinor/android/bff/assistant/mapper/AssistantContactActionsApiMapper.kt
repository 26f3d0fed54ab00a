package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.model.AssistantContactActionsApiModel
import com.telvinor.android.data.assistant.model.AssistantContactActionsDataModel
import javax.inject.Inject

class AssistantContactActionsApiMapper @Inject constructor() {
    fun mapToData(model: AssistantContactActionsApiModel): AssistantContactActionsDataModel =
        AssistantContactActionsDataModel(model.name, model.type, model.title, model.restaurantPhoneNumber)
}
