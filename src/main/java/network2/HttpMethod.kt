/*
 * Enumerates five HTTP request methods as distinct constants.
 */
package network2

enum class HttpMethod {
    GET,
    PUT,
    PATCH,
    POST,
    DELETE,
}
