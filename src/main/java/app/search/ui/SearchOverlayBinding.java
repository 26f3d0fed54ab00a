/*
 * Binds a layout whose root view is itself the search overlay, so root and overlay refer to the
 * same view. bind casts the given view directly and does no child lookup.
 */
package app.search.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renvalio.widgets.JetSearchOverlay;

public final class SearchOverlayBinding implements ViewBinding {
  private final JetSearchOverlay root;

  public final JetSearchOverlay overlay;

  private SearchOverlayBinding(final JetSearchOverlay root,
      final JetSearchOverlay overlay) {
    this.root = root;
    this.overlay = overlay;
  }

  @Override
  public JetSearchOverlay getRoot() {
    return root;
  }

  public static SearchOverlayBinding bind(final View rootView) {
    // A null view fails at once with NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a JetSearchOverlay.
    final JetSearchOverlay overlay = (JetSearchOverlay) rootView;
    final SearchOverlayBinding res = new SearchOverlayBinding((JetSearchOverlay) rootView, overlay);
    return res;
  }
}
