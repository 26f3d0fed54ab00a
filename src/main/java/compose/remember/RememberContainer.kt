package compose.remember

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Builds a screen's container once for [context] and keeps it across recompositions. */
@Composable
fun <T> rememberContainer(context: Context, factory: () -> T): T = remember(context) { factory() }
