package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.datasource.parameters.AssistantApiParameters
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import javax.inject.Inject

class AssistantDataParametersApiMapper @Inject constructor() {
    fun mapToApi(params: AssistantDataParameters): AssistantApiParameters =
        AssistantApiParameters(params.customerEmail, params.customerName, params.orderNumber)
}
