// Stands in for the Kotlin Android Extensions synthetic view properties of layout bottomsheet_fragment_tipping_info (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.bottomsheet_fragment_tipping_info

import com.telvinor.android.R

