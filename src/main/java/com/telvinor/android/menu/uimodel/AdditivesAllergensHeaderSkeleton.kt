/*
 * Data-free header row type for the additives and allergens list.
 */
package com.telvinor.android.menu.uimodel

class AdditivesAllergensHeaderSkeleton : AdditivesAllergensRow
