package app.braze

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/**
 * The values BrazeManager configures the Braze SDK with, and the user it identifies there, for the
 * app's environment.
 */
interface BrazeEnvironmentProvider {
    fun apiKey(): String

    @StringRes
    fun firebaseSenderIdKeyResId(): Int

    fun handlePushDeepLinksAutomatically(): Boolean

    fun firebaseRegistrationEnabled(): Boolean

    @ColorInt
    fun defaultNotificationAccentColor(): Int

    /** Drawable resource names of the notification icons. */
    fun smallNotificationIcon(): String

    fun largeNotificationIcon(): String

    fun contentCardsUnreadVisualIndicatorEnabled(): Boolean

    fun customEndpoint(): String

    /** The id the user is known by in Braze; blank when nobody is signed in. */
    fun userId(): String

    fun emailAliasEnabled(): Boolean

    fun hasEmailHash(): Boolean

    fun emailHash(): String
}
