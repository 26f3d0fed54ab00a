/*
 * Assistant repository inputs: order number, language and country are required, while customer
 * email and name default to empty.
 */
package com.telvinor.android.domain.support.assistant.repositories.parameters

data class AssistantDomainParameters(
    val customerEmail: String = "",
    val customerName: String = "",
    val orderNumber: String,
    val languageIso: String,
    val countryCode: String
)
