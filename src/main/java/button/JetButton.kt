package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jet.ui.compose.OutlineButton
import ui.compose.dropdown.ComponentSize

/** The styles a [JetButton] is drawn in. */
enum class JetButtonStyle { Outline }

/** A medium button labelled [label], drawn in [style], that calls [action] when clicked. */
@Composable
fun JetButton(label: String, style: JetButtonStyle, modifier: Modifier = Modifier, action: () -> Unit) = when (style) {
    JetButtonStyle.Outline -> OutlineButton(action, ComponentSize.MEDIUM, modifier, label)
}
