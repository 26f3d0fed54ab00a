/*
 * Shows one legal document, chosen by the "legal_info_type" int extra, as a web page inside this
 * activity. onCreate has a required order: injection first, because the lazy viewModel needs the
 * factory, then one-time ViewModel init, then initData. initData must come before the toolbar
 * setup and the observers, since both read legalInfoType. The toolbar title is picked per type.
 * The observed URL map is looked up by the type's key, and the matching URL goes into a
 * WebViewFragment. Request errors from the ViewModel open either a retry dialog or an error
 * message dialog.
 */
package com.telvinor.android.newarch.sidemenu

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telvinor.android.R
import com.telvinor.android.core.legal.ILegalViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.util.TextProvider

import javax.inject.Inject

class LegalInfoActivity : TakeawayActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private lateinit var legalInfoType: LegalInfoType

    /**
     * The instance is created as LegalViewModel but exposed only through ILegalViewModel. Because
     * it is an AndroidX ViewModel, it outlives configuration changes of this activity.
     */
    val viewModel: ILegalViewModel by lazy {
        ViewModelProviders.of(this, factory).get(LegalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_info)

        TakeawayApplication.getFeatureComponent()?.inject(this)

        // A retained ViewModel already reports initialized after a recreation, so init() runs once
        // per ViewModel instance rather than once per onCreate.
        if (!viewModel.initialized) {
            viewModel.init()
        }

        initData()
        initUI()
        subscribeLegalUrls()
    }

    private fun initData() {
        // When the extra is absent, 0 is passed to LegalInfoType.fromInt.
        legalInfoType = LegalInfoType.fromInt(intent.getIntExtra("legal_info_type", 0))
    }

    override fun initUI() {
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_up_white)
            // The when expression must cover every LegalInfoType to compile, so a new enum value
            // also needs a title branch here.
            val title = when (legalInfoType) {
                LegalInfoType.DISCLAIMER -> TextProvider.get(context,
                    R.string.general_page,
                    R.string.actions_section,
                    R.string.actions_terms_and_conditions)
                LegalInfoType.PRIVACY -> TextProvider.get(context,
                    R.string.contact_page,
                    R.string.agreement_section,
                    R.string.agreement_privacy_policy)
                LegalInfoType.COLOFON -> TextProvider.get(context,
                    R.string.general_page,
                    R.string.actions_section,
                    R.string.actions_colophon)
            }
            setTitle(title)
        }
    }

    private fun subscribeLegalUrls() {
        viewModel.getLegalUrls().observe(this, Observer {
            it?.let {
                // The map key is the numeric type turned into a string. If no URL is stored under
                // that key, nothing is loaded and the container stays empty.
                it.urls[legalInfoType.type.toString()]?.let { url -> loadWebView(url) }
            }
        })

        viewModel.requestError.observe(this, Observer {
            // A null error is ignored. Error codes other than the two matched below show no
            // dialog.
            it ?: return@Observer

            when {
                it.errorCode ==
                        RequestErrorType.CONNECTION_ERROR.value -> {
                    ConnectionErrorDialogFragment.Builder(this)
                        .setRetryCallback {
                            // Retry closes the dialog and asks the ViewModel to reload. The
                            // outcome comes back through these same observers, as either new URLs
                            // or another error.
                            it.dismiss()
                            viewModel.loadLegalInfo()
                        }
                        .build()
                        .show(supportFragmentManager)
                }
                it.errorCode ==
                        RequestErrorType.UNSPECIFIED_ERROR.value -> {
                    // The message is the localized error text followed by ": " and the server's
                    // message. The cancel button gets a null listener, so tapping it only closes
                    // the dialog.
                    MessageDialogFragment.Builder()
                        .setTitle(TextProvider.get(this, R.string.general_page,
                            R.string.errors_section,
                            R.string.errors_unspecified_error))
                        .setMessage(TextProvider.get(this, R.string.general_page,
                            R.string.errors_section,
                            R.string.errors_unspecified_error_message) + ": " + it.message)
                        .setNegativeButton(TextProvider.get(this, R.string.general_page,
                            R.string.actions_section,
                            R.string.actions_cancel), null)
                        .build()
                        .show(supportFragmentManager)
                }
            }
        })
    }

    /**
     * Uses replace, so each emitted URL leaves a single fragment in the container.
     * The fragment is tagged with the type name.
     */
    private fun loadWebView(url: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.webview_container, WebViewFragment.newInstance(url), legalInfoType.name)
            .commit()
    }

    /**
     * Up navigation is handled as a back press. The method still falls through to super and
     * returns super's result, not true.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }
}
