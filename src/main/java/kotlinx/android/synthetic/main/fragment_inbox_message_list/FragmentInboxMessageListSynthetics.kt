// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_inbox_message_list (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_inbox_message_list

import com.telvinor.android.R

val android.app.Activity.inboxEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.inboxEmptyState)!!
val androidx.fragment.app.Fragment.inboxEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.inboxEmptyState)!!
val android.app.Dialog.inboxEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.inboxEmptyState)!!
val android.app.Activity.inboxLayoutContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.inboxLayoutContainer)!!
val androidx.fragment.app.Fragment.inboxLayoutContainer: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.inboxLayoutContainer)!!
val android.app.Dialog.inboxLayoutContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.inboxLayoutContainer)!!
val android.app.Activity.inboxListView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.inboxListView)!!
val androidx.fragment.app.Fragment.inboxListView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.inboxListView)!!
val android.app.Dialog.inboxListView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.inboxListView)!!
