/*
 * Lists the two HTTP request methods, GET and POST, as configuration choices.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

enum class HttpMethod {
    GET,
    POST
}
