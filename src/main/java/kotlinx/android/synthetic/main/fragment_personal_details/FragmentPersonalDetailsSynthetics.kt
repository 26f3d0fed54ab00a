// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_personal_details (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_personal_details

import com.telvinor.android.R

