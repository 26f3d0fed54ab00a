/*
 * Picks a login destination from intent extras: resolve checks keys in a fixed order, navigates
 * for the first one found and clears the consumed extras so the same intent is not acted on twice.
 * The class also acts as a function that returns its own name.
 */
package app.login.navigation

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import app.crashlog.logLazily
import app.feature.FeatureToggle
import app.resources14.IdRes

class IntentNavigationResolver(
    private val featureGuestRegistration: FeatureToggle
) : () -> String by { "IntentNavigationResolver" } {

    /**
     * Navigates to the destination requested by the intent extras and clears the consumed extras.
     */
    fun resolve(intent: Intent, navController: NavController) {
        val extras = intent.extras
        // Without extras there is nothing to route, so the current destination is kept.
        if (extras == null) {
            logLazily { "Bundle is null. Landing on the default LoginFragment." }
            return
        }
        when {
            // Only the first matching key is handled: extras holding both key.login and
            // key.create.account are just cleared, with no navigation.
            extras.containsKey("key.login") -> {
                intent.replaceExtras(Bundle.EMPTY)
            }
            extras.containsKey("key.change.password") -> {
                // Copies the token under a new argument key; if the extra is not a String, null is
                // passed.
                val args = Bundle().apply {
                    putString(
                        "INTENT_EXTRA_PASSWORD_RESET_TOKEN",
                        extras.getString("key.change.password")
                    )
                }
                navController.navigate(IdRes.action_global_resetPasswordFragmentExpired, args)
                intent.replaceExtras(Bundle.EMPTY)
            }
            extras.containsKey("key.create.account") -> {
                intent.replaceExtras(Bundle.EMPTY)
                navController.navigate(IdRes.action_global_createAccountFragment)
            }
            extras.containsKey("key.create.guest_account") -> {
                // Only this key is removed and the other extras stay on the intent. The key is
                // removed even when the toggle below is off, in which case nothing navigates.
                extras.remove("key.create.guest_account")
                intent.replaceExtras(extras)
                if (featureGuestRegistration.isEnabled()) {
                    navController.navigate(IdRes.action_global_createGuestAccountFragment)
                }
            }
            extras.containsKey("key.reset.password") -> {
                // Works like the token branch, passing the value as an e-mail to pre-fill.
                val args = Bundle().apply {
                    putString(
                        "INTENT_EXTRA_PRE_FILL_EMAIL",
                        extras.getString("key.reset.password")
                    )
                }
                navController.navigate(IdRes.action_global_resetPasswordFragment, args)
                intent.replaceExtras(Bundle.EMPTY)
            }
            extras.containsKey("key.create.delete") -> {
                intent.replaceExtras(Bundle.EMPTY)
                navController.navigate(IdRes.action_global_deleteAccountFragment)
            }
        }
    }
}
