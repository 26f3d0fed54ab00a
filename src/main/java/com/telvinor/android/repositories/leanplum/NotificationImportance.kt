/*
 * Importance levels as integers 0 to 5; LeanplumParameters defaults to LOW, value 2.
 */
package com.telvinor.android.repositories.leanplum

enum class NotificationImportance(val value: Int) {
    NONE(0),
    MIN(1),
    LOW(2),
    DEFAULT(3),
    HIGH(4),
    MAX(5)
}
