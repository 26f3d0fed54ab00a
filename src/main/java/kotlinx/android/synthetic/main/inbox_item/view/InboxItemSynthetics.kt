// Stands in for the Kotlin Android Extensions synthetic view properties of layout inbox_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.inbox_item.view

import com.telvinor.android.R

val android.view.View.inboxDate: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.inboxDate)!!
val android.view.View.inboxSubtitle: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.inboxSubtitle)!!
val android.view.View.inboxTitle: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.inboxTitle)!!
