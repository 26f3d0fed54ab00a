/*
 * Adds a fixed 16 dp vertical gap as a lazy-list item, with no content, state or input from the
 * caller.
 */
package com.telvinor.android.promotions.bottomsheet.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.PromotionBottomSheetScreenLambda2() {
    Spacer(modifier = Modifier.height(16.dp))
}
