/*
 * Drives a RecyclerView list of address search results that mixes section headers and selectable
 * entries from one flat list of INominatim. getItemViewType picks the header layout for
 * HeaderListNominatim instances and the item layout for everything else. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts it back and fills it. Item rows style
 * themselves by type: the user-location row shows loading, retry, resolved or settings states, and
 * autocomplete rows bold the matched span. updateData replaces the whole list, while
 * setLocationLoading changes the location entries in place and refreshes only their rows.
 */
package com.telvinor.android.newarch.restaurants.search

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.telvinor.android.R
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.core.location.model.HeaderListNominatim
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.core.location.model.PlacesNominatim
import com.telvinor.android.newarch.general.tools.FontCache
import com.telvinor.android.newarch.restaurants.search.NominatimViewHolders.HeaderViewHolder
import com.telvinor.android.newarch.restaurants.search.NominatimViewHolders.ItemViewHolder
import com.telvinor.android.ui.util.TextProvider

class NominatimAdapter constructor(private var nominatims: List<INominatim>, private val context: Context, private val clickListener: (INominatim)  -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder, so the two values must stay distinct.
         */
        val NOM_HEADER = 1
        val NOM_ITEM = 2
    }


    /**
     * Any view type other than the two codes throws, so getItemViewType must only return
     * NOM_HEADER or NOM_ITEM.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NOM_HEADER -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nominatim_list_header, parent, false))
            NOM_ITEM -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nominatim_list_item, parent, false))
            else -> throw IllegalArgumentException("invalid viewtype in nominatimadapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val nominatim = nominatims[pos]
        // The view type is recomputed from the element at pos, so the casts below hold only while
        // the holder was created for that element's type.
        val viewType = getItemViewType(pos)
        when {
            viewType == NOM_HEADER -> bindHeaderViewHolder(holder as HeaderViewHolder, nominatim, pos)
            viewType == NOM_ITEM -> bindItemViewHolder(holder as ItemViewHolder, nominatim, pos)
        }

    }

    private fun bindHeaderViewHolder(holder: HeaderViewHolder, header: INominatim, pos: Int) {
        // Header text comes from the header's type, not its title. A type outside these five
        // throws, so each header placed in the list must carry one of them.
        holder.title.text = when (header.getType()) {
            INominatim.Type.ADDRESS_HISTORY -> "Search history"
            INominatim.Type.USER_ADDRESS -> "Your addresses"
            INominatim.Type.GOOGLE_PLACES -> "Suggestions"
            INominatim.Type.GOOGLE_GEOCODE -> "Did you mean:"
            INominatim.Type.USER_GEO -> "Your location"
            else -> throw IllegalStateException("invalid nominatim header type in NominatimAdapter")
        }
    }

    /**
     * Every branch sets both icon visibilities explicitly because holders are recycled and would
     * otherwise keep the previous row's state.
     */
    private fun bindItemViewHolder(holder: ItemViewHolder, item: INominatim, pos: Int) {
        when {
            item.getType() == INominatim.Type.USER_GEO -> {
                // USER_GEO items are cast to GeoNominatim, so any other class reporting that type
                // would throw here.
                val geoNominatim: GeoNominatim = item as GeoNominatim
                when {
                    // The conditions are tested in order. Loading wins first. Next, no position
                    // with location on and permitted shows the refresh icon. Next, an available
                    // position with location on and permitted shows the title. Anything else,
                    // meaning location off or not permitted, shows the settings hint with the icon
                    // visible.
                    geoNominatim.isLoading() -> {
                        holder.iconButton.visibility = View.GONE
                        holder.loadingIcon.visibility = View.VISIBLE
                        holder.result.typeface = FontCache.getTypeface(context.getString(R.string.font_open_sans_italic), context)
                        holder.result.text = TextProvider.get(context, R.string.restaurants_page, R.string.address_section, R.string.address_location_loading)
                    }
                    !geoNominatim.isLoading() && !geoNominatim.hasLatLng() && geoNominatim.hasLocationEnabled && geoNominatim.hasLocationPermission -> {
                        holder.loadingIcon.visibility = View.GONE
                        holder.iconButton.apply {
                            setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_refresh_gray_24dp, null))
                            visibility = View.VISIBLE
                        }
                        holder.result.typeface = FontCache.getTypeface(context.getString(R.string.font_open_sans_italic), context)
                        holder.result.text = TextProvider.get(context, R.string.restaurant_page, R.string.address_section, R.string.address_location_not_found)
                    }
                    geoNominatim.hasLocationEnabled && geoNominatim.hasLocationPermission -> {
                        holder.iconButton.visibility = View.GONE
                        holder.loadingIcon.visibility = View.GONE
                        holder.result.typeface = FontCache.getTypeface(context.getString(R.string.font_open_sans_semi_bold), context)
                        holder.result.text = item.getTitle()
                    }
                    else -> {
                        holder.iconButton.visibility = View.VISIBLE
                        holder.loadingIcon.visibility = View.GONE
                        holder.result.typeface = FontCache.getTypeface(context.getString(R.string.font_open_sans_italic), context)
                        holder.result.text = TextProvider.get(context, R.string.restaurant_page, R.string.address_section, R.string.address_location_enable_settings)
                    }
                }

            }
            item.getType() == INominatim.Type.GOOGLE_PLACES -> {// Google autocomplete ie places, highlight matching substring
                val placesNominatim: PlacesNominatim = item as PlacesNominatim
                holder.iconButton.visibility = View.GONE
                holder.loadingIcon.visibility = View.GONE
                // Characters at or below a space are trimmed from both ends before spanning, so
                // matchedStart and matchedEnd index into the trimmed string; for example, 0 and 3
                // on "Rue de Paris" bold "Rue".
                val titleString = item.getTitle().trim { it <= ' ' }.toString()
                val span = SpannableStringBuilder(titleString)
                // A matchedEnd of 0 or less adds no span, and the typeface is not reassigned in
                // that case.
                if (placesNominatim.matchedEnd > 0) {
                    span.setSpan(StyleSpan(Typeface.BOLD), placesNominatim.matchedStart, placesNominatim.matchedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.result.typeface = FontCache.getTypeface(context.getString(R.string.font_open_sans_regular), context)
                }
                holder.result.text = span
            }
            else -> {
                holder.iconButton.visibility = View.GONE
                holder.loadingIcon.visibility = View.GONE
                holder.result.typeface = FontCache.getTypeface(context.getString(R.string.font_open_sans_regular), context)
                holder.result.text = item.getTitle()
            }
        }
        // The listener is reattached on every bind so that it captures the item this holder
        // currently shows.
        holder.itemView.setOnClickListener {
            clickListener(item)
        }
    }

    override fun getItemViewType(pos: Int): Int {
        return when {
            // Only the element's class decides header or item. A header's Type is used only when
            // its title is bound.
            nominatims[pos] is HeaderListNominatim -> NOM_HEADER
            else -> NOM_ITEM
        }
    }

    override fun getItemCount(): Int {
        return this.nominatims.size
    }

    fun getItem(position: Int): INominatim {
        return this.nominatims[position]
    }

    /**
     * Swaps the list reference and asks for a full rebind of every row, without diffing old
     * against new.
     */
    fun updateData(nominatims: List<INominatim>) {
        this.nominatims = nominatims
        notifyDataSetChanged()
    }

    /**
     * Changes the matching GeoNominatim entries in the current list and notifies each position it
     * changes, so only those rows rebind through the location branch above.
     */
    fun setLocationLoading(loading: Boolean) {
        nominatims.forEachIndexed { index, nominatim ->
            if (nominatim is GeoNominatim && nominatim.getType() == INominatim.Type.USER_GEO) {
                (nominatim).setLoading(loading)
                notifyItemChanged(index)
            }
        }
    }

}
