// Stands in for the Kotlin Android Extensions synthetic view properties of layout history_order_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.history_order_item.view

import com.telvinor.android.R

val android.view.View.historyOrderAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.historyOrderAddress)!!
val android.view.View.historyOrderDateTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.historyOrderDateTime)!!
val android.view.View.historyOrderFoodTrackerContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.historyOrderFoodTrackerContainer)!!
val android.view.View.historyOrderFoodTrackerMessage: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.historyOrderFoodTrackerMessage)!!
val android.view.View.historyOrderPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.historyOrderPrice)!!
val android.view.View.historyOrderRestaurantLogo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.historyOrderRestaurantLogo)!!
val android.view.View.historyOrderRestaurantName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.historyOrderRestaurantName)!!
