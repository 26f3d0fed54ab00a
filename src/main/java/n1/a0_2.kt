package n1

import androidx.compose.runtime.Composable

// Shared composable lambdas of the tab row; both draw the default divider.
object a0_2 {
    @JvmField
    var b_5: @Composable () -> Unit =
        { k3_2.a() }

    @JvmField
    var c: @Composable () -> Unit =
        { k3_2.a() }

    /**
     * Returns the current value of b_5, so a reassignment shows in later calls.
     */
    fun a(): @Composable () -> Unit = b_5
}
