/*
 * Binds a preference row: a LinearLayout root holding an edit text plus a title view and a
 * description view. inflate creates the view and passes it to bind. bind requires all three
 * children, checked in the order editText, editTextDescription, editTextTitleView, and throws a
 * NullPointerException naming the first one it cannot find. The TakeawayTextView type used here is
 * imported from the customViews package, not the ui.widget one, so the layout's text views must be
 * of that class.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.views.customViews.TakeawayTextView;

/**
 * Binding class for the root view
 */
public final class PreferenceEdittextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEditText editText;

  @NonNull
  public final TakeawayTextView editTextDescription;

  @NonNull
  public final TakeawayTextView editTextTitleView;

  private PreferenceEdittextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText editText, @NonNull TakeawayTextView editTextDescription,
      @NonNull TakeawayTextView editTextTitleView) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextDescription = editTextDescription;
    this.editTextTitleView = editTextTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. The view is attached below when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.preference_edittext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceEdittextViewBinding bind(@NonNull View rootView) {
    // After a break, this holds the id of the lookup that failed, which the exception then turns
    // into a resource name.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.editText;
      TakeawayEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.editTextDescription;
      // The result is cast to the customViews TakeawayTextView on assignment, so a view with this
      // id of a different class throws ClassCastException instead of the missing-view exception.
      TakeawayTextView editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.editTextTitleView;
      TakeawayTextView editTextTitleView = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleView == null) {
        break missingId;
      }

      // An unchecked root cast: a root that is not a LinearLayout throws ClassCastException.
      return new PreferenceEdittextViewBinding((LinearLayout) rootView, editText,
          editTextDescription, editTextTitleView);
    }
    // Example: if both text views are missing, the description is checked first, so its id is the
    // one named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
