// Stands in for the Kotlin Android Extensions synthetic view properties of layout payment_method_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.payment_method_item.view

import com.telvinor.android.R

