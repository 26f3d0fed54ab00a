/*
 * Renders a late order's header string as a padded text item in a lazy list, coloured and styled
 * from JetTheme.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayLateOrderUpdateData
import app.elevation.JetTheme

/** Extracted lambda that renders header text for ValnoRen step flow. */
internal class ValnorenStepFlowHeaderText(
    private val lateOrder: DisplayLateOrderUpdateData,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The test tag lets UI tests find this node, so any test that looks it up by this string
        // must change with it. Padding is 8 dp on all four sides.
        Text(
            text = lateOrder.header,
            modifier = Modifier.padding(8.dp).testTag("TAG_FLOW_HEADER"),
            color = JetTheme.colors.contentColor,
            style = JetTheme.typography.headerStyle,
        )
    }
}
