package designsystem.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A button with a label followed by an icon. */
@Composable
fun TextIconButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    iconTint: Color = LocalContentColor.current,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors) {
        Text(text = text)
        Spacer(modifier = Modifier.width(8.dp))
        Icon(painter = icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(16.dp))
    }
}
