/*
 * Default methods that turn legacy error and emergency payloads into the service-layer
 * RequestError and EmergencyMessage models, so implementers get both conversions without
 * overriding anything.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy

interface DataSourceAbstract {

    /**
     * Convert Retrofit Request Error to model Request Error
     *
     * @param legacy RequestErrorLegacy
     * @return RequestError
     */
    fun convertRequestError(legacy: RequestErrorLegacy): RequestError =
        RequestError(legacy.errorCode, legacy.message ?: "").apply {
            generator = legacy.generator
            version = legacy.version
            // With no errorExtra, startMessage and endMessage stay null, so hasExtraError is
            // false. A null legacy message is passed as an empty string, so hasMessage is false.
            startMessage = legacy.errorExtra?.startMessage
            endMessage = legacy.errorExtra?.endMessage
        }

    /**
     * Convert EmergencyMessageLegacy to model EmergencyMessage
     *
     * @param legacy EmergencyMessageLegacy
     * @return EmergencyMessage
     */
    fun convertEmergencyMessage(legacy: EmergencyMessageLegacy): EmergencyMessage =
        EmergencyMessage().apply {
            isEmergencyExit = legacy.isEmergencyExit
            downloadLink = legacy.downloadLink
            // When extras is null, all three translation fields stay null and hasEmergencyExtras
            // reports false.
            titles = legacy.extras?.getTitleLocalizedTranslation()
            messages = legacy.extras?.getMessageLocalizedTranslation()
            buttons = legacy.extras?.getButtonLocalizedTranslation()
        }

}
