/*
 * Maps an XML error response with root nok, whose details sit in a nested error element; the Path
 * annotations reach into it so the fields stay flat here. The root is strict, so elements not
 * mapped here fail the parse.
 */
package com.telvinor.android.repositories.shared.request.error

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "nok")
class RequestErrorLegacy {

    /**
     * Stays -1 when no errorid is sent.
     */
    @field:Element(name = "errorid", required = false)
    @field:Path("error")
    var errorCode = -1

    @field:Element(name = "errorMessage", required = false)
    @field:Path("error")
    var errorMessage: String? = null

    @field:Element(name = "errorextra", required = false)
    @field:Path("error")
    var errorExtra: ErrorExtra? = null

    // Falls back to errorMessage when no errortext was sent
    @field:Element(name = "errortext", required = false)
    @field:Path("error")
    var message: String? = null
        get() = field ?: this.errorMessage

    /**
     * Read from attributes on the nok root itself, not from inside error.
     */
    @field:Attribute(name = "generator", required = false)
    var generator: String? = null

    @field:Attribute(name = "version", required = false)
    var version: String? = null

    /**
     * Optional start and end texts; the class is non-strict, so other children of errorextra are
     * skipped.
     */
    @Root(strict = false, name = "errorextra")
    class ErrorExtra {
        @field:Element(name = "start", required = false)
        var startMessage: String? = null

        @field:Element(name = "end", required = false)
        var endMessage: String? = null
    }
}
