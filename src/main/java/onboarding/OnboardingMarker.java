/*
 * Final class with no members; it holds no state and defines no behavior.
 */
package onboarding;

public final class OnboardingMarker {
}
