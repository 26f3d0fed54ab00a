package com.telvinor.android.repositories.userregistration.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "create account" reply: the new user account ("ua"), its "ac" value "1" when the account is
 * already verified.
 */
@Root(name = "ua", strict = false)
class UserRegistrationRequestResult : RequestResult() {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "tk", required = false)
    var token: String? = null

    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Element(name = "ac", required = false)
    var accountVerified: String? = null
}
