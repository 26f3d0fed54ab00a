/*
 * Declares an Experiment typed on String and identified by a fixed key string.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class GroceriesMultiColumn : Experiment<String>("grocery_items_overview_multi_column_layout")
