// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_cuisine_popup_list (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_cuisine_popup_list

import com.telvinor.android.R

val android.app.Activity.cuisineAppBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.cuisineAppBarLayout)!!
val androidx.fragment.app.Fragment.cuisineAppBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.cuisineAppBarLayout)!!
val android.app.Dialog.cuisineAppBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.cuisineAppBarLayout)!!
val android.app.Activity.cuisineList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cuisineList)!!
val androidx.fragment.app.Fragment.cuisineList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cuisineList)!!
val android.app.Dialog.cuisineList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cuisineList)!!
val android.app.Activity.cuisineListEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.cuisineListEmptyState)!!
val androidx.fragment.app.Fragment.cuisineListEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.cuisineListEmptyState)!!
val android.app.Dialog.cuisineListEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.cuisineListEmptyState)!!
val android.app.Activity.cuisineSearchToolbar: com.telvinor.android.ui.widget.SearchableToolbar get() = findViewById<com.telvinor.android.ui.widget.SearchableToolbar>(R.id.cuisineSearchToolbar)!!
val androidx.fragment.app.Fragment.cuisineSearchToolbar: com.telvinor.android.ui.widget.SearchableToolbar get() = requireView().findViewById<com.telvinor.android.ui.widget.SearchableToolbar>(R.id.cuisineSearchToolbar)!!
val android.app.Dialog.cuisineSearchToolbar: com.telvinor.android.ui.widget.SearchableToolbar get() = findViewById<com.telvinor.android.ui.widget.SearchableToolbar>(R.id.cuisineSearchToolbar)!!
val android.app.Activity.cuisineToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.cuisineToolbar)!!
val androidx.fragment.app.Fragment.cuisineToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.cuisineToolbar)!!
val android.app.Dialog.cuisineToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.cuisineToolbar)!!
