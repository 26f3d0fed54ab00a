/*
 * Maps an XML "nok" error reply. The generator and version attributes sit on the root, while the
 * code, the text and the extra start and end messages are read from its "error" child through
 * Simple XML paths.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult.error

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Strict by default, so any element that this class does not map makes the read fail.
 */
@Root(name = "nok")
class RequestErrorLegacy {
    @field:Attribute(name = "generator", required = false)
    var generator: String? = null

    @field:Attribute(name = "version", required = false)
    var version: String? = null

    /**
     * Required, so a reply without "errorid" fails to parse. The -1 default equals
     * RequestErrorType.UNSPECIFIED_ERROR.value.
     */
    @field:Element(name = "errorid", required = true)
    @field:Path("error")
    var errorCode = -1

    @field:Element(name = "errortext", required = false)
    @field:Path("error")
    var message: String? = null

    @field:Element(name = "errorextra", required = false)
    @field:Path("error")
    var errorExtra: ErrorExtra? = null

    /**
     * This class contains extra information about an error.
     */
    @Root(name = "errorextra", strict = false)
    class ErrorExtra {
        @field:Element(name = "start", required = false)
        var startMessage: String? = null

        @field:Element(name = "end", required = false)
        var endMessage: String? = null
    }
}
