/*
 * Describes the "onboarding" destination: configureIntent puts the boolean
 * shouldNavigateToDestination under the FROM_SPLASH_SCREEN key and the chosen Args under
 * ONBOARDING_ARGS_EXTRA. Args is a sealed set of parameterless variants: WelcomeAndLocation, Full
 * and ConsentOnly, each with Default and BrirenixMigration, plus a top-level BrirenixMigration.
 */
package com.renvalio.navigation.destinations.onboarding

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.NavigationDestination

public class OnboardingDestination(
    private val args: Args,
    private val shouldNavigateToDestination: Boolean = false
) : NavigationDestination("onboarding") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.apply {
            // The constructor default is false, so the extra is written as false unless the caller
            // passes true.
            putExtra(FROM_SPLASH_SCREEN, shouldNavigateToDestination)
            putExtra(ONBOARDING_ARGS_EXTRA, args)
            // With both flags, an existing instance of the target activity in the task gets this
            // intent after the activities above it are finished.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    public sealed class Args : Parcelable {

        public sealed class WelcomeAndLocation : Args() {

            @Parcelize
            public data object Default : WelcomeAndLocation()

            @Parcelize
            public data object BrirenixMigration : WelcomeAndLocation()
        }

        public sealed class Full : Args() {

            @Parcelize
            public data object Default : Full()

            @Parcelize
            public data object BrirenixMigration : Full()
        }

        public sealed class ConsentOnly : Args() {

            @Parcelize
            public data object Default : ConsentOnly()

            @Parcelize
            public data object BrirenixMigration : ConsentOnly()
        }

        @Parcelize
        public data object BrirenixMigration : Args()
    }

    private companion object {
        const val FROM_SPLASH_SCREEN = "com.renvalio.app.extras.PLAY_REVEAL_ANIMATION"
        const val ONBOARDING_ARGS_EXTRA = "ONBOARDING_EXTRA_ARGS"
    }
}
