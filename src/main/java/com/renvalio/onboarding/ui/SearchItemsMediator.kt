/*
 * Turns the args parcelled into the launching intent under ONBOARDING_EXTRA_ARGS into the matching
 * onboarding content state. The when is an expression, so it has to cover every Args case, and
 * each case maps to one graph state.
 */
package com.renvalio.onboarding.ui

import android.content.Intent
import android.os.Parcelable
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination.Args

class SearchItemsMediator (
  private val intent: Intent,
) {
  fun toContentState(): OnboardingState.ContentState {
    // A missing extra and an extra of another type both become null through as?, and either one
    // throws IllegalArgumentException.
    val destinationArgs = intent.getParcelableExtra<Parcelable>("ONBOARDING_EXTRA_ARGS") as? Args
      ?: throw IllegalArgumentException("Should not initialise without the appropriate information in the bundle.")

    return when (destinationArgs) {
      Args.ConsentOnly.Default -> {
        OnboardingState.ContentState.DefaultGraph.ConsentDefaultGraph()
      }

      Args.ConsentOnly.BrirenixMigration -> {
        OnboardingState.ContentState.DefaultGraph.BrirenixMigrationGraph()
      }

      Args.Full.Default -> {
        OnboardingState.ContentState.WelcomeGraph.WelcomeDefaultGraph()
      }

      Args.Full.BrirenixMigration -> {
        OnboardingState.ContentState.WelcomeGraph.BrirenixWelcomeGraph()
      }

      Args.BrirenixMigration -> {
        OnboardingState.ContentState.BrirenixConsentGraph()
      }

      Args.WelcomeAndLocation.Default -> {
        OnboardingState.ContentState.WelcomeLocationGraph.WelcomeLocationDefaultGraph()
      }

      Args.WelcomeAndLocation.BrirenixMigration -> {
        OnboardingState.ContentState.WelcomeLocationGraph.BrirenixWelcomeLocationGraph()
      }
    }
  }

}
