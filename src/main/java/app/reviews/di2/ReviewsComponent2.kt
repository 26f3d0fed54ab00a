/*
 * Declares injection into the regular and deep-link reviews activities, and a builder that
 * ReviewsComponentFactory gives an AppComponent before calling build().
 */
package app.reviews.di2

import app.di3.AppComponent
import com.renvalio.reviews.ui.ReviewsActivity
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity

interface ReviewsComponent2 {
    fun inject(reviewsActivity: ReviewsActivity)

    fun injectDeepLink(deepLinkActivity: ReviewsDeepLinkActivity)

    interface ReviewsComponentBuilder {
        fun build(): ReviewsComponent2

        fun appComponent(appComponent: AppComponent): ReviewsComponentBuilder
    }
}
