/*
 * Gson-bound contact-reasons response holding the reasons list, the welcome content, and the order
 * type, status and ETA-exceeded flag, which AssistantApiMapper copies into AssistantDataModel.
 */
package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantApiModel(
    @SerializedName("contactReasons")
    val contactReasons: List<AssistantContactReasonsApiModel>,
    @SerializedName("welcomeContent")
    val welcomeContent: AssistantWelcomeContentApiModel,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("orderStatus")
    val orderStatus: String,
    @SerializedName("etaExceeded")
    val etaExceeded: Boolean
)
