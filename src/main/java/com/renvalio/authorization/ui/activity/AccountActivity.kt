/*
 * Hosts the account navigation graph and injects its dependencies before super.onCreate. The
 * launch intent goes both to the navigation resolver and, as a pending intent, into the view
 * model. Activity results are forwarded to the view model. Each smart-lock event it emits sets a
 * result and finishes the activity, and a failure first launches any stored pending intent.
 */
package com.renvalio.authorization.ui.activity

import accountres.R
import authorization.ui.viewmodel.AccountViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.authorization.di.AuthComponentFactory
import app.authorization.di.AuthUiComponent
import app.crashlog.logLazily
import app.di3.unwrapValue
import javax.inject.Inject
import app.login.navigation.AuthResult
import app.login.navigation.IntentNavigationResolver
import app.viewmodel.ViewModelFactory

/**
 * Implementing a function type lets the activity itself be passed wherever a () -> String is
 * expected.
 */
class AccountActivity : AppCompatActivity(), () -> String {
    // Tag used by the lazy logging calls below.
    override fun invoke(): String {
        return "AccountActivity"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var intentNavigationResolver: IntentNavigationResolver

    /**
     * The lazy delegate reads viewModelFactory only on first access, so viewModel must not be
     * touched before injectDependencies has set that lateinit field.
     */
    private val viewModel by viewModels<AccountViewModel> { viewModelFactory }

    lateinit var accountComponent: AuthUiComponent

    private fun injectDependencies() {
        // The guard keeps one component for this activity instance if injection runs again.
        if (!::accountComponent.isInitialized) {
            accountComponent = AuthComponentFactory.builder()
                    .setActivity(this)
                    .setContainer(application.unwrapValue())
                    .build()
        }

        accountComponent.inject(this)
    }

    private fun handlePendingIntent(intent: Intent) {
        // The value is null when the extra is absent, which leaves viewModel.intent null.
        viewModel.intent = intent.getParcelableExtra("key.pending.intent")
    }

    private fun handleIntent(intent: Intent) {
        // The nav host lives in the layout, so this works only after setContentView.
        val navController = findNavController(R.id.nav_host_fragment)
        intentNavigationResolver.resolve(intent, navController)
    }

    private fun setupNavigationListener() {
        val navController = findNavController(R.id.nav_host_fragment)

        // The listener only logs, and destinations not listed are ignored.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.loginFragment -> logLazily { "loginFragment showing" }
                R.id.resetPasswordFragment -> logLazily { "ResetPasswordFragment showing" }
                R.id.forgotPasswordFragment -> logLazily { "ForgotPasswordFragment showing" }
                R.id.createAccountFragment -> logLazily { "CreateAccountFragment showing" }
                R.id.challengeFragment -> logLazily { "ChallengeFragment showing" }
                R.id.guestRegistrationFragment -> logLazily { "GuestRegistrationFragment showing" }
                R.id.resetPasswordEmailSentFragment -> logLazily { "ResetPasswordEmailSentFragment showing" }
                R.id.resetPasswordExpiredFragment -> logLazily { "ResetPasswordExpiredFragment showing" }
                R.id.resetPasswordSuccessFragment -> logLazily { "ResetPasswordSuccessFragment showing" }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code, and the view model decides which
        // ones matter.
        viewModel.handleSmartLockResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, which can recreate fragments from saved
        // state.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.global_activity_account)

        setupNavigationListener()

        // This runs on every creation, recreation included.
        handleIntent(intent)
        handlePendingIntent(intent)

        // The observation is tied to this activity's lifecycle and stops when it is destroyed.
        viewModel.smartLockEvents.observe(this) {
            when (it) {
                is AuthResult.Failure -> {
                    if (viewModel.intent != null) {
                        viewModel.intent?.let { pendingIntent -> startActivity(pendingIntent) }
                    }
                    setResult(Activity.RESULT_OK)
                }
                is AuthResult.Success -> {
                    setResult(Activity.RESULT_CANCELED)
                }
            }

            // Any event ends the activity once its result is set.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only navigation is resolved again, and the stored pending intent keeps the value read in
        // onCreate.
        handleIntent(intent)
    }

    companion object

}
