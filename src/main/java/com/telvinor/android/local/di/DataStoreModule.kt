/*
 * Supplies four Preferences DataStore instances to Dagger, each tagged with a DataStoreQualifier
 * target, so an injection site that asks for DataStore<Preferences> with the same target gets the
 * matching store. Every provider works the same way: it takes the bound Context and reads a
 * Context extension property declared on the matching DataStoreConfiguration object.
 */
package com.telvinor.android.local.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import dagger.Module
import dagger.Provides

@Module
object DataStoreModule {
    @Provides
    @DataStoreQualifier(target = DataStoreTarget.RecentSearches)
    fun provideRecentSearchedDataStore(context: Context): DataStore<Preferences> {
        // The extension property is a member of the configuration object, so with() is needed to
        // bring it into scope for context; the other three providers follow the same pattern.
        return with(DataStoreConfiguration.RecentSearches) { context.recentSearchesDataStore }
    }

    @Provides
    @DataStoreQualifier(target = DataStoreTarget.ChatSession)
    fun provideChatSessionDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.ChatSession) { context.chatSessionDataStore }
    }

    @Provides
    @DataStoreQualifier(target = DataStoreTarget.SelectedPayment)
    fun provideSelectedPaymentDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.SelectedPayment) { context.selectedPaymentDataStore }
    }

    @Provides
    @DataStoreQualifier(target = DataStoreTarget.DismissedPromotion)
    fun provideDismissedPromotionDataStore(context: Context): DataStore<Preferences> {
        return with(DataStoreConfiguration.DismissedPromotion) { context.dismissedPromotionDataStore }
    }
}
