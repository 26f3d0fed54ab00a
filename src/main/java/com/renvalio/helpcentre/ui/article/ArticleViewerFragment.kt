/*
 * Hosts a Compose help-article screen in a fragment and sends the user's clicks to a browser, a
 * mail app, live chat or contact actions. Dependencies are injected from a help-centre component
 * when the fragment attaches, and both view models are then built from the injected factory. Once
 * the view exists, the article id is read from the launching activity's intent and pushed into the
 * article view model, and every resume asks that view model to retry. Action buttons log analytics
 * and then dispatch through a navigator filled with the current article's id and title plus the
 * intent's order id or the section name.
 */
package com.renvalio.helpcentre.ui.article

import help.analytics.HelpArticleRepository
import help.analytics.HelpCentreAnalytics
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.MailTo
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.helpcentre.article.ArticleViewerViewModel
import app.factories.ZendeskViewModel
import livechat.LivechatData
import config.HelpCentreConfiguration
import garleren.config.CustomerServiceConfig
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.helpcentre.di.HelpCentreComponent
import faq.article.FaqArticleViewerScreen
import helpcentre.res.HelpCentreIntentCreator
import app.compensation.display.dispatchAction
import help.events.toScreenEvent
import javax.inject.Inject
import order.messages.GeneratedMessageFormatter
import metrics.SearchItemsMediator
import helpcentre.ui.HelpCentreNavigator
import com.renvalio.di.managedComponent
import app.settings.AppSettingsDispatcher as AppSettings
import app.elevation.JetTheme
import tracking.toTrackingEvent
import app.viewmodel.ViewModelFactory

@SuppressLint("SetJavaScriptEnabled")
class ArticleViewerFragment : Fragment() {

    /**
     * Assigned only in onViewCreated, so the compose action callback must not fire before the view
     * exists, or lateinit access throws.
     */
    private lateinit var contactOnlyActionListener: HelpCentreNavigator

    @Inject
    lateinit var jetEventTracker: HelpArticleRepository

    @Inject
    lateinit var customerServiceConfig: CustomerServiceConfig

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var helpCentreConfiguration: HelpCentreConfiguration

    @Inject
    lateinit var analytics: HelpCentreAnalytics

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var messageGenerator: GeneratedMessageFormatter

    @Inject
    lateinit var helpCentreIntentCreator: HelpCentreIntentCreator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved from the host activity, so it can only be built while the fragment is attached.
     */
    private val helpCentreComponent by managedComponent {
        HelpCentreComponent.create(requireActivity())
    }

    /**
     * The delegate is lazy and reads viewModelFactory, which is injected in onAttach, so neither
     * view model may be touched before then.
     */
    private val articleViewModel: ArticleViewerViewModel by viewModels { viewModelFactory }

    private val zendeskViewModel: ZendeskViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory and the other fields are set before anything
        // reads them.
        helpCentreComponent.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onViewCreated has set the
        // section id.
        articleViewModel.retry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactOnlyActionListener =
            HelpCentreNavigator(requireActivity(), helpCentreIntentCreator, helpCentreConfiguration, zendeskViewModel)

        val sectionId = intentArticleId()

        // Writing only on change keeps a view model that survived a configuration change from
        // being given the same id again.
        if (articleViewModel.sectionId.value != sectionId) {
            articleViewModel.sectionId.value = sectionId
        }
    }

    /**
     * Lookup order is the articleId query parameter of the intent's data URI, then the explicit
     * extra, then an empty string; for data ending in "?articleId=42" the result is "42" even when
     * the extra is also set.
     */
    private fun intentArticleId(): String =
        requireActivity().intent?.data?.getQueryParameter("articleId")
            ?: requireActivity().intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ARTICLE_ID")
            ?: ""

    /**
     * Gives an empty string when the extra is absent, which the action callback treats as no
     * order.
     */
    private fun intentOrderId(): String =
        requireActivity().intent.getStringExtra("com.renvalio.dispatcher.help.EXTRA_ORDER_ID") ?: ""

    /**
     * Until an article has loaded, this returns a fixed error path and leaves a breadcrumb with
     * the intent's article id, for example when live chat is clicked before loading finishes.
     */
    private fun articleScreenName(): String {
        val article = articleViewModel.currentArticle
        if (article == null) {
            crashLogger.logBreadcrumb(content = "Intent Article null ${intentArticleId()}")
            return "/help/article/0/error"
        }

        return analytics.articlePath(article)
    }

    private fun openUrl(url: String) {
        DebugLogger.logPlain("clicked on url $url")
        try {
            startActivity(helpCentreIntentCreator.createIntent(requireContext(), url))
        } catch (e: ActivityNotFoundException) {
            // If no activity can handle the primary intent, the fallback intent is tried. If that
            // also has no handler, the click is logged and dropped.
            try {
                startActivity(helpCentreIntentCreator.createUrlIntent(url))
            } catch (fallbackError: ActivityNotFoundException) {
                DebugLogger.logPlain("no activity to open url $url")
            }
        }
    }

    /**
     * The live-chat widget URL is checked first, so it opens chat even though it could also match
     * the web pattern; anything matching neither pattern, such as a custom scheme, is ignored.
     */
    private fun handleUrl(url: String) {
        when {
            url.contains("v2.zopim.com/widget/livechat.html") -> openLiveChat(null)
            Patterns.WEB_URL.matcher(url).matches() || MailTo.isMailTo(url) -> openUrl(url)
        }
    }

    private fun createComposeView(): ComposeView = ComposeView(requireContext()).apply {
        // The composition is tied to the view lifecycle, so it is disposed in onDestroyView and
        // rebuilt with each new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            JetTheme {
                FaqArticleViewerScreen(
                    viewModel = articleViewModel,
                    zendeskViewModel = zendeskViewModel,
                    onLinkClicked = { url -> handleUrl(url) },
                    onActionClicked = {
                        it.buttonEvent?.also { event -> analytics.logEventFromModel(event) }
                        it.analyticsEvent?.also { event -> jetEventTracker.track(event.toScreenEvent()) }
                        contactOnlyActionListener.apply {
                            // The navigator's fields are reassigned on every click, so it carries
                            // the article state current at click time.
                            orderReference = articleViewModel.sectionId.value
                            contactName = articleViewModel.articleTitle
                            val intentOrderId = intentOrderId()
                            // With no order extra and sectionName "Payments" the category is
                            // "Payments"; with order extra "A1" it is "A1".
                            category = intentOrderId.ifEmpty { articleViewModel.sectionName }
                        }.also { navigator -> it.dispatchAction(navigator) }
                    },
                    onRetryButtonClicked = { articleViewModel.sectionId.value = intentArticleId() }
                )

                // counts every composition of the article screen
                SearchItemsMediator.counter++
            }
        }
    }

    private fun openLiveChat(message: String?) {
        // The only shown caller passes a null message; the router opens only inside this callback,
        // once the chat configuration is ready.
        zendeskViewModel.configureChat(null, emptyList()) { config ->
            zendeskViewModel.getRouter().open(
                isZendeskMessagingEnabled = config.isZendeskMessagingEnabled,
                context = requireContext(),
                zendeskMessagingData = config.messagingData,
                zendeskChatData = LivechatData(
                    "helpcentre_article",
                    null,
                    messageGenerator.formatMessage(
                        articleViewModel.articleTitle,
                        message,
                        intentOrderId()
                    ),
                    null,
                    emptyList(),
                    intentOrderId(),
                    helpCentreConfiguration.customisation.helpSessionId
                ),
                onSuccess = {
                    zendeskViewModel.onChatOpened(config.newChatSession)
                }
            ) {
                // errors while opening the chat are ignored
            }
        }.also {
            // This runs as soon as configureChat returns, whether or not the chat later opens.
            analytics.clickLiveChat(articleScreenName())
        }

        // The article is tracked only once it has loaded; before that, the click is recorded only
        // under the error screen name.
        articleViewModel.currentArticle?.let { article ->
            jetEventTracker.track(article.toTrackingEvent())
        }
    }
}
