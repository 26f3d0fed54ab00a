// Stands in for the Kotlin Android Extensions synthetic view properties of layout expandable_textview (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.expandable_textview.view

import com.telvinor.android.R

val android.view.View.expandableViewCollapsed: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.expandableViewCollapsed)!!
val android.view.View.expandableViewExpanded: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.expandableViewExpanded)!!
val android.view.View.expandableViewIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.expandableViewIcon)!!
