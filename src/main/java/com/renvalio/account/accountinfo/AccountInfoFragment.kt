/*
 * Hosts the account info form. On attach it injects validators, a tracker and field settings, then
 * inflates the info layout. It then builds a form view that receives the validators, the field
 * settings and a fragment-scoped view model. Injection on attach must come before the view model
 * is read in onViewCreated, because the view model factory is an injected field. Error-screen
 * results inherited from the base fragment send the user back.
 */
package com.renvalio.account.accountinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import account.AccountLayouts
import analytics.account.AccountFormTracker
import app.variant.BrandStringFormatter
import com.renvalio.account.BaseAccountFragment
import app.di3.AppComponent
import app.di3.unwrapValue
import app.account2.AccountFieldsSettingsProvider
import featureflags.FeatureFlagManager
import app.account.AccountInfoFormView
import accountinfo.viewmodel.AccountInfoViewModel
import app.account3.AccountComponent
import app.account3.AccountComponent2 as DaggerAccountComponent
import javax.inject.Inject
import app.spans.KeyboardUtils
import app.validation.EmailValidator
import app.validation.NameValidator
import app.validation.PhoneNumberValidator
import app.viewmodel.ViewModelFactory

class AccountInfoFragment : BaseAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var keyboard: KeyboardUtils

    @Inject
    lateinit var resourceProvider: FeatureFlagManager

    @Inject
    lateinit var nameValidator: NameValidator

    @Inject
    lateinit var emailValidator: EmailValidator

    @Inject
    lateinit var phoneNumberValidator: PhoneNumberValidator

    @Inject
    lateinit var accountInfoTracker: AccountFormTracker

    @Inject
    lateinit var dispatcher: BrandStringFormatter

    @Inject
    lateinit var accountInfoFieldsCountryConfig: AccountFieldsSettingsProvider

    private var screenPresenter: AccountInfoFormView? = null

    /**
     * Lazy and fragment-scoped; the factory is read only on first access, so that access must
     * follow injection.
     */
    private val viewModel: AccountInfoViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private lateinit var accountComponent: AccountComponent

    private fun injectDependencies() {
        // Reuses the component if the same instance attaches again, but still re-runs injection so
        // that each injected field is set on every attach.
        if (!::accountComponent.isInitialized) {
            accountComponent = DaggerAccountComponent.builder()
                .setContainer(requireContext().applicationContext.unwrapValue<AppComponent>())
                .build()
        }
        accountComponent.injectAccountInfo(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(AccountLayouts.global_fragment_account_info, container, false)

    override fun onDestroyView() {
        // The view is read before super, so the keyboard is hidden against the live view
        // hierarchy.
        keyboard.hideVirtualKeyboard(view)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new form view is made each time the view is created. Field settings are fetched from
        // the provider here rather than at injection, so each new view gets what the provider
        // returns at that moment.
        screenPresenter =
            AccountInfoFormView(
                view,
                resources,
                emailValidator,
                nameValidator,
                phoneNumberValidator,
                baseAccountFragment = this,
                viewLifecycleOwner,
                viewModel,
                accountInfoTracker = accountInfoTracker,
                accountInfoFieldsSettings = accountInfoFieldsCountryConfig.get()
            )
    }
}
