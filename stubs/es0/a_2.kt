// Stands in for the feedback SDK's form client (com.lorrovia.sdk.ixrarex, not served by any registry),
// the type its form-load callback hands back under this renamed name: the loaded form, shown by its fragment.
package es0

import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient

class a_2(private val fragment: Fragment) : FormClient {
    override fun e0(): Fragment = fragment
}
