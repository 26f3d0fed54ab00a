// Stands in for the Kotlin Android Extensions synthetic view properties of layout product_sidedish_container_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.product_sidedish_container_item.view

import com.telvinor.android.R

val android.view.View.sizeSelectorView: com.telvinor.android.ui.widget.TakeawayProductSideDishItemView get() = findViewById<com.telvinor.android.ui.widget.TakeawayProductSideDishItemView>(R.id.sizeSelectorView)!!
val android.view.View.sideDishItemsContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.sideDishItemsContainer)!!
val android.view.View.sideDishContainerProductCountDecrease: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.sideDishContainerProductCountDecrease)!!
val android.view.View.sideDishContainerProductCount: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sideDishContainerProductCount)!!
val android.view.View.sideDishContainerProductCountIncrease: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.sideDishContainerProductCountIncrease)!!
val android.view.View.sideDishAddToBasket: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.sideDishAddToBasket)!!
