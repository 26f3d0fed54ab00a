package com.telvinor.android.activity.sidebar.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.google.android.gms.common.api.ApiException
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.activity.content.inbox.LeanplumHelper
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.databinding.FragmentSocialLoginBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.user.UserSocialType
import javax.inject.Inject

/**
 * The Google and Facebook sign-in buttons of the login and create-account screens: the provider's
 * token logs in through [SocialLoginViewModel]; a social account that has to be linked to an
 * existing one first asks for its password ([ConnectSocialAccountActivity]). A login returns
 * RESULT_OK to the hosting screen.
 */
class SocialLoginFragment : Fragment() {

    @Inject lateinit var googleSignInClient: GoogleSignInClient
    @Inject lateinit var facebookCallbackManager: CallbackManager
    @Inject lateinit var analyticsTitleManager: AnalyticsTitleManager
    @Inject lateinit var trackingManager: TrackingManager
    @Inject lateinit var leanplumHelper: LeanplumHelper
    @Inject lateinit var loginTypeMapper: AnalyticsLoginTypeMapper
    @Inject lateinit var analyticsReferralConverter: AnalyticsReferralConverter
    @Inject lateinit var factory: ViewModelInjectionFactory

    private val viewModel: SocialLoginViewModel by lazy {
        ViewModelProviders.of(this, factory)[SocialLoginViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSocialLoginBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentSocialLoginBinding.bind(view)
        viewModel.supportGoogleLogin.observe(viewLifecycleOwner) { binding.googleButton.isVisible = it }
        viewModel.shouldSupportGoogleLogin(requireContext().packageName)
        binding.googleButton.setOnClickListener {
            startActivityForResult(googleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
        }
        binding.facebookButton.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, facebookCallbackManager, listOf("email", "public_profile"))
        }
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = authenticate(result.accessToken.token, UserSocialType.FACEBOOK)
            override fun onCancel() = Unit
            override fun onError(error: FacebookException) = showError(error.message)
        })
        viewModel.loginSuccess.observe(viewLifecycleOwner) { onLoginSuccess(it.message, it.user.email) }
        viewModel.passwordDialog.observe(viewLifecycleOwner) {
            startActivityForResult(
                ConnectSocialAccountActivity.starterIntent(requireContext(), it.user.email, viewModel.socialType),
                REQUEST_CODE_CONNECT_SOCIAL_ACCOUNT
            )
        }
        viewModel.loginError.observe(viewLifecycleOwner) { showError(it.errorMessage) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_GOOGLE_SIGN_IN -> try {
                GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.idToken
                    ?.let { authenticate(it, UserSocialType.GOOGLE) }
            } catch (e: ApiException) {
                showError(e.message)
            }
            REQUEST_CODE_CONNECT_SOCIAL_ACCOUNT -> if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess(data?.getStringExtra(LoginActivity.SUCCESS_MESSAGE), data?.getStringExtra(LoginActivity.USER_EMAIL))
            }
            else -> facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun authenticate(token: String, socialType: UserSocialType) =
        viewModel.authenticateUser(token, socialType, AnalyticsLoginVerificationLinkType.LOGIN)

    private fun onLoginSuccess(message: String?, email: String?) {
        email?.let(leanplumHelper::setUserId)
        trackingManager.setLoginStatus(loginTypeMapper.map(viewModel.socialType.id))
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().putExtra(LoginActivity.SUCCESS_MESSAGE, message))
            finish()
        }
    }

    private fun showError(message: String?) {
        Toast.makeText(requireContext(), message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001
        private const val REQUEST_CODE_CONNECT_SOCIAL_ACCOUNT = 9002
    }
}
