/*
 * Builds the same Dagger component type for the fragment, taking both the activity and the
 * container value from the fragment's host.
 */
package com.renvalio.notificationprefs.ui

import app.di3.unwrapValue
import app.notificationprefs.injection.DaggerNotificationPreferencesComponent
import app.notificationprefs.injection.NotificationPreferencesComponent

internal object FragmentComponentFactory : (NotificationPreferencesFragment) -> NotificationPreferencesComponent {

    override fun invoke(managedComponent: NotificationPreferencesFragment): NotificationPreferencesComponent {
        return DaggerNotificationPreferencesComponent.builder()
            .activity(managedComponent.requireActivity())
            .container(managedComponent.requireContext().applicationContext.unwrapValue())
            .build()
    }
}
