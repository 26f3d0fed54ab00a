package app.helpcentre.article

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView

/**
 * Shows a help article's HTML body in a WebView. The body is loaded on the asset loader's host, so its /assets/ and
 * /res/ links resolve to the app's own files.
 */
object ArticleWebView {

    private const val BASE_URL = "https://appassets.androidplatform.net/"

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    fun load(webView: WebView, body: String) {
        webView.loadDataWithBaseURL(BASE_URL, body, "text/html", "UTF-8", null)
    }
}
