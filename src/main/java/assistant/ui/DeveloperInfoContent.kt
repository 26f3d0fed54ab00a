/*
 * Shows the current session ID under a bold label for developer use; reading sessionId.value
 * during composition makes the text update when that state changes.
 */
package assistant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.elevation.JetTheme

@Composable
fun DeveloperInfoContent(
    sessionId: MutableState<String>,
) {
    Column(modifier = Modifier) {
        Text(text = "Session ID:", fontWeight = FontWeight.Bold)
        // SelectionContainer lets the user select and copy the ID text.
        SelectionContainer {
            Text(
                text = sessionId.value,
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.bodySmall,
            )
        }
    }
}
