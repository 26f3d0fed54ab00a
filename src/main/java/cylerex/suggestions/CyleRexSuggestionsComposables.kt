/*
 * Holds private composable lambdas for parts of the suggestions list: a divider, a footer given a
 * fixed input string, a header for each isDelivery value and a dish category row.
 */
package cylerex.suggestions

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.renvalio.serp.shared.api.model.suggestionsearch.SuggestionCategory

/**
 * The 1 dp line starts 20 dp in and uses the background colour.
 */
private val divider: @Composable () -> Unit = {
    Divider(color = AppTheme.colors.background, thickness = 1.dp, startIndent = 20.dp)
}

private val suggestionsFooter: @Composable () -> Unit = {
    SuggestionsFooter(cyleRexUserInput = "piz") { }
}

private val listHeaderOgSuggestions: @Composable () -> Unit = {
    SuggestionHeader(isDelivery = true)
}

private val listHeaderSuggestions: @Composable () -> Unit = {
    SuggestionHeader(isDelivery = false)
}

private val dishCategoryHeader: @Composable () -> Unit = {
    SuggestionCategoryRow(category = SuggestionCategory.DISH)
}
