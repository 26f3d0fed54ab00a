// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_dine_in (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_dine_in.view

import com.telvinor.android.R

val android.view.View.dineInButton: android.widget.Button get() = findViewById<android.widget.Button>(R.id.dineInButton)!!
val android.view.View.dineInDetailsContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.dineInDetailsContainer)!!
val android.view.View.pickupButton: android.widget.Button get() = findViewById<android.widget.Button>(R.id.pickupButton)!!
val android.view.View.tableInfoEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.tableInfoEditText)!!
