package assistant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The icon of the button that sends the failed message again. */
@Composable
fun RetryButtonContent() {
    Icon(Icons.Filled.Refresh, stringResource(R.string.assistant_chat_retry_cd))
}
