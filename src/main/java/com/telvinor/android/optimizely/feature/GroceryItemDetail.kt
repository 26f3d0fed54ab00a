/*
 * Feature<String> built from "grocery_item_detail" alone; passed to FeatureManager by
 * IsGroceryItemDetailEnabled.
 */
package com.telvinor.android.optimizely.feature

class GroceryItemDetail : Feature<String>("grocery_item_detail")
