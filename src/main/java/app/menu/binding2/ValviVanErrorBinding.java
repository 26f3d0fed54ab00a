/*
 * Binds the fragment_group_ordering_error layout, a ScrollView root that holds one ComposeView.
 * inflate builds the tree and calls bind, which finds the ComposeView by the valviVanError id and
 * casts the root for scrollView.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class ValviVanErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by ViewIds.valviVanError, not by an id named after this field.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ScrollView scrollView;

  private ValviVanErrorBinding(@NonNull final ScrollView rootView,
      @NonNull final ComposeView composeView, @NonNull final ScrollView scrollView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValviVanErrorBinding bind(@NonNull final View rootView) {
    // The lookup comes before the root cast, so a missing ComposeView is reported before a wrong
    // root type would be.
    int id = ViewIds.valviVanError;
    ComposeView composeView = ViewBindings.findChildViewById(rootView,id);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ScrollView scrollView = (ScrollView) rootView;
    return new ValviVanErrorBinding((ScrollView) rootView, composeView, scrollView);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ValviVanErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_group_ordering_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
