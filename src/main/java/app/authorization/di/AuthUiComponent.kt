/*
 * Wires the dependency graph for the account and login screens, scoped so that each bindings
 * marked AuthUiScope is created once per built component and shared by everything it injects.
 * Bindings it does not provide itself come from AppComponent. Its listed modules add Smart Lock,
 * Play services, API safety, user preferences and field validation objects. A caller builds it
 * with an AppComponent and the current Activity, then passes each fragment or the AccountActivity
 * to the matching inject method to fill its injected fields.
 */
package app.authorization.di

import android.app.Activity
import app.activity.AppModule
import app.di3.AppComponent
import app.preferences.injection.UserPreferencesServiceModule
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment
import com.renvalio.authorization.ui.fragments.deleteaccount.DeleteAccountFragment
import com.renvalio.authorization.ui.fragments.deleteaccount.success.DeleteAccountSuccessFragment
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment
import com.renvalio.authorization.ui.fragments.login.LoginFragment
import com.renvalio.authorization.ui.fragments.mfa.MfaFragment
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpFragment
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment
import com.renvalio.authorization.ui.social.SocialButtonsFragment
import smartlock.SmartLockModule

/**
 * A provider annotated with a different scope cannot be installed here. Dagger rejects that at
 * compile time, so new AuthUiScope providers must match this annotation.
 */
@AuthUiScope
@dagger.Component(
        dependencies = [
            AppComponent::class
        ],
        modules = [
            SmartLockModule::class,
            AppModule::class,
            PlayServicesModule::class,
            ApiSafetyModule::class,
            UserPreferencesServiceModule::class,
            ValidationModule::class
        ]
)
interface AuthUiComponent {

    @dagger.Component.Builder
    interface Builder {
        /**
         * Both setContainer and setActivity must be called before build. Otherwise the generated
         * builder throws IllegalStateException because of the missing dependency or instance.
         */
        fun setContainer(appComponent: AppComponent): AuthUiComponent.Builder

        /**
         * Binds the given Activity into the graph, which is where PlayServicesModule gets the
         * Activity it needs. The built component keeps a reference to it for as long as the
         * component lives.
         */
        @dagger.BindsInstance
        fun setActivity(activity: Activity): AuthUiComponent.Builder

        fun build(): AuthUiComponent
    }

    /**
     * Dagger chooses the overload by the argument's static type. It injects only the fields
     * visible on that type and its superclasses, so a new screen needs its own inject method.
     */
    fun inject(mfaHelpFragment: MfaHelpFragment)

    fun inject(resetPasswordFragment: ResetPasswordFragment)

    fun inject(loginFragment: LoginFragment)

    fun inject(guestRegistrationFragment: GuestRegistrationFragment)

    fun inject(challengeFragment: ChallengeFragment)

    fun inject(resetPasswordExpiredFragment: ResetPasswordExpiredFragment)

    fun inject(forgotPasswordFragment: ForgotPasswordFragment)

    fun inject(socialButtonsFragment: SocialButtonsFragment)

    fun inject(resetPasswordSuccessFragment: ResetPasswordSuccessFragment)

    fun inject(resetPasswordEmailSentFragment: ResetPasswordEmailSentFragment)

    fun inject(createAccountFragment: CreateAccountFragment)

    fun inject(deleteAccountSuccessFragment: DeleteAccountSuccessFragment)

    fun inject(mfaFragment: MfaFragment)

    fun inject(deleteAccountFragment: DeleteAccountFragment)

    /**
     * Unlike the fragment overloads, this one fills the hosting activity. It can run from the same
     * component instance, so the activity and its fragments share AuthUiScope objects.
     */
    fun inject(activity: AccountActivity)
}
