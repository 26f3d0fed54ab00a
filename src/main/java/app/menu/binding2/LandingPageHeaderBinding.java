/*
 * Binds the item_landing_page_header layout to typed public fields. The layout is a
 * ConstraintLayout root holding a service info card, offer widgets, barriers, a guideline, a
 * spacer and nested sub-layouts. inflate builds the view tree and passes it to bind. bind looks
 * each required child up in a fixed order inside a labeled block, and the first null result breaks
 * out to an exception naming the id last tried. The calorie intake container, header image and
 * header info views are passed to their own bind methods. Any exception those nested calls raise
 * propagates from them rather than through this method's missing-id message.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.privomex.tellenia.ui.menu.composable.ComposeWeldeTorInfoMenuWidget;
import com.privomex.tellenia.ui.menu.composable.ComposeWeldeTorMenuWidget;
import com.renvalio.menu.offers.landingoffers.composable.ComposeOffersCarousel;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class LandingPageHeaderBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * This is a nested binding object, not a view: it wraps the calorie intake container child,
     * and its own fields reach that container's children.
     */
    public final CalorieIntakeBinding calorieIntake;

    /**
     * This is the same object as root, because bind uses the cast rootView for both.
     */
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout collectionDeliveryLayout;

    public final View groupOrderSpacer;

    /**
     * The Barrier, Guideline and Space fields are layout helpers. They are still required lookups,
     * so removing one from the layout makes bind throw even though it draws nothing.
     */
    public final Barrier valviVanBarrier;

    public final MaterialButton valviVanButton;

    /**
     * CyleNex bound from the headerImage view, despite the image name.
     */
    public final CyleNex headerImage;

    /**
     * This is a nested LightningCardBinding over the headerInfo child. LightningCardBinding.bind
     * checks that child's FlexboxLayout root and its own children, and throws with its own id if
     * one is missing.
     */
    public final LightningCardBinding headerInfo;

    public final Barrier lightningNewBadgeTopBarrier;

    /**
     * The three offer fields below are custom view classes found by id. If the layout declares a
     * different class under these ids, the assignment in bind fails with ClassCastException.
     */
    public final ComposeOffersCarousel menuOffersCarousel;

    public final ComposeWeldeTorInfoMenuWidget weldeTorInfoOffer;

    public final ComposeWeldeTorMenuWidget weldeTorOffer;

    public final Space offerAndTagSpacing;

    public final MaterialTextView restaurantTag;

    public final Barrier serviceInfoBarrier;

    public final Barrier serviceInfoBottomBarrier;

    /**
     * The service info fields from here through typeText come from serviceInfo-prefixed ids. bind
     * searches for them from the header root, not from the card.
     */
    public final MaterialCardView serviceInfoCard;

    public final MaterialTextView deliveryFeeLabelBottom;

    public final View deliveryFeeLabelSpace;

    /**
     * deliveryFeeLabel, deliveryFeeLabelTop and deliveryFeeLabelBottom are three separate views
     * with separate ids, and all three must be present.
     */
    public final MaterialTextView deliveryFeeLabel;

    public final MaterialTextView deliveryFeeLabelTop;

    public final MaterialTextView deliveryFeeText;

    public final ImageView deliveryMoreInfo;

    public final ImageView deliveryMoreInfoBottom;

    public final MaterialTextView minOrderEndText;

    public final MaterialTextView minOrderLabelBottom;

    public final MaterialTextView minOrderLabel;

    public final MaterialTextView minOrderText;

    public final View serviceSeparator;

    public final MaterialTextView typeSwitchText;

    public final MaterialTextView typeText;

    public final Guideline startGuide;

    public final Barrier tagNewBadgeRatingBarrier;

    /**
     * This is a different view from headerInfo.variableServiceFeeText. It is bound from
     * variableServiceFeeTextView, while the nested one comes from
     * lightningVariableServiceFeeTextView.
     */
    public final MaterialTextView variableServiceFeeText;

    /**
     * Private, so instances come only from bind. The arguments are stored as given, with no checks
     * of their own; bind has already confirmed each one is non-null.
     */
    private LandingPageHeaderBinding(ConstraintLayout root, CalorieIntakeBinding calorieIntake,
            ConstraintLayout contentLayout, ConstraintLayout collectionDeliveryLayout,
            View groupOrderSpacer, Barrier valviVanBarrier, MaterialButton valviVanButton,
            CyleNex headerImage, LightningCardBinding headerInfo,
            Barrier lightningNewBadgeTopBarrier, ComposeOffersCarousel menuOffersCarousel,
            ComposeWeldeTorInfoMenuWidget weldeTorInfoOffer, ComposeWeldeTorMenuWidget weldeTorOffer,
            Space offerAndTagSpacing, MaterialTextView restaurantTag, Barrier serviceInfoBarrier,
            Barrier serviceInfoBottomBarrier, MaterialCardView serviceInfoCard,
            MaterialTextView deliveryFeeLabelBottom, View deliveryFeeLabelSpace,
            MaterialTextView deliveryFeeLabel, MaterialTextView deliveryFeeLabelTop,
            MaterialTextView deliveryFeeText, ImageView deliveryMoreInfo,
            ImageView deliveryMoreInfoBottom, MaterialTextView minOrderEndText,
            MaterialTextView minOrderLabelBottom, MaterialTextView minOrderLabel,
            MaterialTextView minOrderText, View serviceSeparator, MaterialTextView typeSwitchText,
            MaterialTextView typeText, Guideline startGuide, Barrier tagNewBadgeRatingBarrier,
            MaterialTextView variableServiceFeeText) {
        this.root = root;
        this.calorieIntake = calorieIntake;
        this.contentLayout = contentLayout;
        this.collectionDeliveryLayout = collectionDeliveryLayout;
        this.groupOrderSpacer = groupOrderSpacer;
        this.valviVanBarrier = valviVanBarrier;
        this.valviVanButton = valviVanButton;
        this.headerImage = headerImage;
        this.headerInfo = headerInfo;
        this.lightningNewBadgeTopBarrier = lightningNewBadgeTopBarrier;
        this.menuOffersCarousel = menuOffersCarousel;
        this.weldeTorInfoOffer = weldeTorInfoOffer;
        this.weldeTorOffer = weldeTorOffer;
        this.offerAndTagSpacing = offerAndTagSpacing;
        this.restaurantTag = restaurantTag;
        this.serviceInfoBarrier = serviceInfoBarrier;
        this.serviceInfoBottomBarrier = serviceInfoBottomBarrier;
        this.serviceInfoCard = serviceInfoCard;
        this.deliveryFeeLabelBottom = deliveryFeeLabelBottom;
        this.deliveryFeeLabelSpace = deliveryFeeLabelSpace;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.deliveryFeeLabelTop = deliveryFeeLabelTop;
        this.deliveryFeeText = deliveryFeeText;
        this.deliveryMoreInfo = deliveryMoreInfo;
        this.deliveryMoreInfoBottom = deliveryMoreInfoBottom;
        this.minOrderEndText = minOrderEndText;
        this.minOrderLabelBottom = minOrderLabelBottom;
        this.minOrderLabel = minOrderLabel;
        this.minOrderText = minOrderText;
        this.serviceSeparator = serviceSeparator;
        this.typeSwitchText = typeSwitchText;
        this.typeText = typeText;
        this.startGuide = startGuide;
        this.tagNewBadgeRatingBarrier = tagNewBadgeRatingBarrier;
        this.variableServiceFeeText = variableServiceFeeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LandingPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new header root rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(LayoutIds.item_landing_page_header, parent, false);

        if (attachToParent) {
            // When attachToParent is true, the root is added here with addView, so parent must
            // then be non-null.
            parent.addView(root);
        }

        return LandingPageHeaderBinding.bind(root);
    }

    @NonNull
    public static LandingPageHeaderBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        missingId: {
            // The calorie intake container is checked first, before rootView is cast. A missing
            // container is therefore reported even if the root type would also be wrong.
            id = ViewIds.calorieIntakeContainer;
            CalorieIntakeBinding calorieIntake;
            {
                // The inner block keeps the raw View local, so only the wrapped binding outlives
                // the lookup.
                View calorieIntakeView = ViewBindings.findChildViewById(rootView, id);
                if (calorieIntakeView == null) {
                    break missingId;
                }
                // Runs CalorieIntakeBinding.bind on the found child. Any exception it throws
                // leaves this method directly and never reaches the missing-id code below.
                calorieIntake = CalorieIntakeBinding.bind(calorieIntakeView);
            }
            // The cast comes after the calorie intake lookup but before all the others, so a root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ViewIds.constraintLayoutCollectionDelivery;
            ConstraintLayout collectionDeliveryLayout;
            // Each lookup below follows the same pattern: set id, search, then break on null. When
            // the block is left, id therefore names the child that was not found.
            collectionDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectionDeliveryLayout == null) {
                break missingId;
            }
            id = ViewIds.groupOrderButtonSpacer;
            View groupOrderSpacer;
            groupOrderSpacer = ViewBindings.findChildViewById(rootView, id);
            if (groupOrderSpacer == null) {
                break missingId;
            }
            id = ViewIds.valviVanBarrier;
            Barrier valviVanBarrier;
            valviVanBarrier = ViewBindings.findChildViewById(rootView, id);
            if (valviVanBarrier == null) {
                break missingId;
            }
            id = ViewIds.valviVanButton;
            MaterialButton valviVanButton;
            valviVanButton = ViewBindings.findChildViewById(rootView, id);
            if (valviVanButton == null) {
                break missingId;
            }
            id = ViewIds.headerImage;
            CyleNex headerImage;
            {
                View headerImageView = ViewBindings.findChildViewById(rootView, id);
                if (headerImageView == null) {
                    break missingId;
                }
                // headerImage is set from CyleNex.bind on the found view rather than from a direct
                // typed lookup.
                headerImage = CyleNex.bind(headerImageView);
            }
            id = ViewIds.headerInfo;
            LightningCardBinding headerInfo;
            {
                View headerInfoView = ViewBindings.findChildViewById(rootView, id);
                if (headerInfoView == null) {
                    break missingId;
                }
                // LightningCardBinding.bind casts this child to FlexboxLayout and looks up its
                // lightning-prefixed children. If one is missing, the throw comes from there and
                // names that child's id, for example lightningRatingBar, not headerInfo.
                headerInfo = LightningCardBinding.bind(headerInfoView);
            }
            id = ViewIds.lightningNewBadgeTopBarrier;
            Barrier lightningNewBadgeTopBarrier;
            lightningNewBadgeTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (lightningNewBadgeTopBarrier == null) {
                break missingId;
            }
            // The field menuOffersCarousel is bound from the id menuLandingOffers. Field names and
            // ids differ for several views here, so match by id, not field name, when changing the
            // layout.
            id = ViewIds.menuLandingOffers;
            ComposeOffersCarousel menuOffersCarousel;
            menuOffersCarousel = ViewBindings.findChildViewById(rootView, id);
            if (menuOffersCarousel == null) {
                break missingId;
            }
            id = ViewIds.menuLandingWeldeTorInfoOffer;
            ComposeWeldeTorInfoMenuWidget weldeTorInfoOffer;
            weldeTorInfoOffer = ViewBindings.findChildViewById(rootView, id);
            if (weldeTorInfoOffer == null) {
                break missingId;
            }
            id = ViewIds.menuLandingWeldeTorOffer;
            ComposeWeldeTorMenuWidget weldeTorOffer;
            weldeTorOffer = ViewBindings.findChildViewById(rootView, id);
            if (weldeTorOffer == null) {
                break missingId;
            }
            id = ViewIds.offerAndTagSpacing;
            Space offerAndTagSpacing;
            offerAndTagSpacing = ViewBindings.findChildViewById(rootView, id);
            if (offerAndTagSpacing == null) {
                break missingId;
            }
            id = ViewIds.restaurantTag;
            MaterialTextView restaurantTag;
            restaurantTag = ViewBindings.findChildViewById(rootView, id);
            if (restaurantTag == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoBarrier;
            Barrier serviceInfoBarrier;
            serviceInfoBarrier = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoBarrier == null) {
                break missingId;
            }
            // Bound from serviceInfoBottomViewBarrier; the field name drops the View part of the
            // id.
            id = ViewIds.serviceInfoBottomViewBarrier;
            Barrier serviceInfoBottomBarrier;
            serviceInfoBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoBottomBarrier == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoCardView;
            MaterialCardView serviceInfoCard;
            serviceInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoCard == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryFeeLabelBottomTextView;
            MaterialTextView deliveryFeeLabelBottom;
            deliveryFeeLabelBottom = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeLabelBottom == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryFeeLabelSpaceView;
            View deliveryFeeLabelSpace;
            deliveryFeeLabelSpace = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeLabelSpace == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryFeeLabelTextView;
            MaterialTextView deliveryFeeLabel;
            deliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeLabel == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryFeeLabelTopTextView;
            MaterialTextView deliveryFeeLabelTop;
            deliveryFeeLabelTop = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeLabelTop == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryFeeTextView;
            MaterialTextView deliveryFeeText;
            deliveryFeeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeText == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryMoreInfo;
            ImageView deliveryMoreInfo;
            deliveryMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMoreInfo == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoDeliveryMoreInfoBottom;
            ImageView deliveryMoreInfoBottom;
            deliveryMoreInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMoreInfoBottom == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoMinOrderEndTextView;
            MaterialTextView minOrderEndText;
            minOrderEndText = ViewBindings.findChildViewById(rootView, id);
            if (minOrderEndText == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoMinOrderLabelBottomTextView;
            MaterialTextView minOrderLabelBottom;
            minOrderLabelBottom = ViewBindings.findChildViewById(rootView, id);
            if (minOrderLabelBottom == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoMinOrderLabelTextView;
            MaterialTextView minOrderLabel;
            minOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (minOrderLabel == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoMinOrderTextView;
            MaterialTextView minOrderText;
            minOrderText = ViewBindings.findChildViewById(rootView, id);
            if (minOrderText == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoSeparator;
            View serviceSeparator;
            serviceSeparator = ViewBindings.findChildViewById(rootView, id);
            if (serviceSeparator == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoTypeSwitchTextView;
            MaterialTextView typeSwitchText;
            typeSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (typeSwitchText == null) {
                break missingId;
            }
            id = ViewIds.serviceInfoTypeTextView;
            MaterialTextView typeText;
            typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }
            id = ViewIds.startGuide;
            Guideline startGuide;
            startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }
            // The field tagNewBadgeRatingBarrier maps to the id tagNewBadgeRatingLightningBarrier.
            id = ViewIds.tagNewBadgeRatingLightningBarrier;
            Barrier tagNewBadgeRatingBarrier;
            tagNewBadgeRatingBarrier = ViewBindings.findChildViewById(rootView, id);
            if (tagNewBadgeRatingBarrier == null) {
                break missingId;
            }
            id = ViewIds.variableServiceFeeTextView;
            MaterialTextView variableServiceFeeText;
            variableServiceFeeText = ViewBindings.findChildViewById(rootView, id);
            if (variableServiceFeeText == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. Many share a type such as
            // MaterialTextView or Barrier, so swapping two would still compile and bind the wrong
            // views.
            return new LandingPageHeaderBinding((ConstraintLayout) rootView, calorieIntake, contentLayout,
                collectionDeliveryLayout, groupOrderSpacer, valviVanBarrier, valviVanButton,
                headerImage, headerInfo, lightningNewBadgeTopBarrier, menuOffersCarousel,
                weldeTorInfoOffer, weldeTorOffer, offerAndTagSpacing, restaurantTag,
                serviceInfoBarrier, serviceInfoBottomBarrier, serviceInfoCard, deliveryFeeLabelBottom,
                deliveryFeeLabelSpace, deliveryFeeLabel, deliveryFeeLabelTop, deliveryFeeText,
                deliveryMoreInfo, deliveryMoreInfoBottom, minOrderEndText, minOrderLabelBottom,
                minOrderLabel, minOrderText, serviceSeparator, typeSwitchText, typeText, startGuide,
                tagNewBadgeRatingBarrier, variableServiceFeeText);
        }
        // Reached only through a break. For example, if restaurantTag is absent, id still holds
        // ViewIds.restaurantTag, so the message names that resource and none of the service info
        // lookups after it are tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
