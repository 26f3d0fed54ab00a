/*
 * Bundles one locator pass's outcome: rotation, an optional document rectangle and the cut state.
 */
package com.prinovo.localinfer

import android.graphics.RectF
import com.prinovo.smartDocument.ImageCutOptions

data class LocatorEvaluationResult(
    val rotation: Int,
    val documentLocation: RectF?,
    val incompleteId: ImageCutOptions
)
