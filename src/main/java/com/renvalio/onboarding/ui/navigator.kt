/*
 * Binds the CaloriesInfo defaults to one activity, reusing its injected router and its view model.
 */
package com.renvalio.onboarding.ui

import app.navigation.DestinationRouter

internal class navigator(
  override val activity: OnboardingActivity
) : CaloriesInfo {

  override val router: DestinationRouter = activity.navigator

  override val viewModel: OnboardingViewModel =
    OnboardingActivity.viewModelOf(activity)
}
