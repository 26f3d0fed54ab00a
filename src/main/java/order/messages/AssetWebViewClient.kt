/*
 * WebView client that lets a WebViewAssetLoader answer each request by its URL; a null result lets
 * the WebView load the request normally.
 */
package order.messages

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat

open class AssetWebViewClient(
    private val assetLoader: WebViewAssetLoader,
) : WebViewClientCompat() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return assetLoader.shouldInterceptRequest(request.url)
    }
}
