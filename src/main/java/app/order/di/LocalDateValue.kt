/*
 * Represents an optional local date as either Empty or a wrapped LocalDate.
 */
package app.order.di

import java.time.LocalDate

internal sealed class LocalDateValue {
    object Empty : LocalDateValue()

    data class Date(val localDate: LocalDate) : LocalDateValue()
}
