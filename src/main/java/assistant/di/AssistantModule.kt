/*
 * Builds assistant objects by hand from dependencies the caller supplies: a preferences store, a
 * view model factory and a navigator. The module holds no state, so its methods can be called in
 * any order, and each call constructs a new instance.
 */
package assistant.di

import android.app.Application
import android.content.Context
import app.assistant.prefs.AssistantPreferences
import app.assistant2.AssistantConfigProvider
import app.assistant2.AssistantNavigator
import app.assistant3.ChatEventSink
import app.basket4.BasketStore
import app.chat.analytics.ChatEventTracker
import app.feature.AssistantExitFeedbackFeature
import app.navigation.DestinationRouter
import app.packagename.PackageNameResolver
import auth.AuthStateProvider
import kirk.logging.Kirk

internal object AssistantModule {

    fun createStorage(application: Application): AssistantPreferences =
        AssistantPreferences(application)

    /**
     * Wraps the tracker in a ChatEventSink lambda and passes the Context-wide DataStore. It calls
     * createConfig once here, so every view model the factory later creates shares that single
     * config.
     */
    fun createViewModelFactory(
        application: Application,
        configProvider: AssistantConfigProvider,
        eventTracker: ChatEventTracker,
        kirk: Kirk
    ): SearchFilterSheet = SearchFilterSheet(
        application,
        ChatEventSink { eventTracker.track(it) },
        application.dataStore,
        configProvider.createConfig(),
        kirk
    )

    /**
     * Passes each argument straight through in the same order; the DestinationRouter parameter is
     * named navigator.
     */
    fun createChatController(
        context: Context,
        navigator: DestinationRouter,
        authStateProvider: AuthStateProvider,
        basketCache: BasketStore,
        appPackageResolver: PackageNameResolver,
        assistantChatCloseChatFeedbackFeature: AssistantExitFeedbackFeature
    ): AssistantNavigator = AssistantNavigator(
        context,
        navigator,
        authStateProvider,
        basketCache,
        appPackageResolver,
        assistantChatCloseChatFeedbackFeature
    )
}
