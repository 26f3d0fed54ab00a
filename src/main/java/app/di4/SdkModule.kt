package app.di4

import android.app.Application
import dagger.Module
import dagger.Provides
import errordialog.ErrorDialogFactory

/**
 * [SdkModule] is a concrete [Module] which provides [ErrorDialogFactory].
 */
@Module(includes = [CoreModule::class])
class SdkModule {

    /**
     * One dialog factory for the app scope, built from the application context.
     */
    @Provides
    @AppScope
    fun provideSdk(application: Application): ErrorDialogFactory = ErrorDialogFactory.forContext(application)
}
