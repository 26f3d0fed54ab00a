/*
 * Keeps one shared composable lambda that draws the chat input hint string in the theme's hint
 * color.
 */
package assistant.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import androidx.compose.material3.Text

object PromptInputFieldSingletons {
  val content: @Composable () -> Unit = {
    Text(text = stringResource(R.string.assistant_chat_input_hint), color = JetTheme.colors.hint)
  }
}
