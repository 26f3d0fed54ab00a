/*
 * Gets and sets the adjustment name in a Bundle via a delegated extension property keyed
 * "ARG_ADJUSTMENT_NAME".
 */
package app.menu.ui

import android.os.Bundle
import app.extensions.stringProperty

private val adjustmentNameKey = stringProperty("ARG_ADJUSTMENT_NAME")
private var Bundle.adjustmentName: String? by adjustmentNameKey

fun readAdjustmentName(bundle: Bundle): String? = bundle.adjustmentName

fun writeAdjustmentName(bundle: Bundle, adjustmentName: String) {
    bundle.adjustmentName = adjustmentName
}
