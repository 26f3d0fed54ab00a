/*
 * Supplies a constant header value and no form parameters, returning a fresh empty map per call.
 */
package app.auth3

import java.util.HashMap

class NoOpAuthProvider : AuthProvider {
    override fun getFormParams(): HashMap<String, String> {
        return hashMapOf()
    }

    override val authorizationHeader: String
        get() = "NOOP"

}
