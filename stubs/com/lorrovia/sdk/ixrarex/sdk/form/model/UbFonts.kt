// Stands in for the feedback SDK's (not served by any registry) form font settings.
package com.lorrovia.sdk.ixrarex.sdk.form.model

data class UbFonts(val font: Int = 0)
