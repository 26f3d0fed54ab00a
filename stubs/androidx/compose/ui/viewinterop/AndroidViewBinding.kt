// Stands in for AndroidViewBinding of androidx.compose.ui:ui-viewbinding, which the registry does not serve.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding with [factory] once and shows its root through [AndroidView]; [update]
 * runs on the binding after inflation and on every recomposition.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val binding = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { binding[0] = it }.root
        },
        modifier = modifier,
        update = {
            @Suppress("UNCHECKED_CAST")
            (binding[0] as T).update()
        },
    )
}
