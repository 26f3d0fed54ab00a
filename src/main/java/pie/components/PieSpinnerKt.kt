/*
 * Shows a Material circular progress indicator whose diameter, stroke width and colour come from
 * SpinnerTokens for the given size and variant.
 */
package pie.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.semantics.spinner

/**
 * A circular progress (spinner) indicator.
 *
 * @param size controls [SpinnerTokens.size]
 * @param variant (theme variant) controls [SpinnerTokens.color]
 */
@Composable
public fun PieSpinner(
    size: SpinnerSize,
    variant: ThemeVariant2,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The caller's modifier comes first in the chain, so a size the caller sets constrains the
    // token size; spinner semantics are added last.
    CircularProgressIndicator(
        modifier = modifier.size(SpinnerTokens.size(size)).spinner(
            size,
            variant,
            contentDescription
        ),
        color = SpinnerTokens.color(variant),
        strokeWidth = SpinnerTokens.strokeWidth(size)
    )
}
