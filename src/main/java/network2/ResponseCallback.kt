/*
 * Receives a request's outcome; success and error both carry an HttpResponse.
 */
package network2

interface ResponseCallback {
    fun onSuccess(response: HttpResponse)

    fun onError(response: HttpResponse)
}
