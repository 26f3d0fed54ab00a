package com.telvinor.android.repositories.authentication.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The social login part of the login reply: "sid" is the outcome code ([SocialLoginResponseCodes]). */
@Root(name = "sm", strict = false)
class SocialMedia {
    @field:Element(name = "sid", required = false)
    var socialMediaId: String? = null
}
