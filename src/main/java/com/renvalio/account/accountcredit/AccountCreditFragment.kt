/*
 * Hosts the account credit screen. On attach the fragment injects its dependencies, inflates the
 * credit layout, and hands the view, formatter, configuration, tracker and a fragment-scoped view
 * model to a screen object that drives the UI. Injection must finish before the view model is
 * first read, because the view model's factory is an injected field. Because the class extends the
 * base fragment, error-screen results send the user back.
 */
package com.renvalio.account.accountcredit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import account.AccountLayouts
import analytics.account.AccountCreditTracker
import com.renvalio.account.BaseAccountFragment
import config.AppConfiguration
import app.di3.AppComponent
import app.di3.unwrapValue
import accountcredit.CreditHistoryView as AccountCreditScreen
import app.account.credit.AccountCreditViewModel
import app.format.MoneyFormatter
import app.account3.AccountComponent
import app.account3.AccountComponent2 as DaggerAccountComponent
import javax.inject.Inject
import app.spans.KeyboardUtils
import app.viewmodel.ViewModelFactory

class AccountCreditFragment : BaseAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var keyboard: KeyboardUtils

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var accountCreditTracker: AccountCreditTracker

    /**
     * Scoped to this fragment and created lazily; it is first read in onViewCreated, after
     * onAttach has set the factory.
     */
    private val viewModel: AccountCreditViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private var screenController: AccountCreditScreen? = null
    private lateinit var accountComponent: AccountComponent

    private fun injectDependencies() {
        // Builds the component once per fragment instance; a later attach of the same instance
        // reuses it but still re-injects the fields.
        if (!::accountComponent.isInitialized) {
            accountComponent = DaggerAccountComponent.builder()
                .setContainer(requireContext().applicationContext.unwrapValue<AppComponent>())
                .build()
        }
        accountComponent.injectAccountCredit(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(AccountLayouts.global_fragment_account_credit, container, false)

    override fun onDestroyView() {
        // Runs before super so the view still exists when the keyboard is hidden.
        keyboard.hideVirtualKeyboard(view)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new screen object is made for each new view and bound to the view lifecycle owner, not
        // the fragment's.
        screenController = AccountCreditScreen(
            view,
            resources,
            appConfiguration = appConfiguration,
            moneyFormatter = moneyFormatter,
            viewLifecycleOwner,
            viewModel,
            baseAccountFragment = this,
            accountCreditTracker = accountCreditTracker
        )
    }
}
