/*
 * Dagger component that injects the points terms-and-conditions web page activity, using
 * AppComponent bindings and WebPageModule within PointsScope.
 */
package app.points.inject

import app.di3.AppComponent
import app.ixnerix.WebPageModule
import dagger.Component
import com.privomex.points.ui.PointsTermsAndConditionsWebPageActivity

@PointsScope
@Component(dependencies = [AppComponent::class], modules = [WebPageModule::class])
internal interface PointsTermsInjector {
  fun inject(activity: PointsTermsAndConditionsWebPageActivity)

  @Component.Factory
  interface Factory {
    // The caller must supply the AppComponent instance this component depends on.
    fun create(appComponent: AppComponent): PointsTermsInjector
  }
}
