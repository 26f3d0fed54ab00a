/*
 * Hosts the main settings screen: dependencies are injected from the activity's component, and the
 * view model is handed to a binder that inflates and renders the option views. One-shot values in
 * the view model's UI state drive the reactions: copying an installation ID, showing toasts,
 * navigating, opening links or showing the location-services dialog. A separate events flow is
 * passed to DestinationRouter. Every navigation goes through navigateSafely, which discards
 * failures. The location-services dialog reports its positive button through a fragment result
 * keyed by a ResultKey name, and that result opens the system app settings.
 */
package com.renvalio.bottomnavigation.settings.ui

import app.settings.AppSettingsDispatcher
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import account.options.MainSettingsOptionsBinder
import account.options.MainSettingsViewModel
import com.privomex.ui.view.JetDialog
import app.navigation.DestinationRouter
import app.viewmodel.ViewModelFactory
import flows.collectWithLifecycle
import javax.inject.Inject
import app.di3.ValueHolder
import app.resource.LayoutIds
import app.resource.NavigationIds
import app.resource.StringIds
import app.settings.di.MainSettingsComponent
import app.checkout.features.AuthCircumstance
import app.checkout.features.LogoutResult

class MainSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mainSettingsOptionsBinder: MainSettingsOptionsBinder

    @Inject
    lateinit var appSettingsDispatcher: AppSettingsDispatcher

    @Inject
    lateinit var navigator: DestinationRouter

    /**
     * Created lazily on first read, so viewModelFactory must already be injected; onAttach injects
     * before it touches this property.
     */
    private val settingsViewModel: MainSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Keeps the last toast from showToast so the next one can cancel it instead of queuing behind
     * it.
     */
    private var currentToast: Toast? = null

    override fun onAttach(context: Context) {
        // Injection has to come first, because the next statement reads settingsViewModel, whose
        // factory is an injected field.
        super.onAttach(context)
        (activity as ValueHolder<MainSettingsComponent>)
            .getValue()
            .inject(this@MainSettingsFragment)

        // The binder needs the view model before onCreateView calls bindViews.
        mainSettingsOptionsBinder.viewModel = settingsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater.from(context).inflate(
            LayoutIds.fragment_main_settings,
            container,
            false
        ).apply {
            mainSettingsOptionsBinder.bindViews(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered on every view creation, before state is collected, so a result
        // from the dialog is delivered back here.
        registerFragmentResultListeners()

        settingsViewModel.uiState
            .collectWithLifecycle(viewLifecycleOwner) { state ->
                val copyInstallationId = state.copyInstallationId?.peek()
                copyInstallationId?.let {
                    handleInstallationStatus(copyInstallationId)
                } ?: run {
                    state.authCircumstances
                        ?.peek()
                        ?.let(::showAuthToast)

                    state.isSelectingTheme
                        ?.peek()
                        ?.let {
                            navigateToThemeSwitcher()
                        }

                    state.goToAccountInfo
                        ?.peek()
                        ?.let {
                            navigateToAccountInfo()
                        }

                    state.goToAccountCredit
                        ?.peek()
                        ?.let {
                            navigateToAccountCredit()
                        }

                    state.goToChangePassword
                        ?.peek()
                        ?.let {
                            navigateToChangePassword()
                        }

                    state.linkRedirect
                        ?.peek()
                        ?.let(::openLink)

                    state.goToLocationServices
                        ?.peek()
                        ?.let {
                            showLocationServicesDialog()
                        }

                    mainSettingsOptionsBinder.render(state)
                }
            }

        // Destinations from this flow are routed by DestinationRouter rather than by the
        // navigation actions below.
        settingsViewModel.events
            .collectWithLifecycle(viewLifecycleOwner) { destination ->
                navigator.route(requireContext(), destination)
            }
    }

    /**
     * Example: Countdown with clickNumber 3 shows "3 more for copying Installation ID".
     * CopyInstallationId with a null installationId does nothing, and any other subtype is
     * ignored.
     */
    private fun handleInstallationStatus(copyInstallationId: AuthCircumstance?) {
        when (copyInstallationId) {
            is AuthCircumstance.CopyInstallationId ->
                copyInstallationId.installationId
                    ?.also { id ->
                        copyInstallationId(id)
                        // Up to Android 12L (API 32) a toast confirms the copy. Android 13 and
                        // later show their own clipboard confirmation, so here any pending
                        // countdown toast is only cancelled.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            showToast("Installation ID copied")
                        } else {
                            currentToast?.cancel()
                        }
                    }

            is AuthCircumstance.Countdown ->
                showToast("${copyInstallationId.clickNumber} more for copying Installation ID")

            else -> Unit
        }
    }

    private fun copyInstallationId(id: String) {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", id)
        // Replaces whatever the primary clip held before.
        clipboardManager.setPrimaryClip(clipData)
    }

    private fun openLink(link: String) {
        // Any failure, such as an unparsable link or no activity able to view the URI, is
        // discarded silently.
        runCatching {
            val uri = Uri.parse(link)
            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            requireContext().startActivity(intent)
        }
    }

    private fun showAuthToast(authEvent: LogoutResult) {
        // The when expression yields the Toast, so show() applies to either branch. A logout
        // failure stays visible longer. These toasts bypass currentToast, so showToast never
        // cancels them.
        when (authEvent) {
            LogoutResult.LOGOUT -> {
                Toast.makeText(
                    requireContext(),
                    StringIds.main_settings_logout_message,
                    Toast.LENGTH_SHORT
                )
            }

            LogoutResult.LOGOUT_FAIL -> {
                Toast.makeText(
                    requireContext(),
                    StringIds.main_settings_logout_error_message,
                    Toast.LENGTH_LONG
                )
            }
        }.show()
    }

    private fun navigateToThemeSwitcher() {
        navigateSafely(NavigationIds.action_settingsFragment_to_themeSwitcherFragment)
    }

    private fun navigateToAccountCredit() {
        navigateSafely(NavigationIds.action_settingsFragment_to_accountCreditFragment)
    }

    private fun navigateToAccountInfo() {
        navigateSafely(NavigationIds.action_settingsFragment_to_accountInfoFragment)
    }

    private fun openAppSettings() {
        appSettingsDispatcher.openAppSettings(requireActivity())
    }

    private fun navigateToChangePassword() {
        navigateSafely(NavigationIds.action_settingsFragment_to_changePasswordFragment)
    }

    /**
     * navigate throws when the action is not valid from the current destination, for example after
     * a repeated tap has already left this screen. runCatching drops that error.
     */
    private fun navigateSafely(@IdRes resId: Int, args: Bundle? = null) {
        runCatching {
            findNavController().navigate(resId, args)
        }
    }

    private fun showLocationServicesDialog() {
        // The positive key is the ResultKey name that registerFragmentResultListeners listens on.
        // The negative key is null, so the negative button sends no result.
        navigateSafely(
            NavigationIds.action_settingsFragment_to_locationServicesFragment,
            JetDialog.createArguments(
                title = getString(StringIds.main_settings_location_services_dialog_title),
                message = getString(StringIds.main_settings_location_services_dialog_body),
                positiveButton = getString(StringIds.main_settings_location_services_positive_cta),
                resultKeyPositive = ResultKey.KEY_LOCATION_SERVICES_POSITIVE_ACTION.name,
                negativeButton = getString(StringIds.main_settings_location_services_negative_cta),
                resultKeyNegative = null
            )
        )
    }

    private fun registerFragmentResultListeners() {
        // Each key gets its listener here; adding a ResultKey constant requires a branch here, or
        // it will be ignored.
        ResultKey.values().forEach { result ->
            when (result) {
                ResultKey.KEY_LOCATION_SERVICES_POSITIVE_ACTION -> {
                    setFragmentResultListener(result.name) { _, _ ->
                        openAppSettings()
                    }
                }

                else -> { }
            }
        }
    }

    private fun showToast(message: String) {
        // Cancelling first means rapid countdown taps replace the message instead of stacking
        // toasts.
        currentToast?.cancel()
        currentToast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    /**
     * The names double as fragment result keys, so renaming a constant changes the key on both the
     * dialog and listener side.
     */
    enum class ResultKey {
        KEY_LOCATION_SERVICES_POSITIVE_ACTION
    }
}
