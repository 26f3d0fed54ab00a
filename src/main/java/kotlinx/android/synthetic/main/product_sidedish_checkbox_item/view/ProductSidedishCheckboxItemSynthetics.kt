// Stands in for the Kotlin Android Extensions synthetic view properties of layout product_sidedish_checkbox_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.product_sidedish_checkbox_item.view

import com.telvinor.android.R

val android.view.View.sidedishItem: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.sidedishItem)!!
val android.view.View.checkBoxSidedish: androidx.appcompat.widget.AppCompatCheckBox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.checkBoxSidedish)!!
val android.view.View.sidedishName: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sidedishName)!!
val android.view.View.additivesImage: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.additivesImage)!!
