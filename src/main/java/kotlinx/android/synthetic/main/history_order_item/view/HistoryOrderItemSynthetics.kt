// Stands in for the Kotlin Android Extensions synthetic view properties of layout history_order_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.history_order_item.view

import com.telvinor.android.R

