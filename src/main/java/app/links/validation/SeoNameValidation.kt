package app.links.validation

import oy0.m_2

private fun isKnownSeoName(seoName: String): Boolean =
    m_2.p(seoName) != null

/**
 * Valid only when m_2.C is false, not "undefined", and unknown to m_2.p.
 */
fun isValidSeoName(seoName: String): Boolean =
    !m_2.C(seoName) &&
        seoName != "undefined" &&
        !isKnownSeoName(seoName)
