/*
 * Common marker type for the rows of the additives and allergens list.
 */
package com.telvinor.android.menu.uimodel

interface AdditivesAllergensRow
