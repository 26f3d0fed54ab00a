/*
 * Wraps a satisfaction-request payload as a list row that draws its body text through
 * BasicValnorenBody with a plain modifier.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compensation.display.DisplayRequestCsatData

internal class CsatLinksItem(
    private val item: DisplayRequestCsatData
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        BasicValnorenBody(
            text = item.body,
            modifier = Modifier
        )
    }
}
