/*
 * Section title entry in the food information list, holding heading text.
 */
package com.telvinor.android.activity.content.foodinformation

class FoodInformationHeader(val content: String) : FoodInformation()
