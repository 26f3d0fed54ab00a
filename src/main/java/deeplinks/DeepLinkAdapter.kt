/*
 * Feeds a RecyclerView with one lookup header at position 0, followed by one row per deep link in
 * the current DeepLinkContext. The adapter builds both kinds of view holder and passes itself to
 * each item row as that row's position listener. It keeps the last tapped link's URI so the header
 * can show it. Tapping a row clears the outer selection, stores that URI and rebinds only the
 * header, while replacing the context redraws every row.
 */
package deeplinks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableIds
import app.resources3.ColorRes
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkContext
import bribefen.DeepLinkIds
import bribefen.LayoutIds
import app.variant.VariantDrawableSelector
import app.variant.VariantDrawables

/**
 * An adapter to display all deep link items loaded from provided context
 *
 * @property deepLinkSelectionListener deeplink selection callbacks
 * @property variantImagePicker variant specific drawable picker
 */
internal class DeepLinkAdapter(
    private val deepLinkSelectionListener: DeepLinkSelectionListener,
    private val variantImagePicker: VariantDrawableSelector
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DeepLinkPositionListener {

    /**
     * Logo set handed to the variant selector when the header is created; the selector picks which
     * of these drawables the header shows.
     */
    private val brandLogos = VariantDrawables(
        renvaLioDrawable = DrawableIds.jet_logo_just_eat,
        menulogDrawable = DrawableIds.jet_logo_menulog,
        lieferandoDrawable = DrawableIds.jet_logo_lieferando
    )
    private var deepLinkContext = DeepLinkContext()
    private var uri = ""
    /**
     * Both colors use -1 to mean not yet resolved. They are read from resources on the first
     * onCreateViewHolder call and then reused for every later row.
     */
    private var workingTextColor = -1
    private var notWorkingTextColor = -1

    override fun onPositionSelected(position: Int) {
        deepLinkSelectionListener.onSelectionCleared()
        uri = getDeepLinkAt(position).uri
        notifyItemChanged(0)
    }

    /**
     * One extra slot is added for the header, so a context with 3 links gives 4 items.
     */
    override fun getItemCount() = deepLinkContext.deeplinkList.size + 1

    // Position 0 holds the lookup header, all other positions hold deep link items
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> 0
        else -> 1
    }

    /**
     * Shifts past the header, so position 1 reads index 0 and position 3 reads index 2; position 0
     * has no link and would throw.
     */
    fun getDeepLinkAt(position: Int): DeepLink =
        deepLinkContext.deeplinkList[position - 1]

    fun setDeepLinkContext(deepLinkContext: DeepLinkContext) {
        this.deepLinkContext = deepLinkContext
        // The stored uri is kept, so after the swap the header still shows the last tapped link.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeepLinkItemViewHolder -> holder.bindDeepLink(getDeepLinkAt(position))
            is DeepLinkLookupViewHolder -> holder.bindDeepLink(uri, deepLinkContext)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (workingTextColor) {
            -1 -> workingTextColor = ContextCompat.getColor(parent.context, ColorRes.text_color_error)
            else -> {}
        }
        when (notWorkingTextColor) {
            -1 -> notWorkingTextColor = ContextCompat.getColor(parent.context, ColorRes.text_color_default)
            else -> {}
        }
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.view_deeplink_lookup, parent, false).apply {
                    findViewById<ImageView>(DeepLinkIds.imageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            variantImagePicker.selectDrawable(brandLogos)
                        )
                    )
                }
                val selectionListener = deepLinkSelectionListener
                DeepLinkLookupViewHolder(itemView, selectionListener)
            }
            else -> DeepLinkItemViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.view_deeplink, parent, false),
                notWorkingTextColor,
                workingTextColor,
                this
            )
        }
    }
}
