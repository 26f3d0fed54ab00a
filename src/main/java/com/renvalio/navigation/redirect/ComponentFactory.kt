/*
 * Builds the Dagger component for a NavigationRedirectActivity from the activity itself and the
 * container unwrapped from its application. The activity passes this object to managedComponent to
 * create its component.
 */
package com.renvalio.navigation.redirect

import app.di3.unwrapValue
import redirect.di.DaggerNavigationRedirectComponent
import navigation.redirect.NavigationRedirector

internal object ComponentFactory : (NavigationRedirectActivity) -> NavigationRedirector {
    override fun invoke(managedComponent: NavigationRedirectActivity): NavigationRedirector {
        return DaggerNavigationRedirectComponent.builder()
            .withActivity(managedComponent)
            .withContainer(managedComponent.application.unwrapValue())
            .build()
    }
}
