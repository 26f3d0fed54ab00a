/*
 * Throwable that holds a failed call's status code, message and conversation id.
 */
package network

class ApiException2(val responseCode: Int, val responseMessage: String, val conversationId: String) : Throwable()
