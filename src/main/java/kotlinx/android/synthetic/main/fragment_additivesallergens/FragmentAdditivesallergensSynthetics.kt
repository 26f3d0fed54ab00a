// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_additivesallergens (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_additivesallergens

import com.telvinor.android.R

val android.app.Activity.aaDisclaimer: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.aaDisclaimer)!!
val androidx.fragment.app.Fragment.aaDisclaimer: com.telvinor.android.ui.widget.TakeawayTextView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.aaDisclaimer)!!
val android.app.Dialog.aaDisclaimer: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.aaDisclaimer)!!
val android.app.Activity.aaEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.aaEmptyState)!!
val androidx.fragment.app.Fragment.aaEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.aaEmptyState)!!
val android.app.Dialog.aaEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.aaEmptyState)!!
val android.app.Activity.aaErrorState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.aaErrorState)!!
val androidx.fragment.app.Fragment.aaErrorState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.aaErrorState)!!
val android.app.Dialog.aaErrorState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.aaErrorState)!!
val android.app.Activity.aaList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aaList)!!
val androidx.fragment.app.Fragment.aaList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aaList)!!
val android.app.Dialog.aaList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aaList)!!
val android.app.Activity.aaToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.aaToolbar)!!
val androidx.fragment.app.Fragment.aaToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.aaToolbar)!!
val android.app.Dialog.aaToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.aaToolbar)!!
