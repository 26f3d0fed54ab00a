/*
 * Wraps the inflated feature-flag layout so callers get typed references to its LinearLayout root,
 * a FrameLayout container and a filter Spinner. Both inflate overloads inflate the layout resource
 * and end in bind. bind looks up the two children by id and builds the binding only if both exist;
 * otherwise it throws NullPointerException naming the missing id. The fields are final, so a
 * binding keeps the views found at bind time.
 */
package app.featureflags.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.featureflags.resources.LayoutIds;
import app.featureflags.resources.ViewIds;

/**
 * A view binding for the layout {@code activity_feature_flag}.
 */
public final class FeatureFlagBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Spinner filterSpinner;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Private, so bind is the only way to obtain an instance, and only after both child lookups
     * have succeeded.
     */
    private FeatureFlagBinding(@NonNull LinearLayout rootLayout,
                               @NonNull FrameLayout container,
                               @NonNull Spinner filterSpinner) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.filterSpinner = filterSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static FeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root rather than the
        // parent; parent is still passed so it can supply layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(LayoutIds.activity_feature_flag, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static FeatureFlagBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves this labelled block with id holding the id that failed; for
        // example, a found container and a missing spinner leave id at
        // spinner_feature_flag_filter.
        missingId: {
            id = ViewIds.fragment_layout;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ViewIds.spinner_feature_flag_filter;
                Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
                if (filterSpinner != null) {
                    // If the root view is not a LinearLayout, the cast throws ClassCastException
                    // instead.
                    return new FeatureFlagBinding((LinearLayout) rootView, container, filterSpinner);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
