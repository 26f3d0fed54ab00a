/*
 * Wraps the deposit information screen: a NestedScrollView root that must contain a ComposeView
 * with ViewIds.depositInfo. inflate uses LayoutIds.fragment_deposit_info, optionally attaches the
 * result to parent, then delegates to bind. bind throws a NullPointerException naming the missing
 * ID when the ComposeView cannot be found.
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

public final class DepositInfoBinding implements ViewBinding {
  private final NestedScrollView root;

  public final ComposeView depositInfo;

  /**
   * Alias of the root view, set from the same cast in bind.
   */
  public final NestedScrollView scrollView;

  private DepositInfoBinding(NestedScrollView root, ComposeView depositInfo,
      NestedScrollView scrollView) {
    this.root = root;
    this.depositInfo = depositInfo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DepositInfoBinding bind(@NonNull View rootView) {
    int id;
    // Exits to the error path with id still holding ViewIds.depositInfo when the lookup returns
    // null.
    missingId: {
      id = ViewIds.depositInfo;
      ComposeView depositInfo = ViewBindings.findChildViewById(rootView, id);
      if (depositInfo == null) {
        break missingId;
      }

      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DepositInfoBinding((NestedScrollView) rootView, depositInfo, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutIds.fragment_deposit_info, parent, false);
    // Reached only when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
