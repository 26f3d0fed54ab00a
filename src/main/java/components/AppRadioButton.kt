package components

import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A radio button with its accessibility description. */
@Composable
fun AppRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    contentDescription: String,
    modifier: Modifier = Modifier,
) = RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = modifier.semantics { this.contentDescription = contentDescription },
)
