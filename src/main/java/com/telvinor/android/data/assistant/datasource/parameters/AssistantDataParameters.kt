package com.telvinor.android.data.assistant.datasource.parameters

data class AssistantDataParameters(
    val customerEmail: String,
    val customerName: String,
    val orderNumber: String,
    val languageIso: String,
    val countryCode: String
)
