/*
 * Declares one composable method that takes a Long color and a Float alpha and returns a Long.
 */
package n1

import androidx.compose.runtime.Composable

interface a1_2 {
    @Composable
    fun a(color: Long, alpha: Float): Long
}
