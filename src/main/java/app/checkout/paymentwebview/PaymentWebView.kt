/*
 * Shows an online payment page in a WebView under an app bar, with a shimmering placeholder faded
 * in over it while the page loads. Each navigation request that reaches the WebView client with a
 * URL is first broken into scheme, authority, path and query values and passed to the view model's
 * redirect handler. A payment-status redirect to the app's own scheme is then kept out of the
 * WebView. The loading state from the shared WebView state decides when the placeholder appears,
 * and each finished page calls back to the caller.
 */
package app.checkout.paymentwebview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import address.format.AppUrlScheme
import app.checkout.payment.OnlinePaymentViewModel
import app.elevation.AppTheme
import app.resources7.StringIds
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import config.CountryCode
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Shimmering placeholder shown while the payment page loads
@Composable
private fun LoadingLayout() {
    // A column of fixed-height grey bars that roughly sketches the page's layout until real
    // content arrives.
    Column(
        modifier = Modifier
            .background(
                color = AppTheme.colors.background,
            )
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(height = 24.dp))

        // The height modifier comes before fillMaxSize, so fillMaxSize can only fill the width and
        // the bar stays 80dp tall; the later bars follow the same rule.
        Row(
            modifier = Modifier
                .height(height = 80.dp)
                .fillMaxSize()
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.Start,
        ) {}
        Spacer(Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier
                .height(height = 40.dp)
                .fillMaxSize()
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.Start,
        ) {}
        Spacer(Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier
                .height(height = 24.dp)
                .width(width = 100.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.Start,
        ) {}
        Spacer(Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier
                .height(height = 40.dp)
                .fillMaxSize()
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.Start,
        ) {}
        Spacer(Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier
                .height(height = 8.dp)
                .fillMaxSize()
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.Start,
        ) {}
        Row(
            modifier = Modifier
                .height(height = 40.dp)
                .fillMaxSize()
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.Start,
        ) {}
        Spacer(Modifier.height(height = 16.dp))

        // Weight 1f gives this inner column all the height left over, and bottom arrangement pins
        // its bar to the bottom edge of the screen.
        Column(
            modifier = Modifier.weight(weight = 1f, fill = true),
            verticalArrangement = Arrangement.Bottom,
        ) {
            Row(
                modifier = Modifier
                    .height(height = 40.dp)
                    .fillMaxSize()
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                horizontalArrangement = Arrangement.Start,
            ) {}
            Spacer(Modifier.height(height = 16.dp))
        }
    }
}

/**
 * The caller supplies the start URL, the user agent and the country that selects the app scheme
 * for redirects; onBackClick is wired only to the app bar's up button.
 */
@Composable
fun PaymentWebView(
    onlinePaymentViewModel: OnlinePaymentViewModel,
    initialUrl: String,
    userAgent: String,
    countryCode: CountryCode,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onLoadFinished: () -> Unit = {},
) {
    val state = rememberWebViewState(url = initialUrl)
    val navigator = rememberWebViewNavigator()

    // Remembered with no keys, so the client keeps the view model, country code and onLoadFinished
    // from the first composition even if later compositions pass new ones.
    val client = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A request with no URL goes straight to the default handling.
                if (request != null && request.url != null) {
                    val uri = request.url
                    // This runs before the match below, so the view model also sees URLs the
                    // WebView goes on to load. Query values are read only for hierarchical URIs,
                    // because getQueryParameter throws on opaque ones such as mailto links.
                    onlinePaymentViewModel.handlePaymentRedirect(
                        url = request.url.toString(),
                        scheme = uri.scheme,
                        authority = uri.authority,
                        path = uri.path,
                        statusQueryParamValue = if (uri.isHierarchical) uri.getQueryParameter("status") else null,
                        orderIdQueryParamValue = if (uri.isHierarchical) uri.getQueryParameter("orderId") else null,
                    )

                    // Example: with the app scheme for the country,
                    // "<scheme>://sample.example/paymentStatus?status=paid" returns true and the
                    // WebView does not load it. Without a status value, the same URL falls through
                    // to the default. Opaque URIs have no authority, so the authority check stops
                    // them before getQueryParameter is reached.
                    if (
                        uri.scheme == AppUrlScheme(countryCode = countryCode).get() &&
                        uri.authority == "sample.example" &&
                        uri.path == "/paymentStatus" &&
                        uri.getQueryParameter("status").isNullOrEmpty().not()
                    ) {
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            /**
             * Runs for every page that finishes, so onLoadFinished can fire more than once, for
             * example across redirects.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onLoadFinished()
            }
        }
    }

    // Read during composition, so each change in loading state recomposes the overlay below.
    val loadingState = state.loadingState

    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(id = StringIds.checkout_payment_title),
                navigationIcon = defaultUpButton(
                    onBackClick,
                    stringResource(id = StringIds.checkout_details_content_description_back_icon),
                ),
            )
        },
        backgroundColor = AppTheme.colors.background,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Recreated only when userAgent changes; it runs when the WebView is created, so
            // JavaScript and the user agent are set before the page loads.
            val configureWebView = remember(userAgent) {
                { webView: WebView ->
                    val settings = webView.settings
                    settings.javaScriptEnabled = true
                    settings.userAgentString = userAgent
                }
            }
            // With captureBackPresses off, back presses are not turned into page-history
            // navigation. The caller's modifier goes to the WebView, not the Scaffold.
            com.google.accompanist.web.WebView(
                state = state,
                modifier = modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize(),
                captureBackPresses = false,
                navigator = navigator,
                onCreated = configureWebView,
                client = client,
            )

            // Placed after the WebView in the Box, so it draws on top. It is shown only while
            // loading is in progress and fades in and out.
            androidx.compose.animation.AnimatedVisibility(
                visible = loadingState is LoadingState.Loading,
                enter = fadeIn(),
                exit = fadeOut(),
                content = { LoadingLayout() },
            )
        }
    }
}
