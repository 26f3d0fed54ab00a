/*
 * Shows a password prompt inside a host activity and hands the outcome back to that activity
 * through setResult before finishing it. The mode, email and social type come from the arguments
 * written by newInstance; once they are read, the toolbar, info text, input field and confirm
 * button are set up and the view model's streams are observed. Confirming a non-empty password
 * passes it to the view model, and one of three streams then settles the screen: login success
 * returns the user's email and message, a forwarded password returns the password itself, and
 * failure only stops the button's loading state.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword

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
import com.telvinor.android.repositories.user.User
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject

class ReenterPasswordFragment : Fragment() {

    /**
     * Lazy, so the factory injected in onAttach is already set on first access. It is scoped to
     * requireActivity(), so the instance is shared with anything else in the same activity that
     * asks for this class.
     */
    private val viewModel: ReenterPasswordViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ReenterPasswordViewModel::class.java)
    }

    /**
     * Set in onAttach only when getFeatureComponent() returns a component; otherwise the first
     * viewModel access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelInjectionFactory

    private lateinit var passwordMode: Mode

    private lateinit var socialType: UserSocialType

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.getFeatureComponent()
            ?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_reenter_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts do not accept null, so missing arguments or keys throw here; the fragment
        // has to be built through newInstance.
        passwordMode = arguments?.getSerializable("extra_reenter_password_mode") as Mode
        socialType = arguments?.getSerializable("extra_reenter_password_social_type") as UserSocialType

        // The order matters because setUI and the toolbar's back handler read passwordMode and
        // socialType, which are assigned just above.
        setToolbar()
        setUI()
        setupObservers()
    }

    private fun setToolbar() {
        val activity = activity as AppCompatActivity
        // The toolbar is looked up in the activity's layout, not in the fragment's own view.
        activity.setSupportActionBar(activity.findViewById(R.id.reenterPasswordToolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.title = "${activity.getString(R.string.brand_name)} ${TextProvider.get("takeaway", "login_dialog", "password")}"
        activity.findViewById<Toolbar>(R.id.reenterPasswordToolbar).apply {
            setNavigationOnClickListener {
                // Backing out logs the social session out only in link-social-account mode. In
                // either mode the activity finishes without calling setResult, so the caller
                // receives the default RESULT_CANCELED.
                if (passwordMode == Mode.REENTER_PASSWORD_LINK_SOCIAL_ACCOUNT) {
                    viewModel.logout(socialType)
                }
                activity.finish()
            }
        }
    }

    private fun setUI() {
        // A missing email becomes an empty string, so the $email placeholder in the info text is
        // replaced with nothing.
        val email = arguments?.getString("extra_reenter_password_email") ?: ""
        requireView().findViewById<TakeawayTextView>(R.id.reenterPasswordInfo).apply {
            text = getInfo(passwordMode, email, socialType.name, viewModel.country.platformName)
        }
        requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).apply {
            val label = TextProvider.get("takeaway", "login_dialog", "password")
            setLabel(label)
            // The hint is set only when accessibility is on, so the label is also exposed as the
            // field's hint for assistive services.
            if (viewModel.isAccessibilityEnabled()) hint = label
        }
        requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).apply {
            val title = TextProvider.get("accessibility", "sidebar", "reset_button") + ". " + TextProvider.get("accessibility", "sidebar", "reset_hint")
            contentDescription = title
            setOnClickListener {
                // With empty text, the field only shows its error: nothing is sent and the button
                // does not start loading. When a request is sent, an observer in setupObservers
                // later clears the loading state.
                if (requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).text.isNotEmpty()) {
                    requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = true
                    viewModel.reenterPassword(passwordMode, requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).text, email)
                    requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).isErrorEnabled = false
                } else {
                    requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).isErrorEnabled = true
                }
            }
        }
        requireView().findViewById<TakeawayEditText>(R.id.reenterPasswordEditText).apply {
            // The link inside the field opens the forgot-password screen, prefilled with the same
            // email this fragment was given.
            setOnLinkClickListener {
                val context = requireContext()
                val intent = ForgotPasswordActivity.starterIntent(context, email)
                startActivity(intent)
            }
        }
    }

    private fun setupObservers() {
        viewModel.run {
            loginSuccess.observe(this@ReenterPasswordFragment, Observer { response ->
                onLoginSuccess(response.message, response.user)
            })
            // Failure only re-enables the button; the screen stays open so the user can try again.
            loginFailure.observe(this@ReenterPasswordFragment, Observer {
                requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = false
            })
            // Here no login happens: the typed password is returned under "extra_reenter_password"
            // for the calling activity to use.
            forwardPassword.observe(this@ReenterPasswordFragment, Observer { password ->
                requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = false
                requireActivity().apply {
                    val intent = Intent().apply {
                        putExtra("extra_reenter_password", password)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
        }
    }

    /**
     * Both extras are always put; message may be null when the response carries none.
     */
    private fun onLoginSuccess(message: String? = null, user: User) {
        requireView().findViewById<TakeawayButton>(R.id.reenterPasswordConfirmButton).isLoading = false
        requireActivity().apply {
            val intent = Intent().apply {
                putExtra("user_email", user.email)
                putExtra("success_message", message)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Builds the explanatory text by replacing placeholders in a translated template. For example,
     * "$social" is replaced with socialType, which is the enum constant's name passed through
     * exactly as it is.
     */
    private fun getInfo(
            passwordMode: Mode,
            email: String,
            socialType: String,
            countryName: String
    ): String {
        return when (passwordMode) {
            Mode.REENTER_PASSWORD_LINK_SOCIAL_ACCOUNT -> {
                @Suppress("MoveVariableDeclarationIntoWhen")
                val text = TextProvider.get(
                        "takeaway",
                        "social_login",
                        "social_existing_account_generic"
                )

                text
                    .replace("\$social", socialType)
                    .replace("\$countryname", countryName)
                    .replace("\$email", email)
            }
            else -> {
                @Suppress("MoveVariableDeclarationIntoWhen")
                val text = TextProvider.get(
                        "checkout",
                        "payment",
                        "recurring_payment_password"
                )

                text
                    .replace("\$paymentMethod", TextProvider.get(
                            "checkout",
                            "payment",
                            "paypal"
                    ))
                    .replace("\$countryname", countryName)
            }
        }
    }

    /**
     * The mode selects the info template and decides whether the toolbar's back action logs out.
     */
    enum class Mode {
        REENTER_PASSWORD_LINK_SOCIAL_ACCOUNT,
        REENTER_PASSWORD_RECURRING_PAYMENT
    }

    companion object {
        const val TAG = "TAG_REENTER_PASSWORD_FRAGMENT"

        /**
         * email may be null; it is stored as null and read back as "" in setUI.
         */
        fun newInstance(mode: Mode, email: String?, socialType: UserSocialType): ReenterPasswordFragment {
            return ReenterPasswordFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_reenter_password_mode", mode)
                    putString("extra_reenter_password_email", email)
                    putSerializable("extra_reenter_password_social_type", socialType)
                }
            }
        }
    }
}
