/*
 * Opens the help screen for an order, passing the link's orderId and msg query values to
 * HelpDestination. It counts this app's tasks through ActivityManager and logs the count. With one
 * task or none, it routes the home screen plus the help screen's parent stack; with more tasks, it
 * routes the help screen alone.
 */
package app.links.commands

import android.app.ActivityManager
import android.content.Context
import app.crashlog.DebugLogger.logPlain
import app.deeplink3.DeepLinkHandler
import app.nav.destination.parentStack
import app.nav.destination.stackOf
import app.navigation.DestinationRouter
import config.CountryCode
import help.destination.HelpDestination
import navigation.redirect2.GlobalHomeDestination

class OrderHelpLinkCommand(
    private val navigator: DestinationRouter
) : DeepLinkHandler() {

    companion object {
        fun getHelpPatterns(countryCode: CountryCode): Array<String> =
            HelpUrlPatterns(countryCode).resolve()
    }

    private val orderId by queryParam()
    private val msg by queryParam()

    override fun handle() =
        setContext {
            with(getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager) {
                // appTasks lists only the tasks that belong to this app.
                val stackSize = appTasks.size

                logPlain("HelpCommand: stack size $stackSize")

                // With no other task to return to, the home screen is put at the bottom of the
                // stack.
                if (stackSize <= 1) {
                    navigator.route(
                        this@setContext,
                        stackOf(
                            GlobalHomeDestination(),
                            HelpDestination(orderId, msg).parentStack()
                        )
                    )
                } else {
                    navigator.route(this@setContext, HelpDestination(orderId, msg))
                }
            }
        }
}
