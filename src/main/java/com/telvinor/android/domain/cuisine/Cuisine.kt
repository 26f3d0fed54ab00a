/*
 * Pairs a numeric cuisine id with a name held as LocalizedTranslations; each Country carries a
 * list of these.
 */
package com.telvinor.android.domain.cuisine

import com.telvinor.android.domain.language.LocalizedTranslations

data class Cuisine(
    val id: Int,
    val name: LocalizedTranslations
)
