/*
 * Declares, per feature, a Context-bound preferences DataStore delegate together with the key read
 * or written in that store. Each nested object pairs one store file name with its key, so code
 * that needs a store and its key takes both from the same object. The preferencesDataStore
 * delegate keeps one DataStore instance per file name.
 */
package com.telvinor.android.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal object DataStoreConfiguration {
    object RecentSearches {
        val Context.recentSearchesDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "RecentSearches",
        )
        val recentSearches = stringSetPreferencesKey("RecentSearches")
    }

    object ChatSession {
        val Context.chatSessionDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "ChatSession",
        )
        /**
         * Holds the whole encoded chat session as one string value.
         */
        val chatSession = stringPreferencesKey("ChatSession")
    }

    object SelectedPayment {
        val Context.selectedPaymentDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "prefs_payment",
        )
        val selectedPayment = stringPreferencesKey("favorite_payment_method_id")
    }

    object DismissedPromotion {
        val Context.dismissedPromotionDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "prefs_promotions",
        )
        val dismissedPromotion = stringPreferencesKey("dismissed_promotion")
    }
}
