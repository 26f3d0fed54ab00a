/*
 * Wraps a layout whose root is a FragmentContainerView behind the ViewBinding interface. inflate
 * builds the view from IdRes.fragment_container_cookies_dialog, attaches it to parent only on
 * request, then passes it to bind, which casts the root and stores that one object as both
 * rootView and container.
 */
package app.cookies.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.resources12.IdRes;

public final class CookiesDialogBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    /**
     * Always the same object as rootView, since bind passes one view for both.
     */
    public final FragmentContainerView container;

    private CookiesDialogBinding(FragmentContainerView rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    /**
     * A null root throws NullPointerException; a root of any other view type fails at the cast
     * with ClassCastException.
     */
    public static CookiesDialogBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView container = (FragmentContainerView) rootView;

        return new CookiesDialogBinding((FragmentContainerView) rootView, container);
    }

    public static CookiesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself, so the inflated view is
        // returned rather than parent; with attachToParent true a null parent throws
        // NullPointerException.
        View root = inflater.inflate(IdRes.fragment_container_cookies_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
