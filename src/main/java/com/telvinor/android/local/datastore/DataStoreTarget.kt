/*
 * Selects which preferences store a DataStoreQualifier injects.
 */
package com.telvinor.android.local.datastore

enum class DataStoreTarget {
    RecentSearches,
    ChatSession,
    SelectedPayment,
    DismissedPromotion,
}
