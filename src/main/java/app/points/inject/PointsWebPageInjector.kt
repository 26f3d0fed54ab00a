package app.points.inject

import app.di3.AppComponent
import com.privomex.points.ui.PointsWebPageActivity

interface PointsWebPageInjector {
  fun inject(activity: PointsWebPageActivity)

  /**
   * Builds the injector from the app-level component.
   */
  interface Factory {
    fun create(appComponent: AppComponent): PointsWebPageInjector
  }
}
