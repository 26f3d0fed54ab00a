/*
 * Supplies the newsletter subscription remote data source to the Dagger graph by constructing it
 * directly from the shared request helper. The @Reusable scope lets a component keep one instance
 * rather than build a new one per injection.
 */
package com.telvinor.android.di.modules.features.personalinformation

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class NewsletterSubscriptionModule {

    companion object {
        @Provides
        @Reusable
        fun provideNewsletterSubscriptionDataSource(requestHelper: RequestHelper): NewsletterSubscriptionRemoteDataSource {
            return NewsletterSubscriptionRemoteDataSource(requestHelper)
        }
    }
}
