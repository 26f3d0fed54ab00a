/*
 * Wraps the fees and charges screen, a plain ScrollView root containing one ComposeView found by
 * ViewIds.feesAndChargesView. inflate builds the tree from LayoutIds.fragment_fees_and_charges,
 * attaches it to parent if asked, then binds it. bind throws a NullPointerException with the
 * ComposeView's resource name when that child is absent.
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

public final class FeesAndChargesBinding implements ViewBinding {
  private final ScrollView root;

  public final ComposeView feesAndCharges;

  /**
   * Same object as root. The root must be an android.widget.ScrollView or a subclass of it,
   * otherwise the cast in bind fails.
   */
  public final ScrollView scrollView;

  private FeesAndChargesBinding(ScrollView root, ComposeView feesAndCharges,
      ScrollView scrollView) {
    this.root = root;
    this.feesAndCharges = feesAndCharges;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FeesAndChargesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the throw, leaving id at ViewIds.feesAndChargesView.
    missingId: {
      id = ViewIds.feesAndChargesView;
      ComposeView feesAndCharges = ViewBindings.findChildViewById(rootView, id);
      if (feesAndCharges == null) {
        break missingId;
      }

      ScrollView scrollView = (ScrollView) rootView;

      return new FeesAndChargesBinding((ScrollView) rootView, feesAndCharges, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeesAndChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutIds.fragment_fees_and_charges, parent, false);
    // Attachment is done by hand after inflating with attach turned off, and it requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
