package com.telvinor.android.activity.sidebar

import com.telvinor.android.ui.data.model.Country
import java.util.Comparator

/**
 * Comparator that compares country according to names.
 */
class CountryNameComparator<T> : Comparator<T> {
    /**
     * Elements must be Country or the cast throws.
     */
    override fun compare(o: T, o1: T): Int =
        compareValues((o as Country).country, (o1 as Country).country)
}
