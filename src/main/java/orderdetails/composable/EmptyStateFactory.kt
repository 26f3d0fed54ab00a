/*
 * A single shared object that builds a new MutableState holding null on every call, so callers
 * never share one holder.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object EmptyStateFactory : () -> MutableState<Int?> {
    override fun invoke(): MutableState<Int?> = mutableStateOf(null)
}
