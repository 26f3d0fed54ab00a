/*
 * Dagger component that injects the points web page activity, using AppComponent bindings and
 * WebPageModule within PointsScope.
 */
package app.points.inject

import app.di3.AppComponent
import app.ixnerix.WebPageModule
import dagger.Component
import com.privomex.points.ui.PointsWebPageActivity

@PointsScope
@Component(dependencies = [AppComponent::class], modules = [WebPageModule::class])
internal interface PointsWebPageInjector {
  fun inject(activity: PointsWebPageActivity)

  @Component.Factory
  interface Factory {
    // The AppComponent passed here supplies this component's dependencies.
    fun create(appComponent: AppComponent): PointsWebPageInjector
  }
}
