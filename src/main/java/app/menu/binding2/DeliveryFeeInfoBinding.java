/*
 * Wraps the delivery fee information screen, a NestedScrollView root around one ComposeView found
 * by ViewIds.deliveryFeeInfoContent. inflate builds the tree from
 * LayoutIds.fragment_delivery_fee_info, adds it to parent only when attachToParent is true, and
 * then binds it. bind fails with a NullPointerException naming the ComposeView's ID if that child
 * is missing.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class DeliveryFeeInfoBinding implements ViewBinding {
    private final NestedScrollView root;

    public final ComposeView deliveryFeeInfo;

    public final NestedScrollView scrollView;

    private DeliveryFeeInfoBinding(NestedScrollView root, ComposeView deliveryFeeInfo,
                                   NestedScrollView scrollView) {
        this.root = root;
        this.deliveryFeeInfo = deliveryFeeInfo;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DeliveryFeeInfoBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail, so on the error path id always equals
        // ViewIds.deliveryFeeInfoContent.
        missingId: {
            id = ViewIds.deliveryFeeInfoContent;
            ComposeView deliveryFeeInfo = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeInfo == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; it is stored both as root and as scrollView.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new DeliveryFeeInfoBinding((NestedScrollView) rootView, deliveryFeeInfo, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeliveryFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. Attachment then happens once,
        // below, before bind runs.
        View view = inflater.inflate(LayoutIds.fragment_delivery_fee_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
