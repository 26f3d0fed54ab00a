package com.telvinor.support.assistant

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.support.databinding.ActivityAssistantContactFormBinding
import java.net.URI

/**
 * Activity that presents a web view with a contact form by loading the given url.
 * It also provides a toolbar with a back button.
 */
class AssistantContactFormActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAssistantContactFormBinding

    data class Params(
        /**
         * URL that is used to load the contact form.
         */
        val contactUsUrl: String,
        /**
         * jwt that is set as a cookie for the contact form
         */
        val userJwt: String,
    )

    companion object {
        /**
         * Extras keys written by newIntent and read in onCreate must match.
         */
        private const val CONTACT_US_URL = "CONTACT_US_URL"
        private const val JWT_TOKEN = "JWT_TOKEN"

        fun newIntent(
            context: Context,
            params: Params
        ) = Intent(context, AssistantContactFormActivity::class.java).apply {
            putExtra(CONTACT_US_URL, params.contactUsUrl)
            putExtra(JWT_TOKEN, params.userJwt)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssistantContactFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Without extras nothing is loaded and the web view stays empty; a missing key falls back
        // to an empty string.
        val bundle = intent.extras
        bundle?.also {
            val contactUsUrl = it.getString(CONTACT_US_URL, "")
            val cookieUserJwt = it.getString(JWT_TOKEN, "")
            setWebViewSettings(contactUsUrl, cookieUserJwt)
        }
    }

    override fun onBackPressed() {
        // Back steps through the form's own page history first and closes the activity only when
        // there is none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun setWebViewSettings(
        contactUsUrl: String,
        userJwt: String,
    ) {
        // allow for debugging web content inside webView in debuggable builds

        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        // Host is taken from the form URL, so the jwt cookie is sent to that host and its
        // subdomains, and only over HTTPS because of the secure flag.
        CookieManager.getInstance().setCookie("https://.${URI(contactUsUrl).host}", "jwt=$userJwt; secure")

        val webView = binding.webView
        webView.loadUrl(contactUsUrl)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
    }
}
