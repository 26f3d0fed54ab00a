// Stands in for the Kotlin Android Extensions synthetic view properties of layout post_tip_view (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.post_tip_view.view

import com.telvinor.android.R

val android.view.View.postTipButton: android.widget.Button get() = findViewById<android.widget.Button>(R.id.postTipButton)!!
val android.view.View.postTipDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.postTipDescription)!!
val android.view.View.postTipLayout: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.postTipLayout)!!
val android.view.View.postTipProgressBar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.postTipProgressBar)!!
val android.view.View.postTipStateIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.postTipStateIcon)!!
val android.view.View.postTipTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.postTipTitle)!!
val android.view.View.tipLayout: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tipLayout)!!
val android.view.View.tippingContainer: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tippingContainer)!!
val android.view.View.tipping_compose_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tipping_compose_view)!!
