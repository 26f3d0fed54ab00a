// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_order_history (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_order_history

import com.telvinor.android.R

val android.app.Activity.orderHistoryEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.orderHistoryEmptyState)!!
val androidx.fragment.app.Fragment.orderHistoryEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.orderHistoryEmptyState)!!
val android.app.Dialog.orderHistoryEmptyState: com.telvinor.android.ui.widget.TakeawayEmptyStateView get() = findViewById<com.telvinor.android.ui.widget.TakeawayEmptyStateView>(R.id.orderHistoryEmptyState)!!
val android.app.Activity.orderHistoryList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderHistoryList)!!
val androidx.fragment.app.Fragment.orderHistoryList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderHistoryList)!!
val android.app.Dialog.orderHistoryList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderHistoryList)!!
val android.app.Activity.orderHistoryRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.orderHistoryRefreshLayout)!!
val androidx.fragment.app.Fragment.orderHistoryRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.orderHistoryRefreshLayout)!!
val android.app.Dialog.orderHistoryRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.orderHistoryRefreshLayout)!!
val android.app.Activity.orderHistoryToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.orderHistoryToolbar)!!
val androidx.fragment.app.Fragment.orderHistoryToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.orderHistoryToolbar)!!
val android.app.Dialog.orderHistoryToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.orderHistoryToolbar)!!
