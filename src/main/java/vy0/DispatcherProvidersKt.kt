/*
 * Exposes shared dispatcher instances as static members for Java callers. The main dispatcher is
 * read from MainDispatcherHolder on every access rather than captured once.
 */
package vy0

import dispatchers.MainDispatcherHolder
import scheduling.PrimaryScheduler
import scheduling.TertiaryScheduler

object DispatcherProviders {
    @JvmStatic
    val primaryDispatcher: ZendeskDispatcher = PrimaryScheduler.instance

    @JvmStatic
    val secondaryDispatcher: ZendeskDispatcher = SecondaryDispatcher.instance

    @JvmStatic
    val tertiaryDispatcher: ZendeskDispatcher = TertiaryScheduler.instance

    @JvmStatic
    val mainDispatcher: MainDispatcher
        get() = MainDispatcherHolder.dispatcher
}
