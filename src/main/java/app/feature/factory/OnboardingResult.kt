/*
 * Turns a welcome-flow onboarding step into a Direction for navigation. Full and
 * welcome-and-location variants get a newly built OnboardingDestination and finish the current
 * activity. Consent-only variants and the standalone migration variant instead write the
 * destination into a ResultDestination the caller passes in, return that same object, and leave
 * the activity open. This means the caller's result objects can change: after the call, one of
 * them may hold a new destination, and which one depends on the variant.
 */
package app.feature.factory

import app.nav.destination.ResultDestination
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination

/**
 * consentResult is only changed for the two consent-only variants, and brirenixMigrationFlowResult
 * only for the top-level migration variant; every other variant leaves both arguments untouched.
 */
internal fun OnboardingStep.WelcomeFlow.OnboardingArgs.resolveDestination(
    consentResult: ResultDestination,
    brirenixMigrationFlowResult: ResultDestination,
): Direction {
    // The when is exhaustive over the sealed OnboardingArgs and has no else branch, so adding a
    // subclass fails to compile until it is mapped here.
    return when (this) {
        is OnboardingStep.WelcomeFlow.OnboardingArgs.WelcomeAndLocation.Default -> {
            Direction(
                OnboardingDestination(
                    args = OnboardingDestination.Args.WelcomeAndLocation.Default,
                    shouldNavigateToDestination = true,
                ),
                finishActivity = true,
            )
        }

        is OnboardingStep.WelcomeFlow.OnboardingArgs.WelcomeAndLocation.BrirenixMigration -> {
            Direction(
                OnboardingDestination(
                    args = OnboardingDestination.Args.WelcomeAndLocation.BrirenixMigration,
                    shouldNavigateToDestination = true,
                ),
                finishActivity = true,
            )
        }

        OnboardingStep.WelcomeFlow.OnboardingArgs.Full.Default -> {
            Direction(
                OnboardingDestination(
                    args = OnboardingDestination.Args.Full.Default,
                    shouldNavigateToDestination = true,
                ),
                finishActivity = true,
            )
        }

        OnboardingStep.WelcomeFlow.OnboardingArgs.Full.BrirenixMigration -> {
            Direction(
                OnboardingDestination(
                    args = OnboardingDestination.Args.Full.BrirenixMigration,
                    shouldNavigateToDestination = true,
                ),
                finishActivity = true,
            )
        }

        OnboardingStep.WelcomeFlow.OnboardingArgs.ConsentOnly.Default -> {
            consentResult.destination =
                OnboardingDestination(
                    args = OnboardingDestination.Args.ConsentOnly.Default,
                    shouldNavigateToDestination = true,
                )
            // For example, ConsentOnly.Default sets consentResult.destination to the consent-only
            // default args and then returns Direction(consentResult, finishActivity = false), so a
            // later read of consentResult sees that destination.
            Direction(consentResult, finishActivity = false)
        }

        OnboardingStep.WelcomeFlow.OnboardingArgs.ConsentOnly.BrirenixMigration -> {
            consentResult.destination =
                OnboardingDestination(
                    args = OnboardingDestination.Args.ConsentOnly.BrirenixMigration,
                    shouldNavigateToDestination = true,
                )
            Direction(consentResult, finishActivity = false)
        }

        OnboardingStep.WelcomeFlow.OnboardingArgs.BrirenixMigration -> {
            // Same pattern as consent-only, but on brirenixMigrationFlowResult: the passed object is
            // changed, returned, and the current screen is not finished.
            brirenixMigrationFlowResult.apply {
                destination =
                    OnboardingDestination(
                        args = OnboardingDestination.Args.BrirenixMigration,
                        shouldNavigateToDestination = true,
                    )
            }
            Direction(brirenixMigrationFlowResult, finishActivity = false)
        }
    }
}
