/*
 * Shows address suggestions in a RecyclerView list, where each row is a Nominatim item: section
 * headers, the user's current location, saved addresses, history, autocomplete, postcode and
 * geocode results. getItemViewType maps each item to one of five row layouts, onCreateViewHolder
 * inflates that layout, and onBindViewHolder fills it through handleNominatim. It then shows a
 * check mark on the row whose formattedAddress equals selectedAddress. New lists go through
 * ListAdapter and diffCallback. Changing selectedAddress rebinds only the affected rows.
 */
package com.telvinor.locationui

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText

/**
 * Decides row identity for ListAdapter diffs. Items of different classes never match. Headers
 * match by decoration type, history by id, and postcodes by postcode. For example, two
 * PostcodeNominatim items with the same postcode count as the same row even if their addresses
 * differ. Every other kind matches by formattedAddress.
 */
internal val diffCallback = object : DiffUtil.ItemCallback<Nominatim>() {
    override fun areItemsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean {
        return when {
            // This check must stay first: the casts below are only sound because both items
            // already share a class.
            oldItem.javaClass != newItem.javaClass -> false
            // There is at most one current-location row, so any two of them are the same item.
            newItem is UserLocationNominatim -> true
            newItem is NominatimListDecoration -> newItem.type == (oldItem as NominatimListDecoration).type
            newItem is LocationHistoryNominatim -> newItem.id == (oldItem as LocationHistoryNominatim).id
            newItem is PostcodeNominatim -> newItem.postcode == (oldItem as PostcodeNominatim).postcode
            else -> newItem.formattedAddress == oldItem.formattedAddress
        }

    }

    // Returning false marks every matched item as changed, so each submitted list rebinds all kept
    // rows. This is how updates to the current-location status show up on screen.
    override fun areContentsTheSame(oldItem: Nominatim, newItem: Nominatim): Boolean {
        return false
    }
}

class AddressSuggestionAdapter(
    private val itemClickListener: (Nominatim) -> Unit = { }
) :
    ListAdapter<Nominatim, AddressSuggestionViewHolder>(diffCallback) {

    // Returning null or false leaves the long press unconsumed. See the `?: false` in
    // onBindViewHolder.
    var itemLongClickListener: ((Nominatim) -> Boolean)? = null

    // Rebuilt from the current list on each read, so each access costs one getItem call per row.
    private val items: List<Nominatim>
        get() = (0 until itemCount).map { getItem(it) }

    // Refreshes only the rows showing the previously and the newly selected address
    var selectedAddress: String? = null
        set(value) {
            // This reads selectedAddress before field is assigned below, so it finds the row of
            // the old selection. Moving `field = value` above this line would make both lookups
            // find the new row. Only the first matching row is found, so if an address appears
            // twice, only its first row is refreshed.
            val oldIndex = items.indexOfFirst {
                it !is NominatimListDecoration && it.formattedAddress == selectedAddress
            }
            val newIndex = items.indexOfFirst {
                it !is NominatimListDecoration && it.formattedAddress == value
            }
            field = value

            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            }
            if (newIndex != -1) {
                notifyItemChanged(newIndex)
            }
        }

    // An unknown viewType throws instead of inflating a default layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSuggestionViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        @LayoutRes val layoutRes = when (viewType) {
            VIEWTYPE_HEADER -> R.layout.row_address_header
            VIEWTYPE_TWOLINE -> R.layout.row_address_two_lines
            VIEWTYPE_ONELINE -> R.layout.row_address_one_line
            VIEWTYPE_IMAGE -> R.layout.row_address_image
            VIEWTYPE_GEOCODE -> R.layout.row_address_geocode
            else -> throw IllegalArgumentException("Illegal state of viewType: $viewType")
        }

        return AddressSuggestionViewHolder(inflater.inflate(layoutRes, parent, false)).also {
            // The safe call is needed because only some row layouts contain nominatimLoader. In
            // the others this lookup returns null and no animation is loaded.
            it.itemView.findViewById<ImageView>(R.id.nominatimLoader)?.let { imageView ->
                LottieComposition.Factory.fromAssetFileName(context, "loading_black.json") { composition ->
                    val lottieDrawable = LottieDrawable()
                    // The composition comes from a callback, so the drawable is attached only
                    // after the asset has loaded. Until then the ImageView keeps whatever it
                    // showed before.
                    lottieDrawable.composition = composition
                    lottieDrawable.repeatMode = ValueAnimator.RESTART
                    // With RESTART and INFINITE the spinner loops with no end. Rows hide it by
                    // changing visibility, not by stopping it.
                    lottieDrawable.repeatCount = ValueAnimator.INFINITE
                    // Draws the animation at 0.65 of its size so it fits the row (Lottie 6's drawable
                    // has no scale of its own, so the view is scaled).
                    imageView.scaleX = ANIMATION_SCALE
                    imageView.scaleY = ANIMATION_SCALE
                    lottieDrawable.playAnimation()
                    imageView.setImageDrawable(lottieDrawable)
                }

            }
        }
    }

    override fun onBindViewHolder(holder: AddressSuggestionViewHolder, position: Int) {
        val nominatim = getItem(position)
        if (nominatim !is NominatimListDecoration) {
            // Header and logo rows get no click handlers, so only real addresses reach the
            // listeners.
            holder.itemView.setOnClickListener { itemClickListener.invoke(nominatim) }
            holder.itemView.setOnLongClickListener { itemLongClickListener?.invoke(nominatim) ?: false }
        }
        // Content is bound first. The check mark below depends only on selectedAddress, so the
        // selection setter can refresh a row with notifyItemChanged alone.
        handleNominatim(nominatim, holder, position)
        if (getItemViewType(position) == VIEWTYPE_ONELINE) {
            // Each check mark id exists only in its own layout, which is why the lookup is gated
            // on view type.
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimCheck1)
                .setVisibility(if (selectedAddress == nominatim.formattedAddress) View.VISIBLE else View.GONE)
        }
        if (getItemViewType(position) == VIEWTYPE_TWOLINE) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimCheck2)
                .setVisibility(if (selectedAddress == nominatim.formattedAddress) View.VISIBLE else View.GONE)
        }
    }

    // Fills the layout chosen by getItemViewType for this item. Rows are recycled, so each branch
    // sets divider and loader visibility on every bind rather than assuming the inflated defaults.
    private fun handleNominatim(nominatim: Nominatim, holder: AddressSuggestionViewHolder, position: Int) {
        when (nominatim) {
            is NominatimListDecoration -> when {
                nominatim.type == DecorationType.RECENTS -> holder.itemView.apply {
                    setTranslatableText("location", "list", "header_recent")
                }
                nominatim.type == DecorationType.SUGGESTIONS -> holder.itemView.apply {
                    setTranslatableText("location", "list", "header_suggestions")
                }
                // The cast requires the root view of row_address_image to be an ImageView itself.
                nominatim.type == DecorationType.BY_GOOGLE -> (holder.itemView as ImageView).apply {
                    setImageResource(R.drawable.powered_by_google)
                }
            }
            is UserLocationNominatim -> {
                // A current-location item with an address uses the two-line row and shows that
                // address. Without an address it uses the one-line row and shows the lookup status
                // instead.
                when (getItemViewType(position)) {
                    VIEWTYPE_TWOLINE -> holder.itemView.apply {
                        findViewById<AppCompatImageView>(R.id.nominatimIcon2).setImageResource(R.drawable.ic_nominatim_4)
                        findViewById<TakeawayTextView>(R.id.nominatimFirstLine).setTranslatableText(
                            "location",
                            "list",
                            "item_current_location_success"
                        )
                        findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text = nominatim.formattedAddress
                        findViewById<View>(R.id.nominatimDivider2).setVisibility(View.VISIBLE)
                    }
                    VIEWTYPE_ONELINE -> holder.itemView.apply {
                        findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(R.drawable.ic_nominatim_4)
                        // A null result means the location is still being found. Success without
                        // an address means the address is still being resolved. Any result other
                        // than null, success or timeout falls through to the no-permission text.
                        when (nominatim.locationResult) {
                            null -> findViewById<TakeawayTextView>(R.id.nominatimMessage).setTranslatableText(
                                "location",
                                "locationservices",
                                "finding_location"
                            )
                            is UserLocationSuccess -> findViewById<TakeawayTextView>(R.id.nominatimMessage).setTranslatableText(
                                "location",
                                "locationservices",
                                "finding_address"
                            )
                            is TimeoutError -> findViewById<TakeawayTextView>(R.id.nominatimMessage).setTranslatableText(
                                "location",
                                "locationservices",
                                "location_error"
                            )
                            else -> findViewById<TakeawayTextView>(R.id.nominatimMessage).setTranslatableText(
                                "location",
                                "list",
                                "item_current_location_no_permission"
                            )
                        }
                        // The spinner shows only while work is still pending, that is, before any
                        // result or after success while the address resolves.
                        findViewById<ImageView>(R.id.nominatimLoader).setVisibility(
                            if(nominatim.locationResult == null || nominatim.locationResult is UserLocationSuccess) View.VISIBLE else View.GONE
                        )
                        findViewById<View>(R.id.nominatimDivider1).setVisibility(View.VISIBLE)
                    }
                }
            }
            is UserAddressNominatim -> holder.itemView.apply {
                findViewById<AppCompatImageView>(R.id.nominatimIcon2).setImageResource(R.drawable.ic_nominatim_2)
                findViewById<TakeawayTextView>(R.id.nominatimFirstLine).setTranslatableText(
                    "location",
                    "list",
                    "item_user_address"
                )
                findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text = nominatim.formattedAddress
                // Unlike the current-location row, saved addresses hide the divider.
                findViewById<View>(R.id.nominatimDivider2).setVisibility(View.GONE)
            }
            is LocationHistoryNominatim -> holder.itemView.apply {
                findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(R.drawable.ic_nominatim_3)
                findViewById<TakeawayTextView>(R.id.nominatimMessage).text = nominatim.formattedAddress
                findViewById<View>(R.id.nominatimDivider1).setVisibility(View.GONE)
                // One-line rows share their layout with the current-location row, so the loader
                // and divider it may have shown must be hidden here.
                findViewById<ImageView>(R.id.nominatimLoader).setVisibility(View.GONE)
            }
            is AutocompleteNominatim -> holder.itemView.apply {
                findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(R.drawable.ic_nominatim_5)
                findViewById<TakeawayTextView>(R.id.nominatimMessage).text = nominatim.formattedAddress
                findViewById<View>(R.id.nominatimDivider1).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.nominatimLoader).setVisibility(View.GONE)
            }
            is PostcodeNominatim -> holder.itemView.apply {
                findViewById<AppCompatImageView>(R.id.nominatimIcon2).setImageResource(R.drawable.ic_nominatim_5)
                findViewById<TakeawayTextView>(R.id.nominatimFirstLine).setTranslatableText(
                    "location",
                    "list",
                    "item_postcode"
                )
                findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text = nominatim.formattedAddress
                findViewById<View>(R.id.nominatimDivider2).setVisibility(View.GONE)
            }
            is GeocodeNominatim -> holder.itemView.apply {
                findViewById<AppCompatImageView>(R.id.nominatimIconGeocode).setImageResource(R.drawable.ic_nominatim_5)
                findViewById<TakeawayTextView>(R.id.nominatimMessageGeocode).text = nominatim.formattedAddress
            }
        }
    }

    // Maps items to layouts. Both section headers share one layout and the logo gets an image row.
    // PostcodeNominatim, UserAddressNominatim and any other kind fall through to the two-line row.
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is NominatimListDecoration -> when (item.type) {
            DecorationType.SUGGESTIONS -> VIEWTYPE_HEADER
            DecorationType.RECENTS -> VIEWTYPE_HEADER
            DecorationType.BY_GOOGLE -> VIEWTYPE_IMAGE
        }
        is UserLocationNominatim -> if (item.address == null) VIEWTYPE_ONELINE else VIEWTYPE_TWOLINE
        is AutocompleteNominatim, is LocationHistoryNominatim -> VIEWTYPE_ONELINE
        is GeocodeNominatim -> VIEWTYPE_GEOCODE
        else -> VIEWTYPE_TWOLINE
    }

    // The view-type ids only need to be distinct. onCreateViewHolder and handleNominatim compare
    // against them.
    companion object {
        const val VIEWTYPE_HEADER = 0
        const val VIEWTYPE_TWOLINE = 1
        const val VIEWTYPE_ONELINE = 2
        const val VIEWTYPE_IMAGE = 3
        const val VIEWTYPE_GEOCODE = 4

        const val ANIMATION_SCALE = 0.65f
    }
}
