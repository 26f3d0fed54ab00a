package com.telvinor.android.repositories.shared.request.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A web service reply that succeeded ("av" holding an "ok" element, whatever it contains);
 * error replies hold "nok" instead and don't match.
 */
@Root(name = "av", strict = false)
class GenericOkResult : RequestResult() {

    @field:Element(name = "ok", required = true)
    var ok: Ok? = null

    @Root(strict = false)
    class Ok
}
