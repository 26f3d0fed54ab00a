// Stands in for the Kotlin Android Extensions synthetic view properties of layout post_tip_view (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.post_tip_view.view

import com.telvinor.android.R

val android.view.View.postTipLayout: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.postTipLayout)!!
val android.view.View.tipLayout: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tipLayout)!!
val android.view.View.tippingContainer: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tippingContainer)!!
val android.view.View.tipping_compose_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tipping_compose_view)!!
