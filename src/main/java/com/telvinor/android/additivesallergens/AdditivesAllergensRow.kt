/*
 * Sealed root of every row kind the adapter switches on.
 */
package com.telvinor.android.additivesallergens

internal sealed interface AdditivesAllergensRow
