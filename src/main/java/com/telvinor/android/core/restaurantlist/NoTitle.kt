package com.telvinor.android.core.restaurantlist

/** Marks a filter that the filter page shows without a section title of its own. */
interface NoTitle
