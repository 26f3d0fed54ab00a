/*
 * Binds a single AppDataStore, built from the Application and the injected DataStoreWrapper, for
 * the whole component.
 */
package app.di4

import android.app.Application
import app.preferences.DataStoreWrapper
import app.preferences.AppDataStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataStoreModule {

    /**
     * With Singleton scope, every consumer shares the same AppDataStore instance.
     */
    @Provides
    @Singleton
    fun provideAppDataStore(
        application: Application,
        dataStoreWrapper: DataStoreWrapper
    ): AppDataStore = AppDataStore(application, dataStoreWrapper)

}
