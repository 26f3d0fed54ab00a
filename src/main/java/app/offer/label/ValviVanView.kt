/*
 * Display side of the ValviVan button: label, click action and hiding.
 */
package app.offer.label

import com.renvalio.utilities.text.TextResource

interface ValviVanView {

    fun setValviVanLabel(text: TextResource)

    fun setValviVanClickListener(clickListener: () -> Unit)

    fun hideValviVan()
}
