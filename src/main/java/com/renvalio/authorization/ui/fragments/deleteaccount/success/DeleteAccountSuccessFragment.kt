/*
 * Shows the account-deletion success screen. The fragment inflates its binding, then builds a view
 * binder once the view exists, and the binder's close action is routed back to the activity-scoped
 * view model. The binding and binder are cleared in onDestroyView so views are not held past the
 * view lifecycle.
 */
package com.renvalio.authorization.ui.fragments.deleteaccount.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.login.navigation.AuthResult
import app.variant.BrandStringFormatter
import app.viewmodel.ViewModelFactory
import authorization.ui.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import ui.binding.AccountDeleteSuccessBinding
import javax.inject.Inject

class DeleteAccountSuccessFragment : BaseFragment() {

    private var binding: AccountDeleteSuccessBinding? = null
    private var viewBinder: DeleteAccountSuccessViewBinder? = null

    /**
     * Scoped to the activity, so this fragment shares one AccountViewModel with the activity and
     * its other fragments; the factory is read only on first access, after injection.
     */
    private val viewModel: AccountViewModel by activityViewModels { viewModelFactory }

    /**
     * Throws NullPointerException outside the window from onCreateView to onDestroyView.
     */
    private val getBinding get() = binding!!

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var variantStringPicker: BrandStringFormatter

    /**
     * The cast throws if the fragment is hosted by any activity other than AccountActivity.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDeleteSuccessBinding.inflateAccountDeleteSuccess(
            inflater,
            container,
            false
        )
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewBinder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinder =
            DeleteAccountSuccessViewBinder(getBinding, ButtonCallback(), variantStringPicker)
    }

    inner class ButtonCallback : DeleteAccountSuccessViewBinder.DeleteAccountSuccessCallback {
        override fun onAction() {
            // Closing reports AuthResult.Failure through the shared view model.
            viewModel.postSmartLockEvent(AuthResult.Failure)
        }
    }
}
