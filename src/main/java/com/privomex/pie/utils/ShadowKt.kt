package com.privomex.pie.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape

/**
 * Applies one or more [Shadow] effects to the composable.
 * Supports multiple stacked shadows - pass a list to layer them.
 *
 * @param shadows List of shadows to apply. Later shadows are drawn over earlier ones.
 * @param shape Optional custom shape for shadow silhouette. Defaults to [RectangleShape].
 */
@Stable
public fun Modifier.applyShadows(
    shadows: List<Shadow>,
    shape: Shape = RectangleShape,
): Modifier = shadows.fold(this) { acc, shadow ->
    acc.shadowModifier(shadow, shape)
}

/**
 * Each shadow becomes its own node in the chain, so a list of two yields two ShadowElements drawn
 * in list order.
 */
private fun Modifier.shadowModifier(
    shadow: Shadow,
    shape: Shape,
): Modifier =
    this.then(
        ShadowElement(
            shadow = shadow,
            shape = shape,
            inspectorInfo =
                if (isDebugInspectorInfoEnabled) {
                    {
                        name = "Shadow"
                        properties["shadow"] = shadow
                        properties["shape"] = shape
                    }
                } else {
                    // Sharing NoInspectorInfo keeps elements equal across recompositions when
                    // inspection is off.
                    NoInspectorInfo
                },
        ),
    )
