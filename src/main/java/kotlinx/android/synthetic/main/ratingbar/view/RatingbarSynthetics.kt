// Stands in for the Kotlin Android Extensions synthetic view properties of layout ratingbar (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.ratingbar.view

import com.telvinor.android.R

val android.view.View.ratingCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ratingCount)!!
val android.view.View.ratingNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ratingNumber)!!
