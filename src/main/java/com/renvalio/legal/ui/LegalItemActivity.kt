package com.renvalio.legal.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.di3.unwrapValue
import app.legal2.LegalItemResolver
import app.resources.LayoutResources
import app.resources.ViewIds
import com.renvalio.di.managedComponent
import javax.inject.Inject
import legal.di.DaggerLegalComponent

/** One legal page (route "legal-item"), picked by the deep_link_legal_item extra, in a web view. */
class LegalItemActivity : AppCompatActivity() {

    private val component by managedComponent {
        DaggerLegalComponent.builder().setContainer(application.unwrapValue()).setActivity(this).build()
    }

    @Inject
    internal lateinit var legalItemResolver: LegalItemResolver

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectLegalItemActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_legal_item)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        val content = legalItemResolver.resolve(intent.getStringExtra("deep_link_legal_item").orEmpty())
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            content.configureActionBar(it)
        }
        val webView = findViewById<WebView>(ViewIds.webview)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                content.shouldOverrideUrl(view, request.url.toString())

            override fun onPageFinished(view: WebView, url: String?) = content.onPageFinished(view)
        }
        content.loadContent(webView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
