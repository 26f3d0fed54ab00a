/*
 * Binds a view tree with a FlexboxLayout root to typed fields for its texts, its delivery, minimum
 * order and rating widgets, and a rating button. The texts cover added fees, allergens, cuisines,
 * a new badge and a variable service fee. bind casts the root first, then looks up each child in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out, and the code
 * after the block throws with the resource name of the id last tried. LandingPageHeaderBinding
 * calls this bind on its headerInfo child, so these checks also run whenever that header is bound.
 */
package app.menu.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvalio.menu.ui.adapter.composable.ComposeDeliveryInfo;
import com.renvalio.menu.ui.adapter.composable.ComposeMinimumOrder;
import com.renvalio.menu.ui.adapter.composable.ComposeRestaurantCardRating;

import app.resources13.ViewIds;

public final class LightningCardBinding implements ViewBinding {
    private final FlexboxLayout root;

    /**
     * This is the same object as root; bind passes the cast rootView for both.
     */
    public final FlexboxLayout flexboxLayout;

    public final MaterialTextView addedFeesText;

    public final MaterialTextView allergensText;

    public final MaterialTextView cuisinesText;

    /**
     * deliveryInfo, minimumOrder and ratingBar are custom widget types. If the layout declares
     * another class under their ids, the assignment fails with ClassCastException rather than the
     * missing-view message.
     */
    public final ComposeDeliveryInfo deliveryInfo;

    public final ComposeMinimumOrder minimumOrder;

    public final MaterialTextView newBadge;

    public final ComposeRestaurantCardRating ratingBar;

    public final MaterialButton ratingButton;

    public final MaterialTextView variableServiceFeeText;

    private LightningCardBinding(FlexboxLayout root, FlexboxLayout flexboxLayout,
            MaterialTextView addedFeesText, MaterialTextView allergensText,
            MaterialTextView cuisinesText, ComposeDeliveryInfo deliveryInfo,
            ComposeMinimumOrder minimumOrder, MaterialTextView newBadge,
            ComposeRestaurantCardRating ratingBar, MaterialButton ratingButton,
            MaterialTextView variableServiceFeeText) {
        this.root = root;
        this.flexboxLayout = flexboxLayout;
        this.addedFeesText = addedFeesText;
        this.allergensText = allergensText;
        this.cuisinesText = cuisinesText;
        this.deliveryInfo = deliveryInfo;
        this.minimumOrder = minimumOrder;
        this.newBadge = newBadge;
        this.ratingBar = ratingBar;
        this.ratingButton = ratingButton;
        this.variableServiceFeeText = variableServiceFeeText;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return root;
    }

    @NonNull
    public static LightningCardBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FlexboxLayout throws
            // ClassCastException even if every child exists. This also applies to the headerInfo
            // view in the landing page header layout.
            FlexboxLayout flexboxLayout = (FlexboxLayout) rootView;
            id = ViewIds.lightningAddedFeesTextView;
            MaterialTextView addedFeesText;
            addedFeesText = ViewBindings.findChildViewById(rootView, id);
            if (addedFeesText == null) {
                break missingId;
            }
            // allergensText maps to the id lightningAllergensInformation, and cuisinesText maps to
            // lightningCuisines. The field names do not mirror the ids.
            id = ViewIds.lightningAllergensInformation;
            MaterialTextView allergensText;
            allergensText = ViewBindings.findChildViewById(rootView, id);
            if (allergensText == null) {
                break missingId;
            }
            id = ViewIds.lightningCuisines;
            MaterialTextView cuisinesText;
            cuisinesText = ViewBindings.findChildViewById(rootView, id);
            if (cuisinesText == null) {
                break missingId;
            }
            id = ViewIds.lightningDeliveryInfo;
            ComposeDeliveryInfo deliveryInfo;
            deliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfo == null) {
                break missingId;
            }
            id = ViewIds.lightningMinimumOrder;
            ComposeMinimumOrder minimumOrder;
            minimumOrder = ViewBindings.findChildViewById(rootView, id);
            if (minimumOrder == null) {
                break missingId;
            }
            // A layout that omits the badge makes bind throw here, with lightningNewBadge named in
            // the message.
            id = ViewIds.lightningNewBadge;
            MaterialTextView newBadge;
            newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }
            id = ViewIds.lightningRatingBar;
            ComposeRestaurantCardRating ratingBar;
            ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = ViewIds.lightningRatingButton;
            MaterialButton ratingButton;
            ratingButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton == null) {
                break missingId;
            }
            id = ViewIds.lightningVariableServiceFeeTextView;
            MaterialTextView variableServiceFeeText;
            variableServiceFeeText = ViewBindings.findChildViewById(rootView, id);
            if (variableServiceFeeText == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. Several share the
            // MaterialTextView type, so swapping two would compile and bind the wrong views.
            return new LightningCardBinding((FlexboxLayout) rootView, flexboxLayout, addedFeesText,
                allergensText, cuisinesText, deliveryInfo, minimumOrder, newBadge, ratingBar,
                ratingButton, variableServiceFeeText);
        }
        // Reached only by a break. For example, when ratingButton is missing, id holds
        // lightningRatingButton, so the message names that resource and variableServiceFeeText is
        // never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
