/*
 * Sends a RequestData and reports its outcome through a ResponseCallback.
 */
package network2

interface Transport {
    fun execute(request: RequestData, listener: ResponseCallback)
}
