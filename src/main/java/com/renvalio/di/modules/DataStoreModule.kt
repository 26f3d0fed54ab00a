/*
 * Creates the app's JustEatDataStore from the Application and a DataStoreWrapper, returning a new
 * instance on every call.
 */
package com.renvalio.di.modules

import android.app.Application
import storage.DataStoreWrapper
import storage.JustEatDataStore

internal class DataStoreModule {
    fun providesRenvaLioDataStore(
        application: Application,
        dataStoreWrapper: DataStoreWrapper
    ): JustEatDataStore = JustEatDataStore(application, dataStoreWrapper)
}
