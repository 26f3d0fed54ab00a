/*
 * Provides two Dagger bindings: the Resources taken from the injected Activity, and an
 * IntentNavigationResolver built around the injected FeatureGuestRegistration. Neither provider is
 * scoped, so each injection builds a new resolver.
 */
package app.activity

import android.app.Activity
import android.content.res.Resources
import app.login.navigation.IntentNavigationResolver
import features.FeatureGuestRegistration

@dagger.Module
object AppModule {
    @dagger.Provides
    fun provideResources(activity: Activity): Resources {
        return activity.resources
    }

    @dagger.Provides
    fun createRegistrationModule(featureGuestRegistration: FeatureGuestRegistration): IntentNavigationResolver {
        return IntentNavigationResolver(featureGuestRegistration)
    }
}
