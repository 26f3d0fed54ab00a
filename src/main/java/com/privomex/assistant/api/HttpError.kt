/*
 * An unchecked error that exposes the status code as a property, with a message made of the code,
 * URL and text joined by spaces.
 */
package com.privomex.assistant.api

class HttpError(val code: Int, url: String, message: String) :
    RuntimeException("$code $url $message")
