/*
 * Supplies two composable lambdas for a lazy list in the order picker. The first draws a header
 * followed by a vertically padded divider, and the second draws an order item followed by a
 * divider for each index, with both dividers coloured from JetTheme.
 */
package app.orders.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

object OrderPickerComposables {

    val itemComposable: @Composable LazyItemScope.() -> Unit = {
        OrderPickerHeader(message = "")
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = JetTheme.colors.divider,
            thickness = 1.dp
        )
    }

    val itemsComposable: @Composable LazyItemScope.(Int) -> Unit = {
        OrderPickerItem(
            previewOrder()
        )
        Divider(
            color = JetTheme.colors.divider,
            thickness = 1.dp
        )
    }
}
