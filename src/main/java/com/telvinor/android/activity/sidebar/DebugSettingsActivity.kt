/*
 * Debug screen for switching the web-service (WS) and BFF base URLs, setting the TelleNia URL, and
 * opening local feature toggles and a deeplink test screen. DebugSettingsViewModel supplies the
 * list of feature URLs and reloads it on every resume. Its loading, error and data LiveData drive
 * the WS edit button's spinner and a VPN warning banner. A WS URL is picked in ListPickerActivity
 * and comes back through onActivityResult. Saving a WS or BFF URL writes it to Prefs.App, logs the
 * user out and restarts the app from Splash so the new base URL is read from a clean process.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.Splash
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.databinding.ActivityDebugSettingsViewBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.ui.widget.WarningBanner
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject

class DebugSettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDebugSettingsViewBinding

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var takeawayConfiguration: TakeawayConfiguration

    private val resultIntent = Intent()

    /**
     * Lazy because factory is a lateinit field filled by injection in onCreate. Reading viewModel
     * before that injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel: DebugSettingsViewModel by lazy {
        ViewModelProviders.of(this, factory)[DebugSettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugSettingsViewBinding.inflate(layoutInflater)

        // Must run before subscribeFeatureUrls and onResume touch viewModel. If the feature
        // component is null, nothing is injected and factory stays uninitialized.
        TakeawayApplication.getFeatureComponent()?.inject(this)

        setContentView(binding.root)
        with(binding) {
            setSupportActionBar(debugSettingsToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            debugSettingsToolbar.setNavigationOnClickListener {
                finish()
                this@DebugSettingsActivity.transitionExitSlideRightEnterSlideRight()
            }
        }

        // Cancelled is the default result, so leaving through the toolbar or a plain back press
        // reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)

        setupWsUrlPicker()
        setupBffUrlPicker()
        setupTelleNiaUrl()
        setupLocalFeatureToggle()
        setupDeeplinkTest()

        subscribeFeatureUrls()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means the list is fetched again after returning from the picker, the VPN
        // app or any other screen.
        viewModel.loadFeatureUrls()
    }

    private fun setupDeeplinkTest() {
       binding.deeplinkTest.setOnClickListener {
           startActivity(
               Intent(this, DeeplinkTestActivity::class.java)
           )
           this.transitionExitSlideLeftEnterSlideLeft()
       }
    }

    override fun onBackPressed() {
        // True only when extras exist and are non-empty. Null extras give null, which is not equal
        // to false, so the default back handling runs.
        if (resultIntent.extras?.isEmpty == false) {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupWsUrlPicker() {
        with(binding) {

            selectedUrl.setText(Prefs.App.selectedBaseUrl.get())

            selectedUrlEditButton.setOnClickListener {
                // featureUrls has no value before the first successful load or after a failure,
                // and then the snackbar is shown instead of the picker.
                viewModel.featureUrls.value?.let { urls ->
                    val title =
                            "URL Picker WS: ${takeawayConfiguration.webServiceVersion}, AND: ${Build.VERSION.RELEASE}"
                    val urlTitles = urls.map { it.name }.toTypedArray()
                    // An empty saved URL means the configured default is in use
                    val selectedUrl = Prefs.App.selectedBaseUrl.get()
                        .takeUnless { it.isEmpty() }
                        ?: takeawayConfiguration.webServiceBaseUrl
                    // Equals -1 when the saved or default URL is not in the list. For example, an
                    // empty pref with a default URL that no entry matches gives -1, which is
                    // passed to the picker unchanged.
                    val selectedUrlIndex =
                        urls.indexOfFirst { it.url == selectedUrl }

                    startActivityForResult(
                        ListPickerActivity.starterIntent(
                            this@DebugSettingsActivity,
                            title,
                            urlTitles,
                            null,
                            selectedUrlIndex
                        ),
                        REQUEST_CODE_SELECT_FEATURE_URL
                    )
                    this@DebugSettingsActivity.transitionExitSlideLeftEnterSlideLeft()
                } ?: run {
                    Snackbar.make(
                        binding.root,
                            "Failed to retrieve Feature URLs. Make sure you are connected to Example Corp IT Wi-Fi or VPN.",
                        Snackbar.LENGTH_LONG
                    ).applyTakeawayStyle().show()
                }

            }

            selectedUrlResetButton.setOnClickListener {
                selectWsUrl("https://www.ws-default.example")
            }
        }

    }

    private fun setupBffUrlPicker() {
        with(binding) {

            // The field starts with the stored BFF URL, and the label and link lines are cleared.
            selectedBffUrl.text = Prefs.App.selectedBffBaseUrl.get()
            selectedBffUrl.label = null
            selectedBffUrl.link = null

            selectedBffUrlEditButton.setOnClickListener {
                this@DebugSettingsActivity.dismissKeyboard()
                // The field is disabled while the restart is pending. The process is killed
                // afterwards, so it is never re-enabled.
                selectedBffUrl.isEnabled = false
                selectBffUrl(selectedBffUrl.text)
            }

            selectedBffUrlResetButton.setOnClickListener {
                selectBffUrl("https://apps-api.example/api/v1/")
            }
        }
    }

    private fun subscribeFeatureUrls() {
        with(binding) {
            vpnWarning.visibility = View.GONE
            // A null loading value counts as not loading.
            viewModel.featureUrlsIsLoading.observe(this@DebugSettingsActivity) { isLoading ->
                selectedUrlEditButton.isLoading = isLoading ?: false
            }

            // Any error turns the spinner off and shows the warning banner, whose positive action
            // launches the VPN app.
            viewModel.featureUrlsRequestError.observe(this@DebugSettingsActivity) {
                selectedUrlEditButton.isLoading = false
                vpnWarning.visibility = View.VISIBLE
                with(vpnWarning) {
                    setText("Your device is not connected to VPN or Example Corp IT Wi-Fi. It is necessary in order to connect to feature or staging URLs.")
                    setType(WarningBanner.BannerType.WARNING)
                    setPositiveAction("Connect") { connectVpn() }
                    show()
                }
            }

            // Every emission of the URL list hides the banner, including one that arrives after an
            // earlier error.
            viewModel.featureUrls.observe(this@DebugSettingsActivity) {
                vpnWarning.dismiss()
            }

        }
    }

    private fun setupTelleNiaUrl() {
        with(binding) {
            selectedTelleNiaUrl.text = Prefs.App.setWeldeTorUrl.get()
            selectedTelleNiaUrl.label = "Please activate local feature toggle to see TelleNia overview in sidebar"

            selectedTelleNiaUrlEditButton.setOnClickListener {
                this@DebugSettingsActivity.dismissKeyboard()
                // Unlike the WS and BFF paths, no restart follows here, so the field stays
                // disabled until the activity is recreated.
                selectedTelleNiaUrl.isEnabled = false

                setWeldeTorUrl(selectedTelleNiaUrl.text)
            }
        }
    }

    private fun setupLocalFeatureToggle(){
        with(binding){
            localFeatureToggle.visibility = View.VISIBLE
            localFeatureToggle.setOnClickListener{
                startActivityForResult(
                    Intent(
                        this@DebugSettingsActivity,
                        LocalFeatureToggleActivity::class.java
                    ),
                    9099
                )
                this@DebugSettingsActivity.transitionExitSlideLeftEnterSlideLeft()
            }
        }
    }

    private fun selectWsUrl(url: String) {
        Prefs.App.selectedBaseUrl.save(url)
        Toast.makeText(this, "Restarting with WS URL:\n $url", Toast.LENGTH_LONG).show()
        restartApplication()
    }

    private fun selectBffUrl(url: String) {
        Prefs.App.selectedBffBaseUrl.save(url)
        Toast.makeText(this, "Restarting with BFF URL:\n $url", Toast.LENGTH_LONG).show()
        restartApplication()
    }

    private fun setWeldeTorUrl(url: String) {
        // Only saves the value and shows a toast. The app is not restarted, so how the value is
        // read later depends on the code that reads Prefs.
        Prefs.App.setWeldeTorUrl.save(url)
        Toast.makeText(this, "Stamp Card URL set as: \n $url", Toast.LENGTH_LONG).show()
    }

    private fun restartApplication() {
        // The user is logged out before the delayed restart is scheduled.
        LegacyTools.getInstance().logoutUser(this)
        // Relaunch from the splash screen and kill the process so the new URLs take effect
        Handler().postDelayed({
            val intent = Intent(this, Splash::class.java)
            // CLEAR_TASK together with NEW_TASK makes Splash the only activity in a fresh task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
            // Killing this process, then calling exit(0) as a second step, ensures the app starts
            // again from a cold state.
            Process.killProcess(Process.myPid())
            Runtime.getRuntime().exit(0)
        }, DELAY_IN_MILIS)
    }

    private fun connectVpn() {
        // The intent targets an explicit package and activity, so only that VPN app can receive
        // it.
        val intent = Intent("net.openvpn.openvpn.CONNECT")
        intent.setPackage("net.openvpn.openvpn")
        intent.setClassName("net.openvpn.openvpn", "net.openvpn.unified.MainActivity")
        intent.putExtra("net.openvpn.openvpn.AUTOSTART_PROFILE_NAME", "AS vpn.example")
        intent.putExtra("net.openvpn.openvpn.AUTOCONNECT", true)
        intent.putExtra("net.openvpn.openvpn.APP_SECTION", "AS")
        // resolveActivity returns null when no matching app is installed. A toast is shown instead
        // of calling startActivity, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "OpenVPN not installed", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_FEATURE_URL && data != null) {
            // Falls back to -1 when the picker returns no "picked_index" extra.
            val selectedItemPosition = data.getIntExtra("picked_index", -1)
            // The selection is applied through an observer, so it runs as soon as featureUrls
            // holds a list. If a list is already loaded, it runs immediately once the activity is
            // active.
            viewModel.featureUrls.observe(this) { featureUrls ->
                featureUrls?.let { selectWsUrl(it[selectedItemPosition].url) }
            }
        }
    }

    companion object {
        /**
         * With a 2000 ms delay, the restart toast stays on screen for two seconds before the
         * process is killed.
         */
        const val DELAY_IN_MILIS = 2000L
        /**
         * Ties the picker request in setupWsUrlPicker to its handling in onActivityResult.
         */
        const val REQUEST_CODE_SELECT_FEATURE_URL = 8015
    }

}
