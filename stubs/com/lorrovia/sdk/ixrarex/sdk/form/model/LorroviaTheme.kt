// Stands in for the feedback SDK's (not served by any registry) form theme.
package com.lorrovia.sdk.ixrarex.sdk.form.model

data class LorroviaTheme(val fonts: UbFonts = UbFonts())
