/*
 * Shows the location verification banner in one of several looks chosen by
 * LocationVerificationUiState. setState is the only entry point. For any state other than UNKNOWN,
 * it attaches the same callback to all three buttons. It then switches between the validation card
 * and the smaller update-location card inside a shared container, setting the icon, tint, texts
 * and which button is visible. UNKNOWN hides the container entirely.
 */
package checkout.customerdetails

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.design.R as DesignR
import checkout.R
import checkout.databinding.CustomerDetailsBinding
import io.resolveAttributeData
import location.resolution.LocationVerificationUiState

/**
 * The binding is read only in the property initialisers below; it is not kept as a field.
 */
internal class LocationValidationView(
    binding: CustomerDetailsBinding,
    private val onClickListener: () -> Unit,
) {

    /**
     * Parent of both cards: hiding it hides the whole banner, and every state other than UNKNOWN
     * makes it visible again.
     */
    private val validationContainer = binding.customerDetailsContentView.validationNotificationContainer

    /**
     * Views of the larger validation card, used by the validated and need-validation states.
     */
    private val locationVerificationBinding = binding.customerDetailsContentView.customerDetailsNotificationLocationVerification
    private val context = locationVerificationBinding.root.context
    private val root = locationVerificationBinding.root
    private val icon = locationVerificationBinding.icValidationNotification
    private val headerText = locationVerificationBinding.validationNotificationHeader
    private val bodyText = locationVerificationBinding.validationNotificationBody
    private val ctaButton = locationVerificationBinding.validationNotificationCta
    private val ctaValidatedButton = locationVerificationBinding.validationNotificationCtaValidated

    /**
     * Views of the compact update-location card, used only in the VALIDATED state.
     */
    private val updateLocationBinding = binding.customerDetailsContentView.customerDetailsNotificationUpdateLocation
    private val updateLocationRoot = updateLocationBinding.root
    private val updateLocationText = updateLocationBinding.validationNotificationText
    private val updateLocationButton = updateLocationBinding.validationNotificationUpdateCta

    /**
     * Each call replaces any earlier listeners, so repeated setState calls do not stack callbacks;
     * all three buttons invoke the same callback.
     */
    private fun bindClickListeners() {
        ctaButton.setOnClickListener { onClickListener.invoke() }
        ctaValidatedButton.setOnClickListener { onClickListener.invoke() }
        updateLocationButton.setOnClickListener { onClickListener.invoke() }
    }

    private fun showValidatedState() {
        validationContainer.visibility = View.VISIBLE
        root.visibility = View.VISIBLE
        updateLocationRoot.visibility = View.GONE
        // A check icon and positive colours mark success; the tint is set on the card root, and
        // the icon gets a colour filter.
        icon.setImageDrawable(ResourcesCompat.getDrawable(icon.resources, DesignR.drawable.ic_pie_functionality_check_circle_filled_large, icon.context.theme))
        icon.setColorFilter(icon.context.resolveAttributeData(DesignR.attr.jetColorSupportPositive))
        root.backgroundTintList = ColorStateList.valueOf(context.resolveAttributeData(DesignR.attr.jetColorSupportPositive02))

        headerText.text = context.getString(R.string.validation_label_header_validated)
        bodyText.text = context.getString(R.string.validation_label_body_validated)

        // Only the validated-style button is shown here; the plain CTA is hidden so that just one
        // button is visible.
        ctaButton.visibility = View.GONE
        ctaValidatedButton.visibility = View.VISIBLE
        ctaValidatedButton.text = context.getString(R.string.validation_label_button_edit_location)
    }

    private fun showNeedValidationNoLocation() {
        validationContainer.visibility = View.VISIBLE
        root.visibility = View.VISIBLE
        updateLocationRoot.visibility = View.GONE

        icon.setImageDrawable(ResourcesCompat.getDrawable(icon.resources, DesignR.drawable.ic_pie_alert_info_alert_triangle_filled_large, icon.context.theme))
        icon.setColorFilter(icon.context.resolveAttributeData(DesignR.attr.jetColorSupportWarning))
        root.backgroundTintList = ColorStateList.valueOf(context.resolveAttributeData(DesignR.attr.jetColorSupportWarning02))

        headerText.text = context.getString(R.string.validation_label_header_need_validation)
        bodyText.text = context.getString(R.string.validation_label_body_need_validation)

        ctaButton.visibility = View.VISIBLE
        ctaButton.text = context.getString(R.string.validation_label_button_no_location)

        ctaValidatedButton.visibility = View.GONE
    }

    /**
     * Same as the no-location state except for the button label.
     */
    private fun showNeedValidationWithLocation() {
        validationContainer.visibility = View.VISIBLE
        root.visibility = View.VISIBLE
        updateLocationRoot.visibility = View.GONE

        icon.setImageDrawable(ResourcesCompat.getDrawable(icon.resources, DesignR.drawable.ic_pie_alert_info_alert_triangle_filled_large, icon.context.theme))
        icon.setColorFilter(icon.context.resolveAttributeData(DesignR.attr.jetColorSupportWarning))
        root.backgroundTintList = ColorStateList.valueOf(context.resolveAttributeData(DesignR.attr.jetColorSupportWarning02))

        headerText.text = context.getString(R.string.validation_label_header_need_validation)
        bodyText.text = context.getString(R.string.validation_label_body_need_validation)

        ctaButton.visibility = View.VISIBLE
        ctaButton.text = context.getString(R.string.validation_label_button_with_location)

        ctaValidatedButton.visibility = View.GONE
    }

    private fun showUpdateLocationConfirmed() {
        validationContainer.visibility = View.VISIBLE
        // Swaps cards: the validation card is hidden and the update-location card is shown, so the
        // icon and tint settings of the other states do not apply here.
        root.visibility = View.GONE
        updateLocationRoot.visibility = View.VISIBLE

        updateLocationText.text = context.getString(R.string.validation_label_confirmed)
        updateLocationButton.text = context.getString(R.string.validation_label_update)
    }

    fun setState(state: LocationVerificationUiState) {
        // UNKNOWN skips binding, so a banner that was never shown has no listeners. Once listeners
        // are bound, a later UNKNOWN call leaves them in place while the container is hidden.
        if (state != LocationVerificationUiState.UNKNOWN) bindClickListeners()
        when (state) {
            LocationVerificationUiState.UNKNOWN -> validationContainer.visibility = View.GONE
            LocationVerificationUiState.SHOULD_VALIDATE_WITH_LOCATION -> showNeedValidationWithLocation()
            LocationVerificationUiState.SHOULD_VALIDATE_NO_LOCATION -> showNeedValidationNoLocation()
            LocationVerificationUiState.CONFIRM_VALIDATED -> showValidatedState()
            LocationVerificationUiState.VALIDATED -> showUpdateLocationConfirmed()
        }
    }
}
