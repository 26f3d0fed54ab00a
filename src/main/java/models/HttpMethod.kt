/*
 * Enumerates two HTTP request methods, GET and POST, with no extra data.
 */
package models

enum class HttpMethod {
    GET,
    POST
}
