/*
 * Styles a Snackbar by SnackbarType, then shows it. applyStyle tints layer 0 of the snackbar
 * background drawable with the type's theme colour and layer 1 with the inverse container colour,
 * then sets it as the view background. The public functions cover only ERROR, INFO and NEUTRAL,
 * and JvmName exposes them to Java as SnackbarStyles.
 */
@file:JvmName("SnackbarStyles")

package io

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.snackbar.Snackbar
import app.resources4.DrawableIds
import app.res2.ThemeAttributes

private fun Snackbar.applyStyle(type: SnackbarType) {
    // mutate keeps these colour changes from reaching other drawables loaded from the same
    // resource.
    val background = AppCompatResources.getDrawable(context, DrawableIds.snackbar_background)?.mutate() as LayerDrawable

    val background0 = background.getDrawable(0) as GradientDrawable
    when (type) {
        SnackbarType.ERROR -> background0.setColor(context.resolveAttributeData(ThemeAttributes.jetColorSupportError))
        SnackbarType.WARNING -> background0.setColor(context.resolveAttributeData(ThemeAttributes.jetColorSupportWarning))
        SnackbarType.INFO -> background0.setColor(context.resolveAttributeData(ThemeAttributes.jetColorSupportInfo))
        SnackbarType.POSITIVE -> background0.setColor(context.resolveAttributeData(ThemeAttributes.jetColorSupportPositive))
        SnackbarType.NEUTRAL -> background0.setColor(context.resolveAttributeData(ThemeAttributes.jetColorContainerInverse))
    }

    // Layer 1 gets the same colour for every type.
    val background1 = background.getDrawable(1) as GradientDrawable
    background1.setColor(context.resolveAttributeData(ThemeAttributes.jetColorContainerInverse))

    view.background = background
}

fun Snackbar.showError() {
    applyStyle(SnackbarType.ERROR)
    show()
}

fun Snackbar.showInfo() {
    applyStyle(SnackbarType.INFO)
    show()
}

fun Snackbar.showNeutral() {
    applyStyle(SnackbarType.NEUTRAL)
    show()
}
