/*
 * Turns raw impressum text into the colophon shown in the menu by replacing each bracketed
 * placeholder with translated text.
 */
package com.telvinor.android.core.menu

import com.telvinor.android.common.tools.replace
import com.telvinor.android.deprecateddata.MenuViewType

/**
 * colophon is computed once at construction and is not part of equals or hashCode, which compare
 * only rawText.
 */
data class ImpressumUiModel(private val rawText: String) : MenuViewType {
    // Each placeholder is replaced using the translation found under menu / colophon / <key>
    val colophon = rawText
        .replace("[onBehalfOf]", "menu", "colophon", "legal_acting_on_behalf")
        .replace("[legalRepresentative]", "menu", "colophon", "legal_representative")
        .replace("[email]", "menu", "colophon", "email")
        .replace("[fax]", "menu", "colophon", "fax")
        .replace("[chamberofcommerce]", "menu", "colophon", "companyregister")
        .replace("[registrynumber]", "menu", "colophon", "companyregisternr")
        .replace("[vatnumber]", "menu", "colophon", "restaurant_vat")
        .replace("[linkodr]", "menu", "colophon", "dispute_resolution")
}
