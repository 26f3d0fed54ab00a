/*
 * Reads and writes an adjustment name in a Bundle through a private extension property delegated
 * to stringProperty under the "ARG_ADJUSTMENT_NAME" key.
 */
package app.menu.ui

import android.os.Bundle
import app.extensions.stringProperty

private val adjustmentNameKey = stringProperty("ARG_ADJUSTMENT_NAME")
private var Bundle.adjustmentName: String? by adjustmentNameKey

fun readAdjustmentNameArgument(bundle: Bundle): String? = bundle.adjustmentName

fun writeAdjustmentNameArgument(bundle: Bundle, adjustmentName: String) {
    bundle.adjustmentName = adjustmentName
}
