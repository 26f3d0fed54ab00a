/*
 * Wraps the WWW-Authenticate header of a Retrofit response. fromResponse returns null when that
 * header is absent, and otherwise returns a parser holding the header's raw value.
 */
package authorization

import retrofit2.Response

class WwwAuthenticateParser {
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var wwwAuthenticate: String

    companion object{
        fun <T> fromResponse(response: Response<T>): WwwAuthenticateParser? {
            val  value = response.headers()["WWW-Authenticate"] ?: return null

            return WwwAuthenticateParser()
                .apply {
                    this.wwwAuthenticate = value
                }
        }
    }
}
