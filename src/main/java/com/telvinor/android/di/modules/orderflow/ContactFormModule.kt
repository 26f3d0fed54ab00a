/*
 * Assembles the data layer behind the contact form: delivery notes, personal details and
 * newsletter subscription. Providers build the delivery note local data source from the
 * application database and a named newsletter remote data source. Binds map interfaces to
 * implementations. The memory data sources are singletons, so anything cached in them lasts as
 * long as the component.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl
import com.telvinor.android.repositories.checkout.personaldetails.repository.IPersonalDetailsRepository
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named
import javax.inject.Singleton

@Module
internal abstract class ContactFormModule {

    companion object {
        @Provides
        @Reusable
        fun provideDeliveryNoteLocalDataSource(database: ApplicationDatabase) = DeliveryNoteLocalDataSource(database)

        @Provides
        @Named("ContactFormPersonalInformationDataSource")
        fun provideNewsletterSubscriptionRemoteDataSource(requestHelper: RequestHelper): NewsletterSubscriptionRemoteDataSource {
            return NewsletterSubscriptionRemoteDataSource(requestHelper)
        }
    }

    /**
     * The checkout class is written with its fully qualified name because the imported simple name
     * PersonalDetailsRepository refers to the domain interface.
     */
    @Reusable
    @Binds
    abstract fun bindPersonalDetailsRepository(
        repository: com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
    ): IPersonalDetailsRepository

    /**
     * Binds the same checkout class a second time, under the domain interface. Each reusable
     * binding is cached separately, so the two interfaces may resolve to different instances.
     */
    @Reusable
    @Binds
    abstract fun bindPersonalDetailsDomainRepository(
        repository: com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
    ): PersonalDetailsRepository

    @Reusable
    @Binds
    abstract fun bindDeliveryNoteRepository(repository: DeliveryNoteRepositoryImpl): DeliveryNoteRepository

    @Reusable
    @Binds
    abstract fun bindNewsletterSubscriptionRepository(
        repository: NewsletterSubscriptionRepositoryImpl
    ): NewsletterSubscriptionRepository

    /**
     * Newsletter subscription data, keyed by its request parameters, is held in one shared
     * in-memory instance for the life of the component.
     */
    @Singleton
    @Binds
    abstract fun bindNewsletterSubscriptionLocalDataSource(
        newsletterSubscriptionLocalDataSource: NewsletterSubscriptionLocalDataSource
    ): KeyValueMemoryDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>


    /**
     * Delivery notes, keyed by the data source's own Parameters type, are likewise held in a
     * single shared in-memory instance.
     */
    @Singleton
    @Binds
    abstract fun bindDeliveryNoteMemoryDataSource(
        deliveryNoteMemoryDataSource: DeliveryNoteMemoryDataSource
    ): KeyValueMemoryDataSource<DeliveryNoteMemoryDataSource.Parameters, String>

}
