/*
 * Holds a composable lambda whose body is empty, so invoking it emits nothing.
 */
package menu.viewholder

import androidx.compose.runtime.Composable

internal object BasketItemComposables {
    val contentLambda: @Composable (() -> Unit) = {
    }
}
