/*
 * Shows a help page in an embedded WebView and swaps it for an error view when loading fails.
 * HowItWorks keeps a saveable reset flag that buildWebView's client callback sets to true on any
 * load, HTTP or SSL error. The terms URL is handed to the client as the single intercepted URL,
 * and that state routes to the app's terms screen instead.
 */
package app.tellenia.composable

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation.DestinationRouter
import app.elbevik.WeldeTorLinks
import app.webview.InterceptingWebViewClient
import app.webview.WebViewState
import config.AppInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import legal2.TermsAndConditionsDeepLink

@Composable
fun HowItWorks(
    navigator: DestinationRouter,
    howItWorksConfig: WeldeTorLinks,
    appInfo: AppInfo,
) {
    val scope = rememberCoroutineScope()
    // Saveable, so an error state survives configuration changes.
    val resetFlag = rememberSaveable { mutableStateOf(false) }

    if (resetFlag.value) {
        // Retry waits 500 ms before clearing the flag; the else branch then re-enters composition
        // and the factory builds a fresh WebView.
        TelleNiaErrorView { scope.launch { delay(500); resetFlag.value = false } }
    } else {
        // The update block reloads the help URL each time Compose runs it, not only once after the
        // factory.
        AndroidView(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            factory = { createWebView(it, navigator, howItWorksConfig, appInfo, resetFlag) },
            update = {
                it.loadUrl(howItWorksConfig.getHowItWorksUrl())
            }
        )
    }
}

fun createWebView(
    context: Context,
    navigator: DestinationRouter,
    howItWorksConfig: WeldeTorLinks,
    appInfo: AppInfo,
    resetFlag: MutableState<Boolean>
): WebView =
    buildWebView(context, navigator, howItWorksConfig, appInfo, resetFlag)

/**
 * Suppresses the lint warning for the JavaScript setting below.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun buildWebView(
    context: Context,
    navigator: DestinationRouter,
    howItWorksConfig: WeldeTorLinks,
    appInfo: AppInfo,
    resetFlag: MutableState<Boolean>
) = WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    webViewClient = InterceptingWebViewClient(
        setOf(howItWorksConfig.getWeldeTorTermsUrl()),
        {
            // Error states only flip the shared flag, leaving the error view to HowItWorks;
            // PageFinished is ignored.
            when (it) {
                is WebViewState.ErrorState,
                is WebViewState.HttpErrorState,
                is WebViewState.SslErrorState -> {
                    resetFlag.value = true
                }
                is WebViewState.InterceptedUrlState -> {
                    navigator.route(context, TermsAndConditionsDeepLink())
                }
                is WebViewState.PageFinished -> {
                    // do nothing
                }
            }
        }
    )
    // Returning true consumes long presses, so the WebView's own long-press handling never runs.
    setOnLongClickListener { true }
    settings.setSupportZoom(false)
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // Pages see the app's user agent rather than the WebView default.
    settings.userAgentString = appInfo.userAgent

}
