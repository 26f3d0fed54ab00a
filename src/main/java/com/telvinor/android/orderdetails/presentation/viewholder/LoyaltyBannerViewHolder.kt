/*
 * Binds a loyalty banner item. The title, subtitle and footer each get text, color, at most one
 * text style and an accessibility description from their own part of the model, and the footer
 * also sends taps to the banner action. Icons are looked up by drawable name at run time, the
 * points icon and its tint only when present. onAppear is invoked at the end of every bind.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsLoyaltyBannerBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum
import com.telvinor.android.ui.widget.TakeawayTextView

class LoyaltyBannerViewHolder(
    private val binding: ItemOrderDetailsLoyaltyBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: ListItemUiModel.LoyaltyBannerUiModel) {
        with(uiModel.title) {
            binding.bannerTitleTextView.text = this.text
            binding.bannerTitleTextView.setTextColor(this.color)
            // Bold, italic and underline are reset before the new style is applied.
            setStyle(binding.bannerTitleTextView, style)
            binding.bannerTitleTextView.contentDescription=this.textAccessibility
        }
        with(uiModel.subtitle) {
            binding.bannerSubtitleTextView.text = this.text
            binding.bannerSubtitleTextView.setTextColor(this.color)
            setStyle(binding.bannerSubtitleTextView, style)
            binding.bannerSubtitleTextView.contentDescription=this.textAccessibility
        }
        with(uiModel.footer) {
            binding.bannerFooterTextView.text = this.text
            binding.bannerFooterTextView.setTextColor(this.color)
            setStyle(binding.bannerFooterTextView, style)
            binding.bannerFooterTextView.contentDescription=this.textAccessibility
            binding.bannerFooterTextView.setOnClickListener {
                uiModel.action.invoke()
            }
        }
        // A null icon or tint leaves the previous image or tint in place, which a recycled holder
        // keeps from its last item.
        uiModel.icon?.let {
            binding.pointsIcon.setImageResource(getDrawableResource(it))
        }
        uiModel.iconTint?.let {
            binding.pointsIcon.imageTintList = ColorStateList.valueOf(it)
        }

        binding.backgroundIcon.setImageResource(getDrawableResource(uiModel.backgroundIcon))
        binding.contentFrame.setBackgroundColor(uiModel.backgroundColor)
        // This runs on every bind, so it fires again each time the holder is bound.
        uiModel.onAppear.invoke()
    }

    /**
     * Applies at most one of bold, italic or underline; a null style or any other value leaves the
     * text plain.
     */
    private fun setStyle(view: TakeawayTextView, style: TextStyleUiEnum?) {
        view.paint?.isUnderlineText = false
        // Creating a NORMAL typeface from the current family removes any bold or italic left over
        // from an earlier bind.
        view.setTypeface(Typeface.create(view.typeface, Typeface.NORMAL), Typeface.NORMAL)
        when (style) {
            TextStyleUiEnum.BOLD -> {
                view.setTypeface(view.typeface, Typeface.BOLD)
            }
            TextStyleUiEnum.UNDERLINE -> {
                view.paint?.isUnderlineText = true
            }
            TextStyleUiEnum.ITALIC -> {
                view.setTypeface(view.typeface, Typeface.ITALIC)
            }
            else -> {}
        }
    }

    /**
     * Resolves a drawable id from its resource name in the app's package; getIdentifier returns 0
     * when no drawable has that name.
     */
    private fun getDrawableResource(name: String): Int {
        val context = binding.root.context
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
