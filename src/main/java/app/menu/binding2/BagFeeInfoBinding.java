/*
 * Wraps the bag fee information screen: a NestedScrollView root containing a single ComposeView.
 * inflate builds the tree from LayoutIds.fragment_bag_fee_info and passes it to bind. bind
 * requires the ComposeView child and puts its resource name in a NullPointerException if it is
 * absent.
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

public final class BagFeeInfoBinding implements ViewBinding {
  private final NestedScrollView root;

  public final ComposeView bagFeeInfo;

  public final NestedScrollView scrollView;

  private BagFeeInfoBinding(NestedScrollView root, ComposeView bagFeeInfo,
      NestedScrollView scrollView) {
    this.root = root;
    this.bagFeeInfo = bagFeeInfo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BagFeeInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing ComposeView breaks to the throw below with id still set to ViewIds.bagFeeInfo.
    missingId: {
      id = ViewIds.bagFeeInfo;
      ComposeView bagFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bagFeeInfo == null) {
        break missingId;
      }

      // The root doubles as scrollView, so it must be a NestedScrollView; root and scrollView
      // reference the same object.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new BagFeeInfoBinding((NestedScrollView) rootView, bagFeeInfo, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BagFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutIds.fragment_bag_fee_info, parent, false);
    // The view is added to parent only after inflation with attach disabled, and parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
