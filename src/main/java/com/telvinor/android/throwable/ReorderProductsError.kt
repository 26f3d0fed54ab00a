package com.telvinor.android.throwable

/**
 * Throwable with no message or fields for failed product reordering.
 */
class ReorderProductsError: Throwable()
