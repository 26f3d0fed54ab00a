package feeargs

import android.os.Bundle

private const val ARG_SERVICE_FEE_NAME = "ARG_SERVICE_FEE_NAME"

/**
 * The service fee's name as the fee sheet's arguments carry it; null when it was never put.
 */
fun Bundle.getServiceFeeName(): String? = getString(ARG_SERVICE_FEE_NAME)

fun Bundle.putServiceFeeName(name: String) {
    putString(ARG_SERVICE_FEE_NAME, name)
}
