package app.activity

import android.app.Activity
import android.content.res.Resources
import app.login.navigation.IntentNavigationResolver
import features.FeatureGuestRegistration

/**
 * Stateless factory functions. Each createRegistrationModule call returns a new resolver.
 */
object AppModule {
    fun provideResources(activity: Activity): Resources {
        return activity.resources
    }

    fun createRegistrationModule(featureGuestRegistration: FeatureGuestRegistration): IntentNavigationResolver {
        return IntentNavigationResolver(featureGuestRegistration)
    }
}
