// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_basket (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_basket

import com.telvinor.android.R

val android.app.Activity.basketAppBar: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.basketAppBar)!!
val androidx.fragment.app.Fragment.basketAppBar: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.basketAppBar)!!
val android.app.Dialog.basketAppBar: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.basketAppBar)!!
val android.app.Activity.basketCoordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.basketCoordinatorLayout)!!
val androidx.fragment.app.Fragment.basketCoordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout get() = requireView().findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.basketCoordinatorLayout)!!
val android.app.Dialog.basketCoordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.basketCoordinatorLayout)!!
val android.app.Activity.basketCta: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketCta)!!
val androidx.fragment.app.Fragment.basketCta: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketCta)!!
val android.app.Dialog.basketCta: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketCta)!!
val android.app.Activity.basketList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.basketList)!!
val androidx.fragment.app.Fragment.basketList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.basketList)!!
val android.app.Dialog.basketList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.basketList)!!
val android.app.Activity.basketReturnButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketReturnButton)!!
val androidx.fragment.app.Fragment.basketReturnButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketReturnButton)!!
val android.app.Dialog.basketReturnButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketReturnButton)!!
val android.app.Activity.basketToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.basketToolbar)!!
val androidx.fragment.app.Fragment.basketToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.basketToolbar)!!
val android.app.Dialog.basketToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.basketToolbar)!!
val android.app.Activity.emptyBasket: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.emptyBasket)!!
val androidx.fragment.app.Fragment.emptyBasket: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.emptyBasket)!!
val android.app.Dialog.emptyBasket: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.emptyBasket)!!
