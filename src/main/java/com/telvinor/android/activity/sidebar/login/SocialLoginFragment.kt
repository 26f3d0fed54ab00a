package com.telvinor.android.activity.sidebar.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.activity.content.inbox.LeanplumHelper
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.FragmentSocialLoginBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import javax.inject.Inject

/**
 * The Google and Facebook sign-in buttons of the login and create-account screens. The provider's
 * token is authenticated at the backend by SocialLoginViewModel; a login ends the host screen with
 * RESULT_OK as its own login does, an account that needs its password opens ConnectSocialAccountActivity.
 */
class SocialLoginFragment : Fragment() {

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var facebookCallbackManager: CallbackManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var analyticsReferralConverter: AnalyticsReferralConverter

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    private val viewModel: SocialLoginViewModel by lazy {
        ViewModelProviders.of(this, factory)[SocialLoginViewModel::class.java]
    }

    private lateinit var binding: FragmentSocialLoginBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSocialLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.supportGoogleLogin.observe(viewLifecycleOwner) { binding.googleButton.isVisible = it }
        viewModel.shouldSupportGoogleLogin(requireContext().packageName)
        viewModel.loginSuccess.observe(viewLifecycleOwner) { data ->
            data.userInfo?.email?.let { leanplumHelper.setUserId(it) }
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().putExtra(LoginActivity.SUCCESS_MESSAGE, data.message))
                finish()
            }
        }
        viewModel.passwordDialog.observe(viewLifecycleOwner) { data ->
            startActivity(ConnectSocialAccountActivity.starterIntent(requireContext(), data.userInfo?.email, viewModel.socialType))
        }
        viewModel.loginError.observe(viewLifecycleOwner) { error ->
            TakeawayAlertDialog(requireActivity())
                .setMessage(TextProvider.get("login", "social_login", error.errorMessage ?: "social_default_error"))
                .setOkButtonAsPositive()
                .show()
        }
        binding.googleButton.setOnClickListener {
            startActivityForResult(googleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
        }
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = authenticate(result.accessToken.token, UserSocialType.Facebook)
            override fun onCancel() = Unit
            override fun onError(error: FacebookException) = Unit
        })
        binding.facebookButton.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            // A failed or cancelled sign-in has no account and is left as it is.
            val idToken = GoogleSignIn.getSignedInAccountFromIntent(data).takeIf { it.isSuccessful }?.result?.idToken
            idToken?.let { authenticate(it, UserSocialType.Google) }
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun authenticate(token: String, socialType: UserSocialType) =
        viewModel.authenticateUser(token, socialType, AnalyticsLoginVerificationLinkType.LOGIN)

    companion object {
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001
    }
}
