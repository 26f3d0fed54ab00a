/*
 * Holds a fixed set of tip percentages, 5, 10 and 15, with 10 as the default.
 */
package com.telvinor.android.repositories.tipping

import javax.inject.Inject

/**
 *  Fakes repository for tipping.
 */
class TippingRepository @Inject constructor() {

    data class TipPercentages(val percentages: List<Int>, val defaultIndex: Int) {
        init {
            if (defaultIndex >= percentages.size) {
                throw IndexOutOfBoundsException("defaultIndex $defaultIndex is not less than ${percentages.size}")
            }
        }
        /**
         * Because it is declared in the class body, it is read from the list each time and is not
         * part of equals or copy.
         */
        val defaultValue: Int
            get() = percentages[defaultIndex]

        // Allows destructuring the default value as third component
        operator fun component3(): Int = defaultValue
    }

    /**
     * With defaultIndex 1, defaultValue and component3 both give 10.
     */
    val items = TipPercentages(listOf(5, 10, 15), 1)
}
