/*
 * Simple XML model of a two-factor response, parsed leniently so that unknown elements are
 * ignored.
 */
package com.telvinor.android.repositories.authentication.result

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "or", strict = false)
class TwoFactorAuthenticationRemote : Serializable {
    /**
     * Both values stay raw strings and default to empty when their element is missing.
     */
    @field:Element(name = "se", required = false)
    var emailSent: String = ""

    @field:Element(name = "mi", required = false)
    var minutesToExpire: String = ""
}
