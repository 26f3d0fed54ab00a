/*
 * Renders an 8 dp vertical gap as a lazy-list item; ValnorenComposableSingletons wraps one
 * instance of it as spacerLambda4.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ValnorenSpacerLambda4 :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Only height is set, so the spacer adds no width.
        Spacer(Modifier.height(8.dp))
    }
}
