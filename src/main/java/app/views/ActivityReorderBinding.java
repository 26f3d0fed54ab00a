/*
 * View binding for a layout whose root is a LinearLayout. inflate loads
 * ReorderLayouts.activity_reorder_new, attaches it to the parent if asked, and then calls bind to
 * wrap the root. getRoot and the public root field refer to the same LinearLayout, and no child
 * views are bound.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import app.reorder.ReorderLayouts;

public final class ActivityReorderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout root;

  private ActivityReorderBinding(LinearLayout rootView, LinearLayout root) {
    this.rootView=rootView;
    this.root=root;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReorderBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  public static ActivityReorderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the returned binding always
    // wraps the layout root, not the parent. parent must not be null when attachToParent is true.
    View root=inflater.inflate(ReorderLayouts.activity_reorder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReorderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;
    return new ActivityReorderBinding((LinearLayout) rootView, root);
  }
}
