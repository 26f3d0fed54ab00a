/*
 * Resumes a Unit continuation when an HTTP call finishes. A 2xx response resumes normally, any
 * other status resumes with an exception holding the code and message, and a transport failure
 * passes its IOException on.
 */
package app.network.http

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resumeWithException

internal class ResumeCallback(private val continuation: CancellableContinuation<Unit>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            resumeWithResponse(response)
        } else if (!response.isSuccessful) {
            resumeWithError(response)
        }
    }

    private fun resumeWithResponse(response: Response) {
        // The body is not needed, so the response is closed to release its connection.
        response.close()
        continuation.resume(Unit, onCancellation = { response.close() })
    }

    private fun resumeWithError(response: Response) {
        // For example, a 404 with message Not Found gives "HTTP 404 Not Found"; the body is never
        // read, so the response is closed before resuming.
        val error = UnsupportedOperationException("HTTP ${response.code} ${response.message}")
        response.close()
        continuation.resumeWithException(error)
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }
}
