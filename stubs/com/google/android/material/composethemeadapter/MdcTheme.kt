// Stand-in for the MDC-Android Compose theme adapter (com.google.android.material:compose-theme-adapter, not
// served): the content gets a plain MaterialTheme rather than one read from the view theme.
package com.google.android.material.composethemeadapter

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MdcTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
