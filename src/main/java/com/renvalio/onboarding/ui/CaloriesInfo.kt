/*
 * Groups the onboarding screen's outward actions in one interface whose default methods do all the
 * work, so an implementer supplies only the activity, router and view model. Navigation calls hand
 * a destination to the router with the activity as context. The search and finish paths then close
 * the activity, while the policy links leave it open. Location errors are read from and resolved
 * through the view model.
 */
package com.renvalio.onboarding.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import app.navigation.DestinationRouter
import legal2.CookiesPolicyDeepLink
import legal2.PrivacyPolicyDeepLink
import legal2.TermsAndConditionsDeepLink
import onboarding.location2.UiLocationError
import search.serp.SerpDestination

internal interface CaloriesInfo {
  val activity: OnboardingActivity
  val router: DestinationRouter

  val viewModel: OnboardingViewModel

  val locationErrors: LiveData<SingleLiveEvent<Boolean>>
    get() = viewModel.locationErrors

  fun navigateToSerp(
    postcode: String,
    latitude: Double,
    longitude: Double,
    isMostRecentSearch: Boolean
  ) {
    // The fromOnboarding flag marks the search screen as opened from this flow.
    router.route(
      context = activity,
      destination = SerpDestination(
        args = SerpDestination.Args.LatLong(
          latitude = latitude,
          longitude = longitude,
          postcode = postcode,
          isMostRecentSearch = isMostRecentSearch
        ),
        fromOnboarding = true
      )
    )
    // Finishing after routing takes onboarding off the back stack, so back from search does not
    // return here.
    activity.finish()
  }

  fun finishWithResult(isOk: Boolean) {
    with(activity) {
      if (isOk) {
        setResult(Activity.RESULT_OK)
      } else {
        setResult(Activity.RESULT_CANCELED)
      }
      finish()
    }
  }

  fun openPrivacyPolicy() {
    router.route(
      context = activity,
      destination = PrivacyPolicyDeepLink
    )
  }

  fun openTermsAndConditions() {
    router.route(
      context = activity,
      destination = TermsAndConditionsDeepLink()
    )
  }

  fun openCookiesPolicy() {
    router.route(
      context = activity,
      destination = CookiesPolicyDeepLink()
    )
  }

  fun handleLocationError(error: Throwable): UiLocationError {
    // The view model's result for this activity and error is paired with the original throwable,
    // so the UI error keeps its cause.
    return viewModel.handleLocationErrorResult(activity, error).run { UiLocationError(this, error) }
  }
}
