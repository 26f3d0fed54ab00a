/*
 * Binds a text input built from five views: an error text, a label, a link, a max-characters
 * indicator and the inner edit field. They are merged into a caller-supplied parent, which becomes
 * the root. inflate attaches the layout's views directly to parent and then binds parent. bind
 * resolves the five ids in a fixed order and throws on the first one that cannot be found, so a
 * returned binding always has all five views.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class EdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayTextView editTextError;

  @NonNull
  public final TextView editTextLabel;

  @NonNull
  public final TextView editTextLink;

  @NonNull
  public final TextView editTextMaxCharsIndicator;

  @NonNull
  public final AppCompatEditText internalEditText;

  private EdittextBinding(@NonNull View rootView,
      @NonNull TakeawayTextView editTextError, @NonNull TextView editTextLabel,
      @NonNull TextView editTextLink, @NonNull TextView editTextMaxCharsIndicator,
      @NonNull AppCompatEditText internalEditText) {
    this.rootView = rootView;
    this.editTextError = editTextError;
    this.editTextLabel = editTextLabel;
    this.editTextLink = editTextLink;
    this.editTextMaxCharsIndicator = editTextMaxCharsIndicator;
    this.internalEditText = internalEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has no root of its own: its views go straight into
    // parent, which then serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent by default, which is what lets the following
    // bind find the children under parent.
    inflater.inflate(R.layout.edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static EdittextBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it names the view that was not
    // found. With error, label and link present but the indicator missing, the message names
    // R.id.editTextMaxCharsIndicator and the edit field is never looked up.
    missingId: {
      id = R.id.editTextError;
      // The lookup result is typed by the variable it is assigned to, so a view with this id but a
      // different class fails with ClassCastException rather than returning null.
      TakeawayTextView editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.editTextLabel;
      TextView editTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.editTextLink;
      TextView editTextLink = ViewBindings.findChildViewById(rootView, id);
      if (editTextLink == null) {
        break missingId;
      }

      id = R.id.editTextMaxCharsIndicator;
      TextView editTextMaxCharsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxCharsIndicator == null) {
        break missingId;
      }

      id = R.id.internalEditText;
      AppCompatEditText internalEditText = ViewBindings.findChildViewById(rootView, id);
      if (internalEditText == null) {
        break missingId;
      }

      return new EdittextBinding(rootView, editTextError, editTextLabel, editTextLink,
          editTextMaxCharsIndicator, internalEditText);
    }
    // The integer id is resolved to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
