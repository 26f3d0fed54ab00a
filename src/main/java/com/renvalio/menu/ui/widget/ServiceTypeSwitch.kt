/*
 * A two-sided switch between delivery and collection that swaps ConstraintSet layouts inside
 * delayed transitions and restyles each side through BasketFooterView methods. A click only tells
 * the listener which type is wanted; the visible move starts when the owner calls toggleService.
 * That runs two stages tracked by transitionState: 0 idle, 1 after the side layout is applied, 2
 * after the second layout, which the first transition's listener starts. Clicks are ignored until
 * resetState sets the state back to 0 and reapplies the side layout.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.menu.binding2.DeliveryCollectionBinding
import app.offer.label.BasketFooterView
import interpolation.CaloriesInfo
import io.resolveAttributeData
import io.resolveAttributeResourceId
import app.resources13.LayoutIds
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import androidx.transition.TransitionSet
import n6.d_2
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import app.basket2.SwitchServiceType
import app.res2.ThemeAttributes

class ServiceTypeSwitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), BasketFooterView {
    /**
     * Right holds the collection-side handle and left the delivery side; delivery and collection
     * are the second-stage sets built from them in initConstraints.
     */
    private val deliveryConstraints = ConstraintSet()
    private val collectionConstraints = ConstraintSet()
    private val leftConstraints = ConstraintSet()
    private val rightConstraints = ConstraintSet()

    private val binding: DeliveryCollectionBinding
    /**
     * True while delivery is selected; animateSwitch flips it as soon as the first stage starts,
     * before the move finishes.
     */
    private var isDelivery: Boolean
    /**
     * Nullable; with null, clicks notify nobody.
     */
    private var switchListener: OnSwitchListener?
    private var transitionState: Int = 0

    init {
        val view = (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(LayoutIds.layout_service_type_switch, this, true) as ConstraintLayout
        binding = DeliveryCollectionBinding.bind(view)
        isDelivery = true
        // Starts with the shared no-op listener, so a click before setOnSwitchListener does
        // nothing.
        switchListener = OnSwitchListener.default
        initConstraints()
        // hideFooter and showCollectionService later replace this handler with an empty one.
        setOnClickListener { onSwitchClicked() }
    }

    private fun animateSwitch() {
        val transitionSet = TransitionSet()
        transitionSet.b0(200L)
        transitionSet.d0(CaloriesInfo())
        val changeBounds: Transition = ChangeBounds()
        changeBounds.b(binding.collectionText.id)
        changeBounds.b(binding.deliveryText.id)
        changeBounds.d0(OvershootInterpolator(4.0f))
        changeBounds.b0(300L)
        transitionSet.l0(changeBounds)

        val fadeTransition = d_2()
        transitionSet.l0(fadeTransition)
        // Only the first set has this listener; checking for state 1 runs stage two once, since
        // stage two moves the state to 2.
        transitionSet.a(object : TransitionListenerAdapter() {
            override fun c(transition: Transition) {
                // Once the switch has moved, continue with the second transition.
                if (transitionState == 1) {
                    applyCollectionTransition()
                }
            }
        })

        TransitionManager.beginDelayedTransition(this, transitionSet)
        // Chosen from isDelivery before the flip. Example: isDelivery true applies
        // rightConstraints, then isDelivery becomes false.
        val nextConstraint = if (isDelivery) rightConstraints else leftConstraints
        nextConstraint.c(this)
        isDelivery = !isDelivery
        transitionState = 1
    }

    private fun applyCollectionTransition() {
        val transitionSet = TransitionSet()
        transitionSet.b0(200L)
        val fadeTransition: Transition = d_2()
        fadeTransition.d0(OvershootInterpolator(2.0f))
        transitionSet.l0(fadeTransition)

        val changeBounds: Transition = ChangeBounds()
        changeBounds.b(binding.collectionText.id)
        changeBounds.b(binding.deliveryText.id)
        changeBounds.b(binding.progressDots.id)
        transitionSet.l0(changeBounds)
        TransitionManager.beginDelayedTransition(this, transitionSet)
        // Read after the flip, so it matches the side just reached: leaving delivery, isDelivery
        // is now false and collectionConstraints, built on the right set, is applied.
        val nextConstraint = if (isDelivery) deliveryConstraints else collectionConstraints
        nextConstraint.c(this)
        transitionState = 2
    }

    private fun onSwitchClicked() {
        // Only sends while idle and names the side not being shown, so from delivery it sends
        // COLLECTION.
        if (transitionState == 0) {
            val switchType =
                if (isDelivery) SwitchServiceType.COLLECTION else SwitchServiceType.DELIVERY
            switchListener?.onServiceTypeChanged(switchType)
        }
    }

    private fun resetLayout() {
        // Puts the handle back on the side isDelivery names, without animation, dropping the
        // second-stage layout.
        val nextConstraint = if (isDelivery) leftConstraints else rightConstraints
        nextConstraint.c(this)
    }

    fun toggleService() {
        animateSwitch()
    }

    private fun initConstraints() {
        leftConstraints.g(this)
        rightConstraints.g(this)
        rightConstraints.z(ViewIds.guideline, 0.5f)
        // The handle's start is tied to the guideline's end and its end to the parent's end.
        rightConstraints.connect(binding.handleImage.id, ConstraintSet.START, ViewIds.guideline, ConstraintSet.END)
        rightConstraints.connect(binding.handleImage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        rightConstraints.B(binding.collectionText.id, 1.0f)
        rightConstraints.C(binding.collectionText.id, 1.0f)
        rightConstraints.C(binding.collectionContainer.id, 1.0f)
        rightConstraints.C(binding.deliveryContainer.id, 1.0f)
        rightConstraints.B(binding.deliveryText.id, 1.0f)
        rightConstraints.C(binding.deliveryText.id, 1.0f)
        // The second-stage sets start from the side sets and differ only in the values for one
        // container and the progress dots.
        collectionConstraints.h(rightConstraints)
        collectionConstraints.D(binding.collectionContainer.id, View.INVISIBLE)
        collectionConstraints.D(binding.progressDots.id, View.VISIBLE)
        deliveryConstraints.h(leftConstraints)
        deliveryConstraints.D(binding.deliveryContainer.id, View.INVISIBLE)
        deliveryConstraints.D(binding.progressDots.id, View.VISIBLE)
    }

    fun setOnSwitchListener(listener: OnSwitchListener?) {
        switchListener = listener
    }

    /**
     * Shows delivery in the jetColorContentDisabled colour with the unavailable text; the empty
     * handler stops clicks reaching onSwitchClicked.
     */
    override fun hideFooter() {
        binding.deliveryText.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDisabled))
        binding.deliveryDetails.visibility = View.VISIBLE
        binding.deliveryDetails.text = context.getString(StringResourceIds.service_unavailable)
        binding.deliveryDetails.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDisabled))
        binding.deliveryIcon.setColorFilter(resolveAttributeData(context, ThemeAttributes.jetColorContentDisabled))
        setOnClickListener { }
    }

    override fun showCollectionDetails(collectionDetails: String) {
        binding.collectionDetails.visibility = View.VISIBLE
        binding.collectionDetails.text = collectionDetails
    }

    /**
     * Despite the name, this disables the collection side the same way, clicks included.
     */
    override fun showCollectionService() {
        binding.collectionText.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDisabled))
        binding.collectionDetails.visibility = View.VISIBLE
        binding.collectionDetails.text = context.getString(StringResourceIds.service_unavailable)
        binding.collectionDetails.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDisabled))
        binding.collectionIcon.setColorFilter(resolveAttributeData(context, ThemeAttributes.jetColorContentDisabled))
        setOnClickListener { }
    }

    /**
     * DELIVERY and COLLECTION apply the left or right set at once; DINE_IN only clears isDelivery
     * and leaves the layout alone.
     */
    override fun setServiceType(type: SwitchServiceType) {
        when (type) {
            SwitchServiceType.DELIVERY -> {
                leftConstraints.c(this)
                isDelivery = true
            }

            SwitchServiceType.COLLECTION -> {
                rightConstraints.c(this)
                isDelivery = false
            }

            SwitchServiceType.DINE_IN -> {
                isDelivery = false
            }
        }
    }

    override fun hideFooterDetails() {
        // This pair moves collection between default body styling and strong interactive styling;
        // showFooterSubtotal and showDeliveryService do the same for delivery.
        binding.collectionText.setTextAppearance(resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyL))
        binding.collectionDetails.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDefault))
        binding.collectionText.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDefault))
        binding.collectionIcon.setColorFilter(resolveAttributeData(context, ThemeAttributes.jetColorContentDefault))
    }

    override fun showCollectionService2() {
        binding.collectionText.setTextAppearance(resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyStrongL))
        binding.collectionDetails.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentInteractiveDark))
        binding.collectionText.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentInteractiveDark))
        binding.collectionIcon.setColorFilter(resolveAttributeData(context, ThemeAttributes.jetColorContentInteractiveBrand))
    }

    override fun showDeliveryDetails(deliveryDetails: String) {
        binding.deliveryDetails.visibility = View.VISIBLE
        binding.deliveryDetails.text = deliveryDetails
    }

    override fun showFooterSubtotal() {
        binding.deliveryText.setTextAppearance(resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyL))
        binding.deliveryDetails.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDefault))
        binding.deliveryText.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentDefault))
        binding.deliveryIcon.setColorFilter(resolveAttributeData(context, ThemeAttributes.jetColorContentDefault))
    }

    override fun showDeliveryService() {
        binding.deliveryText.setTextAppearance(resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyStrongL))
        binding.deliveryDetails.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentInteractiveDark))
        binding.deliveryText.setTextColor(resolveAttributeData(context, ThemeAttributes.jetColorContentInteractiveDark))
        binding.deliveryIcon.setColorFilter(resolveAttributeData(context, ThemeAttributes.jetColorContentInteractiveBrand))
    }

    /**
     * Needed after each toggle before clicks reach the listener again.
     */
    fun resetState() {
        transitionState = 0
        resetLayout()
    }

    companion object

}
