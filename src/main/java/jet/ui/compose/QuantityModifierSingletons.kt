/*
 * Holds two prebuilt composable lambdas, each created once as a property: one draws an Int as
 * themed text, and the other shows JetQuantityModifier at quantity 0 with a no-op onValueChange.
 */
package jet.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.m
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

internal object QuantityModifierSingletons {
    /**
     * The AnimatedContentScope receiver lets this serve as AnimatedContent's content; index 3
     * renders as the text "3".
     */
    val lambda1: @Composable AnimatedContentScope.(Int) -> Unit = @Composable { index ->
        Text(
            text = index.toString(),
            modifier = Modifier
                .m(4.dp, 0.dp, 4.dp, 0.dp)
                .b(52.dp),
            color = AppTheme.colors.textColor,
            textAlign = TextAlign.a(),
            style = AppTheme.typography.quantityText
        )
    }

    val lambda2: @Composable () -> Unit = @Composable {
        JetQuantityModifier(
            quantity = 0,
            onValueChange = {}
        )
    }
}
