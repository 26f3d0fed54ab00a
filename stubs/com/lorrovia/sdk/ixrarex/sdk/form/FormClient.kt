// Stands in for the feedback SDK's form client (com.lorrovia.sdk.ixrarex, not served by any registry): a loaded
// form, whose fragment shows it.
package com.lorrovia.sdk.ixrarex.sdk.form

import androidx.fragment.app.Fragment

interface FormClient {
    val fragment: Fragment
}
