/*
 * Provides the database without a scope, so Dagger calls getInstance on every request for it.
 */
package com.telvinor.android.newarch.di.modules.app

import android.content.Context

import com.telvinor.android.repositories.database.TakeawayDatabase

import dagger.Module
import dagger.Provides

@Module
class StorageModule {
    @Provides
    fun provideCacheDatabase(context: Context): TakeawayDatabase {
        return TakeawayDatabase.getInstance(context)
    }
}
