package com.telvinor.android.repositories.verifyaccount.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "resendverificationemail" reply: "ua" holding the verification email ("ve") with its result
 * ("re", "1" when sent).
 */
@Root(name = "ua", strict = false)
class ResendVerificationEmailRequestResult : RequestResult() {

    @field:Element(name = "ve", required = false)
    var entity: VerificationEmail? = null

    @Root(name = "ve", strict = false)
    class VerificationEmail {
        @field:Element(name = "re", required = false)
        var result: String? = null
    }
}
