/*
 * View binding for the location section: bind takes its root, which must be a ConstraintLayout,
 * finds each required child by id in a fixed order, and wraps them with the root in a new binding.
 * The root doubles as getRoot and the containerLayout field. If any child is absent, binding stops
 * at that child and throws an exception naming its id, so nothing is returned partially bound.
 */
package cylenex;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvalio.restaurantinfo.ui.WrappedMap;
import com.renvalio.widgets.ShimmerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import restaurantinfo.R;

public final class LocationInfoBinding implements ViewBinding {
    public final TextView addressLine1;

    public final TextView addressLine2;

    /**
     * Same object as the root view, not a separate child.
     */
    public final ConstraintLayout containerLayout;

    public final MaterialButton emailButton;

    public final FloatingActionButton expandMapButton;

    /**
     * line1View, line2View and loadingMapView are held as plain View, so any view class in the
     * layout is accepted for these ids.
     */
    public final View line1View;

    public final View line2View;

    public final View loadingMapView;

    public final TextView locationHeader;

    public final ShimmerLayout locationLoading;

    /**
     * The mapView child must be a WrappedMap for the cast in bind to succeed.
     */
    public final WrappedMap mapView;

    public final MaterialCardView mapViewContainer;

    private final ConstraintLayout rootLayout;

    /**
     * The first and fourth parameters receive the same root ConstraintLayout in bind.
     */
    private LocationInfoBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, MaterialButton materialButton, FloatingActionButton floatingActionButton, View view, View view2, View view3, TextView textView3, ShimmerLayout shimmerLayout, WrappedMap wrappedMap, MaterialCardView materialCardView) {
        rootLayout = constraintLayout;
        addressLine1 = textView;
        addressLine2 = textView2;
        containerLayout = constraintLayout2;
        emailButton = materialButton;
        expandMapButton = floatingActionButton;
        line1View = view;
        line2View = view2;
        loadingMapView = view3;
        locationHeader = textView3;
        locationLoading = shimmerLayout;
        mapView = wrappedMap;
        mapViewContainer = materialCardView;
    }

    public static LocationInfoBinding bind(View view) {
        // i is set to each id just before its lookup, so when a lookup returns null, i already
        // names the failing child and control falls through every nested if to the throw below.
        int i = R.id.addressLine1TextView;
        // Casts are unchecked: a child with the right id but another class throws
        // ClassCastException rather than the missing-view exception.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.addressLine2TextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root cast happens after both address lines are found; a root that is not a
                // ConstraintLayout throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.emailButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = R.id.expandMapFab;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                    if (floatingActionButton != null) {
                        i = R.id.line1;
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            i = R.id.line2;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById2 != null) {
                                i = R.id.loadingMap;
                                View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById3 != null) {
                                    i = R.id.locationHeader;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.locationLoading;
                                        ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(view, i);
                                        if (shimmerLayout != null) {
                                            i = R.id.mapView;
                                            WrappedMap wrappedMap = (WrappedMap) ViewBindings.findChildViewById(view, i);
                                            if (wrappedMap != null) {
                                                i = R.id.mapViewContainer;
                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                                if (materialCardView != null) {
                                                    // Success needs all eleven child lookups non-null;
                                                    // the root fills both the rootLayout and
                                                    // containerLayout slots.
                                                    return new LocationInfoBinding(constraintLayout, textView, textView2, constraintLayout, materialButton, floatingActionButton, findChildViewById, findChildViewById2, findChildViewById3, textView3, shimmerLayout, wrappedMap, materialCardView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName converts the int id in i into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
