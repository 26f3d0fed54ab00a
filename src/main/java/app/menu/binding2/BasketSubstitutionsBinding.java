/*
 * Wraps the basket substitutions screen, a FrameLayout root hosting one ComposeView looked up by
 * ViewIds.basketSubstitutionsContent. inflate reads LayoutIds.fragment_basket_substitutions,
 * attaches the result to parent only on request, and calls bind. bind throws a
 * NullPointerException naming the missing ID when the ComposeView is absent.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class BasketSubstitutionsBinding implements ViewBinding {
  private final FrameLayout root;

  public final ComposeView basketSubstitutions;

  /**
   * Same view as the private root, exposed under a second name.
   */
  public final FrameLayout container;

  private BasketSubstitutionsBinding(FrameLayout root, ComposeView basketSubstitutions,
      FrameLayout container) {
    this.root = root;
    this.basketSubstitutions = basketSubstitutions;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasketSubstitutionsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call and falls through to the error path, with id
    // identifying the lookup that failed.
    missingId: {
      id = ViewIds.basketSubstitutionsContent;
      ComposeView basketSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (basketSubstitutions == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type fails here with
      // ClassCastException, after the child lookup has already succeeded.
      FrameLayout container = (FrameLayout) rootView;

      return new BasketSubstitutionsBinding((FrameLayout) rootView, basketSubstitutions, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BasketSubstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutIds.fragment_basket_substitutions, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
