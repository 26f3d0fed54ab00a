/*
 * Adds the service-fee description and fee-text operations that MenuOverrideBinder drives on top
 * of RatingsView.
 */
package app.menu.binding

import com.renvalio.utilities.text.TextResource

interface ServiceFeeView: RatingsView {
    fun hideServiceFee()

    fun showServiceFeeText(serviceFeeText: TextResource)

    fun showServiceFeeDescription(text: String)

    fun hideServiceFeeText()
}
