/*
 * Builds the Dagger component for the activity screen, giving the generated builder the activity
 * itself and a value unwrapped from its application context.
 */
package com.renvalio.notificationprefs.ui

import app.di3.unwrapValue
import app.notificationprefs.injection.DaggerNotificationPreferencesComponent
import app.notificationprefs.injection.NotificationPreferencesComponent

internal object ComponentFactory : (NotificationPreferencesActivity) -> NotificationPreferencesComponent {

    override fun invoke(managedComponent: NotificationPreferencesActivity): NotificationPreferencesComponent {
        // Each call builds a fresh component; nothing here keeps or reuses one.
        return DaggerNotificationPreferencesComponent.builder()
            .activity(managedComponent)
            .container(managedComponent.applicationContext.unwrapValue())
            .build()
    }
}
