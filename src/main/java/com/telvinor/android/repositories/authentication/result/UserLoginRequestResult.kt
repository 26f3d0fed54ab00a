package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The login reply: the user account ("ua" under "ok") with its addresses ("cs"), or, when a second
 * factor is needed, the two-factor state ("or"); a social login's outcome is under "sm".
 */
@Root(name = "av", strict = false)
class UserLoginRequestResult : RequestResult() {

    @field:Path("ok/ua")
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Path("ok/ua")
    @field:Element(name = "tk", required = false)
    var token: String? = null

    @field:Path("ok/ua")
    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Path("ok/ua")
    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    @field:Path("ok/ua")
    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Path("ok/ua")
    @field:Element(name = "oo", required = false)
    var oldOrders: String? = null

    @field:Path("ok/ua")
    @field:ElementList(name = "cs", entry = "ad", required = false)
    var addresses: List<UserInfoLegacy.UserAddressLegacy>? = null

    @field:Path("ok/ua")
    @field:Element(name = "sm", required = false)
    var socialMedia: SocialMedia? = null

    @field:Path("ok")
    @field:Element(name = "or", required = false)
    var twoFactorAuthentication: TwoFactorAuthenticationRemote? = null
}
