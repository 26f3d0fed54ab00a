/*
 * Footer row of the food information list, holding spanned text that the adapter makes clickable.
 */
package com.telvinor.android.activity.content.foodinformation

import android.text.SpannableString

class FoodInformationFooter(val contentSpan: SpannableString) : FoodInformation()
