package checkout.customerdetails.ui

import androidx.compose.runtime.compositionLocalOf

/** Whether the checkout composables below show shimmer placeholders instead of their content. */
val LocalShowPlaceholder = compositionLocalOf { false }
