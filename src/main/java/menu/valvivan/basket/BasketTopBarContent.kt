/*
 * Top bar content for the group basket screen: a JetAppBar whose title comes from a string
 * resource, with an up button that calls onBack and carries a localized content description.
 */
package menu.valvivan.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.resources13.StringResourceIds
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton

private class BasketTopBarContent(
    private val onBack: () -> Unit
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Both stringResource lookups run here because they need the surrounding composition.
        JetAppBar(
            title = stringResource(StringResourceIds.group_ordering_basket_title),
            navigationIcon = defaultUpButton(
                onBack,
                stringResource(StringResourceIds.group_ordering_create_group_back_button_content_description)
            )
        )
    }
}
