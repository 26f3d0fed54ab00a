/*
 * Builds the reviews API client by re-basing a shared Retrofit on the configured reviews URL, and
 * supplies a fixed three-thread executor.
 */
package app.network

import com.renvalio.reviews.network.api.ReviewsService
import config.AppConfiguration
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import retrofit2.Retrofit

object ReviewsModule {
    fun createReviewsService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): ReviewsService {
        // newBuilder carries over the existing Retrofit's settings, so only the base URL differs
        // from the shared instance.
        return retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.reviewsBaseUrl).build().create(ReviewsService::class.java)
    }

    fun createExecutor(): Executor = Executors.newFixedThreadPool(3)
}
