/*
 * Resolves a deep link's restaurantSeoName query parameter into restaurant details, opens the
 * reviews screen with them and then closes itself. onCreate reads the parameter, injects the
 * navigator and view model factory, and asks the view model to resolve the name. If the parameter
 * is missing or the lookup returns an error, the app is restarted through TaskStackNavigator
 * instead.
 */
package com.renvalio.reviews.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.destinations.reviews.ReviewsDestination
import javax.inject.Inject
import app.navigation.DestinationRouter
import app.result.Result
import app.reviews.di2.ReviewsComponent2
import app.reviews.di2.ReviewsComponentFactory
import app.reviews4.TaskStackNavigator
import app.reviews.res.LayoutIds
import app.reviews.viewmodel.DeepLinkViewModel
import app.reviews.viewmodel.DeepLinkViewModelFactory
import app.seo.SeoRestaurant

class ReviewsDeepLinkActivity : AppCompatActivity() {

    private lateinit var restaurantSeoName: String
    private lateinit var reviewsComponent: ReviewsComponent2

    @Inject
    lateinit var viewModelFactory: DeepLinkViewModelFactory

    @Inject
    lateinit var navigator: DestinationRouter

    /**
     * The delegate is lazy and reads viewModelFactory on first use, so injectReviewsComponent must
     * run before viewModel is first accessed.
     */
    private val viewModel: DeepLinkViewModel by viewModels { viewModelFactory }

    private fun routeToReviews(seoRestaurant: SeoRestaurant) {
        navigator.route(
            this,
            ReviewsDestination(
                restaurantId = seoRestaurant.id,
                restaurantName = seoRestaurant.name,
                numberOfRatings = seoRestaurant.ratingCount,
                ratingAverage = seoRestaurant.ratingAverage,
                fromDeepLink = true,
                restaurantSeoName = restaurantSeoName
            )
        )
        // Finishing removes this screen from the back stack once the reviews destination has been
        // started.
        finish()
    }

    private fun injectReviewsComponent() {
        reviewsComponent = ReviewsComponentFactory.createComponent(application)
        reviewsComponent.injectDeepLink(this)
    }

    override fun onBackPressed() {
        // Needs both navigator and restaurantSeoName to be set; onCreate assigns both before any
        // path reaches here, even when the name is empty.
        TaskStackNavigator(this, navigator, restaurantSeoName).restartApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutIds.activity_reviews_deeplink)
        restaurantSeoName = intent.data?.getQueryParameter("restaurantSeoName") ?: ""
        if (restaurantSeoName.isEmpty()) {
            // Injection is still required on this early exit because onBackPressed uses navigator.
            injectReviewsComponent()
            onBackPressed()
            return
        }

        injectReviewsComponent()
        viewModel.setSeoName(restaurantSeoName)
        // Only Success and Error are acted on; any other Result state leaves the screen waiting.
        viewModel.seoRestaurantResult.observe(this) { result ->
            if (result is Result.Success)
                routeToReviews(result.value)
            else if (result is Result.Error)
                onBackPressed()
        }
    }
}
