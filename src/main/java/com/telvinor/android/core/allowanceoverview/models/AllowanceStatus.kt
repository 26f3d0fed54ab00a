/*
 * Tracking status labels; ERROR's colon precedes the appended error message.
 */
package com.telvinor.android.core.allowanceoverview.models

enum class AllowanceStatus(val value: String) {
    SUCCESS("success"),
    UNAVAILABLE("unavailable"),
    ERROR("error:")
}
