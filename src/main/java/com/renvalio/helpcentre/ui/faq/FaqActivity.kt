/*
 * Hosts the FAQ screen. It reads an optional category and article from intent extras, asks the
 * view model to load them, and renders a Compose scaffold whose FaqScreen is told to show the
 * topic list only when both extras are blank. Actions from the list and from an article come back
 * to two handlers. These either drive the view model (open or close an article, reload the
 * category) or send analytics events. Redirects can end startup before any content is set.
 */
package com.renvalio.helpcentre.ui.faq

import analytics.HelpCentreAnalytics
import analytics.JetEventTracker
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import com.renvalio.helpcentre.ui.faq.compose.FaqArticleContentUiAction
import com.renvalio.helpcentre.ui.faq.compose.FaqScreen
import com.renvalio.helpcentre.ui.faq.compose.FaqTopicListUiAction
import com.renvalio.helpcentre.util.ScreenContentType
import com.renvalio.helpcentre.util.rememberScreenContentType
import com.renvalio.helpcentre.util.toArticleContentType
import dagger.hilt.android.AndroidEntryPoint
import events.HelpCentreEvents
import javax.inject.Inject
import navigation.rememberFaqNavigator
import redirect.Redirects
import scaffold.FaqScaffold
import topics.rememberTopics

@AndroidEntryPoint
class FaqActivity : ComponentActivity() {

    private val viewModel: FaqViewModel by viewModels()

    @Inject
    lateinit var helpCentreAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var jetEventTracker: JetEventTracker

    /**
     * These getters read the intent again on each access, and both are null when the extra is
     * absent.
     */
    private val articleExtra: String?
        get() = intent.extras?.getString("com.renvalio.dispatcher.help.EXTRA_ARTICLE")
    private val categoryExtra: String?
        get() = intent.extras?.getString("com.renvalio.dispatcher.help.EXTRA_CATEGORY")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lambda given to Redirects calls super.onCreate with null, dropping saved state. When
        // handle returns true, onCreate returns before edge-to-edge, content or loading.
        if (Redirects.handle(this) { super.onCreate(null) }) {
            return
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            FaqScaffold(navigator = rememberFaqNavigator(this@FaqActivity)) {
                val topics = rememberTopics(this@FaqActivity)
                val contentType = rememberScreenContentType(this@FaqActivity)
                // This sits in the composable body, so it runs again on every recomposition and
                // passes the current content type each time.
                viewModel.setContentType(contentType)
                val viewModel = viewModel
                // Example: with no category extra and a blank article extra, showList is true; a
                // non-blank value in either one makes it false.
                val showList = categoryExtra.isNullOrBlank() && articleExtra.isNullOrBlank()
                // remember keyed on the activity keeps the same function reference across
                // recompositions, so FaqScreen gets a stable callback.
                val onListUiAction = remember(this@FaqActivity) { this@FaqActivity::onListUiAction }
                val onArticleUiAction = remember(this@FaqActivity) { this@FaqActivity::onArticleUiAction }

                FaqScreen(
                    contentType = contentType,
                    topics = topics,
                    viewModel = viewModel,
                    showList = showList,
                    onListUiAction = onListUiAction,
                    onArticleUiAction = onArticleUiAction,
                )
            }
        }
        // The LoadCategory list action repeats this same load.
        loadCategoryFromIntent()

    }

    private fun loadCategoryFromIntent() {
        // Either value may be null, and loadCategory decides how null or blank is handled.
        viewModel.loadCategory(category = categoryExtra, article = articleExtra)
    }

    private fun onArticleUiAction(uiAction: FaqArticleContentUiAction) {
        when (uiAction) {
            is FaqArticleContentUiAction.NegativeFeedback -> {
                // Both feedback branches send the same helpful event with the action's value and
                // differ only in isHelpful.
                this.jetEventTracker.track(HelpCentreEvents.helpful(uiAction.value, isHelpful = false))
            }

            is FaqArticleContentUiAction.PositiveFeedback -> {
                this.jetEventTracker.track(HelpCentreEvents.helpful(uiAction.value, isHelpful = true))
            }

            FaqArticleContentUiAction.BackPressed -> onBackPressed()
            is FaqArticleContentUiAction.LinkClicked -> println("LinkClicked ${uiAction.value}")
        }
    }

    /**
     * The caller supplies contentType, which is only used when an article is opened.
     */
    private fun onListUiAction(uiAction: FaqTopicListUiAction,  contentType: ScreenContentType) {
        when (uiAction) {
            is FaqTopicListUiAction.ArticleClicked -> {
                // A single click loads the article by id and then sets the article content type
                // derived from the list's content type.
                this.viewModel.loadArticle(uiAction.value.id)
                this.viewModel.setArticleContentType(contentType.toArticleContentType())
            }

            FaqTopicListUiAction.CloseArticle -> this.viewModel.closeArticle()
            FaqTopicListUiAction.Back -> onBackPressed()
            FaqTopicListUiAction.LoadCategory -> loadCategoryFromIntent()
            // Search and Share only record events and leave the view model untouched.
            FaqTopicListUiAction.Search -> this.jetEventTracker.track(HelpCentreEvents.search())
            is FaqTopicListUiAction.Share -> this.jetEventTracker.track(HelpCentreEvents.share())
            // Dismiss reports to both analytics paths: a dismiss on HelpCentreAnalytics and a
            // close event on the event tracker.
            FaqTopicListUiAction.Dismiss -> {
                helpCentreAnalytics.trackDismiss()
                this.jetEventTracker.track(HelpCentreEvents.close())
            }
        }
    }
}
