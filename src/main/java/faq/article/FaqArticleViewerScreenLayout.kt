/*
 * Renders a help-centre FAQ article screen: a screen-level composable observes the article and its
 * actions from view models and picks a loading, content or error view. The viewer shows the title
 * as text and the body in an embedded WebView, with shimmer placeholders driven by a local loading
 * flag. That flag starts true for an empty article, is set true whenever a body is loaded, and is
 * set false when the page finishes. Action buttons appear below the body only after loading ends
 * and the actions have succeeded, and link taps inside the page go to the caller instead of being
 * followed.
 */
package faq.article

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewAssetLoader
import app.compensation.display.ValnorenFlowItem
import app.elevation.JetTheme
import app.factories.ZendeskViewModel
import app.helpcentre.article.ActionsState
import app.helpcentre.article.ArticleState
import app.helpcentre.article.ArticleViewerViewModel
import app.helpcentre.article.ArticleWebView
import livechat.LoadingState as ZendeskMessagingLoadingState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import helpcentre.compose.ActionButton
import helpcentre.ActionButtonsShimmer
import helpcentre.HelpErrorWithRetry
import helpcentre.getEnabledState
import helpcentre.res.StringIds
import order.messages.AssetWebViewClient

/**
 * Lays out one full-width button per action, 16dp apart, in list order; an empty list yields only
 * the padded column. Each button receives the same messaging loading state and the same click
 * callback.
 */
@Composable
fun FaqArticleActions(
    actions: List<ValnorenFlowItem>,
    onActionClicked: (ValnorenFlowItem) -> Unit,
    zendeskMessagingLoadingState: ZendeskMessagingLoadingState
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        actions.forEach { action ->
            ActionButton(
                action = action,
                modifier = Modifier.fillMaxWidth(),
                zendeskMessagingLoadingState = zendeskMessagingLoadingState,
                onButtonClicked = onActionClicked
            )
        }
    }
}

/**
 * The loading flag is remembered without a key, so its initial value comes only from the first
 * state passed in at this call site. Later changes come only from the WebView client and the
 * update block.
 */
@Composable
fun FaqArticleViewer(
    articleViewerState: Article,
    actionsState: ActionsState?,
    zendeskMessagingLoadingState: ZendeskMessagingLoadingState,
    onLinkClicked: (String) -> Unit = {},
    onActionClicked: (ValnorenFlowItem) -> Unit = {}
) {
    // Start with loading set to true if it is an empty article viewer
    val loading = remember { mutableStateOf(articleViewerState is Article.Empty) }

    // The loading flag is published through enabledState, so the title and WebView placeholders
    // read it from getEnabledState().current rather than from loading directly.
    CompositionLocalProvider(
        getEnabledState() provides loading.value
    ) {
        // The column scrolls title, body and buttons together. The WebView is marked as not a
        // scroll container and wraps its content, so its height grows with the page instead of
        // scrolling inside.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The placeholder covers the title while loading, so for the empty article the shimmer
            // stands in for the title text.
            Text(
                text = articleViewerState.title,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .placeholder(
                        visible = getEnabledState().current,
                        shape = RectangleShape,
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                style = JetTheme.typography.body,
                color = JetTheme.colors.text
            )

            Surface {
                // The factory runs once per view; update runs on later recompositions and reloads
                // the body only when it has changed, setting loading back to true so the shimmer
                // returns until onPageFinished fires again.
                AndroidView(
                    factory = { context ->
                        val webView = WebView(context)
                        ArticleWebView.configure(webView)

                        webView.isScrollContainer = false
                        webView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val assetLoader = WebViewAssetLoader.Builder()
                            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
                            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
                            .build()
                        webView.webViewClient = object : AssetWebViewClient(assetLoader) {
                            // Fires once the page has loaded and clears the flag, which hides both
                            // shimmers and lets the action section render.
                            override fun onPageFinished(view: WebView?, url: String?) {
                                // Runs the base asset client's own handling before the flag
                                // changes.
                                super.onPageFinished(view, url)
                                loading.value = false
                            }

                            // Returning true stops the WebView from navigating by itself, so every
                            // navigation the page starts goes to onLinkClicked and the article
                            // stays displayed.
                            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                                onLinkClicked(url)
                                return true
                            }
                        }
                        loading.value = true
                        webView.tag = articleViewerState.body
                        ArticleWebView.load(webView, articleViewerState.body)

                        webView
                    },
                    update = {
                        if (it.tag != articleViewerState.body) {
                            // The tag holds the body last sent to the WebView. Storing the new
                            // body first means a recomposition before the page finishes sees a
                            // match and does not start a second load.
                            it.tag = articleViewerState.body
                            loading.value = true
                            ArticleWebView.load(it, articleViewerState.body)
                        }
                    },
                    modifier = Modifier
                        .heightIn(max = Dp.Infinity)
                        .fillMaxWidth()
                        .wrapContentSize()
                        .placeholder(
                            visible = getEnabledState().current,
                            shape = RectangleShape,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }

            // While the page is loading, this area shows the shimmer whatever actionsState is, so
            // actions never appear under an unfinished body.
            if (loading.value) {
                ActionButtonsShimmer()
            } else {
                // An actions error, or null before any value arrives, leaves the area empty with
                // no retry offered here.
                when (actionsState) {
                    // Actions still loading after the page has finished keep the same shimmer.
                    ActionsState.Loading -> { ActionButtonsShimmer() }
                    is ActionsState.Success -> {
                        // A success passes the list through unchanged; an empty list gives only
                        // the padded column.
                        FaqArticleActions(
                            actionsState.actions,
                            onActionClicked,
                            zendeskMessagingLoadingState
                        )
                    }
                    is ActionsState.Error, null -> { /* Do nothing */ }
                }
            }
        }
    }
}

/**
 * Picks one view from the article state and passes the actions state and the messaging loading
 * state through to the viewer.
 */
@Composable
fun FaqArticleViewerScreen(
    viewModel: ArticleViewerViewModel,
    zendeskViewModel: ZendeskViewModel,
    onLinkClicked: (String) -> Unit,
    onActionClicked: (ValnorenFlowItem) -> Unit,
    onRetryButtonClicked: () -> Unit
) {
    // observeAsState yields null until the LiveData first emits, and that null falls into the else
    // branch, which draws nothing.
    val articleState = viewModel.article.observeAsState()
    val actionsState = viewModel.actions.observeAsState()

    // The viewer recomposes whenever the messaging loading state changes, and that state reaches
    // every action button.
    val loadingState = zendeskViewModel.getLoadingState.collectAsState()
    when (val state = articleState.value) {
        // While the article is loading, the viewer gets the empty article so its placeholders
        // show, and it keeps the default no-op link and action callbacks.
        ArticleState.Loading -> { FaqArticleViewer(Article.Empty.DEFAULT, actionsState.value, loadingState.value) }
        is ArticleState.Success -> {
            // Copies the title and body into a ShowArticle; the WebView's update block compares
            // this body with its tag to decide whether to reload.
            FaqArticleViewer(
                Article.ShowArticle(state.article.title, state.article.body),
                actionsState.value,
                loadingState.value,
                onLinkClicked,
                onActionClicked
            )
        }
        // An error replaces the whole viewer with a message and a retry button; what retrying does
        // is left to the caller's callback.
        ArticleState.Error -> {
            HelpErrorWithRetry(
                stringResource(id = StringIds.label_default_error_faq),
                onRetryButtonClicked = onRetryButtonClicked
            )
        }
        else -> { /* Do nothing */ }
    }
}
