/*
 * Supplies fixed composable content for the recommendations search result. The first two lambdas
 * each render a single Text inside a ColumnScope. The third renders
 * RecommendationsSearchResultMessage with sampleRecommendations and callbacks that do nothing.
 */
package app.recommendations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.elevation.JetTheme

internal object RecommendationsSearchResultSingletons {
    val lambda1: @Composable() (ColumnScope.() -> Unit)
        get() {
            return {
                        Text(text = "Here are some retailers open for preorder.", color = JetTheme.colors.onSurface, style = JetTheme.typography.bodyMedium)
                    }
        }

    val lambda2: @Composable() (ColumnScope.() -> Unit)
        get() {
            return {
                        // Unlike lambda1, this Text sets no colour or style, so it uses the
                        // surrounding defaults.
                        Text(text = "Here are your recommendations")
                    }
        }

    val lambda3: @Composable() (() -> Unit)
        get() {
            return {
                        // Uses lambda2 as the caption. Both handlers ignore their arguments, so
                        // taps have no effect.
                        RecommendationsSearchResultMessage(
                            onLoginActionClick = { _, _ -> },
                            onProductClicked = { _, _, _ -> },
                            recommendationsResponses = sampleRecommendations,
                            caption = lambda2)
                    }
        }

}
