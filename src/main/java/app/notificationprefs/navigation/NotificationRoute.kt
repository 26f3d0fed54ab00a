/*
 * Route strings for the notification navigation graph, where Main is the only route.
 */
package app.notificationprefs.navigation

sealed class NotificationRoute(val route: String) {
    data object Main : NotificationRoute("notification_screen")
}
