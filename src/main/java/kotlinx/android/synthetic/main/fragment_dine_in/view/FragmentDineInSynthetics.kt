// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_dine_in (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_dine_in.view

import com.telvinor.android.R

