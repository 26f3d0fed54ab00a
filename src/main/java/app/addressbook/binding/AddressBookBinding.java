/*
 * Wraps an inflated layout whose root is a ViewFlipper, exposing its buttons, list, container and
 * guidelines as final fields and two sub-layouts as bindings of their own. inflate builds the tree
 * and calls bind. bind looks each view up by ID in a fixed order, turns the error pane and
 * progress views into nested bindings through the bind methods of their binding classes, and
 * throws a NullPointerException naming the first required view that is missing. The two @Nullable
 * guidelines are looked up without any check.
 */
package app.addressbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.LayoutIds;
import checkout.databinding.ErrorPaneBinding;
import app.res.ids.ViewIds;

public final class AddressBookBinding implements ViewBinding{
    /**
     * Returned by getRoot; it holds the same object as the public root field, because bind passes
     * rootView for both.
     */
    @NonNull
    private final ViewFlipper rootFlipper;
    @NonNull
    public final LinearLayout addressBookNoAddresses;
    @NonNull
    public final Button buttonAddNewAddressEmpty;
    @NonNull
    public final Button buttonAddNewAddressList;
    @NonNull
    public final ConstraintLayout containerContent;
    /**
     * A nested binding rather than a view: callers reach the pane's own widgets through it.
     */
    @NonNull
    public final ErrorPaneBinding errorPane;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @Nullable
    public final Guideline guidelineLeft;
    @Nullable
    public final Guideline guidelineRight;
    /**
     * Also a nested binding, built from the view found under the progress ID.
     */
    @NonNull
    public final ProgressBinding progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewFlipper root;

    private AddressBookBinding(@NonNull ViewFlipper rootFlipper,
                               @NonNull LinearLayout addressBookNoAddresses,
                               @NonNull Button buttonAddNewAddressEmpty,
                               @NonNull Button buttonAddNewAddressList,
                               @NonNull ConstraintLayout containerContent,
                               @NonNull ErrorPaneBinding errorPane, @NonNull Guideline guideline,
                               @NonNull Guideline guideline3, @NonNull Guideline guideline4,
                               @Nullable Guideline guidelineLeft, @Nullable Guideline guidelineRight,
                               @NonNull ProgressBinding progress,
                               @NonNull RecyclerView recyclerView, @NonNull ViewFlipper root) {
        this.rootFlipper = rootFlipper;
        this.addressBookNoAddresses = addressBookNoAddresses;
        this.buttonAddNewAddressEmpty = buttonAddNewAddressEmpty;
        this.buttonAddNewAddressList = buttonAddNewAddressList;
        this.containerContent = containerContent;
        this.errorPane = errorPane;
        this.guideline = guideline;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootFlipper;
    }

    /**
     * Inflates without attaching, so the parent can supply layout parameters, then adds the root
     * by hand only when attachToParent is true. A null parent with attachToParent true fails at
     * addView, and a missing required view throws from bind after the root was already added.
     */
    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.global_fragment_addressbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressBookBinding bind(@NonNull View rootView) {

        // Tracks the ID being looked up, so that the failure message can name the first required
        // view that was not found.
        int id;
        missingId:
        {
            id = ViewIds.address_book_no_addresses;
            LinearLayout addressBookNoAddresses = ViewBindings.findChildViewById(rootView, id);
            if (addressBookNoAddresses != null) {
                id = ViewIds.buttonAddNewAddressEmpty;
                Button buttonAddNewAddressEmpty = ViewBindings.findChildViewById(rootView, id);
                if (buttonAddNewAddressEmpty != null) {
                    id = ViewIds.buttonAddNewAddressList;
                    Button buttonAddNewAddressList = ViewBindings.findChildViewById(rootView, id);
                    if (buttonAddNewAddressList != null) {
                        id = ViewIds.container_content;
                        ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
                        if (containerContent != null) {
                            id = ViewIds.errorPane;
                            View errorPane = ViewBindings.findChildViewById(rootView, id);
                            if (errorPane != null) {
                                // The error pane is bound as soon as it is found, so
                                // ErrorPaneBinding.bind runs on the sub-view before the remaining
                                // lookups happen.
                                ErrorPaneBinding errorPaneBinding = ErrorPaneBinding.bind(errorPane);
                                id = ViewIds.guideline;
                                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    id = ViewIds.guideline3;
                                    Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
                                    if (guideline3 != null) {
                                        id = ViewIds.guideline4;
                                        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
                                        if (guideline4 != null) {
                                            // The two guidelines are optional: their IDs overwrite
                                            // id but their results are never checked, and the
                                            // progress lookup resets id before the next check.
                                            id = ViewIds.guidelineLeft;
                                            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
                                            id = ViewIds.guidelineRight;
                                            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
                                            id = ViewIds.progress;
                                            View progress = ViewBindings.findChildViewById(rootView, id);
                                            if (progress != null) {
                                                // As with the error pane, only the nested binding is
                                                // kept; the raw progress view is not stored.
                                                ProgressBinding progressBinding = ProgressBinding.bind(progress);
                                                id = ViewIds.recyclerView;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    // rootView is cast to ViewFlipper for both the
                                                    // private and the public root, so a root of any
                                                    // other type throws ClassCastException here, after
                                                    // every lookup has succeeded.
                                                    ViewFlipper root = (ViewFlipper) rootView;
                                                    return new AddressBookBinding((ViewFlipper) rootView, addressBookNoAddresses, buttonAddNewAddressEmpty, buttonAddNewAddressList, containerContent, errorPaneBinding, guideline, guideline3, guideline4, guidelineLeft, guidelineRight, progressBinding, recyclerView, root);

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
        // Reached only after a failed check; the stored id is resolved to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
