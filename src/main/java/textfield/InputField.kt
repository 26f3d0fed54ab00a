package textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The design system's multi-line input field: an outlined field with a [placeholder] that takes at
 * most [maxLength] characters (longer input is cut), with a "length/max" counter under it when
 * [showCounter].
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    colors: TextFieldColors,
    showCounter: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
) {
    Column {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = modifier.fillMaxWidth(),
            placeholder = placeholder?.let { { Text(it) } },
            colors = colors,
        )
        if (showCounter) {
            Text(
                text = "${value.length}/$maxLength",
                modifier = Modifier.align(Alignment.End).padding(top = 4.dp),
            )
        }
    }
}
