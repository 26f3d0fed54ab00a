// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_allowance (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_allowance

import com.telvinor.android.R

val android.app.Activity.allowanceInfoText: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.allowanceInfoText)!!
val androidx.fragment.app.Fragment.allowanceInfoText: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.allowanceInfoText)!!
val android.app.Dialog.allowanceInfoText: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.allowanceInfoText)!!
val android.app.Activity.allowanceLoadingLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceLoadingLayout)!!
val androidx.fragment.app.Fragment.allowanceLoadingLayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.allowanceLoadingLayout)!!
val android.app.Dialog.allowanceLoadingLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceLoadingLayout)!!
val android.app.Activity.allowanceOverviewBudgetRCV: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.allowanceOverviewBudgetRCV)!!
val androidx.fragment.app.Fragment.allowanceOverviewBudgetRCV: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.allowanceOverviewBudgetRCV)!!
val android.app.Dialog.allowanceOverviewBudgetRCV: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.allowanceOverviewBudgetRCV)!!
val android.app.Activity.allowanceOverviewEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState)!!
val androidx.fragment.app.Fragment.allowanceOverviewEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState)!!
val android.app.Dialog.allowanceOverviewEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.allowanceOverviewEmptyState)!!
val android.app.Activity.allowanceOverviewLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceOverviewLayout)!!
val androidx.fragment.app.Fragment.allowanceOverviewLayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.allowanceOverviewLayout)!!
val android.app.Dialog.allowanceOverviewLayout: android.view.View get() = findViewById<android.view.View>(R.id.allowanceOverviewLayout)!!
val android.app.Activity.allowanceOverviewNotification: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.allowanceOverviewNotification)!!
val androidx.fragment.app.Fragment.allowanceOverviewNotification: com.telvinor.android.ui.widget.TakeawayTextView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.allowanceOverviewNotification)!!
val android.app.Dialog.allowanceOverviewNotification: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.allowanceOverviewNotification)!!
val android.app.Activity.allowanceOverviewToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.allowanceOverviewToolbar)!!
val androidx.fragment.app.Fragment.allowanceOverviewToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.allowanceOverviewToolbar)!!
val android.app.Dialog.allowanceOverviewToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.allowanceOverviewToolbar)!!
val android.app.Activity.allowanceQuestionsText: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.allowanceQuestionsText)!!
val androidx.fragment.app.Fragment.allowanceQuestionsText: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.allowanceQuestionsText)!!
val android.app.Dialog.allowanceQuestionsText: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.allowanceQuestionsText)!!
val android.app.Activity.appBar: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar)!!
val androidx.fragment.app.Fragment.appBar: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar)!!
val android.app.Dialog.appBar: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar)!!
val android.app.Activity.frameLayout: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.frameLayout)!!
val androidx.fragment.app.Fragment.frameLayout: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.frameLayout)!!
val android.app.Dialog.frameLayout: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.frameLayout)!!
