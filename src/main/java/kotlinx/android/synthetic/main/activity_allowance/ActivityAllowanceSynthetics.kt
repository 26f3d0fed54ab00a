// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_allowance (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_allowance

import com.telvinor.android.R

val android.app.Activity.allowanceLoadingLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceLoadingLayout)!!
val androidx.fragment.app.Fragment.allowanceLoadingLayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.allowanceLoadingLayout)!!
val android.app.Dialog.allowanceLoadingLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceLoadingLayout)!!
val android.app.Activity.allowanceOverviewEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState)!!
val androidx.fragment.app.Fragment.allowanceOverviewEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState)!!
val android.app.Dialog.allowanceOverviewEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState)!!
val android.app.Activity.allowanceOverviewLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceOverviewLayout)!!
val androidx.fragment.app.Fragment.allowanceOverviewLayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.allowanceOverviewLayout)!!
val android.app.Dialog.allowanceOverviewLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceOverviewLayout)!!
val android.app.Activity.allowanceOverviewToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.allowanceOverviewToolbar)!!
val androidx.fragment.app.Fragment.allowanceOverviewToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.allowanceOverviewToolbar)!!
val android.app.Dialog.allowanceOverviewToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.allowanceOverviewToolbar)!!
