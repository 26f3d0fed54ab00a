/*
 * Binds the fragment_service_fee_info layout, a NestedScrollView root that holds a heading and a
 * body text view. inflate creates the tree and calls bind. bind casts the root first, then looks
 * up the body and the heading by id and passes all three to the private constructor.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class ServiceFeeInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same NestedScrollView as rootView, typed publicly alongside the text views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView serviceFeeInfoBody;

  @NonNull
  public final MaterialTextView serviceFeeInfoHeading;

  private ServiceFeeInfoBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NestedScrollView scrollView,
      @NonNull final MaterialTextView serviceFeeInfoBody,
      @NonNull final MaterialTextView serviceFeeInfoHeading) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.serviceFeeInfoBody = serviceFeeInfoBody;
    this.serviceFeeInfoHeading = serviceFeeInfoHeading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFeeInfoBinding bind(@NonNull final View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing text view could be reported.
    NestedScrollView scrollView = (NestedScrollView) rootView;
    // The body is looked up before the heading, so when both are absent the exception names
    // serviceFeeInfoBody.
    int id = ViewIds.serviceFeeInfoBody;
    MaterialTextView serviceFeeInfoBody = ViewBindings.findChildViewById(rootView,id);
    if (serviceFeeInfoBody == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.serviceFeeInfoHeading;
    MaterialTextView serviceFeeInfoHeading = ViewBindings.findChildViewById(rootView,id);
    if (serviceFeeInfoHeading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ServiceFeeInfoBinding((NestedScrollView) rootView, scrollView, serviceFeeInfoBody, serviceFeeInfoHeading);
  }

  /**
   * Passing parent with attachToParent false lets parent shape the layout parameters. Setting the
   * flag to true then requires a non-null parent for addView.
   */
  @NonNull
  public static ServiceFeeInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_service_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
