/*
 * Runs the guest-registration screen by wiring a view binder to a view model. Dependencies are
 * injected from the hosting AccountActivity before anything else runs. The binder receives the
 * binding and a UiActions callback, and it renders every uiState the view model emits. The view
 * model's one-shot success and error events are each consumed once. User input returns through
 * UiActions to the view model or to navigation, and the binding and binder exist only between
 * onCreateView/onViewCreated and onDestroyView.
 */
package com.renvalio.authorization.ui.guest.fragment

import authorization.ui.viewmodel.AccountViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.login.navigation.AuthResult
import authorization.R
import common.exhaustive
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import conversation.Conversation
import conversation.Outcome
import app.livedata.SingleLiveEvent
import config.BrandedCrossSell
import ui.binding.GuestRegistrationBinding
import javax.inject.Inject
import guest.registration.GuestAccountDetails
import guest.registration.GuestRegistrationFragmentViewModel
import app.forms.FieldsValidationsConfig
import app.viewmodel.ViewModelFactory

/**
 * Implements a no-argument function type by delegating to a lambda, so invoking the fragment as a
 * function returns its fixed name.
 */
class GuestRegistrationFragment : BaseFragment(), () -> String by { "GuestRegistrationFragment" } {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var intentFilterScheme: BrandedCrossSell
    @Inject
    lateinit var fieldsValidationsConfig: FieldsValidationsConfig

    private var _presenter: GuestRegistrationFragmentViewBinder? = null
    private var _binding: GuestRegistrationBinding? = null
    // Both getters throw IllegalStateException if used before onCreateView/onViewCreated or after
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)
    private val presenter get() = checkNotNull(_presenter)

    // The factory is resolved lazily on first access, so viewModel must not be read before
    // onAttach has injected viewModelFactory.
    private val viewModel: GuestRegistrationFragmentViewModel by viewModels {
        viewModelFactory
    }
    // Scoped to the activity, so it is shared with other fragments in the same AccountActivity.
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit fields are set before base-class
        // code can reach them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GuestRegistrationBinding.inflateGuestRegistration(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binder keeps a reference to the binding, so both are dropped together and neither
        // outlives the destroyed views.
        _binding = null
        _presenter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no activity, intent or extra, the flag falls back to false.
        val isFromGroupOrder = activity?.intent?.getBooleanExtra("key.from.group.order.account", false)
                ?: false
        _presenter = GuestRegistrationFragmentViewBinder(
            binding,
            UiActions(),
            intentFilterScheme,
            fieldsValidationsConfig,
            isFromGroupOrder = isFromGroupOrder
        )

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // render and the event handlers off a null binding.
        viewModel.uiState.observe(viewLifecycleOwner, presenter::render)
        viewModel.successEvents.observe(viewLifecycleOwner, ::handleSuccessEvent)
        viewModel.errorEvents.observe(viewLifecycleOwner, ::handleErrorEvent)
    }

    private fun handleErrorEvent(errorEvent: SingleLiveEvent<Conversation>) {
        // A null result means this event was already handled, for example when it is redelivered
        // to a new observer, so nothing is shown twice.
        val conversationV2 = errorEvent.getContentIfNotHandled() ?: return
        presenter.showError(conversationV2)
    }

    private fun handleSuccessEvent(event: SingleLiveEvent<Outcome>) {
        val outcome = event.getContentIfNotHandled() ?: return
        when (outcome) {
            is Outcome.OkAndFinish -> {
                accountViewModel.postSmartLockEvent(AuthResult.Failure)
            }
        }.exhaustive
    }

    // Declared inner so its callbacks can reach the fragment's viewModel and navigation
    // controller.
    inner class UiActions : GuestRegistrationFragmentViewBinder.GuestRegistrationCallback {

        override fun onNavigateBack() {
            requireActivity().onBackPressed()
        }

        override fun createGuestAccount(displayCreateGuestAccount: GuestAccountDetails) =
            viewModel.proceedCreateGuestAccount(displayCreateGuestAccount)

        override fun onCloseClicked() {
            // Moves to the login screen through the navigation graph action instead of popping the
            // back stack.
            findNavController().navigate(R.id.action_guestRegistrationFragment_to_loginFragment)
        }
        override fun onEmailValidated() {
            viewModel.onInvalidEmail()
        }

        override fun onFirstNameValidated() {
            viewModel.onInvalidFirstName()
        }

        override fun onFirstNameEdited() {
            viewModel.onFirstNameChange()
        }

        override fun onLastNameValidated() {
            viewModel.onInvalidLastName()
        }
    }

}
