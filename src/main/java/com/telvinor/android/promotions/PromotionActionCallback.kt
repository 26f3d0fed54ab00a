/*
 * Declares the hook a host supplies to handle internal promotional banner link clicks.
 */
package com.telvinor.android.promotions

import com.telvinor.android.promotions.model.PromotionUiModel

interface PromotionActionCallback {
    var onPromotionalBannerClicked: (PromotionUiModel.LinkPolicy) -> Unit
}
