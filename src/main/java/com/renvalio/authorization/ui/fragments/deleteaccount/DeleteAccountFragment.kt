/*
 * Hosts the delete-account screen: it inflates the binding, wraps it in a DeleteAccountView, and
 * routes that view's back and delete callbacks to the activity and the view model. The view
 * model's state LiveData drives render. Its navigation events either open the confirmation
 * destination or show an error. Injection runs in onAttach before anything reads viewModel, and
 * the binding and view wrapper live only between onCreateView and onDestroyView.
 */
package com.renvalio.authorization.ui.fragments.deleteaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import ui.binding.AccountDeleteBinding
import events.DeleteAccountEvent
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import app.livedata.SingleLiveEvent
import app.resources14.IdRes
import app.provider2.DeleteAccountState
import auth.deleteaccount.viewmodel.DeleteAccountViewModel

class DeleteAccountFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is read lazily on first access to viewModel, so it is already injected by then.
     */
    val viewModel by viewModels<DeleteAccountViewModel> { viewModelFactory }

    private var binding : AccountDeleteBinding? = null
        get() = field
        set(value) { field = value }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding: AccountDeleteBinding
        get() = binding!!

    private var deleteAccountView: DeleteAccountView? = null
        get() = field
        set(value) {field = value}

    private val requireDeleteAccountView: DeleteAccountView
        get() = deleteAccountView!!

    inner class ViewCallback : DeleteAccountView.Callback {
        override fun onNavigateBack() {
            requireActivity().onBackPressed()
        }

        override fun onDeleteAccount() {
            viewModel.deleteAccount()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = AccountDeleteBinding.inflateAccountDelete(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the destroyed view hierarchy be collected while the
        // fragment itself stays alive, for example on the back stack.
        binding = null
        deleteAccountView = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when returning from another screen, not only the first
        // display.
        viewModel.handleEvent(DeleteAccountEvent.ScreenShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the binding set in onCreateView. The observers below use viewLifecycleOwner, so
        // they stop receiving updates when the view is destroyed.
        deleteAccountView = DeleteAccountView(requireBinding, ViewCallback())

        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigationEventObserver)

        viewModel.deleteAccountState.observe(viewLifecycleOwner, ::updateUiState)
    }

    private fun navigationEventObserver(event: SingleLiveEvent<NavigationEvent>) {
        // Acts only when getContentIfNotHandled returns non-null content.
        event.getContentIfNotHandled()?.let { content ->
            when(content) {
                is NavigationEvent.NavigateToConfirmation ->
                    navigateToConfirmation()
                NavigationEvent.ShowError ->
                    requireDeleteAccountView.showError()
            }
        }
    }

    private fun updateUiState(accountDeleteState: DeleteAccountState) {
        requireDeleteAccountView.render(accountDeleteState)
    }

    private fun navigateToConfirmation() {
        findNavController().navigate(IdRes.action_deleteAccountFragment_to_deleteAccountConfirmationFragment)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the factory ready before any later callback
        // touches viewModel.
        injectDependencies(context)
        super.onAttach(context)
    }

    /**
     * Throws ClassCastException if the fragment is attached to any activity other than
     * AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }
}
