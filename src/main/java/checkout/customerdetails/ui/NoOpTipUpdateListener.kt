package checkout.customerdetails.ui

import com.renvalio.checkout.customerdetails.model.TipUpdateDetails

/**
 * Default apply callback; tip update details are silently dropped.
 */
internal object NoOpTipUpdateListener {
    fun ignoreTipUpdate(@Suppress("UNUSED_PARAMETER") details: TipUpdateDetails) {
        // This is designed as a no-op
    }
}
