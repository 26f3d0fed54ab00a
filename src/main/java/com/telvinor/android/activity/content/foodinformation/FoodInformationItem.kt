/*
 * One line of a section, such as a single allergen or additive.
 */
package com.telvinor.android.activity.content.foodinformation

class FoodInformationItem(val content: String) : FoodInformation()
