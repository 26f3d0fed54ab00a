/*
 * Feature<String> built from "grocery_item_basket_upper_limit" and "grocery_item_limit"; passed to
 * FeatureManager by GroceryItemUpperLimit.
 */
package com.telvinor.android.optimizely.feature

class GroceryItemBasketUpperLimit : Feature<String>("grocery_item_basket_upper_limit", "grocery_item_limit")
