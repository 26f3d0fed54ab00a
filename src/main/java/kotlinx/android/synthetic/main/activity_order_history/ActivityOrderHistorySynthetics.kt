// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_order_history (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_order_history

import com.telvinor.android.R

