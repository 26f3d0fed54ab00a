/*
 * Shows the screen that follows a successful password reset: it inflates the layout, wraps it in a
 * ResetPasswordSuccessView and turns that view's toolbar and button events into back, view-model
 * or navigation actions. Dependencies are injected from the hosting AccountActivity's component in
 * onAttach. They are therefore ready when onViewCreated reads the login state, which decides the
 * button the view offers.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordsuccess

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.login.navigation.AuthResult
import app.resources14.IdRes
import app.resources14.LayoutRes
import app.viewmodel.ViewModelFactory
import auth.AuthStateProvider
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import authorization.ui.viewmodel.AccountViewModel
import javax.inject.Inject

class ResetPasswordSuccessFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    /**
     * Scoped to the activity rather than this fragment, so an event posted here reaches whoever
     * observes the activity's shared model; the factory is read lazily, after injection.
     */
    private val viewModel: AccountViewModel by activityViewModels { viewModelFactory }


    private var successView: ResetPasswordSuccessView? = null

    /**
     * The cast fails with ClassCastException if the fragment is hosted by any activity other than
     * AccountActivity.
     */
    fun inject(context: Context) = with(context as AccountActivity) {
        accountComponent.inject(this@ResetPasswordSuccessFragment)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step can touch them.
        inject(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.global_fragment_account_reset_password_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        successView = ResetPasswordSuccessView(
                view,
                ViewCallback(),
                authStateProvider.isLoggedIn())
    }

    inner class ViewCallback : ResetPasswordSuccessView.Callback {

        override fun onBackClicked() {
            requireActivity().onBackPressed()
        }

        override fun onContinueClicked() {
            // Reports the result through the activity-scoped view model instead of navigating from
            // here.
            viewModel.postSmartLockEvent(AuthResult.Failure)
        }

        override fun onLoginClicked() {
            // Uses the navigation graph action from this screen to the login screen.
            findNavController().navigate(IdRes.action_resetPasswordSuccessFragment_to_loginFragment)
        }
    }
}
