/*
 * Unchecked exception that keeps the HTTP status code; its message joins the status, URL and text.
 */
package com.privomex.assistant.sdk.clients.assistant

class HttpError(
  val statusCode: Int,
  url: String,
  message: String,
) : RuntimeException("$statusCode $url $message")
