/*
 * Shows a bag-fee block: a header in title style above a body in body style, both in the primary
 * text color, inside a column with large horizontal padding. Both strings arrive already resolved
 * from the caller.
 */
package app.menu.shimmer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.elevation.JetSpacings
import app.elevation.JetTheme
import ui.compose.JetText as Text

@Composable
fun BagFeeInfo(
    headerText: String,
    bodyText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = JetSpacings.large.toDp()),
    ) {
        Text(
            modifier = Modifier.padding(top = JetSpacings.xLarge.toDp(), bottom = JetSpacings.large.toDp()),
            text = headerText,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.title,
        )
        // The test tag lets UI tests find the body. Its large top padding adds to the header's
        // large bottom padding, so the two texts sit twice the large spacing apart.
        Text(
            modifier = Modifier
                .padding(vertical = JetSpacings.large.toDp())
                .testTag("TAG_BAG_FEE_INFO_BODY"),
            text = bodyText,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body,
        )
    }
}
