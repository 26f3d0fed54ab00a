/*
 * Binds a view tree with a LinearLayout root to its error text and toggle switch. bind looks up
 * the error text and then the switch inside a labeled block. It breaks out on the first null and
 * throws, naming the id last tried. The root is cast only after both children are found.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources13.ViewIds;

public final class WeldeTorDiscountBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView errorText;

    public final SwitchMaterial toggleSwitch;

    private WeldeTorDiscountBinding(LinearLayout root, TextView errorText,
            SwitchMaterial toggleSwitch) {
        this.root = root;
        this.errorText = errorText;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeldeTorDiscountBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        missingId: {
            // If errorText is missing, id still holds weldeTorDiscountErrorText at the break, so
            // that resource is named and the switch is never looked up.
            id = ViewIds.weldeTorDiscountErrorText;
            TextView errorText;
            errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = ViewIds.weldeTorDiscountToggleSwitch;
            SwitchMaterial toggleSwitch;
            toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException, after both
            // children have already been found.
            return new WeldeTorDiscountBinding((LinearLayout) rootView, errorText, toggleSwitch);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
