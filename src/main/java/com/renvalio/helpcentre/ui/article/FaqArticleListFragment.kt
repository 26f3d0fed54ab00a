/*
 * Shows FAQ articles in a Compose screen that shares a FaqArticleListViewModel with its activity.
 * The section ID read from the activity's intent drives both the article load in onViewCreated and
 * whether search starts active. User actions come back through one layout callback, which logs
 * tracking events, opens an article, retries the load or finishes the activity. Injection in
 * onAttach must come before viewModelLazy is first read, because its factory is an injected field.
 */
package com.renvalio.helpcentre.ui.article

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renvalio.di.managedComponent
import help.destination.HelpArticleDestination
import faq.article.FaqArticleListScreenLayout
import faq.article.SearchEvent
import help.analytics.HelpCentreAnalytics
import help.analytics.HelpArticleRepository
import app.helpcentre.article.FaqArticleListViewModel
import app.helpcentre.di.HelpCentreComponent
import javax.inject.Inject
import jetevents.JetEvents
import app.navigation.DestinationRouter
import app.elevation.JetTheme
import app.tracking.TrackingEvent
import app.viewmodel.ViewModelFactory
import app.spans.KeyboardUtils
import viewutils.StateViewHelper

class FaqArticleListFragment : Fragment() {

    /**
     * Resolved from the host activity through managedComponent and first read in onAttach.
     */
    private val componentLazy: HelpCentreComponent by managedComponent { HelpCentreComponent.from(requireActivity()) }


    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var helpCentreAnalytics: HelpCentreAnalytics
    @Inject lateinit var screenTracker: StateViewHelper
    @Inject lateinit var navigator: DestinationRouter
    @Inject lateinit var eventLogger: AnalyticsListener
    @Inject lateinit var jetEventTracker: HelpArticleRepository

    /**
     * Scoped to the activity, so the instance and its loaded articles outlive this fragment's view
     * and are shared with the activity's other fragments. The factory lambda reads
     * viewModelFactory, which is set only after onAttach injection.
     */
    private val viewModelLazy: FaqArticleListViewModel by activityViewModels { viewModelFactory }

    /**
     * Obtains the section ID from the activity's intent: the "sectionId" query parameter of its
     * data, else the section ID extra, else an empty string.
     */
    private val sectionId: String get() {
        val intent = requireActivity().intent

        // The query parameter wins over the extra. For example, data with ?sectionId=42 and an
        // extra of "7" yields "42".
        return intent?.data?.getQueryParameter("sectionId")
            ?: intent?.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_SECTION_ID")
            ?: ""
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the fields ready for every later lifecycle
        // callback.
        componentLazy.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition as soon as the view leaves the window or a pooling container
        // releases it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        composeView.setContent {
            JetTheme {
                // An empty section ID opens the screen with search active. sectionId is read from
                // the intent again on each recomposition.
                FaqArticleListScreenLayout(viewModel = viewModelLazy, isSearchActive = sectionId.isEmpty()) { uiAction ->
                    when (uiAction) {
                        is SearchEvent.ArticleClicked -> {
                            jetEventTracker.track(JetEvents.articleClicked(uiAction.article))

                            navigator.route(
                                context = requireContext(),
                                destination = HelpArticleDestination(
                                    articleId = uiAction.article.id,
                                    orderId = requireActivity().intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID")
                                )
                            )
                        }

                        SearchEvent.Close -> {
                            jetEventTracker.track(JetEvents.close())
                            // Finishes the whole activity, not just this fragment.
                            requireActivity().finish()
                        }

                        // Reloads the same section, reading the intent again.
                        SearchEvent.Retry -> viewModelLazy.loadArticles(sectionId = sectionId)

                        SearchEvent.SearchStarted -> {
                            helpCentreAnalytics.trackSearchForm()
                            jetEventTracker.track(JetEvents.searchStarted())
                        }

                        is SearchEvent.SearchHidden -> {}

                        is SearchEvent.SearchShown -> {}

                        SearchEvent.SearchClear -> {
                            jetEventTracker.track(JetEvents.searchClear())
                        }

                        is SearchEvent.SearchInputChanged -> {
                            jetEventTracker.track(JetEvents.searchInputChanged())
                        }
                    }
                }
            }
        }
        return composeView
    }

    override fun onPause() {
        super.onPause()
        // requireView is valid here because onPause runs while the view exists.
        KeyboardUtils.hideKeyboard(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sectionId = sectionId
        // Runs each time the view is recreated, for example when the fragment returns from the
        // back stack.
        viewModelLazy.loadArticles(sectionId = sectionId)
        // An empty section gives RouteRegistry.helpFaq alone; section "42" gives helpFaq followed
        // by "/42".
        val recentShortcutGroupId = if (sectionId.isEmpty()) RouteRegistry.helpFaq else "${RouteRegistry.helpFaq}/$sectionId"
        eventLogger.onEvent(TrackingEvent.newBuilder("Screen").addData("screen", recentShortcutGroupId).build())
    }
}
