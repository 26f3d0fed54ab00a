/*
 * Defines what an auth scheme supplies: an Authorization header value and form parameters.
 */
package app.auth3

import java.util.HashMap

interface AuthProvider {
    val authorizationHeader: String
    fun getFormParams() : HashMap<String, String>
}
