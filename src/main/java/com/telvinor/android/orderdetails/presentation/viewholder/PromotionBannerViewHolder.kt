/*
 * Wraps a promotion banner row, keeps no binding, and exposes only its container's id, read once
 * when the holder is built.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPromotionBannerBinding

class PromotionBannerViewHolder(
    binding: ItemOrderDetailsPromotionBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    val containerId: Int = binding.bannerContainer.id
}
