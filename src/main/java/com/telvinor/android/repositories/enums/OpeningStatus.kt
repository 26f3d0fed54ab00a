/*
 * Maps integer opening status codes 0, 1 and 2 to enum constants.
 */
package com.telvinor.android.repositories.enums

enum class OpeningStatus(val status: Int) {
    CLOSED(0),
    OPEN(1),
    PREORDER(2);

    companion object {
        @JvmStatic
        fun getValue(id: Int): OpeningStatus {
            // Scans the constants in order. An unknown code such as 5 prints a message and falls
            // back to CLOSED.
            for (openingStatus in values()) {
                if (openingStatus.status == id) {
                    return openingStatus
                }
            }
            println("Value not found, use default")
            return CLOSED
        }
    }
}
