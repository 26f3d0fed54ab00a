/*
 * Exposes the Application's Resources under the ApplicationResources qualifier, keeping them
 * distinct from other Resources bindings.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.res.Resources
import com.renvalio.di.config.annotations.ApplicationResources

object ResourcesModule {

    @ApplicationResources
    fun providesResources(application: Application): Resources =
        application.resources
}
