// Stands in for the Kotlin Android Extensions synthetic view properties of layout restaurant_list_search (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.restaurant_list_search

import com.telvinor.android.R

val android.app.Activity.noResult: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.noResult)!!
val androidx.fragment.app.Fragment.noResult: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.noResult)!!
val android.app.Dialog.noResult: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.noResult)!!
val android.app.Activity.searchList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchList)!!
val androidx.fragment.app.Fragment.searchList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchList)!!
val android.app.Dialog.searchList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchList)!!
