/*
 * Provider functions chaining the Application's PackageManager into a PackageDataSource; each
 * provideLocalStore call builds a new LocalStore.
 */
package app.services2

import android.app.Application
import android.content.pm.PackageManager
import app.packages.PackageDataSource
import app.localstore.LocalStore

object ServiceModule {
    fun providePackageManager(application: Application): PackageManager = application.packageManager

    fun provideDataSource(packageManager: PackageManager): PackageDataSource =
        PackageDataSource(packageManager)

    fun provideLocalStore(): LocalStore = LocalStore()
}
