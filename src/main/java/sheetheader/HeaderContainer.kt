package sheetheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/**
 * Holds a sheet's header: [content] gets the modifier that marks the part it is put on as the
 * sheet's heading for accessibility services.
 */
@Composable
fun HeaderContainer(content: @Composable (Modifier) -> Unit) {
    content(Modifier.semantics { heading() })
}
