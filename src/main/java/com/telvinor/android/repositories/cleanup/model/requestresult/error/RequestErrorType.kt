/*
 * Names three request error kinds, each tied to a negative integer code.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult.error

enum class RequestErrorType(val value: Int) {
    UNSPECIFIED_ERROR(-1),
    CONNECTION_ERROR(-2), DATE_ERROR(-3);
}
