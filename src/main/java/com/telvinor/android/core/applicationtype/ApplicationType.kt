/*
 * App variants the code tells apart, with OTHER as the fallback.
 */
package com.telvinor.android.core.applicationtype

enum class ApplicationType {
    LIEFERHELD,
    PIZZA_DE,
    JUST_EAT_CH,
    JUST_EAT_FR,
    OTHER
}
