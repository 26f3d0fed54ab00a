/*
 * Base class for legacy XML responses. Every subclass inherits an optional ns emergency message
 * and an optional nok request error.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult

import com.telvinor.android.repositories.cleanup.model.requestresult.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorLegacy
import org.simpleframework.xml.Element

open class RequestResult {
    @field:Element(name = "ns", required = false)
    var emergencyMessage: EmergencyMessageLegacy? = null

    @field:Element(name = "nok", required = false)
    var requestError: RequestErrorLegacy? = null

    /**
     * Returns true when either element was present, whatever its contents.
     */
    fun hasErrors(): Boolean {
        return emergencyMessage != null || requestError != null
    }
}
