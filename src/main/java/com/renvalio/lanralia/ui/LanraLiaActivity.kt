/*
 * Hosts a WebView that shows a page from the configured base URL and switches between loading,
 * content and error views as main-frame loads start, finish or fail. The view model supplies
 * cookie parameters: each event clears the cookie store, writes the new cookies for the base URL,
 * and then either reloads or loads the start URL. Geolocation prompts from the page are stored in
 * one shared pending request. The Android location permissions, the rationale snackbar and the app
 * settings screen then answer that request. Injection runs before super.onCreate because the view
 * model factory and configuration are used during creation. An error event from the view model
 * routes to login, whose result either reloads parameters or closes the activity.
 */
package com.renvalio.lanralia.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.google.android.material.snackbar.Snackbar

import account.destination.LoginDestination

import app.di3.AppComponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.lanralia.LanraliaActivityBinding
import app.lanralia.di.DaggerLanraLiaComponent
import app.lanralia.di.LanraLiaComponent
import app.navigation.DestinationRouter
import app.nav.destination.registerResult
import app.spans.setGone
import app.spans.setInvisible
import app.spans.setVisible
import app.viewmodel.ViewModelFactory

import config.AppConfiguration

import io.showError

import javax.inject.Inject

import lanralia.LanraLiaScreenViewModel
import lanralia.R

internal class LanraLiaActivity : AppCompatActivity(), ValueHolder<LanraLiaComponent> {

    /**
     * Wraps one pending geolocation prompt; the last false argument tells the web view not to
     * retain the answer, and a null callback makes both calls do nothing.
     */
    private class PermissionRequest(private val origin: String?, private val callback: GeolocationPermissions.Callback?) {
        fun grant() {
            callback?.invoke(origin, true, false)
        }

        fun deny() {
            callback?.invoke(origin, false, false)
        }
    }

    inner class LanraLiaWebViewClient : WebViewClient() {
        /**
         * Tracks failure for the current page only; onPageStarted clears it so an earlier failure
         * cannot keep a later good load hidden.
         */
        private var hasError = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            hasError = false
            showLoadingState()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onPageFinished still fires after a failed load, so this check keeps the error view
            // from being replaced by the content view.
            if (!hasError)
                showContentState()
        }
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
        {
            super.onReceivedError(view, request, error)
            // Only main-frame failures switch to the error state; a failing sub-resource such as
            // an image or script leaves the page visible.
            if (request?.isForMainFrame == true) {
                hasError = true
                showErrorState()
            }
        }
    }

    /**
     * Latest unanswered geolocation prompt, shared by the chrome client, both launchers and the
     * snackbars; a new prompt overwrites the old one.
     */
    private var permissionRequest: PermissionRequest? = null

    private inner class LanraLiaChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            // Stored before handling because the answer may arrive much later from a launcher
            // callback rather than within this call.
            permissionRequest = PermissionRequest(origin, callback)
            handleGeolocationPrompt()
        }

        private fun handleGeolocationPrompt() {
            // The rationale is shown only when both permissions ask for it; otherwise an existing
            // grant answers at once, or both permissions are requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@LanraLiaActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(this@LanraLiaActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationRationaleSnackbar()
            }
            else {
                when (hasLocationPermission(this@LanraLiaActivity)) {
                    true -> permissionRequest?.grant()
                    false -> requestLocationPermissions()
                }
            }
        }
    }

    internal companion object

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var navigator: DestinationRouter

    /**
     * Built by the injected factory, so inject must have run before the first access in
     * setupWebView.
     */
    private val viewModel by viewModels<LanraLiaScreenViewModel> { viewModelFactory }

    private val component by managedComponent {
        DaggerLanraLiaComponent.builder()
            .activity(this)
            .appComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    private lateinit var binding: LanraliaActivityBinding
    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView
    private lateinit var cookieManager: CookieManager

    /**
     * The result code is ignored; grant or deny depends only on the permission state when the user
     * comes back from settings.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        if (hasLocationPermission(this)) {
            permissionRequest?.grant()
        }
        else {
            permissionRequest?.deny()
        }
    }

    /**
     * Any single granted entry is enough, matching hasLocationPermission, which accepts coarse or
     * fine. On full denial, the rationale is offered again if both permissions still allow it;
     * otherwise the user is sent toward app settings.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.containsValue(true)) {
            permissionRequest?.grant()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                showLocationRationaleSnackbar()
            } else {
                showSettingsSnackbar()
            }
        }
    }

    override fun getValue(): LanraLiaComponent = component

    private fun inject() {
        getValue().inject(this)
    }

    /**
     * True when either coarse or fine location is granted; both denied gives false.
     */
    private fun hasLocationPermission(context: Context): Boolean {
        return context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Enables JavaScript and DOM storage, and exposes the view model to page scripts under the
     * name AndroidWebInterface, so its annotated methods can be called from the page.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun setupWebView() {
        webView = binding.webView
        webView.webViewClient = LanraLiaWebViewClient()
        webView.webChromeClient = LanraLiaChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(viewModel, "AndroidWebInterface")
    }

    private fun setupReloadButton() {
        binding.errorActionButton.setOnClickListener {
            webView.reload()
        }
    }

    private fun setupToolbar() {
        toolbar = binding.toolbar
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // The navigation icon closes the activity directly instead of stepping back through web
        // history.
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_lanralia_webview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu reload does the same as the error view's button; other items go to the default
        // handling.
        if (item.itemId == R.id.menu_item_reload) {
            webView.reload()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens this package's details screen through settingsLauncher, so returning from it triggers
     * the grant or deny decision.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            it.addCategory(Intent.CATEGORY_DEFAULT)
            it.data = Uri.parse("package:$packageName")
            settingsLauncher.launch(it)
        }
    }

    private fun showContentState() {
        webView.setVisible()
        binding.progressIndicator.hide()
        binding.errorGroup.setInvisible()
    }

    private fun showErrorState() {
        // The web view is gone during loading and error but the error group is only invisible, so
        // the error group keeps its layout space in every state.
        webView.setGone()
        binding.progressIndicator.hide()
        binding.errorGroup.setVisible()
    }

    private fun showLoadingState() {
        webView.setGone()
        binding.progressIndicator.show()
        binding.errorGroup.setInvisible()
    }

    private fun showSettingsSnackbar() {
        Snackbar.make(
            webView,
            R.string.snack_bar_location_permission_address_rationale,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.snack_bar_location_permission_action) {
                // The pending prompt stays open while settings are shown. The settings result then
                // calls grant or deny on the request, depending on the permission state
                // at return.
                openAppSettings()
            }.showError()
    }

    /**
     * Returns the query_extra_path parameter of the launching intent's data URI, or an empty
     * string when there is no data or no such parameter.
     */
    private fun getQueryPath(): String {
        return if (intent.data != null) {
            intent.data?.getQueryParameter("query_extra_path").orEmpty()
        }
        else ""
    }

    private fun buildStartUrl(): String {
        val baseUrl = appConfiguration.networkUrls.baseUrl
        // The path is joined by plain string concatenation, so it can change the host. For
        // example, with a base that has no trailing slash, a path starting with a dot would extend
        // the host name.
        val url = "$baseUrl${getQueryPath()}"
        val base = Uri.parse(baseUrl)
        val target = Uri.parse(url)
        // If the scheme or authority differs from the base, the bare base URL is loaded and the
        // path is dropped.
        return if (target.scheme == base.scheme && target.encodedAuthority == base.encodedAuthority) url else baseUrl
    }

    private fun showLocationRationaleSnackbar() {
        Snackbar.make(
            binding.webView,
            R.string.snack_bar_location_permission_address_rationale,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.snack_bar_location_permission_action) {
                // Requests again, so the answer returns through permissionLauncher and may show
                // this snackbar once more.
                requestLocationPermissions()
            }.showError()
    }

    private fun requestLocationPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun onBackPressed() {
        // Goes back in web history only when the current index is above 1; at index 0 or 1 the
        // back press leaves the activity.
        if (webView.copyBackForwardList().currentIndex > 1) {
            webView.goBack()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Drops the pending prompt so later launcher results have no request to answer.
        permissionRequest = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate and every setup step, because viewModelFactory and
        // appConfiguration are lateinit fields filled here.
        inject()
        super.onCreate(savedInstanceState)
        binding = LanraliaActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupToolbar()
        setupWebView()
        setupReloadButton()
        // The loading view shows until the first page reports its own state through the web view
        // client.
        showLoadingState()
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are allowed only for this web view instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        viewModel.initialize(false)
        viewModel.parametersLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.apply {
                cookieManager.removeAllCookies { }
                // Each map entry becomes one cookie scoped to the base URL and marked secure.
                cookiesMap.forEach { (key, value) ->
                    cookieManager.setCookie(appConfiguration.networkUrls.baseUrl, "$key=$value; secure")
                }
                // A refresh reloads the current page and keeps the user's place; otherwise the
                // start URL is built and loaded.
                if (this.isRefresh) {
                    webView.reload()
                } else {
                    webView.loadUrl(buildStartUrl())
                }
            }
        }
        // Registered during onCreate; a successful login asks the view model for parameters again,
        // which leads back to the cookie observer, while any other result closes the activity.
        val destination = LoginDestination().registerResult(this) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.loadParameters(false)
            }
            else {
                finish()
            }
        }
        viewModel.errorLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.apply {
                // Only a true error value starts the login flow; false is ignored.
                if (this) {
                    navigator.route(this@LanraLiaActivity, destination)
                }
            }
        }
    }
}
