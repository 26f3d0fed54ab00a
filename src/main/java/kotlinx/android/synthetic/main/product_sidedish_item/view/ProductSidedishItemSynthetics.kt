// Stands in for the Kotlin Android Extensions synthetic view properties of layout product_sidedish_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.product_sidedish_item.view

import com.telvinor.android.R

val android.view.View.checkBoxSidedish: androidx.appcompat.widget.AppCompatCheckBox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.checkBoxSidedish)!!
val android.view.View.sideDishCheckboxExcludedFromMinimum: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sideDishCheckboxExcludedFromMinimum)!!
val android.view.View.sideDishCheckboxInfoWarning: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sideDishCheckboxInfoWarning)!!
val android.view.View.sideDishListPicker: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.sideDishListPicker)!!
val android.view.View.sideDishSpinnerExcludedFromMinimum: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sideDishSpinnerExcludedFromMinimum)!!
val android.view.View.sideDishSpinnerInfoWarning: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sideDishSpinnerInfoWarning)!!
