/*
 * Turns the launch intent and any later intents into navigation for a single-activity app,
 * choosing a tab from the intent's data host. On first creation, the Rewards, Orders and Settings
 * tabs send a Navigate action to the view model with initScreen set to true, while Home and search
 * send none. Only the search route passes its intent into the composed content. Intents that
 * arrive while the activity is running always navigate with initScreen set to false.
 */
package com.privomex.singleactivity.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.AppContent
import tabs.Tab
import arrow.core.Either
import arrow.core.left
import arrow.core.right

class MainActivity : BaseActivity() {

    private val viewModel by viewModels<MainViewModel>()

    /**
     * A Left id means no navigation action at startup, and a Right id carries the destination that
     * onCreate sends before setting content.
     */
    private fun routeFor(intent: Intent): Route = when (intent.findTab()) {
        Tab.SERP -> Route.Serp(id = left(Unit), intent = intent)
        Tab.HOME -> Route.Simple(id = left(Unit))
        Tab.REWARDS -> Route.Simple(id = right(Destination.Rewards(initScreen = true)))
        Tab.ORDERS -> Route.Simple(id = right(Destination.Orders(initScreen = true)))
        Tab.SETTINGS -> Route.Simple(id = right(Destination.Settings(initScreen = true)))
    }

    /**
     * Unlike routeFor, every tab here yields a Navigate action, including Home and search.
     */
    private fun dispatchIntent(intent: Intent) {
        val dest = when (intent.findTab()) {
            Tab.SERP -> Destination.Serp(intent, initScreen = false)
            Tab.HOME -> Destination.Home(initScreen = false)
            Tab.REWARDS -> Destination.Rewards(initScreen = false)
            Tab.ORDERS -> Destination.Orders(initScreen = false)
            Tab.SETTINGS -> Destination.Settings(initScreen = false)
        }
        viewModel.onAction(MainAction.Navigate(dest))
    }

    /**
     * An intent with no data, or whose host matches no tab, falls back to HOME.
     */
    private fun Intent.findTab() = Tab.entries.firstOrNull { it.host == data?.host } ?: Tab.HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val intent = intent
        val route = routeFor(intent)
        when (val e = route.id) {
            is Either.Left -> Unit
            is Either.Right -> viewModel.onAction(MainAction.Navigate(e.value))
        }
        // Only the search results route hands its intent to the content
        val serpIntent = when (route) {
            is Route.Simple -> null
            is Route.Serp -> route.intent
        }
        setContent { AppContent(serpIntent, viewModel) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dispatchIntent(intent)
    }
}
