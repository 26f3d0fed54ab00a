package com.telvinor.android.activity.content

/**
 * Placeholder tokens for the legal details shown in the impressum.
 */

object ImpressumConst {
    /**
     * These bracketed tokens are matched literally in text, so any change must match the text that
     * contains them.
     */
    const val CHAMBER_OF_COMMERCE = "[chamberofcomerce]"
    const val LEGAL_REPRESENTATIVE = "[legalrepresentative]"
    const val REGISTRY_NUMBER = "[registrynumber]"
    const val VAT_NUMBER = "[vatnumber]"
    const val LINK_ODR = "[linkodr]"
}
