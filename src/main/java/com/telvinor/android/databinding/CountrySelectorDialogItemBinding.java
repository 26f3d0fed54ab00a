/*
 * Binds the country_selector_dialog_item layout, a CardView root holding a single title text view.
 * The inflate overloads build the tree and pass it to bind, and bind also accepts an existing
 * tree. bind throws if the title child is absent, so every returned binding holds it.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CountrySelectorDialogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TakeawayTextView title;

  private CountrySelectorDialogItemBinding(@NonNull CardView rootView,
      @NonNull TakeawayTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; an attach happens only through addView below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.country_selector_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The title id is read from a different R class than the layout id, and the lookup searches
      // rootView's children for it.
      id = zendesk.chat.R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CountrySelectorDialogItemBinding((CardView) rootView, title);
    }
    // The message carries the full resource name of the title id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
