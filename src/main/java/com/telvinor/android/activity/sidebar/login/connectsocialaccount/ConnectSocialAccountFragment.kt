/*
 * Lets a user confirm a social login by typing the password of their existing account. It shows an
 * info text, a password field and a confirm button, all wired to a ViewModel shared with the host
 * activity. onAttach must inject the factory before the lazy viewModel is first read in
 * onViewCreated, and socialType is read from the arguments before setToolbar and setUI use it.
 * Confirming calls reenterPassword and shows a loading state. loginSuccess hands the user's email
 * and a message back to the caller as RESULT_OK and closes, while loginFailure only stops the
 * loading state.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.common.TextProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject

class ConnectSocialAccountFragment : Fragment() {

    private lateinit var socialType: UserSocialType

    @Inject
    lateinit var viewModelFactory: ViewModelInjectionFactory

    /**
     * The ViewModel is scoped to the activity, so every fragment of that activity gets the same
     * instance. Reading it before injection fails on the uninitialised lateinit factory.
     */
    private val viewModel: ConnectSocialAccountViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ConnectSocialAccountViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the feature component is null, injection is skipped and viewModelFactory stays
        // uninitialised, so the first viewModel access throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_reenter_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null; newInstance always stores a social type under this key.
        socialType = arguments?.getSerializable(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

        setToolbar()
        setUI()
        setupObservers()
    }

    private fun setToolbar() {
        val activity = getActivity() as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById(R.id.reenterPasswordToolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The title is the brand name, a single space, and the localised password label.
        val title = activity.getString(R.string.brand_name) + " " + TextProvider.get("takeaway", "login_dialog", "password")
        activity.setTitle(title)

        activity.findViewById<Toolbar>(R.id.reenterPasswordToolbar).setNavigationOnClickListener {
            // Leaving by the up arrow logs out of the social type before finishing. No result is
            // set, so the caller receives RESULT_CANCELED.
            viewModel.logout(socialType)
            activity.finish()
        }
    }

    private fun setUI() {
        // A missing email falls back to an empty string, which then reaches both the info text and
        // the forgot-password screen.
        val email = arguments?.getString(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_EMAIL) ?: ""
        requireView().findViewById<TakeawayTextView>(R.id.reenterPasswordInfo).text = getInfo(email, socialType.name, viewModel.country.platformName)

        val placeholderText = TextProvider.get("takeaway", "login_dialog", "password")
        requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).apply {
            label = placeholderText
            // The placeholder is set only when accessibility is on; otherwise the field shows just
            // its label.
            if (viewModel.isAccessibilityEnabled) placeholder = placeholderText
        }

        requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).apply {
            contentDescription = TextProvider.get("accessibility", "sidebar", "reset_button") + ". " +
                    TextProvider.get("accessibility", "sidebar", "reset_hint")
            setOnClickListener {
                // An empty field only turns on the error state. A non-empty one starts the loading
                // state, sends the password with the argument email, and clears any earlier error.
                if (requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).text.isNotEmpty()) {
                    requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = true
                    viewModel.reenterPassword(requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).text, email)
                    requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).isErrorEnabled = false
                } else {
                    requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).isErrorEnabled = true
                }
            }
        }

        // The field's link opens the forgot-password screen with the same email.
        requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).setOnLinkClickListener {
            startActivity(ForgotPasswordActivity.starterIntent(requireContext(), email))
        }
    }

    private fun setupObservers() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are re-registered with each new view.
        viewModel.loginSuccess.observe(viewLifecycleOwner, Observer {
            onLoginSuccess(it.message, it.user)
        })

        viewModel.loginFailure.observe(viewLifecycleOwner, Observer {
            // On failure only the button's loading state is reset, so the user can try again.
            requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = false
        })
    }

    /**
     * Returns the user's email and the possibly null message under the "user_email" and
     * "success_message" keys, then closes the activity.
     */
    private fun onLoginSuccess(message: String? = null, user: User) {
        requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = false
        val activity = requireActivity()

        val resultIntent = Intent().apply {
            putExtra("user_email", user.email)
            putExtra("success_message", message)
        }

        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    // Fills the $social, $countryname and $email placeholders of the info text
    private fun getInfo(email: String, social: String, country: String): String =
            TextProvider.get("takeaway", "social_login", "social_existing_account_generic")
                    .replace("\$social", social)
                    .replace("\$countryname", country)
                    .replace("\$email", email)

    companion object {
        const val TAG = "TAG_CONNECT_SOCIAL_ACCOUNT_FRAGMENT"

        // Both values go into the arguments bundle, so they survive fragment recreation and are
        // read back in onViewCreated and setUI.
        fun newInstance(email: String?, socialType: UserSocialType): ConnectSocialAccountFragment = ConnectSocialAccountFragment().apply {
            arguments = Bundle().apply {
                putString(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_EMAIL, email)
                putSerializable(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_SOCIAL_TYPE, socialType)
            }
        }
    }
}
