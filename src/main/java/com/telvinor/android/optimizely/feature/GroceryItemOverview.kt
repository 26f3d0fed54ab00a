/*
 * Feature<String> built from "grocery_items_overview" and "grocery_item_overview_rank_mapping";
 * passed to FeatureManager by GroceryItemOverviewRank.
 */
package com.telvinor.android.optimizely.feature

class GroceryItemOverview : Feature<String>("grocery_items_overview", "grocery_item_overview_rank_mapping")
