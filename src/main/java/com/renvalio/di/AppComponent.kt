/*
 * Lists the app-wide singletons that callers can pull from the graph: account, configuration,
 * locale, bootstrapping, formatting, navigation, the OkHttp cache, recent searches and theme.
 * Config holds the analytics and UI-test flags.
 */
package com.renvalio.di

import account.AccountStore
import config.AppConfiguration
import config.CountryCode
import com.renvalio.di.bootstrapping.Bootstrapper
import dorrerio.DorreRio
import locale.AppLocaleProvider
import money.MoneyFormatter
import navigation.Navigator
import okhttp3.Cache
import recentsearch.RecentSearchManager
import theme.ThemeManager

interface AppComponent {

    fun accountStore(): AccountStore

    fun appConfiguration(): AppConfiguration

    fun appLocaleProvider(): AppLocaleProvider

    fun bootStrapper(): Bootstrapper

    fun countryCode(): CountryCode

    fun dorreRio(): DorreRio

    fun moneyFormatter(): MoneyFormatter

    fun navigator(): Navigator

    fun okHttpCache(): Cache

    fun recentSearchManager(): RecentSearchManager

    fun themeManager(): ThemeManager

    data class Config(
        val enableAnalytics: Boolean,
        val isRunningUiTest: Boolean
    )
}
