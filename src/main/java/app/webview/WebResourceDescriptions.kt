/*
 * Extension functions that render WebView errors, requests and responses as readable strings. Each
 * one delegates to a private formatter that reads the object's properties inside `with`.
 */
package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

fun WebResourceError.describeError(): String {
    return formatError(this)
}

fun WebResourceRequest.describeRequest(): String {
    return formatRequest(this)
}

fun WebResourceResponse.describeResponse(): String {
    return formatResponse(this)
}

private fun formatResponse(response: WebResourceResponse): String {
    with(response) {
        // No line starts with the '|' margin prefix, so trimMargin only drops the blank first and
        // last lines and keeps the indentation. The data field prints the stream object, not its
        // bytes.
        return """
        reasonPhrase: $reasonPhrase, 
        statusCode: $statusCode, 
        data: $data, 
        encoding: $encoding, 
        mimeType: $mimeType, 
        responseHeaders: $responseHeaders
        """.trimMargin()
    }
}

private fun formatRequest(request: WebResourceRequest): String {
    with(request) {
        // The headers map prints through its own toString.
        return "url: $url, isRedirect: $isRedirect, method: $method, : $requestHeaders"
    }
}

private fun formatError(error: WebResourceError): String {
    with(error) {
        return "errorCode: $errorCode, description: $description"
    }
}
