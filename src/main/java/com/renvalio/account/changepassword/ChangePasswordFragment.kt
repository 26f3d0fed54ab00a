/*
 * Shows the change-password screen and connects it to its collaborators. onAttach builds an
 * account component from the application-level component and uses it to fill every injected field.
 * Once the view exists, onViewCreated passes the view, resources, country name, validator, view
 * model and tracker to a view binder that drives the screen. Injection must finish before the view
 * model or binder is touched, because both depend on injected fields.
 */
package com.renvalio.account.changepassword

import app.account3.AccountComponent
import app.account3.AccountComponent2 as DaggerAccountComponent
import account.AccountLayouts
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renvalio.account.BaseAccountFragment
import config.CountryCode
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import javax.inject.Inject
import app.spans.KeyboardUtils
import analytics.account.ChangePasswordTracker
import account.password.ChangePasswordViewBinder
import app.factory3.ChangePasswordViewModel
import passwords.PasswordValidation
import app.viewmodel.ViewModelFactory

class ChangePasswordFragment : BaseAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var validator: PasswordValidation.Validator

    /**
     * The factory is read lazily on first access, so this view model must not be used before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    // Built from the application-level component held by the application context.
    private val component: AccountComponent by managedComponent {
        DaggerAccountComponent.builder()
            .setContainer(requireContext().applicationContext.unwrapValue<AppComponent>())
            .build()
    }
    private lateinit var presenter: ChangePasswordViewBinder

    @Inject
    lateinit var keyboard: KeyboardUtils
    @Inject
    lateinit var countryCode: CountryCode
    @Inject
    lateinit var changePasswordTracker: ChangePasswordTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here, before onCreateView and onViewCreated run, so every lateinit
        // field is set by the time the binder is built.
        component.injectChangePassword(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(AccountLayouts.global_fragment_change_password, container, false)

    override fun onDestroyView() {
        // The keyboard is hidden before the base teardown, while the fragment's view is still
        // attached.
        keyboard.hideVirtualKeyboard(view)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new binder is created for each new view, and it gets viewLifecycleOwner so its work is
        // tied to that view rather than to the fragment.
        presenter = ChangePasswordViewBinder(
            view,
            resources,
            countryCode.name,
            this,
            validator,
            viewLifecycleOwner,
            viewModel,
            changePasswordTracker
        )
    }
}
