package deeplinks

import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ColorRes
import app.deeplink2.DeepLink
import bribefen.DeepLinkIds

internal class DeepLinkItemViewHolder(
    itemView: View,
    private val workingTextColor: Int,
    private val notWorkingTextColor: Int,
    listener: DeepLinkPositionListener
) : RecyclerView.ViewHolder(itemView) {

    private val schemeHostText = itemView.findViewById<AppCompatTextView>(DeepLinkIds.schemahost)
    private val descriptionText = itemView.findViewById<AppCompatTextView>(DeepLinkIds.description)
    private val helpText = itemView.findViewById<AppCompatTextView>(DeepLinkIds.help)

    init {
        itemView.setOnClickListener { view: View ->
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    ColorRes.text_color_link
                )
            )
            listener.onPositionSelected(adapterPosition)
            // Handler() binds to the current thread's looper, so 350 ms after the tap the
            // highlight set above is removed on that same thread.
            Handler().postDelayed(
                { view.setBackground(null) },
                350
            )
        }
    }

    fun bindDeepLink(deepLink: DeepLink) {
        when {
            // The row takes one of the two colors passed in at construction, chosen by isWorking.
            deepLink.isWorking -> setTextColors(workingTextColor)
            else -> setTextColors(notWorkingTextColor)
        }
        schemeHostText.text = "${deepLink.schema}://${deepLink.host}"
        descriptionText.text = deepLink.description
        helpText.text = deepLink.help
    }

    fun setTextColors(color: Int) {
        schemeHostText.setTextColor(color)
        descriptionText.setTextColor(color)
        helpText.setTextColor(color)
    }

}
