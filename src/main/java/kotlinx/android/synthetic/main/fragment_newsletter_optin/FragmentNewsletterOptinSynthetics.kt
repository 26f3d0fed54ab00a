// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_newsletter_optin (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_newsletter_optin

import com.telvinor.android.R

