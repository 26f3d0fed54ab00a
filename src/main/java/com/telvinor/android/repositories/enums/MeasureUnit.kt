/*
 * Lists two measurement units, kilogram and liter.
 */
package com.telvinor.android.repositories.enums

enum class MeasureUnit {
    KILOGRAM, LITER
}
