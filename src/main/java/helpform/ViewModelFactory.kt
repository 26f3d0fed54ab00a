/*
 * Creates the help form's view model for ViewModelProvider: create builds a new HelpFormViewModel
 * from the form state, auth, order, config, analytics, formatter and article dependencies held by
 * the factory, then returns it as T.
 */
package helpform

import help.analytics.HelpArticleRepository
import help.analytics.HelpCentreAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.AuthStateProvider
import garleren.config.CustomerServiceConfig
import app.helpcentre.HelpFeedback
import app.format.MoneyFormatter
import app.order.api.OrderApi
import formnetwork.HelpFormState

/**
 * Factory for ViewModels
 */
class ViewModelFactory(
    private val helpFormRepository: HelpFormState,
    private val authStateProvider: AuthStateProvider,
    private val ordersRepository: OrderApi,
    private val customerServiceConfig: CustomerServiceConfig,
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val moneyFormatter: MoneyFormatter,
    private val helpFeedback: HelpFeedback,
    private val jetEventTracker: HelpArticleRepository,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request yields a HelpFormViewModel; callers must ask only
     * for that class or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked under erasure, so a mismatched request fails only where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return HelpFormViewModel(
            helpFormRepository = helpFormRepository,
            authStateProvider = authStateProvider,
            customerServiceConfig = customerServiceConfig,
            helpCentreAnalytics = helpCentreAnalytics,
            moneyFormatter = moneyFormatter,
            jetEventTracker = jetEventTracker,
            ordersRepository = ordersRepository,
        ) as T
    }
}
