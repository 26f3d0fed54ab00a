/*
 * Wraps a layout whose root is a FrameLayout holding one required text view, and exposes that text
 * view through a typed field. The only way to get an instance is bind, which finds the child by id
 * and passes it to the private constructor.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources13.ViewIds;

public final class AllergyInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView allergyInformation;

  private AllergyInformationBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialTextView allergyInformation) {
    this.rootView = rootView;
    this.allergyInformation = allergyInformation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergyInformationBinding bind(@NonNull final View rootView) {
    int id = ViewIds.allergyInformation;
    // findChildViewById searches only below the root, so the root view itself can never satisfy
    // this lookup.
    MaterialTextView allergyInformation = ViewBindings.findChildViewById(rootView,id);
    if (allergyInformation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast runs only after the lookup succeeds, so a root that has the child but is not a
    // FrameLayout fails here with ClassCastException.
    return new AllergyInformationBinding((FrameLayout) rootView, allergyInformation);
  }
}
