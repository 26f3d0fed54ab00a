// Stands in for the Kotlin Android Extensions synthetic view properties of layout product_sidedish_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.product_sidedish_item.view

import com.telvinor.android.R

val android.view.View.sidedishTitle: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sidedishTitle)!!
val android.view.View.sidedishChoiceContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.sidedishChoiceContainer)!!
val android.view.View.sidedishChoiceMoreContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.sidedishChoiceMoreContainer)!!
val android.view.View.showMoreTextViewContainer: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.showMoreTextViewContainer)!!
val android.view.View.showMoreShowLessView: com.telvinor.android.ui.widget.ShowMoreShowLess get() = findViewById<com.telvinor.android.ui.widget.ShowMoreShowLess>(R.id.showMoreShowLessView)!!
val android.view.View.textViewShowMore: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.textViewShowMore)!!
val android.view.View.textViewShowLess: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.textViewShowLess)!!
