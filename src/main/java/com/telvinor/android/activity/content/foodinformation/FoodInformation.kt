/*
 * Sealed base type shared by the food information list's row classes.
 */
package com.telvinor.android.activity.content.foodinformation

sealed class FoodInformation
