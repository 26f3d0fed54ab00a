/*
 * Placeholder item row whose width the adapter randomizes on each bind.
 */
package com.telvinor.android.additivesallergens

internal class AdditivesAllergensItemSkeleton : AdditivesAllergensRow
