// Stands in for the Kotlin Android Extensions synthetic view properties of layout product_sidedish_checkbox_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.product_sidedish_checkbox_item.view

import com.telvinor.android.R

