/*
 * Holds the error parts shared by request results, read from XML that may carry extra elements;
 * hasErrors is true when an emergency message or a request error is set.
 */
package com.telvinor.android.repositories.shared.request.result

import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
open class RequestResult {

    @field:Element(name = "ns", required = false)
    var emergencyMessage: EmergencyMessageLegacy? = null

    var requestError: RequestErrorLegacy? = null

    fun hasErrors(): Boolean {
        return emergencyMessage != null || requestError != null
    }
}
