/*
 * Wraps raw impressum text and builds the colophon from it once, at construction, by filling in
 * its placeholder tags. It implements MenuViewType.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.tools.replace
import com.telvinor.android.deprecateddata.MenuViewType

/**
 * rawText is private, so consumers read only the filled colophon. Data-class equality still
 * compares rawText, and later text changes are not picked up.
 */
data class ImpressumUiModel(private val rawText: String) : MenuViewType {

    // Placeholder tags in the raw text are swapped for texts from the menu colophon section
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
