package app.notificationprefs.injection

import javax.inject.Scope

/**
 * The scope of the notification preference screens' component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationPreferencesScope
