package app.points.inject

import app.di3.AppComponent
import com.privomex.points.ui.PointsTermsAndConditionsWebPageActivity

interface PointsTermsInjector {
  fun inject(activity: PointsTermsAndConditionsWebPageActivity)

  /**
   * Takes the app-level component to build this injector.
   */
  interface Factory {
    fun create(appComponent: AppComponent): PointsTermsInjector
  }
}
