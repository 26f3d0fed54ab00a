/*
 * Builds the reviews component on top of the app-level component held by the Application.
 */
package app.reviews.di2

import android.app.Application
import app.di3.AppComponent
import app.di3.unwrapValue

object ReviewsComponentFactory {
    fun createComponent(application: Application): ReviewsComponent2 {
        // The cast throws ClassCastException if the unwrapped value is not an AppComponent.
        val appComponent = application.unwrapValue() as AppComponent
        return ReviewsComponent.builder().appComponent(appComponent).build()
    }
}
