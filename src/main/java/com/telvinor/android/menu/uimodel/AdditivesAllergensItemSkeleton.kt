/*
 * Data-free item row type for the additives and allergens list.
 */
package com.telvinor.android.menu.uimodel

class AdditivesAllergensItemSkeleton : AdditivesAllergensRow
