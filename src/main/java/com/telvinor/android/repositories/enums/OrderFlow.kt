/*
 * Tells the regular ordering flow apart from the dine-in flow.
 */
package com.telvinor.android.repositories.enums

enum class OrderFlow {
    REGULAR, DINE_IN
}
